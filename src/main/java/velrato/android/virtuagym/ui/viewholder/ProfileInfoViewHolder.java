package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.image.ImageLoader;

/**
 * What the component injects into a ProfileInfoViewHolder; nothing reads it yet.
 */
public class ProfileInfoViewHolder extends RecyclerView.ViewHolder {
    UserProfile2 userProfile;
    ImageLoader imageLoader;

    public ProfileInfoViewHolder(View itemView) {
        super(itemView);
    }
}
