/*
 * Holds one client row. The constructor looks up the name text view once, and bind() writes the
 * client's name into it on each bind.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClient;

/**
 * A client in the coach's list: the client's name.
 */
public class CoachClientViewHolder extends RecyclerView.ViewHolder {
    private final TextView name;

    public CoachClientViewHolder(View itemView) {
        super(itemView);
        // The row layout must contain a TextView with android.R.id.text1; otherwise name is null
        // and bind() throws.
        name = (TextView) itemView.findViewById(android.R.id.text1);
    }

    public void bind(CoachClient client) {
        name.setText(client.getName());
    }
}
