package velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder;

import android.app.Activity;
import android.support.design.R;
import android.view.View;
import android.widget.ImageView;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;

/**
 * {@link SocialUpdateViewHolder} to display user posts with images
 */
public final class ImageViewHolder extends SocialUpdateViewHolder {

    /**
     * Interface to handle clicks on user post images
     */
    public interface OnImageClickListener {
        /**
         * Callback including the image id that viewers can use to identify the rendered picture
         * @param imageId The id of the image which was clicked. This is NOT the id of the social update item.
         */
        void onImageClick(String imageId);
    }

    public ImageView image;
    public OnImageClickListener imageClickListener;

    public ImageViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        // R here is the design support library's R class, so R.id.image resolves against that
        // class.
        image = (ImageView) itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(final SocialUpdateItem item, Activity activity, boolean showComments) {
        super.bind(item, activity, showComments);

        // The adapter picks this type only when imageId is non-null.
        String imageUrl = Virtuagym.buildImageUrl("stream/imagexl", item.imageId);
        new ImageLoader(activity).load(imageUrl).centerCrop().into(image);

        // The listener is set again on each bind so it captures the current item. Without an
        // imageClickListener, taps do nothing.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(item.imageId);
                }
            }
        });
    }
}
