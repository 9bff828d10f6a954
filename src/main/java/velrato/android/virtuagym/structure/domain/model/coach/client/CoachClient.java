package velrato.android.virtuagym.structure.domain.model.coach.client;

/**
 * A client of the coach (a row of table coach_client).
 */
public final class CoachClient {
    public int memberId;
    public int userId;
    public String firstname;
    public String lastname;

    public String getName() {
        return firstname + " " + lastname;
    }
}
