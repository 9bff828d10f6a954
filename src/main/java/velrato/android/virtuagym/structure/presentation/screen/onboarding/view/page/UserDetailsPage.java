package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

/**
 * What the component injects into a UserDetailsPage; nothing reads it yet.
 */
public class UserDetailsPage extends OnboardingPage {
    UserProfile2 userProfile;
    BodyMetricRepository bodyMetricRepository;
    BodyMetricCreator bodyMetricCreator;
    BodyMetricDefinitionRepository bodyMetricDefinitionRepository;
    AnalyticsTracker analyticsTracker;
}
