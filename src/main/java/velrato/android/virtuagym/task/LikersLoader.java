package velrato.android.virtuagym.task;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.ui.adapter.LikersAdapter;

/**
 * Loads a page of the users who liked an update or message (url: ".../likes?page=..") into the
 * adapter; the listener hears when they are there. The view is the caller's; nothing is shown in it.
 */
public class LikersLoader extends AsyncTask<Void, Void, List<UserInfo>> {

    public interface LikersLoadedListener {
        void onLoaded();
    }

    public LikersLoadedListener listener;
    private final LikersAdapter adapter;
    private final String url;

    public LikersLoader(View view, LikersAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    protected List<UserInfo> doInBackground(Void... voids) {
        try {
            return new Gson().fromJson(new ApiClient().get(url).getResult(), new TypeToken<List<UserInfo>>() {
            }.getType());
        } catch (ApiException e) {
            CrashReporter.logException(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<UserInfo> users) {
        if (users != null) {
            adapter.addUsers(users);
        }
        if (listener != null) {
            listener.onLoaded();
        }
    }
}
