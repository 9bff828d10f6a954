package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.os.Bundle;

import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

/**
 * The progress tracker's body composition tab.
 */
public class BodyCompositionFragment extends SyncSubscribableFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressTrackerFragment.buildComponent(getActivity()).inject(this);
    }
}
