/*
 * List tab of the progress tracker. onCreate injects a presenter and an adapter through the
 * progress tracker component, then makes the presenter the adapter's listener. The getters hand
 * both to the shared base list fragment.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list;

import android.os.Bundle;

import velrato.android.common.structure.presentation.progresstracker.presenter.list.ProgressTrackerListPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListAdapter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

/**
 * The progress tracker's list tab.
 */
public class ProgressTrackerListFragment extends BaseProgressTrackerListFragment {

    ProgressTrackerListPresenter presenter;
    ProgressTrackerListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressTrackerFragment.buildComponent(getActivity()).inject(this);
        // Must follow inject(), since both fields are null before it; afterwards the adapter
        // reports to the same presenter that getPresenter returns.
        adapter.listener = presenter;
    }

    @Override
    public ProgressTrackerListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ProgressTrackerListAdapter getAdapter() {
        return adapter;
    }
}
