package stubs.server;

import org.junit.rules.ExternalResource;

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
}
