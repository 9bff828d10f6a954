/*
 * Checks which drawer entries the navigation menu model builds from the stored club and pro
 * settings. labels() builds a fresh model through the generated factory and injector and collects
 * each item's label resource id. The test reads the list once with default settings and once after
 * enabling a club, class booking and pro, and compares the two.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems_Factory;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems_MembersInjector;

/** The drawer's entries follow the user's club and pro state. */
@RunWith(RobolectricTestRunner.class)
public class NavigationMenuItemsTest {

    /**
     * Each call builds a new model, so settings changed between calls show up in the next list.
     */
    private static List<Integer> labels() {
        // The provider asks the app component for the user session on every get instead of keeping
        // one instance.
        MembersInjector<NavigationMenuItems> injector = NavigationMenuItems_MembersInjector.create(new Provider<UserProfile2>() {
            @Override
            public UserProfile2 get() {
                return App.component.getUserSession();
            }
        });
        List<Integer> labels = new ArrayList<>();
        // Only label resource ids are kept, so the asserts compare ints, not text.
        for (NavigationMenuItem item : NavigationMenuItems_Factory.create(injector).get().getItems()) {
            labels.add(item.getLabelResId());
        }
        return labels;
    }

    @Test
    public void clubEntriesComeWithAClubAndTheProOfferGoesWithPro() {
        // With default settings the first entry is the landing page, there is no club info entry
        // and the pro offer is present.
        List<Integer> free = labels();
        assertEquals(R.string.menu_app_landingpage, (int) free.get(0));
        assertEquals(false, free.contains(R.string.menu_app_club_info));
        assertEquals(true, free.contains(R.string.menu_become_pro));

        // A primary club id, class booking and pro are set before the second read; after it the
        // club entries appear and the pro offer is gone.
        AppConfig.settings.setInt("primary_club.id", 3);
        AppConfig.settings.setBoolean("primary_club.class_booking", true);
        AppConfig.settings.setBoolean("profile.pro", true);
        List<Integer> pro = labels();
        assertEquals(true, pro.contains(R.string.menu_app_club_info));
        assertEquals(true, pro.contains(R.string.menu_app_schedule));
        assertEquals(false, pro.contains(R.string.menu_become_pro));
    }
}
