package velrato.android.common.structure.data.db;

/**
 * Base of the stores that the sync steps use.
 */
public abstract class DatabaseHelper extends DatabaseAccessor {
}
