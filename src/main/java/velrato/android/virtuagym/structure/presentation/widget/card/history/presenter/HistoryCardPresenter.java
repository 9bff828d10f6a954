/*
 * Loads the history bars for the card and draws them. loadHistory picks a seven-day or four-week
 * window from the stored option and asks the repository for per-day totals. It then fills in or
 * sums them with the matching HistoryCardOptions function and redraws the card container on the
 * main thread. The options, navigator and tasks fields are injected by
 * HistoryCardPresenterInjector, while card is set by HistoryCard.onContentReady and must be set
 * before a result arrives. Each call replaces the previous history subscription inside
 * subscriptionHandler.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardItem;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardOptions;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardRepository;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemContainer;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemView;

import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Observable;
import rx.schedulers.Schedulers;

public final class HistoryCardPresenter {

    HistoryCardOptions options;

    public HistoryCardTasks presenter;

    public HistoryCard card;

    public Navigator navigator;

    /**
     * Reads the stored option on every call, so a change made through HistoryCardOptions.setOption
     * takes effect on the next load or tap; OpenTappedItemAction relies on it as well.
     */
    static boolean isFourWeeks() {
        return (HistoryCardOptions.getOption() == HistoryCardOptions.HistoryCardOption.OPTION_4_WEEKS);
    }

    /**
     * Holds every history subscription, so unsubscribing it stops a load that is still running.
     */
    public rx.subscriptions.CompositeSubscription subscriptionHandler = new rx.subscriptions.CompositeSubscription();

    private rx.Subscription historySubscription;

    public void loadHistory(final boolean animate) {
        final Observable<List<HistoryCardItem>> observable;
        if (isFourWeeks()) {
            // Starts at the first day of the week three weeks ago; the days are summed up per week.
            Calendar calendar = Calendar.getInstance();
            // With the current week this gives four weekly buckets; for example, on a Wednesday
            // with Monday as first day the window starts on the Monday three weeks earlier. The
            // repository zeroes the time of day.
            calendar.add(Calendar.WEEK_OF_YEAR, -3);
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            CalendarDate startDate = CalendarDate.fromTimestamp(calendar.getTimeInMillis());
            // Asks for DAYS even in this mode, so the query returns one row per day and
            // WeeklyHistoryGrouper adds them up per week.
            observable = options.repository.loadHistory(startDate, HistoryCardRepository.HistoryCardPeriod.DAYS)
                    .map(options.new WeeklyHistoryGrouper(startDate)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            Calendar calendar = Calendar.getInstance();
            // Six days back plus today makes seven days, so DailyHistoryFiller emits seven bars,
            // with a zero bar wherever no row exists.
            calendar.add(Calendar.DAY_OF_YEAR, -6);
            CalendarDate startDate = CalendarDate.fromTimestamp(calendar.getTimeInMillis());
            observable = options.repository.loadHistory(startDate, HistoryCardRepository.HistoryCardPeriod.DAYS)
                    .map(options.new DailyHistoryFiller(startDate)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        Action1<List<HistoryCardItem>> onNext = new Action1<List<HistoryCardItem>>() {
            @Override
            public void call(List<HistoryCardItem> items) {
                HistoryCardItemContainer container = card.mContainer;
                container.removeAllViews();
                // The weight sum equals the bar count and each HistoryCardItemView takes weight 1
                // at zero width, so the bars share the width equally.
                container.setWeightSum(items.size());
                // One value scales every bar, which keeps the bar heights comparable.
                int maxTotal = HistoryCardItemContainer.getMaxTotal(items);
                for (HistoryCardItem item : items) {
                    container.addView(new HistoryCardItemView(container.getContext(), item, maxTotal, animate));
                }
            }
        };
        if (historySubscription != null) {
            // CompositeSubscription.remove also unsubscribes, so an earlier load can no longer
            // redraw the bars after the option changes.
            subscriptionHandler.remove(historySubscription);
        }
        historySubscription = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, new ErrorLogger());
        subscriptionHandler.add(historySubscription);
    }

}
