package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import android.util.Log;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.event.NavigationMenuItemEvent;

/**
 * What happens in the navigation menu: an entry, the club shortcut, the profile or the account
 * header was clicked, or the set of entries changed.
 */
public final class NavigationMenuBus {
    private static final NavigationMenuBus INSTANCE = new NavigationMenuBus();
    /** Emits when entries come or go (e.g. after a club switch); the menu is then built again. */
    public static final PublishSubject<Object> menuVisibilityChanges = PublishSubject.create();

    private final PublishSubject<NavigationMenuItemEvent> itemSelected = PublishSubject.create();
    private final PublishSubject<Object> shortcutClicked = PublishSubject.create();
    private final PublishSubject<Object> profileClicked = PublishSubject.create();
    private final PublishSubject<Object> accountClicked = PublishSubject.create();

    public static NavigationMenuBus getInstance() {
        return INSTANCE;
    }

    public void selectItem(NavigationMenuItemEvent event) {
        itemSelected.onNext(event);
    }

    public void clickShortcut() {
        shortcutClicked.onNext(null);
    }

    public void clickProfile() {
        profileClicked.onNext(null);
    }

    public void clickAccount() {
        accountClicked.onNext(null);
    }

    public Subscription subscribeToItemSelected(Action1 action) {
        return itemSelected.subscribe(action);
    }

    public Subscription subscribeToShortcutClicked(Action1 action) {
        return shortcutClicked.subscribe(action);
    }

    public Subscription subscribeToProfileClicked(Action1 action) {
        return profileClicked.subscribe(action);
    }

    public Subscription subscribeToAccountClicked(Action1 action) {
        return accountClicked.subscribe(action);
    }

    public Action1<Throwable> createErrorHandler() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                Log.e("NavigationMenuBus", "menu visibility", e);
            }
        };
    }
}
