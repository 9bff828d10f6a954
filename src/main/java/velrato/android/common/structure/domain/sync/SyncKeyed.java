package velrato.android.common.structure.domain.sync;

/**
 * Something that names a sync, by the key its last-sync time is stored under.
 */
public interface SyncKeyed {
    String getKey();
}
