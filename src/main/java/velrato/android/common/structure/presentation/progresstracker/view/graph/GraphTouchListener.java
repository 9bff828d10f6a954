package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.MotionEvent;

/**
 * Touches on the progress tracker's chart.
 */
public interface GraphTouchListener {

    void onTouchMoved(MotionEvent event);

    void onNothingSelected();

    void onTouchEnded();
}
