/*
 * Position 0 is always a header holding a ranking-type spinner; positions 1 to n show rankedUsers
 * 0 to n-1. The spinner shows rankingType, and a user's pick that differs from it goes to the
 * listener. The adapter itself changes neither rankingType nor rankedUsers; both are public fields
 * the caller sets before notifying.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A challenge's ranking: a header row to pick the ranking type (in progress, ranking, buddies in
 * progress, buddies finished), then one row per participant with rank, name and progress.
 */
public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRankingTypeSelectedListener {
        void setRankingType(int type);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER = 1;

    private final Activity activity;
    private final OnRankingTypeSelectedListener listener;
    /**
     * Spinner index of the current type; every header bind shows it.
     */
    public int rankingType;
    public List<RankedUser> rankedUsers = new ArrayList<>();

    public RankingAdapter(Activity activity, OnRankingTypeSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_USER;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty ranking still shows the header.
        return rankedUsers.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(viewType == TYPE_HEADER ? R.layout.ranking_header : R.layout.ranking_item, parent, false);
        // A plain anonymous holder; the row's views are looked up by id on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            Spinner spinner = (Spinner) view.findViewById(R.id.ranking_type);
            // Rebinding must not report a pick. The old listener is detached first, and the check
            // in onItemSelected ignores a callback for the type already shown.
            spinner.setOnItemSelectedListener(null);
            spinner.setSelection(rankingType, false);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int type, long id) {
                    if (type != rankingType) {
                        listener.setRankingType(type);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            return;
        }
        // Offset by the header: position 3 shows rankedUsers.get(2), and a progress of 75 reads
        // "75%".
        RankedUser user = rankedUsers.get(position - 1);
        ((TextView) view.findViewById(R.id.rank)).setText(String.valueOf(user.rank));
        ((TextView) view.findViewById(R.id.name)).setText(user.firstname + " " + user.lastname);
        ((TextView) view.findViewById(R.id.progress)).setText(user.progress + "%");
    }
}
