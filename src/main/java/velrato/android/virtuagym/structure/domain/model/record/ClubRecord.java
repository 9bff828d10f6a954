package velrato.android.virtuagym.structure.domain.model.record;

/**
 * One club row; only the domain injector names it.
 */
public class ClubRecord {
}
