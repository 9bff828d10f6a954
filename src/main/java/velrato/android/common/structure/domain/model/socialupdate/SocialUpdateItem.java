package velrato.android.common.structure.domain.model.socialupdate;

import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * One post of the social stream as the stream's cards show it. id is the post's server id and
 * timestamp is in seconds. commentedBy is the text of
 * the post's last comment, null when it has none.
 */
public final class SocialUpdateItem {
    public long id;
    public int userId;
    public String username;
    public String iconId;
    public long timestamp;
    public String message;
    public String text;
    public String title;
    public String imageId;
    public String detailImageId;
    public String linkText;
    public String linkUrl;
    public int likeCount;
    public int commentCount;
    public boolean canComment;
    public int likeStatus;
    public String commentedBy;
    public String commenterName;
    public int commenterId;
    public List<ActivityPreview> activityPreviews = new ArrayList<>();
}
