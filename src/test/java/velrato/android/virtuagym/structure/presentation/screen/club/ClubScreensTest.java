package velrato.android.virtuagym.structure.presentation.screen.club;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.structure.presentation.screen.club.clubfinder.ClubFinderActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.schedule.ClubScheduleActivity;
import velrato.android.virtuagym.pro.ptn.R;

@RunWith(RobolectricTestRunner.class)
public class ClubScreensTest {

    @Before
    public void primaryClub() {
        App.component.getDatabase().execSQL("insert into club (id, name, hours, hours_notes, formatted_address, phone)"
                + " values (3, 'Gym North', 'Mo-Fr 7-22', 'Closed on holidays', 'Main Street 1, Springfield', '555-0101')");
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
    public void theScheduleOfADeepLinkAndTheAccountPageOpenSignedInOnTheServer() {
        AppConfig.settings.setString("profile.api_key", "key-anna");
        ClubScheduleActivity schedule = Robolectric.buildActivity(ClubScheduleActivity.class,
                ClubScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "12", null)).setup().get();
        assertEquals(AppConfig.settings.getBaseUrl() + "/autologin?redirect=club/3/schedule/12&api_key=key-anna", loaded(schedule));
        assertEquals("Gym North", schedule.getSupportActionBar().getTitle());

        android.os.Bundle page = new android.os.Bundle();
        page.putString("url", "user/anna/myservices&user_club=3");
        page.putString("auth_method", "autologin");
        CustomMenuWebViewActivity account = Robolectric.buildActivity(CustomMenuWebViewActivity.class,
                CustomMenuWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), page)).setup().get();
        assertEquals(AppConfig.settings.getBaseUrl() + "/autologin?redirect=user/anna/myservices&user_club=3&api_key=key-anna", loaded(account));
    }

    @Test
    public void theFinderNarrowsTheClubsToTheServicesAskedForAndTheTypedName() {
        App.component.getDatabase().execSQL("update club set services = 'pool,sauna' where id = 3");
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
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
