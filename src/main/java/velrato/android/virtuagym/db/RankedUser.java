package velrato.android.virtuagym.db;

/**
 * A participant of a challenge's ranking as the server sends it (Gson): rank 1 leads.
 */
public class RankedUser {
    public int id;
    public String firstname;
    public String lastname;
    public String avatar;
    public int rank;
    public int progress;
}
