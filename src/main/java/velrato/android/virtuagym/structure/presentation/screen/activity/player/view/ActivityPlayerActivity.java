/*
 * Screen that plays a queue of workout activities. createIntent splits the items into two parallel
 * id lists in the Intent, and the id getters read them back. onCreate builds three tabs for the
 * first ids, wires the presenter, starts loading the first workout and hands the player the whole
 * queue. onResume and onPause create and release the media players and event subscriptions as a
 * pair. Results from other screens arrive as activity JSON and are passed on to the presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import javax.inject.Inject;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.instruction.Instruction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.domain.player.PlayerQueue;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.domain.player.WorkoutPlayer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.ActivityPlayerItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.WorkoutLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.ShowLoadedWorkoutAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.LoadQueuedActivityAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.LoadWorkoutTotalsAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PostStrengthUpdateAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.SendCardioUpdate;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.ActivityInfoDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;
import velrato.android.virtuagym.ui.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActivityPlayerActivity extends BaseActivity implements PlayerView {
    @Inject
    PlayerPresenter presenter;

    @Inject
    DialogFactory dialogHelper;
    @Inject
    AnalyticsTracker analytics;
    private boolean instructionsVisible = false;
    ActivityStatistics statistics;
    ActivityPlayerPageFragment page;

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.tablayout)
    BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.pager)
    ViewPager mViewPager;

    // Local ids and remote ids are passed as two lists; the size and the order of the two lists must match.
    @NonNull
    public static Intent createIntent(Context context, List<ActivityPlayerItem> activityPlayerItemList) {
        // These get(0) calls run before anything else, so an empty list throws
        // IndexOutOfBoundsException here.
        CrashReporter.logMessage("ActivityPlayer");
        CrashReporter.logMessage(activityPlayerItemList.get(0).localId+"");
        CrashReporter.logMessage(activityPlayerItemList.get(0).remoteId+"");

        Intent intent = new Intent(context, ActivityPlayerActivity.class);

        // ArrayList is Serializable, so the lists can go into the Intent as extras. Index i of
        // both lists belongs to one item: items (5,100) and (7,200) give localIds [5,7] and
        // remoteIds [100,200].
        ArrayList<Long> localIds = new ArrayList<>();
        ArrayList<Long> remoteIds = new ArrayList<>();

        for (ActivityPlayerItem item : activityPlayerItemList) {
            localIds.add(item.localId);
            remoteIds.add(item.remoteId);
        }
        intent.putExtra("extra_activity_local_ids", localIds);
        intent.putExtra("extra_activity_definition_remote_ids", remoteIds);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        // Fills the @InjectView fields through the generated injector; it must follow
        // setContentView so the views exist, and precede any use of mToolbar, mTabLayout or
        // mViewPager.
        ButterKnife.inject(this);
        // Supplies the @Inject fields; presenter is used further down, so this must come first.
        ActivityInjector.from(this).inject(this);

        // Toolbar is our activity's action bar
        setSupportActionBar(mToolbar);
        displayBackArrow(mToolbar);

        // The statistics tab, like the muscle groups tab below, shows only the first item of the
        // queue.
        statistics = ActivityStatistics.newInstance(getRemoteIds().get(0), getLocalIds().get(0));

        // We create our pager adapter and inject it into our viewpager
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The tab order set here defines pager positions 0, 1 and 2, which TabPageChangeListener
        // and getTooltips rely on. page is kept so showCardioView and showStrengthView can reach
        // the fragment.
        adapter.addFragment(getString(R.string.activity_tab_player),
                page = ActivityPlayerPageFragment.newInstance(getLocalIds().get(0), getRemoteIds().get(0)));
        adapter.addFragment(getString(R.string.activity_tab_statistics), statistics);
        adapter.addFragment(getString(R.string.activity_tab_musclegroups),
                ActivityMuscleGroups.newInstance(getRemoteIds().get(0)));

        // Set up ViewPager
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        // The listener reads analytics and statistics from this activity, so both must be set by
        // now.
        mViewPager.setOnPageChangeListener(new TabPageChangeListener(this));

        // We connect our viewpager with the tab layout
        mTabLayout.setupWithViewPager(mViewPager);

        // presenter.view must be set before the load below, since that load reads its ids through
        // presenter.view.
        presenter.view = this;
        presenter.infoDialogFactory = new ActivityInfoDialog.Factory(this);
        presenter.analytics.track(new AnalyticsEvent(ScreenType.ACTIVITY_PLAYER));
        ShowLoadedWorkoutAction onActivityInfoLoaded = new ShowLoadedWorkoutAction(presenter);
        presenter.startTimeMillis = System.currentTimeMillis();
        // Loads the first workout. The result goes to ShowLoadedWorkoutAction and errors go to
        // ErrorLogger. The subscription is kept in presenter.subscriptions, which onPause clears.
        presenter.subscriptions.add(presenter.loader.loadWorkout(presenter.view.getLocalIds().get(0),
                presenter.view.getRemoteIds().get(0)).subscribe(onActivityInfoLoaded, new ErrorLogger()));

        // Pair up the local and remote ids again and hand them to the player
        List<ActivityPlayerItem> items = new ArrayList<>();
        // Re-pairs the ids by index; if the remote list is shorter than the local one,
        // remoteIds.get(i) throws.
        ArrayList<Long> localIds = presenter.view.getLocalIds();
        ArrayList<Long> remoteIds = presenter.view.getRemoteIds();
        for (int i = 0; i < localIds.size(); i++) {
            items.add(new ActivityPlayerItem(localIds.get(i), remoteIds.get(i)));
        }
        presenter.player.attach(new PlayerQueue(items));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Copies the saved lists back into the Intent under the same keys, because getLocalIds and
        // getRemoteIds read only the Intent. This is done before the super call.
        getIntent().putExtra("extra_activity_local_ids",
                savedInstanceState.getSerializable("extra_activity_local_ids"));
        getIntent().putExtra("extra_activity_definition_remote_ids",
                savedInstanceState.getSerializable("extra_activity_definition_remote_ids"));

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three media players released in onPause are created again here. The state and finish
        // subscriptions are re-added on every resume because onPause clears
        // presenter.subscriptions.
        presenter.player.resume();
        AudioPlayer audioPlayer = presenter.player.playerState;
        audioPlayer.voicePlayer = new MediaPlayer();
        audioPlayer.secondaryPlayer = new MediaPlayer();
        audioPlayer.tickPlayer = new MediaPlayer();
        presenter.subscriptions.add(PlayerEvents.subscribePlayerState(new LoadQueuedActivityAction(presenter)));
        presenter.subscriptions.add(PlayerEvents.subscribeFinish(new LoadWorkoutTotalsAction(presenter)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the Intent's own keys so onRestoreInstanceState can copy them straight
        // back.
        outState.putSerializable("extra_activity_local_ids", getLocalIds());
        outState.putSerializable("extra_activity_definition_remote_ids", getRemoteIds());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WorkoutPlayer player = presenter.player;
        // countdown may be null, so it is checked, while activeTimer is stopped unconditionally.
        player.activeTimer.stop();
        if (player.countdown != null) {
            player.countdown.cancel();
        }
        // Media players are released here and created again in onResume
        AudioPlayer audioPlayer = presenter.player.playerState;
        // Each player is released to free its resources and then nulled, so it is not reused until
        // onResume creates a new one. This assumes onResume has run first.
        audioPlayer.voicePlayer.release();
        audioPlayer.voicePlayer = null;
        audioPlayer.secondaryPlayer.release();
        audioPlayer.secondaryPlayer = null;
        audioPlayer.tickPlayer.release();
        audioPlayer.tickPlayer = null;
        // Drops every subscription added in onCreate, onResume and onActivityResult, then
        // publishes the pause event.
        presenter.subscriptions.clear();
        PlayerEvents.publishPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Visibility follows instructionsVisible; enableInstructions and disableInstructions
        // change it and call supportInvalidateOptionsMenu so this runs again.
        menu.findItem(R.id.menu_item_instructions).setVisible(instructionsVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        switch (menuItem.getItemId()) {
            case R.id.menu_item_instructions:
                // When the loaded workout has an activity, the dialog also shows that activity's
                // note; otherwise it shows only the definition's instructions.
                List<Instruction> instructions = presenter.loader.workout.definition.instructions;
                ActivityInfoDialog dialog = presenter.loader.workout.hasActivity()
                        ? presenter.infoDialogFactory.createDialogWithNote(instructions,
                                presenter.loader.workout.activity.note)
                        : presenter.infoDialogFactory.createDialog(instructions);
                presenter.view.showDialog(dialog);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after finish so the screen slides out to the right whenever it
        // closes.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 6 is acted on only for RESULT_OK. The returned JSON is parsed, and
            // SendCardioUpdate is posted 200 ms later on a Handler created on this thread.
            case 6:
                if (resultCode == RESULT_OK) {
                    String json = data.getStringExtra("extra_activity_info_json");
                    ActivityInfo activityInfo = new Gson().fromJson(json, ActivityInfo.class);
                    new Handler().postDelayed(new SendCardioUpdate(presenter, activityInfo), 200L);
                }
                break;
            // Request 9 ignores resultCode and needs only non-null data with non-empty JSON. It
            // replaces loader.workout first, then saves the activity. The result is observed on
            // the main thread, so PostStrengthUpdateAction runs on the UI thread.
            case 9:
                if (data != null) {
                    String json = data.getStringExtra("extra_activity_info_json");
                    if (!TextUtils.isEmpty(json)) {
                        ActivityInfo activityInfo = new Gson().fromJson(json, ActivityInfo.class);
                        PostStrengthUpdateAction onActivityUpdated = new PostStrengthUpdateAction(presenter, activityInfo);
                        WorkoutLoader model = presenter.loader;
                        model.workout = activityInfo;
                        Subscription subscription = model.dataSource.update(activityInfo.activity)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(onActivityUpdated, new ErrorLogger());
                        presenter.subscriptions.add(subscription);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final ArrayList<Long> getLocalIds() {
        // Unchecked cast of the Serializable extra; the result is null if the extra is absent.
        return (ArrayList<Long>) getIntent().getSerializableExtra("extra_activity_local_ids");
    }

    @Override
    public final ArrayList<Long> getRemoteIds() {
        return (ArrayList<Long>) getIntent().getSerializableExtra("extra_activity_definition_remote_ids");
    }

    @Override
    public final List<Long> getExerciseIds() {
        // Exercise ids are the same list as the local ids.
        return getLocalIds();
    }

    /**
     * An activity has been loaded, so its instructions can be shown.
     */
    @Override
    public final void setActivityType(int type) {
        enableInstructions();
    }

    @Override
    public final void showCardioView() {
        // page is assigned in onCreate; true selects the cardio view and false the strength view.
        page.showCardio(true);
    }

    @Override
    public final void showStrengthView() {
        page.showCardio(false);
    }

    @Override
    public final void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final void enableInstructions() {
        instructionsVisible = true;
        supportInvalidateOptionsMenu();

    }

    @Override
    public final void disableInstructions() {
        instructionsVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    public final void showWorkoutCompleted(int totalTimeInSeconds, int caloriesBurned, WorkoutCompleted.WorkoutCompletedListener listener) {
        // The listener is set on the fragment after creation, then the fragment is shown under the
        // tag "completed".
        WorkoutCompleted completed = WorkoutCompleted.newInstance(totalTimeInSeconds, caloriesBurned);
        completed.listener = listener;
        completed.show(getSupportFragmentManager(), "completed");
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        // The tab layout's first child is cast to the container of tab views. Child 2 is the
        // muscle groups tab and child 1 the statistics tab, matching the order the tabs were added
        // in onCreate.
        tooltips.add(new Tooltip("activity_player_muscles", getResources().getString(R.string.tooltip_activity_player_muscles),
                ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(2), TooltipPosition.BOTTOM, true));
        tooltips.add(new Tooltip("activity_player_statistics", getResources().getString(R.string.tooltip_activity_player_stats),
                ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(1), TooltipPosition.BOTTOM, true));
        return tooltips;
    }
}
