/*
 * Binds a social-update card whose only extra content is the update's detailText, shown in the
 * highlighted_text view after the base bind fills the common fields.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;

public final class HighlightedTextViewHolder extends SocialUpdateViewHolder {

    public TextView text;

    public HighlightedTextViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        text = (TextView) itemView.findViewById(R.id.highlighted_text);
    }

    @Override
    public final void bind(SocialUpdate update, Activity activity, boolean linkify) {
        super.bind(update, activity, linkify);
        text.setText(update.detailText);
    }
}
