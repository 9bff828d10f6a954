package velrato.android.virtuagym.structure.domain.db.user.record;

/**
 * One user row; only the domain injector names it.
 */
public class UserRecord {
}
