package velrato.android.common.structure.data.api.authentication;

import velrato.android.common.AppConfig;

/**
 * Adds the signed-in user's credentials to a request: the api key the server gave at sign-in,
 * stored as "profile.api_key". CrashReporter strips it from logged messages.
 */
public class Authentication {

    public String authenticate(String url) {
        String separator = !url.contains("?") ? "?" : url.endsWith("?") || url.endsWith("&") ? "" : "&";
        return url + separator + "api_key=" + AppConfig.analytics.getString("profile.api_key", "");
    }
}
