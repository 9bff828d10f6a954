/*
 * Hosts the client list. onCreate() injects the adapter, presenter and helpers, and onCreateView()
 * wires the RecyclerView, the empty-state view and the presenter's back-reference. onResume() and
 * onPause() start and stop the presenter, which pushes lists back through showClients(). Row taps
 * arrive in onClientClicked() and go back to the presenter. The order matters: fields must be
 * injected before onCreateView reads them, and view must be set before onResume starts the
 * presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import velrato.android.common.structure.presentation.progress.ProgressHandler;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClient;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

/**
 * The clients tab of the coach's home: the coach's clients by name; a tap opens the client.
 */
public class CoachClientListFragment extends BaseFragment implements CoachClientListAdapter.OnClientClickListener {

    CoachClientListAdapter adapter;
    CoachClientListPresenter presenter;
    SearchFabPresenter fabHelper;
    ProgressHandler progressHandler;

    private NoContentView noContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, because the view setup reads adapter and
        // presenter.
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coach_client_list, container, false);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener is set before the adapter is attached, so no row can be tapped while it is
        // null.
        adapter.listener = this;
        list.setAdapter(adapter);
        noContent = (NoContentView) view.findViewById(R.id.no_content);
        noContent.setUp();
        noContent.setText(R.string.coach_no_clients);
        // Gives the presenter its target; until this runs, a list the presenter delivers would
        // have no view to reach.
        presenter.view = this;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        // Stopping before super.onPause() ends the presenter's subscriptions before the pause
        // completes.
        presenter.stop();
        super.onPause();
    }

    public void showClients(List<CoachClient> clients) {
        adapter.setClients(clients);
        // An empty list, such as a coach with no clients yet, shows the no-content text; any other
        // list hides it.
        noContent.setVisibility(clients.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClientClicked(CoachClient client) {
        presenter.openClient(client);
    }
}
