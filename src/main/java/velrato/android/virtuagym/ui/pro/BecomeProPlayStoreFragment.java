/*
 * Shows the pro offer that is bought through the app store. When its view is created, it injects
 * its tracker, records the screen event and inflates the shared become-pro layout with
 * store-specific text. It then wires the buy button to open BecomeProPlayStoreBuyActivity.
 */
package velrato.android.virtuagym.ui.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity;

/**
 * The pro offer bought in the app store: the button starts the purchase.
 */
public class BecomeProPlayStoreFragment extends BaseFragment {
    /**
     * Set by ActivityInjector at the start of onCreateView and null until then.
     */
    AnalyticsTracker analyticsTracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before the track call below, which reads the field it sets.
        ActivityInjector.from(getActivity()).inject(this);
        // The event is recorded each time the view is created, so a recreated view records it
        // again.
        analyticsTracker.track("become_pro_play_store");
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_become_pro, container, false);
        ((TextView) view.findViewById(R.id.become_pro_text)).setText(R.string.become_pro_play_store_text);
        view.findViewById(R.id.become_pro_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is read when the button is clicked, not when the listener is
                // built.
                startActivity(BecomeProPlayStoreBuyActivity.createIntent(getActivity()));
            }
        });
        return view;
    }
}
