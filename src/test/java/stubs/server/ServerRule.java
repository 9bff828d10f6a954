package stubs.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import velrato.android.common.AppConfig;

/**
 * Starts the server replacement on a free port of 127.0.0.1, points the app's base URL at it and
 * signs in as its user 1 (Anna).
 */
public class ServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Exception {
        server = new StubServer();
        AppConfig.settings.setString("app.base_url", "http://127.0.0.1:" + server.start(0));
        AppConfig.settings.setInt("profile.user_id", 1);
        AppConfig.settings.setString("profile.api_key", "key-anna");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the service the app started next (such as the sync), as Android would; null when none was started. */
    public static Intent runStartedService() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (intent != null) {
            Method onHandleIntent = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
            onHandleIntent.setAccessible(true);
            onHandleIntent.invoke(Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(IntentService.class), intent).create().get(), intent);
        }
        return intent;
    }
}
