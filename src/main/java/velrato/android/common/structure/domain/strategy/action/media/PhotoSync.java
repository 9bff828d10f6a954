package velrato.android.common.structure.domain.strategy.action.media;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's photos. The device keeps no table of photos, so none are kept.
 */
public final class PhotoSync extends TableSync {

    public PhotoSync() {
        super("photo");
    }
}
