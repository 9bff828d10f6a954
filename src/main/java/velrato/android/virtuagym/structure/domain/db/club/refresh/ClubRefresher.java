package velrato.android.virtuagym.structure.domain.db.club.refresh;

import velrato.android.common.structure.domain.sync.SyncTimes;

/**
 * Makes the next sync load the clubs again.
 */
public final class ClubRefresher {

    public static void refresh() {
        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.CLUB);
    }
}
