package velrato.android.common.structure.presentation.widget.fragment;

import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.ui.BaseFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A content fragment that hears about finished syncs while it is resumed.
 */
public class SyncSubscribableFragment extends BaseFragment {

    public SyncEvents syncEvents;

    private final CompositeSubscription syncSubscriptions = new CompositeSubscription();

    /**
     * The listener runs after each finished sync until the fragment pauses.
     */
    protected void subscribeToSync(SyncCompletionListener listener) {
        Subscription subscription = SyncEvents.subscribeFinished(listener);
        syncSubscriptions.add(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        syncSubscriptions.clear();
    }
}
