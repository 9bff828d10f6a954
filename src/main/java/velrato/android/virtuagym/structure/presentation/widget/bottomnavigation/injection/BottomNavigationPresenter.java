package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;

import java.util.List;

/**
 * Joins a BottomNavigationBar to the pager it drives: one page per TabItem, taken from the
 * listener. A tab click shows its page and tells the listener and the pages (TabItem.TabListener).
 */
public class BottomNavigationPresenter {

    public ColorProvider colorProvider;
    public FragmentStatePagerAdapter pagerAdapter;
    protected BottomNavigationBar bar;

    public interface BottomNavigationListener {
        void onTabSelected(int position);

        Fragment getFragment(int position);
    }

    public void setup(final List<TabItem> items, BottomNavigationBar bar, final AHBottomNavigationViewPager pager,
                      final BottomNavigationListener listener, FragmentManager fragmentManager) {
        this.bar = bar;
        pagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                TabItem item = items.get(position);
                item.fragment = listener.getFragment(position);
                item.listener = item.fragment instanceof TabItem.TabListener ? (TabItem.TabListener) item.fragment : null;
                return item.fragment;
            }

            @Override
            public int getCount() {
                return items.size();
            }
        };
        pager.setOffscreenPageLimit(items.size());
        pager.setAdapter(pagerAdapter);
        bar.setAccentColor(colorProvider.getPrimaryColor());
        bar.addItems(items);
        bar.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                TabItem item = items.get(position);
                if (wasSelected) {
                    if (item.listener != null) {
                        item.listener.onTabReselected(item.enterAnimation);
                    }
                    return true;
                }
                TabItem previous = items.get(pager.getCurrentItem());
                pager.setCurrentItem(position, false);
                listener.onTabSelected(position);
                if (previous.listener != null) {
                    previous.listener.onHidden();
                }
                if (item.listener != null) {
                    item.listener.onTabSelected(item.enterAnimation);
                    item.listener.onTitleChanged(item.tag);
                    item.listener.onShown();
                }
                return true;
            }
        });
    }
}
