/*
 * Shows the primary and secondary muscles of an activity definition, read from table activitydef.
 * It first shows the definition id given to newInstance. While resumed, it subscribes to the
 * player state and shows the muscles again for the definitionId of each QueuedActivity it
 * receives. The subscription made in onResume is closed in onPause, so updates reach the tab only
 * between those two calls.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rx.Subscription;
import rx.functions.Action1;
import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;

/**
 * The player's muscles tab: the primary and secondary muscles the playing activity trains. It
 * follows the player to the next activity.
 */
public class ActivityMuscleGroups extends Fragment implements Action1<QueuedActivity> {

    TextView primary;
    TextView secondary;
    private Subscription playerState;

    /**
     * The id travels in the arguments, so it is still there when the fragment is recreated.
     */
    public static ActivityMuscleGroups newInstance(long definitionRemoteId) {
        Bundle arguments = new Bundle();
        arguments.putLong("extra_activity_definition_remote_id", definitionRemoteId);
        ActivityMuscleGroups muscleGroups = new ActivityMuscleGroups();
        muscleGroups.setArguments(arguments);
        return muscleGroups;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_muscle_groups, container, false);
        primary = (TextView) view.findViewById(R.id.primary_muscles);
        secondary = (TextView) view.findViewById(R.id.secondary_muscles);
        // This needs the arguments set by newInstance; a fragment built any other way has none to
        // read.
        show(getArguments().getLong("extra_activity_definition_remote_id"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh subscription is made on each resume, because onPause ends the previous one.
        playerState = PlayerEvents.subscribePlayerState(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // playerState is assigned in onResume, which always comes before onPause.
        playerState.unsubscribe();
    }

    @Override
    public void call(QueuedActivity state) {
        // Each new queued activity replaces the texts with its own muscles.
        show(state.definitionId);
    }

    void show(long definitionRemoteId) {
        // The id is bound as a string argument of the query rather than written into the SQL.
        Cursor cursor = App.component.getDatabase().rawQuery("SELECT musc_prim, musc_sec FROM activitydef WHERE actdefid = ?",
                new String[]{String.valueOf(definitionRemoteId)});
        try {
            boolean found = cursor.moveToFirst();
            // If no row matches, or the column is NULL, the text shows "-". For example, a
            // definition with no musc_sec shows "-" on the secondary line.
            primary.setText(getString(R.string.muscles_primary, found && !cursor.isNull(0) ? cursor.getString(0) : "-"));
            secondary.setText(getString(R.string.muscles_secondary, found && !cursor.isNull(1) ? cursor.getString(1) : "-"));
        } finally {
            // Closed in finally, so the cursor is released even if reading or formatting throws.
            cursor.close();
        }
    }
}
