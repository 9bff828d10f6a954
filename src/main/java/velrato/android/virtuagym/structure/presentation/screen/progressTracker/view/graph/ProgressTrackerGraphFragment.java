/*
 * Graph tab of the progress tracker, built on the shared graph fragment. onCreate fills presenter
 * and colorProvider through the progress tracker component, and onViewCreated then paints the
 * chart's line, fill and points in one colour.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import android.os.Bundle;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ProgressTrackerGraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

/**
 * The progress tracker's graph tab, drawn in the brand colour.
 */
public class ProgressTrackerGraphFragment extends BaseProgressTrackerGraphFragment {

    ProgressTrackerGraphPresenter presenter;
    ColorProvider colorProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated and getPresenter, which read the injected fields.
        ProgressTrackerFragment.buildComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        // Called first, so the base fragment's setup runs before the colours are applied to the
        // inherited chart.
        super.onViewCreated(view, savedInstanceState);
        // The colour is read once, and the same value goes to all three chart parts.
        int color = colorProvider.getColor();
        chart.setLineColor(color);
        chart.setFillColor(color);
        chart.setPointColor(color);
    }

    @Override
    public ProgressTrackerGraphPresenter getPresenter() {
        return presenter;
    }
}
