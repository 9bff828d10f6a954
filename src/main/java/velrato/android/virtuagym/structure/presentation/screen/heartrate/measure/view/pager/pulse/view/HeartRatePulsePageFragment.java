package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.support.v4.app.Fragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.HeartRatePulsePresenter;

/**
 * What the component injects into a HeartRatePulsePageFragment; nothing reads it yet.
 */
public class HeartRatePulsePageFragment extends Fragment {
    HeartRatePulsePresenter heartRatePulsePresenter;
}
