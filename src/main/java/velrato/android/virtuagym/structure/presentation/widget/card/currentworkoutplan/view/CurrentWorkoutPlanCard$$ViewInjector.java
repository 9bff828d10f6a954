/*
 * Binds the card's nine view fields to their layout ids when ButterKnife.inject is called on the
 * card, and clears them all again on reset. Both methods cover the same fields, so a field added
 * to one must be added to the other.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class CurrentWorkoutPlanCard$$ViewInjector<T extends CurrentWorkoutPlanCard> implements ButterKnife.Injector<T> {
  /**
   * Each lookup searches from source, which the card passes as its root view. findRequiredView
   * fails when the id is absent, and castView fails when the found view is not of the field's
   * type; both name the field in the message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mBackground = (ImageView) finder.castView(finder.findRequiredView(source, R.id.current_workout_thumb, "field 'mBackground'"), R.id.current_workout_thumb, "field 'mBackground'");
    target.mTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.current_workout_title, "field 'mTitle'"), R.id.current_workout_title, "field 'mTitle'");
    target.mDuration = (TextView) finder.castView(finder.findRequiredView(source, R.id.current_workout_duration, "field 'mDuration'"), R.id.current_workout_duration, "field 'mDuration'");
    target.mProgressBar = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.current_workout_progress, "field 'mProgressBar'"), R.id.current_workout_progress, "field 'mProgressBar'");
    target.mProgressText = (TextView) finder.castView(finder.findRequiredView(source, R.id.current_workout_done_percentage, "field 'mProgressText'"), R.id.current_workout_done_percentage, "field 'mProgressText'");
    target.mExercisesDone = (TextView) finder.castView(finder.findRequiredView(source, R.id.current_workout_done_exercises, "field 'mExercisesDone'"), R.id.current_workout_done_exercises, "field 'mExercisesDone'");
    target.mNoContent = (NoContentView) finder.castView(finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'"), R.id.no_content, "field 'mNoContent'");
    target.mWorkoutContent = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.workout_content, "field 'mWorkoutContent'"), R.id.workout_content, "field 'mWorkoutContent'");
    // No cast is needed here because the field is declared as a plain View.
    target.mDarkBackground = (View) finder.findRequiredView(source, R.id.dark_background, "field 'mDarkBackground'");
  }

  /**
   * Nulls every bound field, so any card setter called after a reset would hit a null field.
   */
  @Override public void reset(T target) {
    target.mBackground = null;
    target.mTitle = null;
    target.mDuration = null;
    target.mProgressBar = null;
    target.mProgressText = null;
    target.mExercisesDone = null;
    target.mNoContent = null;
    target.mWorkoutContent = null;
    target.mDarkBackground = null;
  }
}
