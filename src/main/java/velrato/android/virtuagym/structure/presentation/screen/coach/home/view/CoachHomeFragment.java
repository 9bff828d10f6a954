/*
 * Coach home screen: a view pager of child fragments switched by a bottom navigation bar.
 * onCreateView builds the tab list (clients, an optional schedule tab, then account) and passes it
 * to the injected presenter together with the bar, the pager, this fragment as listener and the
 * child fragment manager. getFragment maps a pager position to its page. The tab index fields tie
 * positions to fragment kinds, and the AppConfig.Analytics.isEnabled() check must give the same
 * answer in both methods for tabs and pages to line up.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;

import java.util.ArrayList;
import java.util.List;

public class CoachHomeFragment extends BaseFragment implements BottomNavigationPresenter.BottomNavigationListener {

    @InjectView(R.id.pager) AHBottomNavigationViewPager mPager;

    @InjectView(R.id.bottom_navigation)
    BottomNavigationBar mBottomNavigation;

    BottomNavigationPresenter presenter;
    Club club;


    private CoachClientListFragment clientListFragment;
    private ClubSchedule clubSchedule;
    private CoachHomeAccountFragment accountFragment;

    /**
     * Tab positions; onCreateView changes accountTabIndex to 1 when the schedule tab is left out.
     */
    private int clientsTabIndex = 0;
    private int scheduleTabIndex = 1;
    private int accountTabIndex = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting in onCreate makes presenter available before onCreateView uses it.
        super.onCreate(savedInstanceState);
        //dagger injects the dependencies into the fields
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coach_home_main, container, false);
        ButterKnife.inject(this, view);

        List<TabItem> bottomNavigationItems = new ArrayList<>();
        bottomNavigationItems.add(new TabItem(getResources().getString(R.string.bottom_nav_clients),
                getResources().getDrawable(R.drawable.ic_home_to_paint),
                getResources().getString(R.string.bottom_nav_clients)));

        // The schedule tab exists only when this flag is on; getFragment tests the same flag.
        if (AppConfig.Analytics.isEnabled()) {
            bottomNavigationItems.add(new TabItem(getResources().getString(R.string.bottom_nav_schedule),
                    getResources().getDrawable(R.drawable.ic_menu_app_schedule),
                    getResources().getString(R.string.bottom_nav_schedule)));
        } else {
            // Without the schedule tab the account tab moves up, giving clients at 0 and account
            // at 1.
            accountTabIndex = 1;
        }

        bottomNavigationItems.add(new TabItem(getResources().getString(R.string.bottom_nav_account),
                getResources().getDrawable(R.drawable.ic_account_circle_black_24dp),
                getResources().getString(R.string.bottom_nav_account)));

        // Passing the child fragment manager makes the pages children of this fragment, which is
        // the list getFragment inspects.
        presenter.setup(bottomNavigationItems, mBottomNavigation, mPager, this, getChildFragmentManager());

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The clients tab is first, so its label is the initial title.
        activity.getSupportActionBar().setTitle(R.string.bottom_nav_clients);


        return view;
    }

    @Override public final void onTabSelected(int position) {

    }

    @Override public final Fragment getFragment(int position)
    {
        Fragment fragment;

        // Existing child fragments are reused only when their count equals the pager's child
        // count; otherwise a new page is built for the position. getFragments() can be null or empty
        // before any child exists.
        if (getChildFragmentManager().getFragments() != null
                && !getChildFragmentManager().getFragments().isEmpty() && getChildFragmentManager().getFragments().size() == mPager.getChildCount()) {
            // Reuse indexes the child list by tab position, so it relies on the children being
            // listed in tab order.
            fragment = getChildFragmentManager().getFragments().get(position);
        } else {

            // With the flag on, position 1 matches scheduleTabIndex and yields the schedule. With
            // it off, position 1 skips that branch and matches accountTabIndex, now 1, yielding
            // the account page.
            if (position == clientsTabIndex) {
                clientListFragment = new CoachClientListFragment();
                fragment = clientListFragment;
            } else if (AppConfig.Analytics.isEnabled() && position == scheduleTabIndex) {
                clubSchedule = new ClubSchedule();
                // The schedule is embedded here without its own header.
                clubSchedule.showHeader = false;
                fragment = clubSchedule;
            } else if (position == accountTabIndex){
                accountFragment = new CoachHomeAccountFragment();
                fragment = accountFragment;
            }  else {
                // Any other position gets a fresh client list as a fallback, so this method never
                // returns null.
                fragment = new CoachClientListFragment();
            }
        }
        return fragment;
    }
}
