package velrato.android.virtuagym.structure.domain.cleanup.sync.media;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The club's banners and the exercise videos' list (banner, activityvideo). Their tables have no columns for them yet, so none are kept.
 */
public final class MediaSync extends TableSync {

    public MediaSync() {
        super("banner", "activityvideo");
    }
}
