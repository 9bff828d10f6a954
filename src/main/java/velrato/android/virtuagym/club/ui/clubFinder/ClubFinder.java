/*
 * Fragment that builds the club list from a ClubStore query and filters it in memory. onCreate
 * injects the fields and logs the screen. onCreateView finds the list and empty views before the
 * first showClubs(null) fills the list. Each edit of the search box reruns showClubs with the new
 * text, which replaces the adapter each time.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import velrato.android.common.structure.domain.db.plandefinition.ClubStore;
import velrato.android.common.structure.presentation.permission.LoadingIndicator;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the known clubs by name with their address, narrowed to the typed name and, when the
 * bundle's "extra_services" is set, to the clubs offering each of those services.
 */
public class ClubFinder extends BaseFragment implements TextWatcher {

    @Inject LoadingIndicator loadingIndicator;
    @Inject AnalyticsTracker tracker;

    /**
     * Both views are set in onCreateView and must exist before showClubs runs.
     */
    private ListView list;
    private View empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(getActivity()).inject(this);
        tracker.track(new AnalyticsEvent(ScreenType.CLUB_FINDER));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_finder, container, false);
        list = (ListView) view.findViewById(R.id.club_finder_list);
        empty = view.findViewById(R.id.club_finder_empty);
        ((EditText) view.findViewById(R.id.club_finder_search)).addTextChangedListener(this);
        showClubs(null);
        return view;
    }

    private void showClubs(String name) {
        // The required services are read from the fragment's parameters bundle on every call. A
        // null bundle or a missing key means no service filter.
        List<String> services = parameters != null ? parameters.getStringArrayList("extra_services") : null;
        List<Map<String, String>> rows = new ArrayList<>();
        // Empty text becomes null before the query, so clearing the box passes the same argument
        // as the first load.
        Cursor cursor = ClubStore.queryClubs(false, TextUtils.isEmpty(name) ? null : name);
        while (cursor.moveToNext()) {
            String offered = cursor.getString(cursor.getColumnIndexOrThrow("services"));
            boolean match = true;
            // A club matches only if every requested service appears, ignoring case, as a
            // substring of its services column. For example, services [Pool, Sauna] against "pool,
            // gym" fails on Sauna. A club with a null column fails whenever any service is asked
            // for.
            for (int i = 0; services != null && i < services.size(); i++) {
                match &= offered != null && offered.toLowerCase().contains(services.get(i).toLowerCase());
            }
            if (match) {
                Map<String, String> row = new HashMap<>();
                row.put("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
                row.put("address", cursor.getString(cursor.getColumnIndexOrThrow("formatted_address")));
                rows.add(row);
            }
        }
        cursor.close();
        list.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "address"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The empty view shows exactly when the filter kept no rows.
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Only the settled text is used. The other two callbacks exist because TextWatcher
        // requires them.
        showClubs(text.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
