package velrato.android.common.structure.domain.sync;

import android.content.Context;
import android.content.Intent;

/**
 * Asks SyncService for a sync; the service decides whether it runs (throttle, sign-in, network).
 */
public class SyncManager {

    private final Context context;

    public SyncManager(Context context) {
        this.context = context;
    }

    public void requestSync(SyncService.SyncAction action) {
        Intent intent = new Intent(context, SyncService.class);
        // SyncService reads the action back with SyncAction.valueOf.
        intent.setAction(action.name());
        context.startService(intent);
    }
}
