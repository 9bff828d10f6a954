/*
 * Binds a social-update card with one large image and reports taps on it to an optional
 * ImageClickListener.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.support.design.R;
import android.view.View;
import android.widget.ImageView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;

public final class ImageViewHolder extends SocialUpdateViewHolder {

    public ImageView image;
    public ImageClickListener imageClickListener;

    public interface ImageClickListener {
        void onImageClick(String highresUrl);
    }

    public ImageViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        image = (ImageView) itemView.findViewById(R.id.image);
    }

    @Override
    public final void bind(final SocialUpdate update, Activity activity, boolean linkify) {
        super.bind(update, activity, linkify);

        String url = Virtuagym.buildImageUrl("stream/imagexl", update.image);
        ImageLoader imageLoader = new ImageLoader(activity);
        imageLoader.load(url)
                .fit()
                .into(image);

        // A new click listener replaces the previous one on every bind. It reads
        // imageClickListener at click time, so the listener may be assigned after bind.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    // The callback receives update.image as stored on the update, not the URL
                    // built above.
                    imageClickListener.onImageClick(update.image);
                }
            }
        });
    }

}
