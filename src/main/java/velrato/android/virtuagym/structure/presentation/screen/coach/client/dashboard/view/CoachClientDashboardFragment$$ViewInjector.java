/*
 * Binds six views of the coach client dashboard layout onto the fragment's fields. inject looks up
 * each id in the source, casts the view to the field's type and assigns it. reset nulls the same
 * six fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class CoachClientDashboardFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment> implements ButterKnife.Injector<T> {
	/**
	 * findRequiredView fails with the quoted field description if the id is absent from source.
	 * castView converts the found view to the target field's declared type, so a layout with the
	 * wrong widget type fails here rather than later.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.history_card, "field 'mHistoryCard'");
		target.mHistoryCard = finder.castView(view, R.id.history_card, "field 'mHistoryCard'");
		view = finder.findRequiredView(source, R.id.current_workout_card, "field 'mCurrentWorkoutPlanCard'");
		target.mCurrentWorkoutPlanCard = finder.castView(view, R.id.current_workout_card, "field 'mCurrentWorkoutPlanCard'");
		view = finder.findRequiredView(source, R.id.progress_card, "field 'mProgressCard'");
		target.mProgressCard = finder.castView(view, R.id.progress_card, "field 'mProgressCard'");
		view = finder.findRequiredView(source, R.id.challenge_card, "field 'mChallengeCard'");
		target.mChallengeCard = finder.castView(view, R.id.challenge_card, "field 'mChallengeCard'");
		// mScrollView is package-private in the fragment, and this class can assign it only
		// because both share the same package.
		view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
		target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
		view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
		target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
	}

	/**
	 * Drops every reference that inject set, so the fragment holds no views after reset is
	 * invoked.
	 */
	@Override public void reset(T target) {
		target.mHistoryCard = null;
		target.mCurrentWorkoutPlanCard = null;
		target.mProgressCard = null;
		target.mChallengeCard = null;
		target.mScrollView = null;
		target.mSwipeRefresh = null;
	}
}
