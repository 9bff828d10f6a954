/*
 * Stand-in for the Facebook SDK's CallbackManager (Facebook sign-in is not rebuilt here). No
 * Facebook login runs, so no request code belongs to it: it takes no result.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** True when the result was a Facebook one and was handled. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
