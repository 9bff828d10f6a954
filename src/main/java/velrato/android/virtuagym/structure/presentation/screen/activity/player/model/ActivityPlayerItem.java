package velrato.android.virtuagym.structure.presentation.screen.activity.player.model;

/**
 * One activity handed to the player: its local id and the remote id of its definition.
 */
public final class ActivityPlayerItem {

    public final long localId;
    public final long remoteId;

    public ActivityPlayerItem(long localId, long remoteId) {
        this.localId = localId;
        this.remoteId = remoteId;
    }
}
