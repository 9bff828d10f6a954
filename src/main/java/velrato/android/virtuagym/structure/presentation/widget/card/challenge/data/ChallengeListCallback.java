/*
 * Collects challenge rows from a cursor returned by an API request and hands them to the card's
 * listener as a list of zero to two entries, kept in row order.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.data;

import android.database.Cursor;

import velrato.android.virtuagym.task.ApiRequestTask;
import velrato.android.virtuagym.db.ChallengeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the loaded cursor into a list of at most the first two challenges and hands it to the listener.
 */
public final class ChallengeListCallback implements ApiRequestTask.ApiCallback {
    final ChallengeDataSource.Listener listener;
    final ChallengeDataSource dataSource;

    public ChallengeListCallback(ChallengeDataSource dataSource, ChallengeDataSource.Listener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public final void onCursorLoaded(Cursor c) {
        ChallengeDataSource.Listener challengeListener = listener;
        List challenges = new ArrayList<>();
        // moveToPosition returns false for a missing row, so an empty cursor gives an empty list,
        // one row gives one entry, and rows beyond index 1 are skipped.
        if (c.moveToPosition(0)) {
            challenges.add(new ChallengeInfo().fromCursor(c));
        }
        if (c.moveToPosition(1)) {
            challenges.add(new ChallengeInfo().fromCursor(c));
        }
        challengeListener.onChallengesLoaded(challenges);
    }
}
