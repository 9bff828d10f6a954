package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.support.v7.app.AppCompatActivity;

/**
 * The first-run introduction; nothing opens it yet.
 */
public class OnboardingActivity extends AppCompatActivity {
}
