/*
 * Holds the views and helpers of one history row and provides the date and progress helpers the
 * adapter calls while binding. The constructor binds the annotated views with ButterKnife, then
 * runs ActivityInjector on the holder, and builds one grayscale filter per holder that the adapter
 * applies to expired plans.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.color.ColorFilterFactory;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryItem;

public class WorkoutHistoryItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(android.support.design.R.id.image)
    ImageView mImage;
    @InjectView(android.support.design.R.id.title)
    TextView mTitle;
    @InjectView(R.id.duration)
    TextView mDuration;
    @InjectView(R.id.progress)
    ProgressBar mProgressBar;
    @InjectView(R.id.done_percentage)
    TextView mProgressText;
    @InjectView(R.id.done_exercises)
    TextView mExercisesDone;
    
    Preferences stringProvider;
    ColorMatrixColorFilter grayFilter;
    ImageLoader planCardImageLoader;
    ColorFilterFactory dateFormatter;
    
    public WorkoutHistoryItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        ActivityInjector.from(itemView).inject(this);
    
        grayFilter = ColorFilterFactory.createGrayscale();
    }
    
    /**
     * Formats a date in a relative format (e.g. "Today", "Tomorrow", etc.)
     */
    @NonNull
    static String formatRelativeDate(CalendarDate date) {
        // DAY_IN_MILLIS as the minimum resolution gives results in whole days relative to now,
        // such as yesterday or in 2 days, never in hours or minutes.
        CharSequence formattedDate = DateUtils.getRelativeTimeSpanString(date.getTimeMillis(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS);
        return formattedDate.toString();
    }
    
    static int calculateProgressPercent(WorkoutHistoryItem workout) {
        // Doubles avoid integer division, and Math.round rounds half up: for example, 1 of 3 is
        // 33.33 and becomes 33. With zero total and zero done, 0/0 is NaN and Math.round yields 0.
        return (int) Math.round((double) workout.doneActivities / (double) workout.totalActivities * 100);
    }
}
