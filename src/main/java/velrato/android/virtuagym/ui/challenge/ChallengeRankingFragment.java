/*
 * Shows a challenge's user ranking in a vertical list, loaded by LoadRankingTask for one of four
 * filters. The adapter reports the chosen ranking type through setRankingType, which maps the type
 * to a filter and reloads. Each load remembers the type that was current when it was requested and
 * drops results that arrive after the type changed. The first load uses the "in_progress" filter.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.task.LoadRankingTask;
import velrato.android.virtuagym.ui.adapter.RankingAdapter;

import java.util.List;

public class ChallengeRankingFragment extends Fragment implements LoadRankingTask.OnRankingLoadedListener,
        RankingAdapter.OnRankingTypeSelectedListener {

    @InjectView(R.id.list)
    RecyclerView mRecyclerView;

    /**
     * Must be set before onCreateView, which starts the first load with it.
     */
    int challengeId;
    private RankingAdapter rankingAdapter;
    /**
     * Starts at 0, which setRankingType also maps to "in_progress", the filter of the first load.
     */
    private int rankingType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_ranking, container, false);
        ButterKnife.inject(this, view);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        rankingAdapter = new RankingAdapter(getActivity(), this);
        mRecyclerView.setAdapter(rankingAdapter);

        loadRanking("in_progress");

        return view;
    }

    private void loadRanking(String filter) {
        // The type is captured now so the callback can compare it with the type selected when the
        // result arrives.
        final int requestedType = rankingType;
        new LoadRankingTask(new LoadRankingTask.OnRankingLoadedListener() {
            @Override
            public void onRankingLoaded(List<RankedUser> rankedUsers) {
                // Results for a type that is no longer selected are dropped.
                if (requestedType == rankingType) {
                    ChallengeRankingFragment.this.onRankingLoaded(rankedUsers);
                }
            }
        }, challengeId, filter).execute();
    }

    @Override
    public final void setRankingType(int type) {
        String newFilter;
        // Types 1 to 3 choose their own filter; any other value, including 0, falls back to
        // "in_progress".
        switch (type) {
            case 1:
                newFilter = "ranking";
                break;
            case 2:
                newFilter = "buddies_progress";
                break;
            case 3:
                newFilter = "buddies_finished";
                break;
            default:
                newFilter = "in_progress";
        }
        // Stored before the load so the new request captures the new type.
        rankingType = type;
        loadRanking(newFilter);
    }

    @Override
    public final void onRankingLoaded(List<RankedUser> rankedUsers) {
        // Results that arrive after the fragment has left its activity are ignored.
        if (getActivity() != null) {
            rankingAdapter.rankingType = rankingType;
            rankingAdapter.rankedUsers = rankedUsers;
            rankingAdapter.notifyDataSetChanged();
        }
    }
}
