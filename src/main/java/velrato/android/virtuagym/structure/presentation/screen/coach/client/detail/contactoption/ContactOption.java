/*
 * Lists the ways a coach can contact a client. Each option carries the string resource id of its
 * display label, which getNameResId returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.contactoption;

import velrato.android.virtuagym.pro.ptn.R;

public enum ContactOption {

CALL(R.string.message_option_call), EMAIL(R.string.message_option_email), TEXT(R.string.message_option_text), WHATSAPP(R.string.message_option_whatsapp);
private final int mNameResId;
ContactOption(int nameResId) {
        mNameResId = nameResId;
    }

    public final int getNameResId() {
        return mNameResId;
    }
}
