package velrato.android.virtuagym.structure.domain.player;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.ActivityPlayerItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;

import java.util.List;

/**
 * The activities the player plays in order, and the position of the one playing.
 */
public final class PlayerQueue {

    public final List<ActivityPlayerItem> items;
    public int position;

    public PlayerQueue(List<ActivityPlayerItem> items) {
        this.items = items;
    }

    public QueuedActivity getCurrent() {
        ActivityPlayerItem item = items.get(position);
        return new QueuedActivity(item.localId, item.remoteId);
    }
}
