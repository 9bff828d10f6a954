/*
 * Builds the tabbed workout overview. After injection it takes the tab titles and list fragments
 * from the presenter, passes its own arguments on to every list, and pages through the lists with
 * a ViewPager bound to a TabLayout. The two lists are matched by index: the page count comes from
 * the fragments, so a titles list shorter than the fragments list makes getPageTitle() throw.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabHelper;

/**
 * The workout plans in tabs (see WorkoutOverviewPresenter); its arguments go on to each list.
 */
public class WorkoutOverviewFragment extends BaseFragment {
    WorkoutOverviewPresenter workoutOverviewPresenter;
    FabHelper fabHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first, since the presenter field is null until then.
        ActivityInjector.from(getActivity()).inject(this);
        View view = inflater.inflate(R.layout.fragment_workout_overview, container, false);
        final List<Integer> titles = workoutOverviewPresenter.getTabTitles();
        final List<WorkoutListFragment> lists = workoutOverviewPresenter.getTabFragments();
        for (WorkoutListFragment list : lists) {
            // Hands on this screen's arguments, so each list reads the same extra_selected_date.
            // This happens before the pager creates any list view.
            list.setBundle(parameters);
        }
        ViewPager pager = (ViewPager) view.findViewById(R.id.workout_overview_pager);
        // Uses the child fragment manager, because the list fragments are nested inside this
        // fragment.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return lists.get(position);
            }

            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are string resource ids, resolved only when the tab asks for them.
                return getString(titles.get(position));
            }
        });
        ((TabLayout) view.findViewById(R.id.workout_overview_tabs)).setupWithViewPager(pager);
        return view;
    }
}
