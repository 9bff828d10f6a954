/*
 * Shows a text-only post in a highlighted view. bind fills the shared card through the base
 * holder, then puts item.text in its own view. The adapter gives this type only to items with
 * non-null text and no activity previews or image ids.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * {@link SocialUpdateViewHolder} to display user posts with highlighted text
 */
public final class HighlightedTextViewHolder extends SocialUpdateViewHolder {

    public TextView highlightedText;

    public HighlightedTextViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        highlightedText = (TextView) itemView.findViewById(R.id.highlighted_text);
    }

    @Override
    public void bind(SocialUpdateItem item, Activity activity, boolean showComments) {
        super.bind(item, activity, showComments);
        highlightedText.setText(item.text);
    }
}
