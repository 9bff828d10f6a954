package velrato.android.common.structure.data.auth;

import rx.Observable;

/**
 * Authenticate a user using an implementation of this interface.
 */
public interface Authenticator {

    /**
     * The return type is raw, so callers get no type for what it yields.
     */
    Observable authenticate();

    /** Deletes what the account left on the device and signs the user out; emits once done. */
    Observable logout();

}
