/*
 * For any emitted value, posts SendStrengthUpdate to run 200 ms later. That runnable forwards the
 * captured ActivityInfo to StrengthDataEvents.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import android.os.Handler;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;

import rx.functions.Action1;

public final class PostStrengthUpdateAction implements Action1 {

    final PlayerPresenter presenter;
    final ActivityInfo info;

    public PostStrengthUpdateAction(PlayerPresenter playerpresenter, ActivityInfo activityinfo) {
        super();

        presenter = playerpresenter;
        info = activityinfo;
    }

    @Override
    public final void call(Object obj) {
        // new Handler() binds to the calling thread's Looper, so call must run on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new SendStrengthUpdate(this), 200L);
    }
}
