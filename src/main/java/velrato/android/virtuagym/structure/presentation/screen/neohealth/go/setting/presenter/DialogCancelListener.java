package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.content.DialogInterface;

/**
 * Cancelling the sync progress dialog stops the sync: its subscriptions end and the band is
 * disconnected.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    final GoSettingController controller;

    public DialogCancelListener(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        controller.presenter.subscriptions.clear();
        controller.presenter.connectionState.disconnect();
    }
}
