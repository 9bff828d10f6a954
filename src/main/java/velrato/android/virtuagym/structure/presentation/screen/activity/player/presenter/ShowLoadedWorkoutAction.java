/*
 * The load time is logged as the current time minus presenter.startTimeMillis. The closing tooltip
 * step waits 200 ms and then switches back to the main thread before TrackTooltipsAction touches
 * the view, because delay emits on RxJava's computation scheduler. That subscription joins the
 * presenter's composite, so it is cancelled with the rest.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.CloseOnAnswerListener;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;

/**
 * Handles the loaded workout: picks the cardio or strength view, shows the coach note if there is
 * one, then sets up the tooltip check in TrackTooltipsAction.
 */
public final class ShowLoadedWorkoutAction implements Action1<ActivityInfo> {

    final PlayerPresenter presenter;

    public ShowLoadedWorkoutAction(PlayerPresenter playerpresenter) {
        super();
        presenter = playerpresenter;
    }

    @Override
    public final void call(ActivityInfo activityinfo) {
        // The logged value is elapsed milliseconds: with a start of 1000 and a current time of
        // 1350, it logs "Query time : 350ms".
        com.crashlytics.android.Crashlytics.log((new StringBuilder()).append("Query time : ").append(System.currentTimeMillis() - presenter.startTimeMillis).append("ms").toString());
        presenter.view.setActivityType(activityinfo.model.type);
        // isCardio alone decides the view: any activity that is not cardio gets the strength view.
        if(activityinfo.model.isCardio()) {
            presenter.view.showCardioView();
        } else {
            presenter.view.showStrengthView();
        }
        // The note dialog is built with the shared DialogFactory's context and resources, and its
        // listener is given that same factory.
        if(activityinfo.hasNote()) {
            final String msg = activityinfo.details.note;
            DialogFactory dialogFactory = presenter.dialogs;
            BaseDialog dialog = new MessageDialog(dialogFactory.context, dialogFactory.resources.getString(R.string.dialog_coach_note_title), msg);
            dialog.listener = new CloseOnAnswerListener(dialogFactory);
            presenter.view.showDialog(dialog);
        }
        // The Integer payload 0 carries no meaning; TrackTooltipsAction ignores its argument.
        presenter.subscriptions.add(Observable.just(Integer.valueOf(0)).delay(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackTooltipsAction(presenter), new ErrorLogger()));
    }
}
