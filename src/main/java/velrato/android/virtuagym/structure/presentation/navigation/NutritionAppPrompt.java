/*
 * Decides where a request for nutrition leads. Non-branded or pro users are sent to the separate
 * food tracker package, with a one-time prompt the first time. Branded non-pro users get a message
 * whose positive button opens the become-pro screen through Navigator. Whether the prompt was
 * shown is kept in the "usersettings.prompted_nutritionapp_launch" boolean, so later calls open
 * the package directly. The fields are package-private and set by NutritionAppPromptFactory before
 * show is called.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import android.app.Dialog;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.dialog.prompt.PromptDialog;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

import mobidapt.android.common.util.PackageUtils;

public final class NutritionAppPrompt {
    ExternalIntentLauncher navigator;
    Preferences stringResolver;
    DialogFactory dialogFactory;
    Navigator navigation;
    Activity activity;

    public final void show() {
        // Non-branded apps always take this branch, branded apps only for pro users; branded
        // non-pro users fall through to the become-pro message.
        if (!Virtuagym.settings.isBrandedApp() || Virtuagym.settings.isPro()) {
            // isInstalled only picks the button label; tapping the button calls openPackage either
            // way.
            boolean isInstalled = PackageUtils.isPackageInstalled(this.activity, "velrato.virtuagym.foodtracker");
            if (AppConfig.Analytics.getBoolean("usersettings.prompted_nutritionapp_launch", false)) {
                this.navigator.openPackage("velrato.virtuagym.foodtracker");
                return;
            }
            // The flag is saved before the prompt appears, so even a dismissed prompt counts and
            // the next call opens the package directly.
            AppConfig.Analytics.putBoolean("usersettings.prompted_nutritionapp_launch", true);
            String string = this.stringResolver.getString(R.string.dialog_nutritionapp_prompt_launch);
            int i = isInstalled ? R.string.dialog_button_nutritionapp_launch : R.string.dialog_button_nutritionapp_install;
            PromptDialog promptDialog = new PromptDialog(this.activity, string, i);
            promptDialog.buttonListener = new BaseDialog.ButtonClickListener() {
                @Override
                public final void onClick(Dialog dialog) {
                    navigator.openPackage("velrato.virtuagym.foodtracker");
                }
            };
            promptDialog.show();
            return;
        }
        String appName = this.stringResolver.getString(R.string.app_name);
        String message = this.stringResolver.getFormattedString(R.string.dialog_text_nutrition_branded_not_pro, appName);
        MessageDialog messageDialog = this.dialogFactory.createMessageDialog("", message);
        messageDialog.positiveListener = new BaseDialog.ButtonClickListener() {
            @Override
            public final void onClick(Dialog dialog) {
                navigation.openBecomePro();
            }
        };
        messageDialog.show();
    }
}
