/*
 * Holds the text view of the platform's one-line list item layout. The view is looked up once when
 * the row is created, so binding only has to set its text.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * One row of a workout list.
 */
public class WorkoutListAdapterViewHolder extends RecyclerView.ViewHolder {
    final TextView name;

    public WorkoutListAdapterViewHolder(View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(android.R.id.text1);
    }
}
