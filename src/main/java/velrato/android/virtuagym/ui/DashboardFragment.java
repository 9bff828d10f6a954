package velrato.android.virtuagym.ui;

import velrato.android.common.ui.BaseFragment;

/**
 * A dashboard page; nothing shows it yet.
 */
public class DashboardFragment extends BaseFragment {
}
