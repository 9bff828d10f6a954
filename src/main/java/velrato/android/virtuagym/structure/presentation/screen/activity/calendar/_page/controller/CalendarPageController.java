/*
 * Holds the shared parts of one month page, which subscribers such as CalendarItemsSubscriber
 * reach through it. interactor, presenter and navigator are filled by
 * CalendarPageController_MembersInjector; view and state are not injected and must be set before
 * code that reads them runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageState;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.CalendarPageView;

import rx.subscriptions.CompositeSubscription;

/**
 * Drives one month page: its view, its state and what it has subscribed to while resumed.
 */
public final class CalendarPageController {

    public CalendarPageView view;
    public CalendarPageState state;
    public CalendarPageInteractor interactor;
    public CalendarPagePresenter presenter;
    public Navigator navigator;
    /**
     * One unsubscribe() or clear() here releases every subscription added to it; after
     * unsubscribe(), anything added later is unsubscribed at once.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
}
