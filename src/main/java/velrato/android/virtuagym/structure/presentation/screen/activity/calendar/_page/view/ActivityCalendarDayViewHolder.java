/*
 * Wraps one day cell of the calendar grid. The constructor binds the date label and icon
 * container, then asks the activity's injector to fill the presenter. The page sets the holder's
 * date from outside, and its click handler reads the date and the presenter. bind() paints a day's
 * icons into the image views that already sit in the container.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarDayItem;

import java.util.List;

public class ActivityCalendarDayViewHolder {

    @InjectView(R.id.date)
    TextView mDate;

    @InjectView(R.id.icon_container)
    ViewGroup mIconContainer;

    CalendarPagePresenter presenter;

    View itemView;
    CalendarDate date;

    public ActivityCalendarDayViewHolder(View itemView) {
        this.itemView = itemView;

        // View binding has to run first, because bind() and the page both read mDate and
        // mIconContainer.
        ButterKnife.inject(this, itemView);
        ActivityInjector.from(itemView).inject(this);
    }

    public final void bind(CalendarDayItem item) {
        // The layout fixes the number of icon slots, not the item. With three slots and a one-icon
        // list, the first slot shows that icon and the other two are cleared.
        int count = mIconContainer.getChildCount();
        List<Integer> icons = item.icons;

        for (int i = 0; i < count; i++) {
            ImageView icon = (ImageView) mIconContainer.getChildAt(i);

            // Icons beyond the item's list (or missing entries) are cleared
            try {
                // A null icon list throws here as well and is caught, so every slot is cleared in
                // that case.
                icon.setImageResource(icons.get(i));
            } catch (Exception e) {
                icon.setImageResource(0);
            }
        }
    }
}
