package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.ui.profile.UserProfile;

/**
 * A challenge participant's profile: the member's posts (argument "user_id"), as UserProfile.
 */
public class ChallengeUserProfile extends UserProfile {
}
