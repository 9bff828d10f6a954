/*
 * Shows clients as rows in a RecyclerView. setClients() replaces the whole list and redraws,
 * onCreateViewHolder() inflates one row layout per holder, and onBindViewHolder() fills a holder
 * and attaches a click handler for its client. The listener field must be set before the first
 * tap, because the handler calls it without a null check.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClient;

/**
 * The coach's clients, one row each; a tap goes to the listener.
 */
public class CoachClientListAdapter extends RecyclerView.Adapter<CoachClientViewHolder> {

    public interface OnClientClickListener {
        void onClientClicked(CoachClient client);
    }

    public OnClientClickListener listener;
    /**
     * Starts empty, so getItemCount() is 0 before the first setClients().
     */
    private List<CoachClient> clients = new ArrayList<>();

    public void setClients(List<CoachClient> clients) {
        // Keeps the caller's list object itself, so any later change the caller makes to it is
        // drawn only after another notify call.
        this.clients = clients;
        notifyDataSetChanged();
    }

    @Override
    public CoachClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoachClientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coach_account_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CoachClientViewHolder holder, int position) {
        final CoachClient client = clients.get(position);
        holder.bind(client);
        // A new handler is attached on each bind because holders are recycled. Capturing the final
        // client ties a tap to the row's current item, not the one the holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClientClicked(client);
            }
        });
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }
}
