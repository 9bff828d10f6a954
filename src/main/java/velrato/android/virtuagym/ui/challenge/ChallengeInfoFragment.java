/*
 * Shows a challenge's description and summary text in two views bound by ButterKnife.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.ptn.R;

public class ChallengeInfoFragment extends Fragment {

    @InjectView(R.id.description)
    public TextView mDescriptionTextView;

    @InjectView(R.id.summary)
    public TextView mSummaryTextView;

    /**
     * Must be set before the view is created. onCreateView copies description and summary into the
     * text views once, so later changes only show after the view is created again.
     */
    String description;
    String summary;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_challenge_info, container, false);
        ButterKnife.inject(this, root);

        mDescriptionTextView.setText(description);
        mSummaryTextView.setText(summary);
        return root;
    }
}
