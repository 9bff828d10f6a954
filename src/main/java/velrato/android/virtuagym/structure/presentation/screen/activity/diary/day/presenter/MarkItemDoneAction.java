/*
 * Rx callback that receives a DiaryDayItem, has the presenter's view show it as done, then reloads
 * the presenter's items.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import rx.functions.Action1;

public final class MarkItemDoneAction implements Action1 {
    final DayPresenter presenter;

    public MarkItemDoneAction(DayPresenter activityListPresenter) {
        this.presenter = activityListPresenter;
    }

    @Override
    public final void call(Object obj) {
        // Any other argument type throws ClassCastException here.
        DiaryDayItem it = (DiaryDayItem) obj;
        this.presenter.view.updateItem(it);
        this.presenter.loadItems();
    }
}
