/*
 * Receives the challenge list from ChallengeDataSource and writes it onto the presenter's card.
 * The title count goes through the presenter, the ids of the shown challenges are stored on the
 * presenter, and the card's views are filled and shown or hidden directly. Entries are cast to
 * ChallengeInfo, so the first two places of the list must hold that type.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import android.view.View;

import java.util.List;

import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.data.ChallengeDataSource;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;

/**
 * Shows the loaded challenges on the card: a row each for the first two, the no-content view when
 * there is none, and the count in the title.
 */
public final class ChallengeListener implements ChallengeDataSource.Listener {
    private final ChallengeCardPresenter presenter;

    public ChallengeListener(ChallengeCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChallengesLoaded(List challenges) {
        ChallengeCard card = presenter.card;
        // The title uses the full count, so a list of 5 shows 5 even though at most two rows
        // appear.
        presenter.updateCardTitle(challenges.size());
        card.mNoContentView.setVisibility(challenges.isEmpty() ? View.VISIBLE : View.GONE);
        if (challenges.isEmpty()) {
            // The second row is hidden as well, by the final showRow call.
            card.hideChallenge1();
        } else {
            ChallengeInfo first = (ChallengeInfo) challenges.get(0);
            // Stored on the presenter together with the name, so the presenter knows which
            // challenge the first row shows.
            presenter.challenge1Id = first.id;
            card.setChallenge1Name(first.name);
            card.setChallenge1Progress(first.progress);
            showRow(card.mChallenge1Name, card.mChallenge1ProgressText, card.mChallenge1ProgressBar, true);
        }
        if (challenges.size() > 1) {
            ChallengeInfo second = (ChallengeInfo) challenges.get(1);
            presenter.challenge2Id = second.id;
            card.setChallenge2Name(second.name);
            card.setChallenge2Progress(second.progress);
        }
        // Runs for every list size, so a second row left over from an earlier, longer list is
        // hidden once only one challenge remains.
        showRow(card.mChallenge2Name, card.mChallenge2ProgressText, card.mChallenge2ProgressBar, challenges.size() > 1);
    }

    /**
     * Switches a row's three views together; GONE means a hidden row takes no space.
     */
    private static void showRow(View name, View progressText, View progressBar, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        name.setVisibility(visibility);
        progressText.setVisibility(visibility);
        progressBar.setVisibility(visibility);
    }
}
