package velrato.android.common.structure.domain.api.user.jsonmodel;

import java.util.List;

/**
 * A user as the API sends it. gender is the gender's initial, the units are the units' initials,
 * lastUpdated is in seconds and the flags isActive and isPremium are 1 for true.
 */
public final class UserJsonModel {
    public long id;
    public String username;
    public String nickname;
    public String email;
    public String firstName;
    public String lastName;
    public String gender;
    public String avatarUrl;
    public String locale;
    public String timezone;
    public int isActive;
    public int isPremium;
    public String country;
    public String city;
    public String address;
    public String postalCode;
    public String phone;
    public float height;
    public String heightUnit;
    public float weight;
    public String weightUnit;
    public long birthday;
    public long lastUpdated;
    public long lastLogin;
    public long createdAt;
    public long updatedAt;
    public long createdTimestamp;
    public long modifiedTimestamp;
    public long deletedTimestamp;
    public boolean hasSeenIntro;
    public List<Integer> clubIds;
    public List<Integer> roleIds;
    public List<Integer> groupIds;
    public List<Integer> locationIds;
    public List<String> tags;
}
