/*
 * Shows a post with a detail image, title and text. After the base holder fills the shared card,
 * bind loads the detail image, centre-cropped, from a URL built from detailImageId, then sets the
 * title and text. The adapter picks this holder when an item has no activity previews and no
 * imageId but does have a detailImageId.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * {@link SocialUpdateViewHolder} to display user posts with a detail image, title and text
 */
public final class DetailsViewHolder extends SocialUpdateViewHolder {

    public ImageView detailImage;
    public TextView detailTitle;
    public TextView detailText;

    public DetailsViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        detailImage = (ImageView) itemView.findViewById(R.id.detail_image);
        detailTitle = (TextView) itemView.findViewById(R.id.detail_title);
        detailText = (TextView) itemView.findViewById(R.id.detail_text);
    }

    @Override
    public void bind(SocialUpdateItem item, Activity activity, boolean showComments) {
        super.bind(item, activity, showComments);

        // When the adapter chose this type, detailImageId is non-null here.
        String imageUrl = Virtuagym.buildImageUrl("stream/detailimagexl", item.detailImageId);
        new ImageLoader(activity).load(imageUrl).centerCrop().into(detailImage);

        // A null title or text is set to empty instead of being skipped, so a recycled holder
        // never keeps the previous item's words.
        if (item.title != null) {
            detailTitle.setText(item.title);
        } else {
            detailTitle.setText("");
        }

        if (item.text != null) {
            detailText.setText(item.text);
        } else {
            detailText.setText("");
        }
    }
}
