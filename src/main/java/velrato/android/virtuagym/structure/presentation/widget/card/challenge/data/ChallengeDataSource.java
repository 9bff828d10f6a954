package velrato.android.virtuagym.structure.presentation.widget.card.challenge.data;

import java.util.List;

import velrato.android.common.structure.domain.UserProfile2;

/**
 * Where the challenge card's challenges come from: those joined by the user it acts for.
 */
public final class ChallengeDataSource {

    /** Hears of the joined challenges (ChallengeInfo, at most the first two). */
    public interface Listener {
        void onChallengesLoaded(List challenges);
    }

    public UserProfile2 userDetails;
}
