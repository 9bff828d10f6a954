package velrato.android.common.structure.presentation.permission;

/**
 * The answer to a permission request: whether every permission asked for was granted.
 */
public final class SyncResult {

    private final boolean success;

    public SyncResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
