/*
 * Confirm dialog whose banner sends the user either to the connection overview screen or to an
 * external web page. The choice depends only on whether a non-empty shop link is stored in the app
 * preferences.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.AppConfig;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentManagerHolder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

public class NeoHealthOnyxUnitPickerDialog extends ConfirmDialog {

    /**
     * Kept so onBannerClicked can reach this activity's fragment manager to swap in the connection
     * overview.
     */
    private FragmentActivity mActivity;

    public NeoHealthOnyxUnitPickerDialog(FragmentActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void injectViews() {
        // The base views are bound first, then ButterKnife runs the generated injector that wires
        // the banner click.
        super.injectViews();
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_ok_cancel_neo_health_onyx;
    }

    @OnClick (R.id.neo_health_banner)
    public void onBannerClicked() {
        String link = AppConfig.prefs.getString("primary_club.neo_health_affiliate_club_shop_link", null);
        // A missing (null) or empty preference value falls through to the fixed URL; when the link
        // is present, only its presence is checked and the link text itself is not used here.
        if (!TextUtils.isEmpty(link)) {
            FragmentManagerHolder fragmentManagerHolder = new FragmentManagerHolder(mActivity);
            ConnectionOverviewFragment fragment = new ConnectionOverviewFragment();
            FragmentTransaction transaction = fragmentManagerHolder.fragmentManager.beginTransaction()
                    .replace(R.id.content, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // The back-stack entry is named after the fragment class, so pressing back returns to
            // the screen that was showing before.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            // commit throws IllegalStateException once the activity has saved its state; catching
            // it keeps the click from crashing, and the dialog is still dismissed afterwards.
            try {
                transaction.commit();
            } catch (IllegalStateException e) {
                // The transaction is dropped when the activity state is already saved
            }
            dismiss();
        } else {
            // In this branch the dialog stays open behind the opened URL.
            ExternalIntentLauncher.openUrl(getContext(), getContext().getString(R.string.neo_health_onyx_banner_url));
        }
    }
}
