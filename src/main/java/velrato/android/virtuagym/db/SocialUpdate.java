package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One post of a social stream, stored in table socialupdate under its stream type. timestamp is
 * in seconds.
 */
public final class SocialUpdate {

    public int id;
    public int updateId;
    public int messageId;
    public int streamType;
    public int type;
    public boolean isMessage;
    public boolean isPrivate;
    public String text;
    public String content;
    public String image;
    public String imageId;
    public String detailImage;
    public String detailImageId;
    public String detailText;
    public String detailTitle;
    public String linkText;
    public String linkUrl;
    public long timestamp;
    public int userId;
    public String username;
    public String userAvatar;
    public int userLiked;
    public int likeCount;
    public int commentCount;
    public boolean canComment;
    public String lastCommentText;
    public int lastCommenterId;
    public String lastCommenterName;
    public List<ActivityPreview> activityPreviews = new ArrayList<>();

    /** Takes over a stream card's post. */
    public void setItem(SocialUpdateItem item) {
        id = updateId = (int) item.id;
        userId = item.userId;
        username = item.username;
        userAvatar = item.iconId;
        timestamp = item.timestamp;
        text = item.message;
        detailText = item.text;
        detailTitle = item.title;
        image = item.imageId;
        detailImage = item.detailImageId;
        linkText = item.linkText;
        linkUrl = item.linkUrl;
        likeCount = item.likeCount;
        commentCount = item.commentCount;
        canComment = item.canComment;
        userLiked = item.likeStatus;
        lastCommentText = item.commentedBy;
        lastCommenterName = item.commenterName;
        lastCommenterId = item.commenterId;
        activityPreviews = item.activityPreviews;
    }

    /** The post's last comment, as an update of its own (text and writer). */
    public SocialUpdate getLastComment() {
        SocialUpdate comment = new SocialUpdate();
        comment.text = lastCommentText;
        comment.username = lastCommenterName;
        comment.userId = lastCommenterId;
        return comment;
    }

    /**
     * The stream screens read a stream without ORDER BY, so its rows must come back in the order the
     * server sent them: the unique key leads with update_id, so a lookup by stream_type scans the
     * table in insertion order instead of walking the key in id order.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("create table socialupdate (_id integer primary key autoincrement,stream_type integer,update_id integer,"
                + "user_avatar text,user_id integer,user_displayname text,nr_likes integer,nr_comments integer,user_liked integer,"
                + "timestamp integer,message text,comments_allowed integer,update_order integer,image text,detail_title text,"
                + "detail_subtitle text,detail_text text,detail_image text,app_link text,highlighted_msg_text text,"
                + "highlighted_msg_app_link text,comment text,comment_user_id integer,comment_user_avatar text,"
                + "comment_user_displayname text,comment_timestamp integer,derived_from_message integer,activity_previews text,"
                + "unique (update_id, stream_type) on conflict replace);");
    }

    /**
     * Writes the update as a row of its stream; a stored update of that stream with the same id is
     * replaced. Newer updates (higher ids) sort first.
     */
    public void save(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("stream_type", streamType);
        values.put("update_id", updateId);
        values.put("update_order", updateId);
        values.put("user_avatar", userAvatar);
        values.put("user_id", userId);
        values.put("user_displayname", username);
        values.put("nr_likes", likeCount);
        values.put("nr_comments", commentCount);
        values.put("user_liked", userLiked);
        values.put("timestamp", timestamp);
        values.put("message", text);
        values.put("comments_allowed", canComment ? 1 : 0);
        values.put("image", image);
        values.put("detail_title", detailTitle);
        values.put("detail_text", detailText);
        values.put("detail_image", detailImage);
        values.put("app_link", linkUrl);
        values.put("highlighted_msg_text", linkText);
        values.put("comment", lastCommentText);
        values.put("comment_user_id", lastCommenterId);
        values.put("comment_user_displayname", lastCommenterName);
        values.put("derived_from_message", isMessage ? 1 : 0);
        values.put("activity_previews", new Gson().toJson(activityPreviews));
        db.insert("socialupdate", null, values);
    }
}
