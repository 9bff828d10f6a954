/*
 * Forwards each sync progress value, cast to Integer, to the current progress dialog. Values that
 * arrive before prepareSync has created one are dropped by the null check.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import rx.functions.Action1;

public final class ProgressCallback implements Action1 {

    final GoSettingController controller;

    public ProgressCallback(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        Integer syncProgress = (Integer) o;
        if (controller.neoHealthListener != null) {
            controller.neoHealthListener.updateProgress(syncProgress);
        }
    }
}
