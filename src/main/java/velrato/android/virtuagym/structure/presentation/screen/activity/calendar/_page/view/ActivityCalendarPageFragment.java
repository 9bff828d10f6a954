/*
 * Shows one month page of the activity calendar: a grid of day cells, a week-day header row that
 * starts at the configured first weekday, and per-day activity icons loaded from the local
 * database. onViewCreated builds the page state from the date in the arguments and creates one
 * holder per grid cell. onResume queries activities from the page's start date to 42 days later on
 * an IO thread and delivers the mapped state on the main thread. onPause clears the controller's
 * subscriptions. The controller, its state and the grid's holder list are shared across these
 * steps, so updateItems binds nothing until loadDays has filled that list.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayout;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.QueryBuilder.Query;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarItemsSubscriber;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarPageController;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarViewSubscriber;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarActivityRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarDayItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityCalendarPageFragment extends Fragment implements CalendarPageView {

    /**
     * Set by the activity injector in onCreate. It carries the view, the page state, the
     * interactor and the subscription set used below.
     */
    CalendarPageController presenter;

    @InjectView(R.id.grid)
    ActivityCalenderPageGridLayout mGrid;

    public static ActivityCalendarPageFragment newInstance(CalendarDate date) {
        ActivityCalendarPageFragment fragment = new ActivityCalendarPageFragment();
        Bundle bundle = new Bundle();
        // The date is stored as epoch millis under the key that getSelectedDate reads back, so it
        // survives fragment recreation along with the arguments.
        bundle.putLong("extra_selected_date", date.toMillis());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting in onCreate ensures the controller exists before onViewCreated and onResume
        // use it.
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_month, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        long start = System.currentTimeMillis();

        int startDay = AppConfig.getFirstDayOfWeek();

        ViewGroup viewGroup = (ViewGroup) getView();
        // Assumes the root's first child is the header row, whose first seven children are
        // TextViews.
        viewGroup = (ViewGroup) viewGroup.getChildAt(0);

        for (int i = 0; i < 7; i++) {
            // Maps the column to a Calendar weekday from 1 to 7, wrapping past Saturday. With
            // startDay 2, column 0 gives (0+2-1)%7+1 = 2 and column 6 gives 7%7+1 = 1.
            int day = (i + startDay - 1) % 7 + 1;
            String dayName = DateUtils.getDayOfWeekString(day, DateUtils.LENGTH_LONG);

            // Any full name longer than four characters is replaced by the medium-length form.
            if(dayName.length() > 4) {
                dayName = DateUtils.getDayOfWeekString(day, DateUtils.LENGTH_MEDIUM);
            }

            // Capitalize the first letter of the day name
            dayName = dayName.substring(0,1).toUpperCase() + dayName.substring(1);

            TextView textView = (TextView) viewGroup.getChildAt(i);
            textView.setText(dayName);
        }

        long end = System.currentTimeMillis();

        Crashlytics.log("set day names : " + (end - start) + "ms");

        CalendarPageController controller = presenter;
        // The view must be set first, because the selected date is read through controller.view on
        // the next line.
        controller.view = this;
        CalendarDate selectedDate = controller.view.getSelectedDate();
        controller.state = new CalendarPageState(selectedDate);
        CalendarPageState state = controller.state;
        // Builds every day cell once for this view, using the state just created.
        controller.view.loadDays(state);
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarPageController controller = presenter;
        // This view-event subscription goes into the same set as the query below, so onPause ends
        // both.
        controller.subscriptions.add(CalendarPagePresenter.subscribe(new CalendarViewSubscriber(controller)));
        CalendarPageState state = controller.state;
        CalendarItemsSubscriber onItemsLoaded = new CalendarItemsSubscriber(controller);
        CalendarPageInteractor interactor = controller.interactor;
        CalendarActivityRepository repository = interactor.repository;

        // The page covers six weeks starting at the page's start date
        CalendarDate startDate = state.getStartDate();
        Calendar calendar = state.getStartCalendar();
        // Adding 42 days to the start date, combined with endOfDay below, makes the range include
        // that later day as well.
        calendar.add(Calendar.DATE, 42);
        CalendarDate endDate = CalendarDate.fromMillis(calendar.getTimeInMillis());

        repository.queryStartTime = System.currentTimeMillis();
        // Starting at midnight and ending at end of day makes both boundary days match in full.
        long startMillis = startDate.withTime(0, 0, 0).toMillis();
        long endMillis = endDate.endOfDay().toMillis();

        // Joins activity instances to their definitions for the current user, drops deleted rows,
        // and returns timestamp, done flag and activity type in ascending time order.
        Query query = new QueryBuilder()
                .select(new String[]{"timestamp", "done", "activitytype"})
                .appendAll("FROM", new String[]{"actinst", "activitydef"})
                .append("WHERE", "actinst.actdefid=activitydef.actdefid")
                .append("AND", "user_id").isEqualTo(repository.userDetails.getUserId())
                .append("AND", "timestamp").atLeast(startMillis)
                .append("AND", "timestamp").atMost(endMillis)
                .append("AND", "deleted").isEqualTo(0)
                .appendAll("ORDER BY", new String[]{"timestamp ASC"})
                .build();

        // The repository's mapper turns rows into activity instances, then a mapper bound to this
        // page's state builds the page result. Errors go to ErrorLogger instead of the items
        // subscriber.
        Subscription subscription = new ParameterizedQuery(query).execute()
                .map(repository.new ActivityInstanceMapper())
                .map(interactor.new PageStateMapper(state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onItemsLoaded, new ErrorLogger());
        controller.subscriptions.add(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each onResume adds two subscriptions to this set, and clearing it here pairs every
        // resume with one pause.
        presenter.subscriptions.clear();
    }

    @Override
    public final CalendarDate getSelectedDate() {
        // Without the argument, the page falls back to the current time, which means today's
        // month.
        long millis = getArguments().getLong("extra_selected_date", System.currentTimeMillis());
        return CalendarDate.fromMillis(millis);
    }

    @Override
    public final void loadDays(CalendarPageState state) {
        long start = System.currentTimeMillis();

        ActivityCalenderPageGridLayout mGrid = this.mGrid;
        CalendarDate selectedDate = state.selectedDate;
        CalendarDate startDate = state.getStartDate();
        int childCount = mGrid.getChildCount();
        Calendar calendar = CalendarDate.toCalendar(startDate);

        for (int i = 0; i < childCount; i++) {
            View child = mGrid.getChildAt(i);
            // Every cell gets weight 1 in both directions, so the cells share the grid's width and
            // height equally.
            GridLayout.Spec spec = GridLayout.spec(GridLayout.UNDEFINED, 1.0F);
            child.setLayoutParams(new GridLayout.LayoutParams(spec, spec));

            final ActivityCalendarDayViewHolder holder = new ActivityCalendarDayViewHolder(child);
            CalendarDate date = CalendarDate.fromMillis(calendar.getTimeInMillis());
            holder.date = date;
            holder.mDate.setText(String.valueOf(date.getDayOfMonth()));

            // Only the month number is compared. Leading and trailing days from neighbouring
            // months get the other-month colour.
            boolean isCurrentMonth = date.getMonth() == selectedDate.getMonth();
            int colorResId = R.color.calendar_day_number_other_month;
            if (isCurrentMonth) {
                colorResId = R.color.calendar_day_number_current_month;
            }
            holder.mDate.setTextColor(holder.itemView.getResources().getColor(colorResId));

            // Today's background takes priority over the weekend and weekday backgrounds.
            if (date.isSameDay(CalendarDate.today())) {
                holder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_today);
            } else {
                int dayOfWeek = CalendarDate.toCalendar(date).get(Calendar.DAY_OF_WEEK);
                // Saturday and Sunday count as the weekend whatever first day of week is
                // configured.
                if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_weekend);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_weekday);
                }
                holder.itemView.setClickable(true);
            }

            // The listener captures this cell's final holder, so a click reports that cell's date
            // to the holder's injected presenter.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.presenter.onDayClicked(holder.date);
                }
            });

            // Moves forward one day per cell, so cell i shows the start date plus i days. If the
            // page starts on the 29th of a 30-day month, cell 2 shows the 1st.
            calendar.add(Calendar.DATE, 1);
            // Holders are appended in cell order, and updateItems relies on holder i belonging to
            // cell i.
            mGrid.dayViewHolders.add(holder);
        }

        long end = System.currentTimeMillis();
        Crashlytics.log("load days : " + (end - start) + "ms");
    }

    @Override
    public final void updateItems(CalendarPageState state) {
        long start = System.currentTimeMillis();

        ActivityCalenderPageGridLayout mGrid = this.mGrid;
        int childCount = mGrid.getChildCount();

        // Bounding the loop by the holder list too means a call made before loadDays binds nothing
        // instead of failing.
        for (int i = 0; i < childCount && i < mGrid.dayViewHolders.size(); i++) {
            // Rebuilds each cell's date as start plus i days, the same sequence loadDays used.
            Calendar calendar = state.getStartCalendar();
            calendar.add(Calendar.DATE, i);
            CalendarDate date = CalendarDate.fromMillis(calendar.getTimeInMillis());
            // The key is a zero-padded year-month-day string. The English locale keeps the digits
            // and format fixed regardless of the device locale, so keys match those in the items
            // map.
            String key = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.toDate());

            CalendarDayItem item = state.items.get(key);
            // Days with no entry get a fresh item built from the date alone, so their cells are
            // rebound as well instead of keeping earlier icons.
            CalendarDayItem dayItem = item == null ? new CalendarDayItem(date) : item;
            mGrid.dayViewHolders.get(i).bind(dayItem);
        }

        long end = System.currentTimeMillis();
        Crashlytics.log("update page item : " + (end - start) + "ms");
    }
}
