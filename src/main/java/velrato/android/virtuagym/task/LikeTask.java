/*
 * Sends one like toggle for a social update or message and copies the server's answer into the
 * SocialUpdate and table socialupdate. Success reaches the listener through onDataChanged. A
 * failure shows a toast and then calls onNothingChanged.
 */
package velrato.android.virtuagym.task;

import android.app.Activity;
import android.content.ContentValues;
import android.os.AsyncTask;
import android.widget.Toast;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.task.listener.PagingListener;

/**
 * Likes an update or message, or takes the like back when the user liked it, then stores the
 * server's like count and state in every stream that holds it.
 */
public class LikeTask extends AsyncTask<Void, Void, Boolean> {

    private final SocialUpdate update;
    private final PagingListener listener;
    private final Activity activity;

    public LikeTask(SocialUpdate update, PagingListener listener, Activity activity) {
        this.update = update;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Messages and updates use different paths. For example, update 15 gives "update/15/like".
        String url = AppConfig.urlBuilder.buildUrl((update.isMessage ? "message/" : "update/") + update.updateId + "/like", 0);
        try {
            ApiClient client = new ApiClient();
            // userLiked 1 means the user already liked it, so the like is deleted; any other value
            // posts a new like.
            ApiResponse response = update.userLiked == 1 ? client.delete(url) : client.post(url, null);
            // The object's count and state come from the response, not from the old values, so the
            // stored row matches the server.
            update.likeCount = response.getResult().getAsJsonObject().get("likeCount").getAsInt();
            update.userLiked = response.getResult().getAsJsonObject().get("userLiked").getAsInt();
        } catch (ApiException e) {
            CrashReporter.logException(e);
            // The row is left unchanged, and the object keeps its old like fields.
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("nr_likes", update.likeCount);
        values.put("user_liked", update.userLiked);
        // The match is on update_id alone, so each stored row of that update is changed, whatever
        // its stream_type.
        Virtuagym.databaseHelper.getWritableDatabase().update("socialupdate", values, "update_id = ?",
                new String[]{String.valueOf(update.updateId)});
        return true;
    }

    @Override
    protected void onPostExecute(Boolean changed) {
        if (changed) {
            listener.onDataChanged();
        } else {
            // The toast needs the activity as context; the listener is told either way.
            Toast.makeText(activity, R.string.api_get_connection_error, Toast.LENGTH_SHORT).show();
            listener.onNothingChanged();
        }
    }
}
