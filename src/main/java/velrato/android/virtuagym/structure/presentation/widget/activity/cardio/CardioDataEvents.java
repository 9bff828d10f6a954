package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * The cardio data of the shown activity: each update, whether loaded or edited by the user, goes to
 * every subscriber; the start of an edit is told apart.
 */
public final class CardioDataEvents {

    private static final PublishSubject<ActivityInfo> DATA = PublishSubject.create();
    private static final PublishSubject<Boolean> EDITING = PublishSubject.create();

    public static void update(ActivityInfo activityInfo) {
        DATA.onNext(activityInfo);
    }

    public static void startEditing() {
        EDITING.onNext(true);
    }

    public static Subscription subscribe(Action1<? super ActivityInfo> action) {
        return DATA.subscribe(action);
    }

    public static Subscription onActivityChanged(Action1<? super ActivityInfo> action) {
        return DATA.subscribe(action);
    }

    public static Subscription onEditingStarted(Action1<? super Boolean> action) {
        return EDITING.subscribe(action);
    }
}
