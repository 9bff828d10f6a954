/*
 * Builds one analytics event from an AppEventType plus string tags: callers add the default app
 * tags, the user tags or their own, and toString gives the event's name.
 */
package velrato.android.virtuagym.structure.support.analytics.event;

import android.os.Build;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.support.analytics.type.AppEventType;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An app life-cycle event with the tags that describe the app and its user.
 */
public final class AppEvent {
    public final AppEventType type;
    /**
     * LinkedHashMap keeps the tags in the order they were first added.
     */
    public final Map<String, String> tags = new LinkedHashMap<>();

    public AppEvent(AppEventType type) {
        this.type = type;
    }

    public void addTag(String key, String value) {
        // An existing key keeps its position but takes the new value.
        tags.put(key, value);
    }

    public void addDefaultTags() {
        addTag("platform", "android");
        addTag("os_version", Build.VERSION.RELEASE);
        addTag("app_version", Virtuagym.getVersionName());
    }

    public void addUserTags() {
        addTag("user_id", String.valueOf(AppConfig.getUserId()));
        addTag("pro", String.valueOf(AppConfig.settings.isPro()));
    }

    @Override
    public String toString() {
        // For example, INSTALL gives "app_install". Locale.ROOT keeps the lowercasing the same on
        // every device locale.
        return "app_" + type.name().toLowerCase(Locale.ROOT);
    }
}
