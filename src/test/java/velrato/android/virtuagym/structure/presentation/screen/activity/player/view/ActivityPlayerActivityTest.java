/*
 * Robolectric tests open ActivityPlayerActivity with a list of ActivityPlayerItem, as the diary
 * does, over rows inserted directly into activitydef and actinst. Each test drives playback by
 * posting a started-playing event and advancing the main looper clock, then checks what the screen
 * shows or starts next: the workout summary, or the become-pro screen for a pro-only video.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.ActivityPlayerItem;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

/**
 * The player screen opened from its intent, as the diary opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerActivityTest {

    @Before
    public void setUp() {
        // Every media source reports 100 ms of duration and no preparation delay, so videos load
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void theListIsPlayedToTheSummaryOfItsTimeAndCalories() {
        // store takes definition id, pro flag, duration and kcal: 2 s + 3 s gives the 5 s total,
        // and 10 + 20 kcal gives 30.
        long run = store(20, 0, 2, 10);
        long bike = store(21, 0, 3, 20);
        ActivityPlayerActivity activity = open(new ActivityPlayerItem(run, 20), new ActivityPlayerItem(bike, 21));

        startVideo(run);
        startVideo(bike);

        // The summary is a fragment tagged "completed" that carries the totals in its arguments.
        WorkoutCompleted completed = (WorkoutCompleted) activity.getSupportFragmentManager().findFragmentByTag("completed");
        assertEquals(5, completed.getArguments().getInt("extra_total_time_seconds"));
        assertEquals(30, completed.getArguments().getInt("extra_calories_burned"));
    }

    @Test
    public void aProOnlyVideoShowsTheBecomeProPathToAnUnpaidUser() {
        // Pro flag 1 makes this video pro only.
        long squat = store(22, 1, 30, 5);
        ActivityPlayerActivity activity = open(new ActivityPlayerItem(squat, 22));

        // A tap on the video frame shows a dialog, and its positive button leads to the become-pro
        // screen once the looper is idle.
        activity.findViewById(R.id.videoframe).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent becomePro = shadowOf(activity).getNextStartedActivity();
        assertNotNull(becomePro);
        assertEquals("velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity", becomePro.getComponent().getClassName());
    }

    private static ActivityPlayerActivity open(ActivityPlayerItem... items) {
        Intent intent = ActivityPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Arrays.asList(items));
        ActivityPlayerActivity activity = Robolectric.buildActivity(ActivityPlayerActivity.class, intent).setup().get();
        // Idling runs the work the screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the video does when the activity plays, until its time is up. */
    private static void startVideo(long id) {
        // Loads the stored activity as a model and posts it as started; 5 s of looper time covers
        // the 2 s and 3 s durations stored by these tests.
        PlaybackEvents.notifyStartedPlaying(new ActivityModel().loadActivity(id, 0).toBlocking().single());
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    }

    /**
     * Inserts a definition and a not-done instance of it for today with ord 1, then returns
     * max(_id), the id of the newest actinst row.
     */
    private static long store(long definitionId, int pro, int duration, int kcal) {
        App.component.getDatabase().execSQL("insert into activitydef (actdefid, name, name_safe, activitytype, difficulty, def_set_type, pro, video)"
                + " values (?, 'Exercise', 'Exercise', 1, 1, 0, ?, 'exercise.mp4')", new Object[]{definitionId, pro});
        App.component.getDatabase().execSQL("insert into actinst (actdefid, modified, set_type, timestamp, duration, kcal, done, ord)"
                + " values (?, 1, 0, ?, ?, ?, 0, 1)", new Object[]{definitionId, CalendarDate.today().getMillis(), duration, kcal});
        Cursor cursor = App.component.getDatabase().rawQuery("select max(_id) from actinst", null);
        cursor.moveToFirst();
        long id = cursor.getLong(0);
        cursor.close();
        return id;
    }
}
