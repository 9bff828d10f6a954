/*
 * Hosts a month-paging calendar and serves as the view its presenter drives. The selected date
 * lives as milliseconds in the fragment arguments, so newInstance, getSelectedDate and
 * setSelectedDate all read and write that one key. After injection in onCreate and view binding in
 * onCreateView, onViewCreated wires the pager and hands itself to the presenter. The presenter's
 * loadMonth then sets the title and the today button, and each settled page swipe and each tap on
 * the today item calls loadMonth again. The today item's visibility is held in todayVisible and
 * applied when the options menu is prepared.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;
import velrato.android.virtuagym.ui.NavigationActivity;

public class ActivityCalendarFragment extends SyncSubscribableFragment implements CalendarView {

    @InjectView(R.id.pager)
    CalendarViewPager mViewPager;

    CalendarPresenter presenter;

    /**
     * Read by onPrepareOptionsMenu and changed only through showTodayButton and hideTodayButton,
     * which also force the menu to be rebuilt.
     */
    private boolean todayVisible = false;
    private CalendarPagerAdapter adapter;

    public static ActivityCalendarFragment newInstance(CalendarDate selectedDate) {
        ActivityCalendarFragment fragment = new ActivityCalendarFragment();

        Bundle args = new Bundle();
        args.putLong("extra_selected_date", selectedDate.getMillis());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated dereferences presenter.
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_calendar, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavigationActivity) getActivity()).setupNavigation();

        // The adapter gets the stored date before it is attached to the pager.
        adapter = new CalendarPagerAdapter(getChildFragmentManager());
        adapter.setDate(getSelectedDate());
        mViewPager.setPageMargin(10);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // Only a settled pager loads a month, and dragging and settling states are
                    // ignored. The page's date is passed through millis to build a fresh
                    // CalendarDate.
                    case ViewPager.SCROLL_STATE_IDLE:
                        presenter.loadMonth(CalendarDate.fromMillis(adapter.getDateForPosition(mViewPager.getCurrentItem()).getMillis()));
                        break;
                }
            }
        });
        setHasOptionsMenu(true);

        // The view must be attached before loadMonth, which calls back into it on its first line.
        presenter.view = this;
        presenter.loadMonth(presenter.view.getSelectedDate());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_calendar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem todayItem = menu.findItem(R.id.current_month);
        todayItem.setVisible(todayVisible);
        // The icon's drawable level follows today's day of the month, so on the 15th it is set to
        // 15.
        todayItem.getIcon().setLevel(CalendarDate.today().getDayOfMonth());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.current_month) {
            CalendarDate today = CalendarDate.today();
            // The pager jumps to today's page first, then loadMonth updates the stored date, the
            // title and the button for it.
            presenter.view.showDate(today);
            presenter.loadMonth(today);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setTitle2(String activityTitle) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activityTitle);
    }

    @Override
    public final CalendarDate getSelectedDate() {
        // Falls back to the current time when no date was stored under this key.
        return CalendarDate.fromMillis(getArguments().getLong("extra_selected_date", System.currentTimeMillis()));
    }

    @Override
    public final void setSelectedDate(CalendarDate selectedDate) {
        // Writes into the same arguments bundle that newInstance created, so later reads return
        // the latest selected month.
        getArguments().putLong("extra_selected_date", selectedDate.getMillis());
    }

    @Override
    public final void showDate(CalendarDate date) {
        adapter.setDate(date);
        // Passing false moves to the page without a scroll animation.
        mViewPager.setCurrentItem(adapter.positionOf(date), false);
    }

    @Override
    public final void showTodayButton() {
        todayVisible = true;
        // Makes onPrepareOptionsMenu run again so the new flag takes effect.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void hideTodayButton() {
        todayVisible = false;
        getActivity().invalidateOptionsMenu();
    }
}
