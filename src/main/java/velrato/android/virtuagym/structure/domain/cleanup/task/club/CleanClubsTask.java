package velrato.android.virtuagym.structure.domain.cleanup.task.club;

import rx.Subscriber;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the clubs with their features, superclubs, menu items, affiliates and banners, and the
 * cached clubs.
 */
public final class CleanClubsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        long deleted = 0;
        for (String table : new String[]{"club", "club_feature", "superclub", "navigation_item", "affiliate", "banner"}) {
            deleted += deleteRows(table, null);
        }
        AppConfig.clearCache();
        done(subscriber, deleted);
    }
}
