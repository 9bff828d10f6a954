/*
 * Fetches the ranking of one challenge under a filter and parses it as a list of RankedUser with
 * Gson. On a failed request it logs the error and returns null; onPostExecute then skips the
 * listener, so the caller gets no call at all.
 */
package velrato.android.virtuagym.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.db.RankedUser;

/**
 * Loads a challenge's ranking under a filter (in_progress, ranking, buddies_progress,
 * buddies_finished). The listener hears only of a loaded ranking.
 */
public class LoadRankingTask extends AsyncTask<Void, Void, List<RankedUser>> {

    public interface OnRankingLoadedListener {
        void onRankingLoaded(List<RankedUser> rankedUsers);
    }

    /**
     * Called without a null check, so a non-null listener must be passed in.
     */
    private final OnRankingLoadedListener listener;
    private final int challengeId;
    private final String filter;

    public LoadRankingTask(OnRankingLoadedListener listener, int challengeId, String filter) {
        this.listener = listener;
        this.challengeId = challengeId;
        this.filter = filter;
    }

    @Override
    protected List<RankedUser> doInBackground(Void... voids) {
        try {
            // For challenge 12 and filter "buddies_progress", the path is "challenge/12/ranking"
            // and the extra query part is "filter=buddies_progress".
            return new Gson().fromJson(new ApiClient().get(AppConfig.urlBuilder.buildUrl(
                    "challenge/" + challengeId + "/ranking", 0, "filter=" + filter)).getResult(),
                    new TypeToken<List<RankedUser>>() {
                    }.getType());
        } catch (ApiException e) {
            CrashReporter.logException(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<RankedUser> rankedUsers) {
        // An empty list still reaches the listener; only a failed request, which gives null, is
        // dropped.
        if (rankedUsers != null) {
            listener.onRankingLoaded(rankedUsers);
        }
    }
}
