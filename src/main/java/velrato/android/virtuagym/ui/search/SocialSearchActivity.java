/*
 * Searches members or groups by name on the server and returns the one the user picks. The search
 * type comes from the intent. A query submitted from the keyboard is URL-encoded and fetched on an
 * IO thread, and the JSON array it returns replaces both the results list and the adapter's names
 * on the main thread. Both lists are filled in the same order, so a tapped row's position picks
 * the matching JSON element for the result intent.
 */
package velrato.android.virtuagym.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.ptn.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Finds members or groups by name. Picking a member closes with result 601 and the member as JSON
 * under "userInfo"; picking a group closes with result 602 and its id under "group".
 */
public class SocialSearchActivity extends AppCompatActivity {

    public enum SearchType { MEMBERS, GROUPS }

    /**
     * Raw JSON of the current hits, in the same order as the adapter's names. It is rebuilt on
     * each response and read on each click.
     */
    private final List<JsonElement> results = new ArrayList<>();

    /**
     * The enum travels as a Serializable extra.
     */
    public static Intent newIntent(Activity activity, SearchType type) {
        return new Intent(activity, SocialSearchActivity.class).putExtra("search_type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_search);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Anything other than GROUPS, including a missing extra (null), searches members.
        final boolean members = getIntent().getSerializableExtra("search_type") != SearchType.GROUPS;
        final ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        final ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(names);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes results directly because names were added in the same order.
                JsonElement found = results.get(position);
                if (members) {
                    // The whole member object goes back as its JSON text.
                    setResult(601, new Intent().putExtra("userInfo", found.toString()));
                } else {
                    // For a group, only its "id" field is returned, read as a string.
                    setResult(602, new Intent().putExtra("group", found.getAsJsonObject().get("id").getAsString()));
                }
                finish();
            }
        });
        ((EditText) findViewById(R.id.search_query)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView query, int actionId, KeyEvent event) {
                // fromCallable defers the request until subscription. subscribeOn(io) keeps the
                // network call off the main thread, and observeOn brings the list update back to
                // the main thread, where the adapter may be changed.
                Observable.fromCallable(new Callable<JsonElement>() {
                    @Override
                    public JsonElement call() throws Exception {
                        // The query is URL-encoded as UTF-8, so "anna b" is sent as query=anna+b.
                        String url = AppConfig.UrlBuilder.build(members ? "user/search" : "group/search", 0,
                                "query=" + URLEncoder.encode(query.getText().toString(), "UTF-8"));
                        return new ApiClient().get(url).getResult();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonElement>() {
                    @Override
                    public void call(JsonElement found) {
                        // Both lists are cleared together so their indexes keep matching; an empty
                        // array leaves the list empty.
                        results.clear();
                        names.clear();
                        for (JsonElement result : found.getAsJsonArray()) {
                            results.add(result);
                            // A member row shows the display name from the JSON mapped to
                            // UserInfo; a group row shows its "name" field.
                            names.add(members ? new Gson().fromJson(result, UserInfo.class).getDisplayName(SocialSearchActivity.this)
                                    : result.getAsJsonObject().get("name").getAsString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed fetch shows a short connection-error snackbar and leaves the
                        // previous results in place.
                        Snackbar.make(list, R.string.api_get_connection_error, Snackbar.LENGTH_SHORT).show();
                    }
                });
                // Returning true consumes the editor action, and every action starts a new
                // request.
                return true;
            }
        });
    }
}
