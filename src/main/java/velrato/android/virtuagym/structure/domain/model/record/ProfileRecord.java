package velrato.android.virtuagym.structure.domain.model.record;

/**
 * The signed-in user's profile record; only the domain injector names it.
 */
public class ProfileRecord {
}
