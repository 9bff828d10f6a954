/*
 * RecyclerView adapter for the history list. items holds the WorkoutHistoryItem list, which the
 * activity replaces as a whole, and each bind fills one inflated row's title, date range, cover
 * image, progress bar and done count through WorkoutHistoryItemViewHolder and its helpers.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryItem;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutHistoryAdapter extends RecyclerView.Adapter {
    List<WorkoutHistoryItem> items = new ArrayList<>();
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutHistoryItemViewHolder itemViewHolder = (WorkoutHistoryItemViewHolder) holder;
        final WorkoutHistoryItem item = items.get(position);
        
        itemViewHolder.mTitle.setText(item.name);
        
        // Expired, upcoming or current workout plan.
        final String startDate = WorkoutHistoryItemViewHolder.formatRelativeDate(item.startDate);
        final String endDate = WorkoutHistoryItemViewHolder.formatRelativeDate(item.endDate);
        // A plan counts as expired when midnight today is after the end date's end of day, and as
        // future when today's end of day is before the start date's midnight; expired is checked
        // first. For example, on the 10th a plan ending on the 9th is expired, one starting on the
        // 11th is future, and one running from the 5th to the 10th is current.
        boolean startsInFuture = CalendarDate.today().endOfDay().isBefore(item.startDate.withTime(0, 0, 0));
        itemViewHolder.mDuration.setText(
                CalendarDate.today().withTime(0, 0, 0).isAfter(item.endDate.endOfDay())
                        ? String.format(
                        itemViewHolder.stringProvider.getString(R.string.current_workout_start_end_expired),
                        startDate,
                        endDate)
                        : startsInFuture
                        ? String.format(
                        itemViewHolder.stringProvider.getString(R.string.current_workout_start_end_future),
                        startDate,
                        endDate)
                        : String.format(
                                itemViewHolder.stringProvider.getString(R.string.current_workout_start_end),
                                startDate,
                                endDate
                        )
        );
        
        String thumbnailName = item.thumbnail;
        final String thumbnailUrl =
                Virtuagym.buildImageUrl("plan/cover/hd", thumbnailName);
        
        itemViewHolder.planCardImageLoader.load(thumbnailUrl)
                .build().into(itemViewHolder.mImage);
        
        // Same test as the expired case. Both branches set the filter and alpha, so a recycled row
        // never keeps the gray look of an earlier item.
        boolean isOutdated = CalendarDate.today().withTime(0, 0, 0).isAfter(item.endDate.endOfDay());
        itemViewHolder.mImage.setColorFilter(isOutdated ? itemViewHolder.grayFilter : null);
        itemViewHolder.itemView.setAlpha(isOutdated ? 0.8f : 1);
        
        // The rounded share of done activities: for example, 3 of 8 gives 37.5, shown as 38 %.
        int progress = WorkoutHistoryItemViewHolder.calculateProgressPercent(item);
        
        itemViewHolder.mProgressBar.setProgress(progress);
        itemViewHolder.mProgressText.setText(progress + " %");
        itemViewHolder.mExercisesDone.setText(String.format(
                itemViewHolder.stringProvider.getString(R.string.current_workout_exercises_done),
                item.doneActivities
        ));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_workout_history_item, parent, false);
        return new WorkoutHistoryItemViewHolder(view);
    }
    
    @Override
    public final int getItemCount() {
        return items.size();
    }
}
