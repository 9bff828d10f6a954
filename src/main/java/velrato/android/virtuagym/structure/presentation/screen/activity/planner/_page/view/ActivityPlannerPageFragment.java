package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view;

import android.support.v4.app.Fragment;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter;

/**
 * What the component injects into a ActivityPlannerPageFragment; nothing reads it yet.
 */
public class ActivityPlannerPageFragment extends Fragment {
    ActivityPlannerPagePresenter activityPlannerPagePresenter;
    ImageLoader imageLoader;
}
