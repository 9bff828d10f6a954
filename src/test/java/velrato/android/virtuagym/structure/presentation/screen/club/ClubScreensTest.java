/*
 * Robolectric tests cover the club screens, with ServerRule around each test and a primary club
 * inserted before each one. They check the my-club details, the schedule and account web pages
 * that load through autologin URLs (opened directly or from deep links handled by MainActivity),
 * and the finder's filtering by services and typed name.
 */
package velrato.android.virtuagym.structure.presentation.screen.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.structure.presentation.screen.club.clubfinder.ClubFinderActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.schedule.ClubScheduleActivity;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ClubScreensTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void primaryClub() {
        // Club 3 has hours and an address but no website, so the website view stays hidden.
        App.component.getDatabase().execSQL("insert into club (id, name, hours, hours_notes, formatted_address, phone)"
                + " values (3, 'Gym North', 'Mo-Fr 7-22', 'Closed on holidays', 'Main Street 1, Springfield', '555-0101')");
        // The primary club id is the club number that goes into the schedule URL below.
        AppConfig.settings.setInt("primary_club.id", 3);
    }

    @Test
    public void myClubShowsTheClubsNameHoursAndAddress() {
        ClubDetailMyClubActivity activity = Robolectric.buildActivity(ClubDetailMyClubActivity.class,
                ClubDetailMyClubActivity.createOpeningHoursIntent(RuntimeEnvironment.getApplication(), true)).setup().get();

        assertEquals("Gym North", text(activity, R.id.club_name));
        assertEquals("Mo-Fr 7-22", text(activity, R.id.club_hours));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.club_hours).getVisibility());
        assertEquals("Main Street 1, Springfield", text(activity, R.id.club_address));
        assertEquals(View.GONE, activity.findViewById(R.id.club_website).getVisibility());
    }

    @Test
    public void theSchedulesAndTheAccountPageOfDeepLinksOpenSignedInOnTheServer() throws Exception {
        org.robolectric.android.controller.ActivityController<ClubScheduleActivity> screen = Robolectric.buildActivity(ClubScheduleActivity.class,
                ClubScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "12", null)).setup();
        ClubScheduleActivity schedule = screen.get();
        // The autologin URL redirects to the primary club's schedule 12; the title is the primary
        // club's name.
        assertEquals(AppConfig.settings.getBaseUrl() + "/autologin?redirect=club/3/schedule/12&api_key=key-anna", loaded(schedule));
        assertEquals("Gym North", schedule.getSupportActionBar().getTitle());
        // re-created, as on a rotation, the restored page keeps its schedule
        assertEquals(AppConfig.settings.getBaseUrl() + "/autologin?redirect=club/3/schedule/12&api_key=key-anna", loaded(screen.recreate().get()));

        // A deep link naming club 4 loads club 4's schedule, not the primary club's; the page
        // fetched from that URL is checked too.
        String linked = loaded(follow("club/4/schedule/12"));
        assertEquals(AppConfig.settings.getBaseUrl() + "/autologin?redirect=club/4/schedule/12&api_key=key-anna", linked);
        assertTrue(page(linked), page(linked).contains("<h1>Riverside Gym</h1><p>Class schedule 12</p>"));

        // The account link redirects through this username and adds the primary club as user_club.
        AppConfig.settings.setString("profile.username_url", "anna");
        String account = loaded(follow("myservices"));
        assertEquals(AppConfig.settings.getBaseUrl() + "/autologin?redirect=user/anna/myservices&user_club=3&api_key=key-anna", account);
        assertTrue(page(account), page(account).contains("<p>Anna Berg, Lakeside Fitness</p>"));
    }

    /** The screen a deep link of the app opens from the launcher screen. */
    private static android.app.Activity follow(String link) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("vg://app/fitness/" + link))).setup().get();
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
    }

    private static String page(String url) throws java.io.IOException {
        // Fetches the whole body as UTF-8; try-with-resources closes the stream.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theFinderNarrowsTheClubsToTheServicesAskedForAndTheTypedName() {
        App.component.getDatabase().execSQL("update club set services = 'pool,sauna' where id = 3");
        // The finder asks for sauna: club 3 (pool,sauna) and club 4 (sauna) match, but Pool Club
        // (pool only) does not, giving 2.
        App.component.getDatabase().execSQL("insert into club (id, name, services) values (4, 'Gym South', 'sauna'), (5, 'Pool Club', 'pool')");
        java.util.ArrayList<String> services = new java.util.ArrayList<>(java.util.Arrays.asList("sauna"));
        ClubFinderActivity activity = Robolectric.buildActivity(ClubFinderActivity.class,
                ClubFinderActivity.createIntentWithServices(RuntimeEnvironment.getApplication(), services)).setup().get();
        android.widget.ListView list = activity.findViewById(R.id.club_finder_list);
        assertEquals(2, list.getAdapter().getCount());

        ((TextView) activity.findViewById(R.id.club_finder_search)).setText("South");
        assertEquals(1, list.getAdapter().getCount());
        ((TextView) activity.findViewById(R.id.club_finder_search)).setText("Pool");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.club_finder_empty).getVisibility());
    }

    private static String loaded(android.app.Activity activity) {
        // The web view is taken as the first child of the content container.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
