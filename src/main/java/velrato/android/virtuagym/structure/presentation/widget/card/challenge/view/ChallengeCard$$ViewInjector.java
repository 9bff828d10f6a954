/*
 * Binds the challenge card's layout views to its fields using ButterKnife. inject looks up each
 * required view by resource id in the source and casts it into the matching field. It also
 * attaches debounced click listeners to the two wrappers, which call the card's
 * onChallenge1Clicked and onChallenge2Clicked. reset clears the same nine fields, so the card
 * holds no view references afterwards, and inject must run again before those fields are read.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.ptn.R;

public class ChallengeCard$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source; the description string names
    // the field and method only so that this error can say which binding failed.
    view = finder.findRequiredView(source, R.id.challenge_1_wrapper, "field 'mChallenge1Wrapper' and method 'onChallenge1Clicked'");
    target.mChallenge1Wrapper = finder.castView(view, R.id.challenge_1_wrapper, "field 'mChallenge1Wrapper'");
    // The listener is set on the found view itself, which is the same object now stored in the
    // wrapper field.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a second click that arrives before the earlier one is
        // cleared, so a quick double tap opens one challenge screen rather than two.
        @Override public void doClick(View v) {
          target.onChallenge1Clicked();
        }
      });
    view = finder.findRequiredView(source, R.id.challenge_1_name, "field 'mChallenge1Name'");
    target.mChallenge1Name = finder.castView(view, R.id.challenge_1_name, "field 'mChallenge1Name'");
    view = finder.findRequiredView(source, R.id.challenge_1_progress_text, "field 'mChallenge1ProgressText'");
    target.mChallenge1ProgressText = finder.castView(view, R.id.challenge_1_progress_text, "field 'mChallenge1ProgressText'");
    view = finder.findRequiredView(source, R.id.challenge_1_progress_bar, "field 'mChallenge1ProgressBar'");
    target.mChallenge1ProgressBar = finder.castView(view, R.id.challenge_1_progress_bar, "field 'mChallenge1ProgressBar'");
    view = finder.findRequiredView(source, R.id.challenge_2_wrapper, "field 'mChallenge2Wrapper' and method 'onChallenge2Clicked'");
    target.mChallenge2Wrapper = finder.castView(view, R.id.challenge_2_wrapper, "field 'mChallenge2Wrapper'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onChallenge2Clicked();
        }
      });
    view = finder.findRequiredView(source, R.id.challenge_2_name, "field 'mChallenge2Name'");
    target.mChallenge2Name = finder.castView(view, R.id.challenge_2_name, "field 'mChallenge2Name'");
    view = finder.findRequiredView(source, R.id.challenge_2_progress_text, "field 'mChallenge2ProgressText'");
    target.mChallenge2ProgressText = finder.castView(view, R.id.challenge_2_progress_text, "field 'mChallenge2ProgressText'");
    view = finder.findRequiredView(source, R.id.challenge_2_progress_bar, "field 'mChallenge2ProgressBar'");
    target.mChallenge2ProgressBar = finder.castView(view, R.id.challenge_2_progress_bar, "field 'mChallenge2ProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mNoContentView = finder.castView(view, R.id.no_content, "field 'mNoContentView'");
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay attached to the views and
   * still reach the card if those views are tapped.
   */
  @Override public void reset(T target) {
    target.mChallenge1Wrapper = null;
    target.mChallenge1Name = null;
    target.mChallenge1ProgressText = null;
    target.mChallenge1ProgressBar = null;
    target.mChallenge2Wrapper = null;
    target.mChallenge2Name = null;
    target.mChallenge2ProgressText = null;
    target.mChallenge2ProgressBar = null;
    target.mNoContentView = null;
  }
}
