/*
 * Drives a WorkoutPlayer wired by hand from its generated factories and injectors, feeding it
 * stored diary rows and simulated video starts. It checks the reps, durations, queue states and
 * finish events the player publishes, and the done flag it writes back. setUp builds one
 * AudioPlayer that the strength, countdown and cardio timers and the player all share, then
 * subscribes four lists to PlayerEvents. tearDown stops the active timer and clears both sets of
 * subscriptions, so no listener outlives its test. Each test stores rows, queues them with play,
 * then alternates start, which mimics the video beginning an activity, with idle, which advances
 * the looper clock.
 */
package velrato.android.virtuagym.structure.domain.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.activity.ActivityLogger;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.ActivityPlayerItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer_Factory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings_Factory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

/**
 * The workout player as the player screen drives it: a list of diary activities, started by
 * their videos.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPlayerTest {

    private AudioPlayer audio;
    private WorkoutPlayer player;
    /**
     * Event logs filled in arrival order by setUp's subscriptions: reps from subscribeReps,
     * seconds from subscribeDuration, states from subscribePlayerState and finished from
     * subscribeFinish.
     */
    private final List<Integer> reps = new ArrayList<>();
    private final List<Integer> seconds = new ArrayList<>();
    private final List<Long> states = new ArrayList<>();
    private final List<Object> finished = new ArrayList<>();
    /**
     * ActivityInfo objects loaded by start. They are kept so that a repeated start of the same id
     * announces the same object instead of loading a new copy.
     */
    private final List<ActivityInfo> shown = new ArrayList<>();
    private final CompositeSubscription events = new CompositeSubscription();

    @Before
    public void setUp() {
        // Every media source reports a duration of 100 ms and no preparation delay, so the audio
        // player can prepare its sounds without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        final Preferences resources = App.component.getPreferences();
        // SoundSettings and AudioPlayer are built through their generated factories, with lambdas
        // in place of injected providers, and both read the application's Preferences.
        final SoundSettings settings = SoundSettings_Factory.create(SoundSettings_MembersInjector.create(() -> resources)).get();
        audio = AudioPlayer_Factory.create(AudioPlayerMembersInjector.create(() -> settings,
                () -> RuntimeEnvironment.getApplication().getAssets(), () -> resources)).get();
        StrengthPlayer strength = new StrengthPlayer();
        TimerViewInjector.create(() -> audio, PlayerEvents::new, PlaybackEvents::new, StrengthDataEvents::new).injectMembers(strength);
        CountdownTimer countdown = CountdownTimerProvider.create(CountdownTimerInjector.create(() -> audio,
                PlayerEvents::new, PlaybackEvents::new, StrengthDataEvents::new)).get();
        CardioPlayer cardio = CardioPlayerFactory.create(CardioPlayerMembersInjector.create(() -> audio,
                PlayerEvents::new, CardioDataEvents::new, PlaybackEvents::new)).get();
        player = new WorkoutPlayer();
        // The provider lambdas hand the player the same strength, countdown, cardio and audio
        // objects on every call, while loggers, models and event objects are created fresh per
        // call.
        WorkoutPlayerFactory.create(() -> strength, () -> countdown, () -> cardio, ActivityLogger::new, () -> audio,
                ActivityModel::new, PlayerEvents::new, CardioDataEvents::new, StrengthDataEvents::new).injectMembers(player);
        events.add(PlayerEvents.subscribeReps(reps::add));
        events.add(PlayerEvents.subscribeDuration(duration -> seconds.add(duration.getSeconds())));
        // The cast gives the lambda the type Action1<QueuedActivity>, so state.activityId can be
        // read.
        events.add(PlayerEvents.subscribePlayerState((Action1<QueuedActivity>) state -> states.add(state.activityId)));
        events.add(PlayerEvents.subscribeFinish(finished::add));
    }

    @After
    public void tearDown() {
        // Stops whichever timer the player last made active, then drops the player's subscriptions
        // and the test's own.
        player.activeTimer.stop();
        player.subscriptions.clear();
        events.clear();
    }

    @Test
    public void aStrengthActivityCountsItsRepsAndSetsAndIsMarkedDone() {
        // Type 1 with set type 0 and sets '2,2' gives two sets of two reps; the literal fills both
        // reps and seconds_in_sets.
        long id = store(1, "Push-up", 2, 0, "'2,2'", 0, CalendarDate.today());
        play(id, 1);

        start(id);
        idle(6);
        // The first set counts 2, 1, 0, and the next set then announces its 2. setIndex has moved
        // to 1, but done is still 0.
        assertEquals(Arrays.asList(2, 1, 0, 2), reps);
        assertEquals(1, ((StrengthPlayer) player.activeTimer).setIndex);
        assertEquals(0, done(id));

        start(id);
        idle(6);
        // The second set adds 1 and 0. With both sets complete the row is marked done and one
        // finish event arrives, since the queue held only this activity.
        assertEquals(Arrays.asList(2, 1, 0, 2, 1, 0), reps);
        assertEquals(1, done(id));
        assertEquals(1, finished.size());
    }

    @Test
    public void aStrengthActivityInSecondsCountsDownEachSet() {
        // Set type 1 with '2,2' makes two sets of two seconds, and the CountdownTimer plays them
        // instead of the StrengthPlayer.
        long id = store(6, "Plank", 2, 1, "'2,2'", 0, CalendarDate.today());
        play(id, 6);

        start(id);
        // Two seconds of looper time cover one two-second set: 2, 1, 0, then the next set's 2.
        idle(2);
        assertEquals(Arrays.asList(2, 1, 0, 2), reps);
        assertEquals(1, ((CountdownTimer) player.activeTimer).index);

        start(id);
        idle(2);
        assertEquals(Arrays.asList(2, 1, 0, 2, 1, 0), reps);
        assertEquals(1, done(id));
    }

    @Test
    public void aCardioActivityCountsDownItsDurationAndAdvancesToTheNext() {
        // Type 2 with no sets and a duration of 3 makes a three-second cardio activity. The squat,
        // a single set of one rep, is queued after it.
        long run = store(2, "Run", 1, 0, "null", 3, CalendarDate.today());
        long squat = store(3, "Squat", 2, 0, "'1'", 0, CalendarDate.today());
        play(run, 2, squat, 3);

        start(run);
        idle(3);
        // Over three seconds the duration counts 2, 1, 0. At zero the run is marked done, the
        // queue moves to the squat and the reps timer becomes active, with no finish event yet
        // because one item remains.
        assertEquals(Arrays.asList(2, 1, 0), seconds);
        assertEquals(1, done(run));
        assertEquals(Arrays.asList(squat), states);
        assertSame(player.repsTimer, player.activeTimer);
        assertEquals(0, finished.size());

        start(squat);
        idle(3);
        assertEquals(1, done(squat));
        assertEquals(1, finished.size());
    }

    @Test
    public void anActivityPlannedForALaterDayIsPlayedButNotLogged() {
        // The planned timestamp lies two days ahead, so the row plays to its end but done stays 0;
        // only the finish event shows it completed.
        long id = store(4, "Row", 1, 0, "null", 1, CalendarDate.fromMillis(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2)));
        play(id, 4);

        start(id);
        idle(1);
        assertEquals(0, done(id));
        assertEquals(1, finished.size());
    }

    @Test
    public void theRemainingTimeWarningIsSpokenOnlyWithSoundOn() {
        // The assertions expect the warning to be spoken within the first second of this 61-second
        // activity when sound is on.
        long id = store(5, "Bike", 1, 0, "null", 61, CalendarDate.today());
        play(id, 5);

        AppConfig.settings.setBoolean("sound.countdown", false);
        start(id);
        idle(1);
        // With sound.countdown off, the voice player is never started, so its shadow stays IDLE.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(audio.voicePlayer).getState());

        AppConfig.settings.setBoolean("sound.countdown", true);
        // Signals a pause to the player before the activity is started again with sound on.
        PlaybackEvents.notifyPausedPlaying();
        shown.clear(); // a fresh copy, as after an edit, starts from the full duration again
        start(id);
        idle(1);
        assertNotEquals(ShadowMediaPlayer.State.IDLE, shadowOf(audio.voicePlayer).getState());
    }

    /**
     * Takes the ids in pairs of actinst row id and definition id, one queue item per pair; an odd
     * count would index past the end of the array. The queue is then attached and playback
     * resumed.
     */
    private void play(long... ids) {
        List<ActivityPlayerItem> items = new ArrayList<>();
        for (int i = 0; i < ids.length; i += 2) {
            items.add(new ActivityPlayerItem(ids[i], ids[i + 1]));
        }
        player.attach(new PlayerQueue(items));
        player.resume();
    }

    /** What the video does when it starts playing the activity it shows. */
    private void start(long id) {
        for (ActivityInfo info : shown) {
            if (info.activity.id == id) {
                PlaybackEvents.notifyStartedPlaying(info);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The first start of an id loads it synchronously through toBlocking().single(), caches
        // it, announces it and idles so subscribers run.
        shown.add(new ActivityModel().loadActivity(id, 0).toBlocking().single());
        PlaybackEvents.notifyStartedPlaying(shown.get(shown.size() - 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(int seconds) {
        // idleFor advances the looper clock, so delayed timer ticks run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * Inserts a definition row and an instance row, then returns max(_id) from actinst as the new
     * row's id. The sets text is spliced into the SQL as a literal, so callers pass a quoted list
     * such as '2,2' or the word null. The row starts with done 0 and ord 1, and its timestamp is
     * the planned day.
     */
    private static long store(long definitionId, String name, int type, int setType, String sets, int duration, CalendarDate planned) {
        SQLiteDatabase db = App.component.getDatabase();
        db.execSQL("insert into activitydef (actdefid, name, name_safe, activitytype, difficulty, def_set_type)"
                + " values (?, ?, ?, ?, 1, ?)", new Object[]{definitionId, name, name, type, setType});
        db.execSQL("insert into actinst (actdefid, modified, set_type, timestamp, reps, seconds_in_sets, duration, done, ord)"
                + " values (?, 1, ?, ?, " + sets + ", " + sets + ", ?, 0, 1)", new Object[]{definitionId, setType, planned.getMillis(), duration});
        return column("select max(_id) from actinst", null);
    }

    private static int done(long id) {
        return (int) column("select done from actinst where _id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Reads column 0 of the first result row as a long, then closes the cursor.
     */
    private static long column(String sql, String[] args) {
        Cursor cursor = App.component.getDatabase().rawQuery(sql, args);
        cursor.moveToFirst();
        long value = cursor.getLong(0);
        cursor.close();
        return value;
    }
}
