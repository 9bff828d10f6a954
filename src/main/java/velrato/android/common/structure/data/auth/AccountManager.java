package velrato.android.common.structure.data.auth;

import rx.Observable;
import velrato.android.common.AppConfig;
import velrato.android.virtuagym.structure.domain.cleanup.SyncOrchestrator;

/**
 * The signed-in account. Signing in is the access screen's; logout runs the orchestrator's cleanup
 * tasks on the subscribing thread, which also forget the user id and credentials.
 */
public final class AccountManager implements Authenticator {

    private final SyncOrchestrator orchestrator;

    public AccountManager(SyncOrchestrator orchestrator) {
        this.orchestrator = orchestrator;
    }

    /** Emits how the signed-in user signed in (AUTH_TYPE_NONE when nobody is). */
    @Override
    public Observable authenticate() {
        return Observable.just(AuthType.ofString(AppConfig.settings.getAuthType()));
    }

    @Override
    public Observable logout() {
        return orchestrator.cleanup();
    }
}
