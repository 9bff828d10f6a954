/*
 * Queries the local actinst table for completed, non-deleted instances of one activity definition.
 * It shows them as a horizontal date strip, with the summary of the selected day underneath.
 * definitionRemoteId starts from the arguments. While the fragment is resumed, each player state
 * replaces it with that state's definition, and each change runs the query again. DatesAdapter
 * holds the cursor and turns rows into StatisticsDateItems; a tap moves the selection and the
 * summary text.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DateFormat;

import rx.Subscription;
import rx.functions.Action1;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;

/**
 * The player's statistics tab: the earlier days on which the user did the playing activity, newest
 * first, and what was done on the selected day. It follows the player to the next activity.
 */
public class ActivityStatistics extends Fragment {

    /**
     * getItemFromCursor reads the columns by index: 1 timestamp, 2 duration in seconds, 3 kcal. A
     * NULL deleted counts as not deleted.
     */
    static final String SQL = "SELECT _id, timestamp, duration, kcal FROM actinst"
            + " WHERE actdefid = ? AND done = 1 AND (deleted IS NULL OR deleted = 0) ORDER BY timestamp DESC";

    long definitionRemoteId;
    TextView summary;
    final DatesAdapter adapter = new DatesAdapter();
    /**
     * Set in onResume and unsubscribed in onPause.
     */
    private Subscription playerState;

    public static ActivityStatistics newInstance(long definitionRemoteId, long activityLocalId) {
        Bundle arguments = new Bundle();
        arguments.putLong("extra_activity_definition_remote_id", definitionRemoteId);
        arguments.putLong("extra_activity_local_id", activityLocalId);
        ActivityStatistics statistics = new ActivityStatistics();
        statistics.setArguments(arguments);
        return statistics;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_statistics, container, false);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
        // Horizontal and not reversed, so the newest day sits at the start of the strip.
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        summary = (TextView) view.findViewById(R.id.summary);
        definitionRemoteId = getArguments().getLong("extra_activity_definition_remote_id");
        // summary was assigned just above, so refresh does not return early here.
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each player state switches this tab to that state's definition and reloads it.
        playerState = PlayerEvents.subscribePlayerState(new PlayerStateListener());
    }

    @Override
    public void onPause() {
        super.onPause();
        playerState.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.changeCursor(null);
    }

    /**
     * Reads the days again, e.g. after the player marked the activity done.
     */
    void refresh() {
        // summary is set only in onCreateView, so a call before the view exists, e.g. from
        // RefreshStatistics, does nothing.
        if (summary == null) {
            return;
        }
        Cursor cursor = App.component.getDatabase().rawQuery(SQL, new String[]{String.valueOf(definitionRemoteId)});
        // The selection is set before the cursor goes in, so the first bind already highlights the
        // newest day. With no rows it is -1 and nothing is selected.
        adapter.selectedPosition = cursor.getCount() > 0 ? 0 : -1;
        adapter.changeCursor(cursor);
        // The summary shows the newest row, which matches selectedPosition 0.
        if (cursor.moveToFirst()) {
            summary.setText(adapter.getItemFromCursor(cursor).summary);
        } else {
            summary.setText(R.string.activity_statistics_none);
        }
    }

    final class DatesAdapter extends ActivityStatisticsAdapter implements ListItemViewHolder.Listener {

        @Override
        StatisticsDateItem getItemFromCursor(Cursor cursor) {
            // Example: a duration of 125 becomes 2 minutes and 5 seconds, and 87.6 kcal rounds to
            // 88. The date uses the default locale's date style.
            CalendarDate date = CalendarDate.fromTimestamp(cursor.getLong(1));
            int seconds = cursor.getInt(2);
            String text = getString(R.string.activity_statistics_summary,
                    DateFormat.getDateInstance().format(date.toDate()), seconds / 60, seconds % 60, Math.round(cursor.getFloat(3)));
            return new StatisticsDateItem(date, text);
        }

        @Override
        ListItemViewHolder createListItemViewHolder(View view) {
            return new ListItemViewHolder(view, this);
        }

        @Override
        public void onDateSelected(int position, StatisticsDateItem item) {
            selectedPosition = position;
            // Every item is redrawn, so both the old and the new selection update.
            notifyDataSetChanged();
            summary.setText(item.summary);
        }
    }

    final class PlayerStateListener implements Action1<QueuedActivity> {
        @Override
        public void call(QueuedActivity state) {
            // The player's current definition replaces the one from the arguments.
            definitionRemoteId = state.definitionId;
            refresh();
        }
    }
}
