/*
 * Posts to the challenge's join or leave endpoint off the main thread. On failure it logs the
 * ApiException and returns false. Only a successful join reaches the listener; a leave, or any
 * failure, ends silently.
 */
package velrato.android.virtuagym.task;

import android.os.AsyncTask;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.logging.CrashReporter;

/**
 * Joins (or, with join false, leaves) a challenge; listener hears of a done join.
 */
public class JoinChallengeTask extends AsyncTask<Void, Void, Boolean> {

    public interface Listener {
        void onChallengeJoined();
    }

    /**
     * Set this before execute, or a successful join goes unreported.
     */
    public Listener listener;
    private final int challengeId;
    private final boolean join;

    public JoinChallengeTask(int challengeId, boolean join) {
        this.challengeId = challengeId;
        this.join = join;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // For challenge 7 with join true, the path passed to buildUrl is "challenge/7/join".
            // The response body is not read.
            new ApiClient().post(AppConfig.urlBuilder.buildUrl("challenge/" + challengeId + (join ? "/join" : "/leave"), 0), null);
            return true;
        } catch (ApiException e) {
            CrashReporter.logException(e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // A done leave also skips the listener, because join must be true.
        if (done && join && listener != null) {
            listener.onChallengeJoined();
        }
    }
}
