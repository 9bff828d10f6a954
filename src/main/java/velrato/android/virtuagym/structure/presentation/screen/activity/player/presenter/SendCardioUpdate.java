/*
 * Runnable that passes the ActivityInfo given at construction to CardioDataEvents.update when it
 * runs. This lets the update be posted to a Handler with a delay.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;

public final class SendCardioUpdate implements Runnable {

    final PlayerPresenter presenter;
    final ActivityInfo info;

    public SendCardioUpdate(PlayerPresenter playerpresenter, ActivityInfo activityinfo) {
        super();
        presenter = playerpresenter;
        info = activityinfo;
    }
    public final void run() {
        CardioDataEvents.update(info);
    }
}
