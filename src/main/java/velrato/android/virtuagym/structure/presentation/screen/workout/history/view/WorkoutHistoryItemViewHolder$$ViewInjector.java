/*
 * ButterKnife view injector for WorkoutHistoryItemViewHolder. inject finds the six row views in
 * source, casts each to its field's type and fails with the given field description when an id is
 * missing; reset clears the same six fields. The image and title ids come from the design support
 * library's R class and the other four from the app's R class, matching the holder's @InjectView
 * annotations, so both have to be changed together.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.support.design.R;
import android.view.View;

import butterknife.ButterKnife;

public class WorkoutHistoryItemViewHolder$$ViewInjector<T extends WorkoutHistoryItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.duration, "field 'mDuration'");
    target.mDuration = finder.castView(view, velrato.android.virtuagym.pro.ptn.R.id.duration, "field 'mDuration'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, velrato.android.virtuagym.pro.ptn.R.id.progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.done_percentage, "field 'mProgressText'");
    target.mProgressText = finder.castView(view, velrato.android.virtuagym.pro.ptn.R.id.done_percentage, "field 'mProgressText'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.done_exercises, "field 'mExercisesDone'");
    target.mExercisesDone = finder.castView(view, velrato.android.virtuagym.pro.ptn.R.id.done_exercises, "field 'mExercisesDone'");
  }

  @Override public void reset(T target) {
    target.mImage = null;
    target.mTitle = null;
    target.mDuration = null;
    target.mProgressBar = null;
    target.mProgressText = null;
    target.mExercisesDone = null;
  }
}
