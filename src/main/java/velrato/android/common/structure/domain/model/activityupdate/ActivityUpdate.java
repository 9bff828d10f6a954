/*
 * Holds one social-stream post. Every field is final and set once by the single constructor, which
 * takes the values in field order. The fields run from the post and its author, through the detail
 * and highlight texts and the previews, to one comment with its author. StreamType turns the
 * stored stream number into an enum.
 */
package velrato.android.common.structure.domain.model.activityupdate;

import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.util.List;

/**
 * A post of a social stream as table socialupdate keeps it; timestamps are in seconds.
 */
public final class ActivityUpdate {

    /** The stream a post was stored for, by its stream_type. */
    public enum StreamType {
        /**
         * MAIN is ordinal 0, and fromInt indexes values() by that number. Inserting a constant
         * before MAIN would change what stored numbers mean; adding one after it would not.
         */
        MAIN;

        /** The stream of the stored number, or null for one the app doesn't know. */
        public static StreamType fromInt(int streamType) {
            // The range check guards the array. With one constant, 0 gives MAIN, while -1 or 1
            // give null instead of an index exception.
            return streamType >= 0 && streamType < values().length ? values()[streamType] : null;
        }
    }

    public final int id;
    public final StreamType streamType;
    public final boolean derivedFromMessage;
    public final int updateId;
    public final String userAvatar;
    public final int userId;
    public final String userDisplayName;
    public final int commentCount;
    public final int likeCount;
    /**
     * userLiked is an int, unlike the boolean commentAllowed, so it keeps the stored number as it
     * is.
     */
    public final int userLiked;
    /**
     * This is in seconds. Convert it with a long multiply, such as timestamp * 1000L; in int, 1.7
     * billion seconds times 1000 overflows.
     */
    public final int timestamp;
    public final String text;
    public final int updateOrder;
    public final boolean commentAllowed;
    public final String image;
    public final String detailTitle;
    public final String detailSubtitle;
    public final String detailText;
    public final String detailImage;
    public final String appLink;
    public final String highlightedMessageText;
    public final String highlightedMessageAppLink;
    /**
     * The list is kept exactly as passed, so changes the caller makes to it later show through
     * this field.
     */
    public final List<ActivityPreview> activityPreviews;
    /**
     * comment and the four comment fields after it describe one comment carried with the post.
     * commentTimestamp is in seconds, like timestamp.
     */
    public final String comment;
    public final int commentUserId;
    public final String commentUserAvatar;
    public final String commentUserDisplayName;
    public final int commentTimestamp;

    /**
     * The constructor takes 28 parameters in field order. Runs of the same type, such as
     * commentCount, likeCount and userLiked, compile even when swapped, so callers must keep this
     * order exactly.
     */
    public ActivityUpdate(int id, StreamType streamType, boolean derivedFromMessage, int updateId, String userAvatar,
                          int userId, String userDisplayName, int commentCount, int likeCount, int userLiked,
                          int timestamp, String text, int updateOrder, boolean commentAllowed, String image,
                          String detailTitle, String detailSubtitle, String detailText, String detailImage,
                          String appLink, String highlightedMessageText, String highlightedMessageAppLink,
                          List<ActivityPreview> activityPreviews, String comment, int commentUserId,
                          String commentUserAvatar, String commentUserDisplayName, int commentTimestamp) {
        this.id = id;
        this.streamType = streamType;
        this.derivedFromMessage = derivedFromMessage;
        this.updateId = updateId;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.userDisplayName = userDisplayName;
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        this.userLiked = userLiked;
        this.timestamp = timestamp;
        this.text = text;
        this.updateOrder = updateOrder;
        this.commentAllowed = commentAllowed;
        this.image = image;
        this.detailTitle = detailTitle;
        this.detailSubtitle = detailSubtitle;
        this.detailText = detailText;
        this.detailImage = detailImage;
        this.appLink = appLink;
        this.highlightedMessageText = highlightedMessageText;
        this.highlightedMessageAppLink = highlightedMessageAppLink;
        this.activityPreviews = activityPreviews;
        this.comment = comment;
        this.commentUserId = commentUserId;
        this.commentUserAvatar = commentUserAvatar;
        this.commentUserDisplayName = commentUserDisplayName;
        this.commentTimestamp = commentTimestamp;
    }
}
