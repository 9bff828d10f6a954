package velrato.android.virtuagym.structure.presentation.widget.card.history;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardItem;

/**
 * Hands the bar taps of the history card to whoever subscribed (the presenter's click action).
 */
public final class HistoryCardTasks {

    private static final PublishSubject<HistoryCardItem> itemClicks = PublishSubject.create();

    public static void onItemClicked(HistoryCardItem item) {
        itemClicks.onNext(item);
    }

    public static Subscription subscribe(Action1 action) {
        return itemClicks.subscribe(action);
    }
}
