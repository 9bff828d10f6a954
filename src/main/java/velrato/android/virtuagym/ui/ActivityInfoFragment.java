package velrato.android.virtuagym.ui;

import android.support.v4.app.Fragment;
import velrato.android.common.structure.presentation.image.ImageLoader;

/**
 * What the component injects into a ActivityInfoFragment; nothing reads it yet.
 */
public class ActivityInfoFragment extends Fragment {
    ImageLoader imageLoader;
}
