/*
 * Schedules a new sync three seconds after it is called, on the Looper of the calling thread. The
 * delayed task clears pendingReconnect before calling syncDevice, so later connected emissions do
 * not send the device name again.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.os.Handler;

import rx.functions.Action1;

public final class ReconnectCallback implements Action1 {

    final GoSettingController controller;

    public ReconnectCallback(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        int timeout = 3000;
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                controller.presenter.pendingReconnect = false;
                controller.presenter.syncDevice();
            }
        }, timeout);
    }
}
