package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;

/**
 * What the component injects into a HeartRatePulsePresenter; nothing reads it yet.
 */
public class HeartRatePulsePresenter {
    HeartRateMeasureBus heartRateMeasureBus;
    UserProfile2 userProfile;
    Preferences preferences;
}
