package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;

/**
 * What the component injects into a HeartRateGraphPresenter; nothing reads it yet.
 */
public class HeartRateGraphPresenter {
    HeartRateMeasureBus heartRateMeasureBus;
    UserProfile2 userProfile;
}
