package velrato.android.virtuagym.structure.presentation.screen.activity.player.model;

/**
 * The queue entry the player is on: the local id of the activity and the remote id of its
 * definition.
 */
public final class QueuedActivity {

    public final long activityId;
    public final long definitionId;

    public QueuedActivity(long activityId, long definitionId) {
        this.activityId = activityId;
        this.definitionId = definitionId;
    }
}
