/*
 * A Robolectric test of FrontPageTabs wired to a BottomNavigationBar and an
 * AHBottomNavigationViewPager on a bare FragmentActivity. The host listener hands out three
 * recording Page fragments and records the positions it is told about. This lets the test check
 * which tab callbacks each page got and in what order. It clicks a tab, selects it again, then
 * drives that tab's badge through setNotificationCount.
 */
package velrato.android.virtuagym.ui.frontpage.tabs;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's bottom tabs: a tab click shows its page and tells the host and the pages; the badge. */
@RunWith(RobolectricTestRunner.class)
public class FrontPageTabsTest {

    /**
     * Records each TabListener callback as a string in call order, so one equality check covers
     * both which callbacks came and their sequence.
     */
    public static class Page extends Fragment implements TabItem.TabListener {
        final List<String> calls = new ArrayList<>();
        public void onTabSelected(int index) { calls.add("selected " + index); }
        public void onTabReselected(int index) { calls.add("reselected " + index); }
        public void onTitleChanged(String title) { calls.add("title " + title); }
        public void onShown() { calls.add("shown"); }
        public void onHidden() { calls.add("hidden"); }
    }

    @Test
    public void tabClickSwitchesPageAndBadgeCountsUnread() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final Page[] pages = {new Page(), new Page(), new Page()};
        final List<Integer> selected = new ArrayList<>();
        BottomNavigationBar bar = new BottomNavigationBar(activity, null);
        AHBottomNavigationViewPager pager = new AHBottomNavigationViewPager(activity, null);
        // The pager is created in code without an id, so it gets one that is unique in the
        // activity.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        FrontPageTabs tabs = new FrontPageTabs();
        // The field is assigned by hand because the test builds FrontPageTabs with new.
        tabs.colorProvider = new ColorProvider(activity);
        List<TabItem> items = new ArrayList<>();
        for (String tag : Arrays.asList("", "Stream", "Notification center")) {
            items.add(new TabItem(tag, new ColorDrawable(), tag));
        }
        tabs.setup(items, bar, pager, new BottomNavigationPresenter.BottomNavigationListener() {
            public void onTabSelected(int position) { selected.add(position); }
            public Fragment getFragment(int position) { return pages[position]; }
        }, activity.getSupportFragmentManager());
        // Runs the work posted during setup before the first click.
        ShadowLooper.idleMainLooper();

        ((ViewGroup) bar.getChildAt(2)).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, bar.getCurrentItem());
        assertEquals(Arrays.asList(2), selected);
        // Page 0, shown before, is only told it is hidden.
        assertEquals(Arrays.asList("hidden"), pages[0].calls);
        // The new page hears, in order, its selection with the tab's enterAnimation, its title,
        // and then that it is shown.
        assertEquals(Arrays.asList("selected " + items.get(2).enterAnimation, "title Notification center", "shown"), pages[2].calls);

        // Selecting the current tab again reaches the page as a reselect, while the host listener
        // is not called a second time, so selected still holds only 2.
        bar.setCurrentItem(2);
        assertEquals("reselected " + items.get(2).enterAnimation, pages[2].calls.get(3));
        assertEquals(Arrays.asList(2), selected);

        // Child 0 of a tab is its label and child 1 its badge.
        TextView badge = (TextView) ((ViewGroup) bar.getChildAt(2)).getChildAt(1);
        // A count of 3 shows "3" on the badge; a count of 0 hides it.
        tabs.setNotificationCount(3);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        tabs.setNotificationCount(0);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
