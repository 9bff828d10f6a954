/*
 * Shows the activity the player is on, with a progress line that follows player events. onResume
 * subscribes to four PlayerEvents streams and onPause clears them, so updates reach the page only
 * while it is resumed. A new player state reloads the activity, fills the inherited detail views
 * as editable and publishes the start. Duration events write the cardio line, while set index and
 * rep events write the strength line. Each line shown is also stored in PageHelper.progress, which
 * onCreateView reads back.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.common.structure.domain.time.Duration;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageHelper;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;

/**
 * The player tab: the activity's video and data as on its detail page, editable, with the
 * player's progress under them (the time left of a cardio activity, the set and reps left of a
 * strength one). It follows the player to the next activity of the list.
 */
public class ActivityPlayerPageFragment extends ActivityDetailPageFragment {

    TextView progress;
    /**
     * Decides which events update the line: true lets duration events through, false lets set and
     * rep events through. It stays false until showCardio is called.
     */
    boolean cardio;
    /**
     * Zero-based set index as published, shown plus one; it starts at 0, like reps, until the
     * first event arrives.
     */
    int set;
    int reps;
    private final CompositeSubscription playerSubscriptions = new CompositeSubscription();
    private Subscription activityLoad;

    /**
     * The values go in as fragment arguments rather than fields, so they survive when the system
     * recreates the fragment.
     */
    public static ActivityPlayerPageFragment newInstance(long activityLocalId, long definitionRemoteId) {
        Bundle arguments = new Bundle();
        arguments.putLong("extra_activity_local_id", activityLocalId);
        arguments.putLong("extra_activity_definition_remote_id", definitionRemoteId);
        arguments.putBoolean("extra_read_only", false);
        arguments.putBoolean("weights_editable", true);
        ActivityPlayerPageFragment page = new ActivityPlayerPageFragment();
        page.setArguments(arguments);
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_player_page, container, false);
        ButterKnife.inject(this, view);
        progress = (TextView) view.findViewById(R.id.player_progress);
        // Restores the last text shown by any instance of this page; a null value shows empty
        // text.
        progress.setText(PageHelper.progress);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        playerSubscriptions.add(PlayerEvents.subscribePlayerState(new Action1<QueuedActivity>() {
            @Override
            public void call(QueuedActivity state) {
                // Removing the older load from the composite also unsubscribes it, so its result
                // cannot overwrite a newer activity.
                if (activityLoad != null) {
                    playerSubscriptions.remove(activityLoad);
                }
                activityLoad = new ActivityModel().loadActivity(state.activityId, state.definitionId)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ActivityInfo>() {
                            @Override
                            public void call(ActivityInfo info) {
                                showMetadata(info);
                                showMetadataEditable();
                                showWeightsEditable();
                                PlayerEvents.publishStart(info);
                            }
                        }, new ErrorLogger());
                playerSubscriptions.add(activityLoad);
            }
        }));
        playerSubscriptions.add(PlayerEvents.subscribeDuration(new Action1<Duration>() {
            @Override
            public void call(Duration duration) {
                // Example: 125 seconds passes minutes 2 and seconds 5 to the cardio format string.
                int seconds = duration.getSeconds();
                if (cardio) {
                    showProgress(getString(R.string.player_progress_cardio, seconds / 60, seconds % 60));
                }
            }
        }));
        playerSubscriptions.add(PlayerEvents.subscribeExerciseIndex(new Action1<Integer>() {
            @Override
            public void call(Integer index) {
                // The set index and the rep count are stored separately because each event carries
                // only one of them; the line is rebuilt from both.
                set = index;
                showStrengthProgress();
            }
        }));
        playerSubscriptions.add(PlayerEvents.subscribeReps(new Action1<Integer>() {
            @Override
            public void call(Integer count) {
                reps = count;
                showStrengthProgress();
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes the current entries but keeps the composite usable, so the next
        // onResume can add to it again.
        playerSubscriptions.clear();
    }

    public void showCardio(boolean cardio) {
        this.cardio = cardio;
    }

    void showStrengthProgress() {
        if (!cardio) {
            // Example: set index 0 with 8 reps shows set 1 and 8 reps.
            showProgress(getString(R.string.player_progress_strength, set + 1, reps));
        }
    }

    void showProgress(String text) {
        // Stored before the view is updated so that a recreated page shows it; this static value
        // is shared by every page instance.
        PageHelper.progress = text;
        progress.setText(text);
    }
}
