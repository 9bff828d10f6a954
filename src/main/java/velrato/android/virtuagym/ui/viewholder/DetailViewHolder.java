/*
 * Binds a social-update card that adds a large detail image, a title and a body text on top of the
 * common fields filled by SocialUpdateViewHolder.bind.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;

public final class DetailViewHolder extends SocialUpdateViewHolder {

    public ImageView image;
    public TextView text;
    public TextView title;

    public DetailViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        image = (ImageView) itemView.findViewById(R.id.detail_image);
        title = (TextView) itemView.findViewById(R.id.detail_title);
        text = (TextView) itemView.findViewById(R.id.detail_text);
    }

    @Override
    public final void bind(SocialUpdate update, Activity activity, boolean linkify) {
        super.bind(update, activity, linkify);

        // The image path gets the "stream/detailimagexl" prefix through Virtuagym.buildImageUrl
        // and is fitted to the ImageView's size.
        String url = Virtuagym.buildImageUrl("stream/detailimagexl", update.detailImage);
        ImageLoader imageLoader = new ImageLoader(activity);
        imageLoader.load(url)
                .fit()
                .into(this.image);

        // A null title or text is set as an empty string, so a recycled holder never keeps the
        // previous update's values.
        if (update.detailTitle != null) {
            this.title.setText(update.detailTitle);
        } else {
            this.title.setText("");
        }

        if (update.detailText != null) {
            this.text.setText(update.detailText);
        } else {
            this.text.setText("");
        }
    }
}
