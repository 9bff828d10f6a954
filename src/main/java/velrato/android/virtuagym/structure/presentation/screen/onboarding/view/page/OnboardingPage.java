package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import android.support.v4.app.Fragment;

/**
 * A page of the first-run introduction.
 */
public class OnboardingPage extends Fragment {
}
