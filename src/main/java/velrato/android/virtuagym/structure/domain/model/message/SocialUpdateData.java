package velrato.android.virtuagym.structure.domain.model.message;

/**
 * A message as the server sends it (Gson). timestamp is in seconds.
 */
public class SocialUpdateData {
    public int id;
    public int userId;
    public String userName;
    public String userAvatar;
    public long timestamp;
    public int type;
    public int likeCount;
    public int commentCount;
    public String content;
    public String extraContent;
    public String image;
}
