package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.data.ChallengeDataSource;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;

public final class ChallengeCardPresenter {
    // Dependencies
    public ChallengeDataSource dataSource;
    public Navigator navigator;
    Preferences resources;

    public ChallengeCard card;

    /**
     * Ids opened when the first or second challenge row is tapped. They stay 0 until something
     * sets them.
     */
    public int challenge1Id;
    public int challenge2Id;

    /**
     * Updates the title of the card, appending the passed count when it is positive.
     *
     * @param numberOfWorkouts The count to show in the title
     */
    public final void updateCardTitle(int numberOfWorkouts) {
        // For zero or a negative count the suffix stays empty, so the title ends in a trailing
        // space. For 3 the title becomes the card title followed by " (3)".
        String title = "";
        if (numberOfWorkouts > 0) {
            title = "(" + numberOfWorkouts + ")";
        }
        title = resources.getString(R.string.challenges_card_title) + " " + title;
        card.setCardTitle(title);
    }
}
