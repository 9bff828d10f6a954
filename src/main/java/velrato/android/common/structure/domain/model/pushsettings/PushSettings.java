package velrato.android.common.structure.domain.model.pushsettings;

import java.util.Map;

/**
 * Represents a user's push settings (which pushes [s]he wants to receive and which ones to ignore).
 */
public final class PushSettings {

  /**
   * Currently active push settings.
   */
  public Map<PushType, Boolean> settings;

  /**
   * The map is stored as given; nothing is filled in for types missing from it.
   */
  public PushSettings(Map<PushType, Boolean> settings) {
    this.settings = settings;
  }

  /**
   * Returns null for a type absent from the map, so callers must handle three states, not just
   * true and false. A null map throws here.
   */
  public Boolean getSetting(PushType pushType) {
    return settings.get(pushType);
  }

  /**
   * Enum that represents all available push types. toString() returns the key of the push type.
   */
  public enum PushType {
    ADD_NUTRITION_EXERCISE_CALORIES("add_nutrition_exercise_calories"),
    PUSH_SOCIAL_PROFILE_REACTION("push_social_profile_reaction"),
    PUSH_SOCIAL_NEW_FOLLOWER("push_social_new_follower"),
    PUSH_SOCIAL_PRIVATE_MESSAGE("push_social_private_message"),
    PUSH_SOCIAL_ACHIEVEMENT("push_social_achievement"),
    PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT("push_social_comment_after_group_comment"),
    PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT("push_social_comment_after_blog_comment"),
    PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG("push_social_comment_after_group_msg"),
    PUSH_SOCIAL_COMMENT_AFTER_BLOG("push_social_comment_after_blog"),
    PUSH_SOCIAL_NEW_GROUP_MSG("push_social_new_group_msg"),
    PUSH_SOCIAL_LIKES("push_social_likes"),
    PUSH_SCHEDULE_EVENT_BOOKING("push_schedule_event_booking");

    private final String mName;

    PushType(String name) {
      mName = name;
    }

    @Override
    public String toString() {
      return mName;
    }

  }

}
