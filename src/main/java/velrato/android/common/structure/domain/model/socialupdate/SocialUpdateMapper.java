/*
 * Builds one SocialUpdateItem from the current socialupdate row. map rejects a row without an
 * update_id, then copies each column through getString or getInt, which throw if the column is
 * missing, and finally parses the activity_previews JSON with Gson into the item's preview list.
 */
package velrato.android.common.structure.domain.model.socialupdate;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.util.List;

/**
 * Maps a row of table socialupdate to a SocialUpdateItem. activity_previews holds the post's
 * activities as a JSON list.
 */
public final class SocialUpdateMapper implements Mapper.CursorMapper<SocialUpdateItem> {

    @Override
    public SocialUpdateItem map(Cursor cursor) throws InvalidCursorException {
        int updateId = cursor.getColumnIndex("update_id");
        // A missing column and a NULL value both count as invalid, so every item returned has a
        // real id.
        if (updateId == -1 || cursor.isNull(updateId)) {
            throw new InvalidCursorException("socialupdate row without update_id");
        }
        SocialUpdateItem item = new SocialUpdateItem();
        item.id = cursor.getLong(updateId);
        item.userId = getInt(cursor, "user_id");
        item.username = getString(cursor, "user_displayname");
        item.iconId = getString(cursor, "user_avatar");
        item.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        item.message = getString(cursor, "message");
        item.text = getString(cursor, "detail_text");
        item.title = getString(cursor, "detail_title");
        item.imageId = getString(cursor, "image");
        item.detailImageId = getString(cursor, "detail_image");
        item.linkText = getString(cursor, "highlighted_msg_text");
        item.linkUrl = getString(cursor, "app_link");
        item.likeCount = getInt(cursor, "nr_likes");
        item.commentCount = getInt(cursor, "nr_comments");
        // Only the value 1 allows comments; any other number gives false.
        item.canComment = getInt(cursor, "comments_allowed") == 1;
        // Kept as the stored number rather than a boolean, so values other than 0 and 1 pass
        // through unchanged.
        item.likeStatus = getInt(cursor, "user_liked");
        item.commentedBy = getString(cursor, "comment");
        item.commenterName = getString(cursor, "comment_user_displayname");
        item.commenterId = getInt(cursor, "comment_user_id");
        String previews = getString(cursor, "activity_previews");
        // When the column is NULL or the JSON parses to null, activityPreviews keeps the empty
        // list the item was created with, so it is never null here.
        if (previews != null) {
            List<ActivityPreview> list = new Gson().fromJson(previews, new TypeToken<List<ActivityPreview>>() { }.getType());
            if (list != null) {
                item.activityPreviews = list;
            }
        }
        return item;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, unlike
     * getColumnIndex, which returns -1.
     */
    private static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
