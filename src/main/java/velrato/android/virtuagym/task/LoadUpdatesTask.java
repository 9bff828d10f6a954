package velrato.android.virtuagym.task;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * Loads a page of the social stream under filter and stores it as rows of stream streamId, which
 * is also the id of the user or group a "user" or "group" filter is for; the first page replaces
 * the rows stored before. callback gets the stream's stored rows, also when
 * the request failed, which a snackbar on rootView tells.
 */
public class LoadUpdatesTask extends AsyncTask<Void, Void, Cursor> {

    public interface CursorCallback {
        void onLoaded(Cursor cursor);
    }

    public String filter;
    public int mode;
    public boolean showProgress;
    public CursorCallback callback;
    public SwipeRefreshLayout refreshLayout;

    private final View rootView;
    private final int page;
    private final int streamId;
    private boolean failed;

    public LoadUpdatesTask(View rootView, int page, int streamId) {
        this.rootView = rootView;
        this.page = page;
        this.streamId = streamId;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress && refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected Cursor doInBackground(Void... voids) {
        VelratoDatabaseHelper helper = Virtuagym.databaseHelper;
        try {
            List<SocialUpdate> updates = Arrays.asList(new Gson().fromJson(new ApiClient().get(
                    AppConfig.urlBuilder.buildUrl("stream", 0, "page=" + page, "filter=" + filter, "id=" + streamId, "mode=" + mode))
                    .getResult(), SocialUpdate[].class));
            for (SocialUpdate update : updates) {
                update.streamType = streamId;
            }
            if (page == 1) {
                helper.getWritableDatabase().delete("socialupdate", "stream_type = ?", new String[]{String.valueOf(streamId)});
            }
            helper.saveSocialUpdates(updates);
        } catch (ApiException e) {
            CrashReporter.logException(e);
            failed = true;
        }
        return helper.getSocialUpdatesByStreamType(streamId);
    }

    @Override
    protected void onPostExecute(Cursor cursor) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (failed) {
            Snackbar.make(rootView, R.string.api_get_connection_error, Snackbar.LENGTH_SHORT).show();
        }
        callback.onLoaded(cursor);
    }
}
