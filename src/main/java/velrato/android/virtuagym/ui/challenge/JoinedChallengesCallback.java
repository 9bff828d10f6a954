/*
 * Handles the joined-challenges response for reloadChallenges. It shows the joined list in the
 * grid, records its row count for sizing the search, and then always requests page 1 of the
 * unfiltered search with pagination.
 */
package velrato.android.virtuagym.ui.challenge;

import android.database.Cursor;

import velrato.android.virtuagym.task.ApiRequestTask;

/**
 * This callback is used to load all results
 *
 */
final class JoinedChallengesCallback implements ApiRequestTask.ApiCallback {
    final ChallengeGridFragment fragment;

    JoinedChallengesCallback(ChallengeGridFragment challengeGridFragment) {
        this.fragment = challengeGridFragment;
    }

    @Override
    public final void onCursorLoaded(Cursor cursor) {
        this.fragment.challengeAdapter.changeCursor(cursor);
        // Has to be set before getSearchUrl runs on the next line, which derives max_results from
        // it.
        this.fragment.resultCount = cursor.getCount();
        this.fragment.loadChallenges(this.fragment.getSearchUrl("", 1), false, true);
    }
}
