package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view;

import android.support.v4.app.Fragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter.HeartRateGraphPresenter;

/**
 * What the component injects into a HeartRateGraphPageFragment; nothing reads it yet.
 */
public class HeartRateGraphPageFragment extends Fragment {
    HeartRateGraphPresenter heartRateGraphPresenter;
}
