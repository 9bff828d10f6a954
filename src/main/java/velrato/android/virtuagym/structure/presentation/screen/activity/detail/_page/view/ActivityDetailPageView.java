/*
 * Lets the detail page presenter read the page's arguments (local id, read-only flag,
 * weights-editable flag). Through it the presenter also switches the video, metadata and weights
 * between read-only and editable display.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;

/**
 * The activity detail page as its presenter drives it.
 */
public interface ActivityDetailPageView {

    long getActivityLocalId();

    boolean isReadOnly();

    boolean areWeightsEditable();

    void showVideo(ActivityInfo activityInfo);

    void showMetadata(ActivityInfo activityInfo);

    void showMetadataReadOnly();

    void showMetadataEditable();

    void showWeightsEditable();

    void showWeightsReadOnly();
}
