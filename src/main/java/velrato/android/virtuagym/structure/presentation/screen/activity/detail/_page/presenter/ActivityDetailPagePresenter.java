/*
 * Drives one page of the activity detail screen. loadActivity pushes an activity into the view and
 * picks the edit modes for its metadata and weights from the view's own flags.
 * ActivityDataSubscriber receives changed activity info, which the page fragment feeds it from
 * cardio data events, and saves it through the repository. view, dependencies and the widget
 * fields are public and set from outside. subscriptions collects the page's running subscriptions
 * so the fragment can cancel them together.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import velrato.android.common.structure.data.observable.ErrorLoggingSubscriber;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

public final class ActivityDetailPagePresenter {
    public ActivityDetailPageView view;

    public ActivityDetailDependencies dependencies;
    public CardioDataEvents cardioWidget;
    public StrengthDataEvents strengthWidget;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    final void loadActivity(ActivityInfo activityInfo) {
        // The activity is handed to the metadata view first, and the two checks below then set its
        // metadata and weight modes independently.
        view.showMetadata(activityInfo);
        if (this.view.isReadOnly()) {
            view.showMetadataReadOnly();
        } else {
            view.showMetadataEditable();
        }
        if (this.view.areWeightsEditable()) {
            view.showWeightsEditable();
        } else {
            view.showWeightsReadOnly();
        }
    }

    public final class ActivityDataSubscriber implements rx.functions.Action1 {
        @Override
        public final void call(Object o) {
            ActivityInfo activityInfo = (ActivityInfo)o;
            // Only the activity inside the info is saved. The update result arrives on the main
            // thread, and any error is handled by ErrorLoggingSubscriber.
            dependencies.repository.update(activityInfo.activity).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ErrorLoggingSubscriber());
        }
    }
}
