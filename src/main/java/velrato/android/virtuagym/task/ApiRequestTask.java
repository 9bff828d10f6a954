package velrato.android.virtuagym.task;

import android.database.Cursor;
import android.os.AsyncTask;

import com.google.gson.Gson;

import java.util.Arrays;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;

/**
 * Loads a list of challenges from the server into table challenge, then hands back all its rows.
 * A paginated request adds to the stored rows, any other replaces them; when the request fails
 * the stored rows come back unchanged. The callers show their own progress.
 */
public class ApiRequestTask extends AsyncTask<Void, Void, Cursor> {

    public interface ApiCallback {
        void onCursorLoaded(Cursor cursor);
    }

    private final String url;
    private final boolean paginate;
    private final ApiCallback callback;

    public ApiRequestTask(String url, boolean showProgress, boolean paginate, ApiCallback callback) {
        this.url = url;
        this.paginate = paginate;
        this.callback = callback;
    }

    @Override
    protected Cursor doInBackground(Void... voids) {
        VelratoDatabaseHelper helper = Virtuagym.databaseHelper;
        try {
            ChallengeInfo[] challenges = new Gson().fromJson(new ApiClient().get(url).getResult(), ChallengeInfo[].class);
            if (!paginate) {
                helper.getWritableDatabase().delete("challenge", null, null);
            }
            // The joined list leaves out the challenges the server excludes from it.
            helper.saveChallenges(Arrays.asList(challenges), url.contains("challenge/joined"));
        } catch (ApiException e) {
            CrashReporter.logException(e);
        }
        return helper.getReadableDatabase().query("challenge", null, null, null, null, null, "_id");
    }

    @Override
    protected void onPostExecute(Cursor cursor) {
        callback.onCursorLoaded(cursor);
    }
}
