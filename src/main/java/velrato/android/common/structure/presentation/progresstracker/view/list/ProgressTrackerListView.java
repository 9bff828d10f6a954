/*
 * The operations the list presenter calls on its screen: switching between an empty state and the
 * entries, entering and leaving edit mode, row selection and the edit button.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

/**
 * The list tab, as its presenter drives it.
 */
public interface ProgressTrackerListView {

    void showNoDataView();

    void hideNoDataView();

    void showList();

    void hideList();

    void showEntries(List<BodyMetric> entries, BodyMetricDefinition definition);

    void startEditMode();

    boolean stopEditMode();

    void enableSelection();

    void disableSelection();

    void showEditButton();

    void hideEditButton();
}
