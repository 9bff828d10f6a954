/*
 * Turns the row the cursor currently points at into one ActivityUpdate. Every column is looked up
 * by name, and flag columns stored as integers become booleans. The activity_previews column holds
 * a JSON list that LoganSquare parses into ActivityPreview objects. The mapper never moves the
 * cursor, so the caller must position it on a row before each map call.
 */
package velrato.android.common.structure.domain.model.activityupdate;

import android.database.Cursor;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps cursor rows to ActivityUpdate objects.
 */
public final class ActivityUpdateCursorMapper implements CursorMapper.CursorModelMapper {

  @Override
  public final Object map(Cursor cursor) {
        // Column indexes are looked up by name on every call, so the result does not depend on
        // where each column sits in the query's projection.
        int cursorIndex = cursor.getInt(cursor.getColumnIndex("_id"));
        int streamType = cursor.getInt(cursor.getColumnIndex("stream_type"));
        int recordId = cursor.getInt(cursor.getColumnIndex("update_id"));
        String userAvatar =cursor.getString(cursor.getColumnIndex("user_avatar"));
        int userId = cursor.getInt(cursor.getColumnIndex("user_id"));
        String userDisplayName = cursor.getString(cursor.getColumnIndex("user_displayname"));
        int likeCount = cursor.getInt(cursor.getColumnIndex("nr_likes"));
        int commentCount = cursor.getInt(cursor.getColumnIndex("nr_comments"));
        int userLiked = cursor.getInt(cursor.getColumnIndex("user_liked"));
        int timestamp = cursor.getInt(cursor.getColumnIndex("timestamp"));
        String text = cursor.getString(cursor.getColumnIndex("message"));
        // Only the stored value 1 counts as true. A value of 0, 2 or -1 all give false, and so
        // does derived_from_message below.
        boolean commentAllowed = cursor.getInt(cursor.getColumnIndex("comments_allowed")) == 1;
        int updateOrder = cursor.getInt(cursor.getColumnIndex("update_order"));

        String image = cursor.getString(cursor.getColumnIndex("image"));
        String detailTitle = cursor.getString(cursor.getColumnIndex("detail_title"));
        String detailSubtitle = cursor.getString(cursor.getColumnIndex("detail_subtitle"));
        String detailText = cursor.getString(cursor.getColumnIndex("detail_text"));
        String detailImageLink = cursor.getString(cursor.getColumnIndex("detail_image"));
        String linkAppLink = cursor.getString(cursor.getColumnIndex("app_link"));

        String highlightedMessageText = cursor.getString(cursor.getColumnIndex("highlighted_msg_text"));
        String highlightedMessageAppLink = cursor.getString(cursor.getColumnIndex("highlighted_msg_app_link"));

        String commentShort = cursor.getString(cursor.getColumnIndex("comment"));
        int commentUserId = cursor.getInt(cursor.getColumnIndex("comment_user_id"));
        String commentUserAvatar = cursor.getString(cursor.getColumnIndex("comment_user_avatar"));
        String commentUserDisplayName = cursor.getString(cursor.getColumnIndex("comment_user_displayname"));
        int commentTimestamp = cursor.getInt(cursor.getColumnIndex("comment_timestamp"));
        boolean derivedFromMessage = cursor.getInt(cursor.getColumnIndex("derived_from_message")) == 1;
        String activitiesStr = cursor.getString(cursor.getColumnIndex("activity_previews"));

        //convert activity previews json string to objects
        List<ActivityPreview> activities = new ArrayList<>();
        // A null column skips parsing, which leaves activities as the empty list created above.
        if (activitiesStr != null) {
            try {
                // activities is replaced only when parsing succeeds. If an IOException is thrown,
                // its stack trace is printed, activities stays empty, and the row is still mapped.
                activities = LoganSquare.parseList(activitiesStr, ActivityPreview.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // commentCount is passed before likeCount here, which differs from the order the columns
        // were read in. Keep every argument in the position the ActivityUpdate constructor
        // expects.
        return new ActivityUpdate(cursorIndex, ActivityUpdate.StreamType.fromInt(streamType), derivedFromMessage, recordId, userAvatar, userId, userDisplayName, commentCount, likeCount, userLiked, timestamp, text, updateOrder, commentAllowed, image, detailTitle, detailSubtitle, detailText, detailImageLink, linkAppLink, highlightedMessageText, highlightedMessageAppLink, activities,commentShort, commentUserId,commentUserAvatar, commentUserDisplayName, commentTimestamp);
    }
}
