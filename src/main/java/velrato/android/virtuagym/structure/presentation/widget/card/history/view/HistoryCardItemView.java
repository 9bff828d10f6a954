/*
 * Draws one bar of the history card for one HistoryCardItem. The constructor inflates the item
 * layout into itself, binds and injects its views, sizes the bar against maxTotal, colours it, and
 * writes the total and a date label. A tap passes the item to HistoryCardTasks.onItemClicked.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.LocaleProvider;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardItem;

import java.text.SimpleDateFormat;

public class HistoryCardItemView extends LinearLayout {

    ColorProvider colorScheme;

    @InjectView(R.id.bar_progress)
    FrameLayout mBarProgress;

    @InjectView(R.id.bar_value)
    TextView mBarValue;

    @InjectView(R.id.date)
    TextView mDate;

    private HistoryCardItem item;
    private int maxTotal;
    private boolean animate;

    HistoryCardTasks presenter;

    public HistoryCardItemView(Context context, HistoryCardItem item, int maxTotal, boolean animate) {
        super(context);

        this.item = item;
        this.maxTotal = maxTotal;
        this.animate = animate;

        LayoutInflater.from(getContext()).inflate(R.layout.history_card_item, this, true);
        ButterKnife.inject(this);
        ActivityInjector.from(this).inject(this);

        // Zero width with weight 1 lets the container's weight sum split the row evenly between
        // the bars.
        setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        getRootView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryCardTasks.onItemClicked(HistoryCardItemView.this.item);
            }
        });

        // Scales the total against the shared maximum over 80dp; for example, a total of 3 with
        // maxTotal 6 gives half of 80dp, which is 120px on a 3x screen.
        int barHeight = (int) Math.round(item.total / (float) maxTotal * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics()));

        // Inside the constructor the bar has not been measured yet, so its measured height is zero
        // and the bar grows from nothing.
        ValueAnimator animator = ValueAnimator.ofInt(mBarProgress.getMeasuredHeight(), barHeight);
        // A zero duration sets the final height at once when no animation is wanted.
        animator.setDuration(this.animate ? 300 : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Writing the layout params alone does not resize the view; requestLayout makes
                // each frame's height take effect.
                mBarProgress.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                mBarProgress.requestLayout();
            }
        });

        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();

        mBarProgress.setBackgroundColor(colorScheme.getColor());
        mBarValue.setText(String.valueOf(item.total));

        String dateStartStr = formatDate(item.startDate);
        // Weekly items carry an end date and show a range such as 3 - 9 Mar, with only the day
        // number of the start. Daily items have a null end date and show just 3 Mar.
        String dateStr = (item.endDate != null) ? (item.startDate.getDayOfMonth() + " - " + formatDate(item.endDate)) : dateStartStr;
        mDate.setText(dateStr);
    }

    private static String formatDate(CalendarDate date) {
        // Day of month followed by the short month name in the app's locale.
        return String.format("%s %s", String.valueOf(date.getDayOfMonth()), new SimpleDateFormat("MMM", LocaleProvider.getLocale()).format(CalendarDate.toCalendar(date).getTime()));
    }
}
