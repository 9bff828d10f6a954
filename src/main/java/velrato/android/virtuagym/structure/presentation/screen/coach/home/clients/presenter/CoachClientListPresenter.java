/*
 * Drives the coach's client list screen. start() subscribes to the model's stored list, to its
 * refreshed list and to sync-finished events. stop() drops every one of those subscriptions, and
 * openClient() hands a chosen client to the navigator. Each list result reaches the fragment held
 * in view on the Android main thread, and each error opens a connection-error dialog. The fragment
 * must set view before start() runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClient;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model.CoachClientListModel;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;

/**
 * The coach's client list: the stored clients at once, then the server's list, and again after
 * each finished sync; a client opens the client's screen.
 */
public final class CoachClientListPresenter {
    CoachClientListModel model;
    Navigator navigator;
    Preferences preferences;
    SyncEvents syncEvents;
    DialogFactory dialogFactory;
    public CoachClientListFragment view;
    /**
     * Holds every subscription made by start() and show(), including the sync listener, so one
     * clear() in stop() ends them all.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Both calls subscribe at once, so two lists may reach the view, and whichever arrives last
     * stays shown. The sync listener re-reads the stored clients, adding one more subscription per
     * finished sync until stop().
     */
    public void start() {
        show(model.getClients());
        show(model.refreshClients());
        subscriptions.add(syncEvents.subscribeFinished(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                show(model.getClients());
            }
        }));
    }

    public void stop() {
        // clear() unsubscribes and empties the composite but leaves it usable, so start() after
        // the next resume can add new subscriptions. unsubscribe() would instead make every later
        // add unsubscribe at once.
        subscriptions.clear();
    }

    public void openClient(CoachClient client) {
        // Only the client's memberId goes to the navigator; the second argument is always false
        // here.
        navigator.openCoachClientDetail(client.memberId, false);
    }

    private void show(Observable<List<CoachClient>> clients) {
        // observeOn moves both callbacks to the main thread, since showClients and the dialog
        // touch views. The subscription goes into the composite so stop() can end it.
        subscriptions.add(clients.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<CoachClient>>() {
            @Override
            public void call(List<CoachClient> list) {
                view.showClients(list);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // The dialog has no title and shows the same connection-error text for every
                // failure, whether from the stored read or the refresh.
                dialogFactory.createMessageDialog(null, preferences.getString(R.string.api_get_connection_error)).show();
            }
        }));
    }
}
