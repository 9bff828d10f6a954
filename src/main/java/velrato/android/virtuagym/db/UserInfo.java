package velrato.android.virtuagym.db;

import android.content.Context;

/**
 * A user as the server's user lists send it (Gson): likers and search results.
 */
public class UserInfo {
    public int id;
    public String firstname;
    public String lastname;
    public String avatar;

    /** First and last name, leaving out the one that is missing. */
    public String getDisplayName(Context context) {
        String first = firstname == null ? "" : firstname;
        String last = lastname == null ? "" : lastname;
        return (first + " " + last).trim();
    }
}
