package velrato.android.common.model;

/**
 * The club facts the club info screen shows, read from table club.
 */
public final class ClubDetails {
    public String name;
    public String email;
    public String website;
    public String hours;
    public String hoursNotes;
    public String location;
    public String domain;
    public String phone;
    public String formattedAddress;
    public String classesLink;
    public String facebookPage;
    public String coverImage;
    public String services;
    public int portalGroupId;
}
