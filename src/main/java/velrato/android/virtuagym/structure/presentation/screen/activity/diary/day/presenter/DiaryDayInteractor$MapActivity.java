/*
 * An Rx mapping step that turns each Activity into whatever the interactor's activityDataMapper
 * field returns from map.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

public final class DiaryDayInteractor$MapActivity<T, R> implements Func1 {
    final DiaryDayInteractor interactor;

    @Override
    public final Object call(Object obj) {
        Activity activity = (Activity) obj;
        ActivityRepository activityRepository = this.interactor.activityDataMapper;
        // The field is read on every call rather than captured at construction, so it must be
        // injected before the stream runs; if it is still null, this throws
        // UninitializedPropertyAccessException.
        if (activityRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDataMapper");
        }
        return activityRepository.map(activity);
    }

    public DiaryDayInteractor$MapActivity(DiaryDayInteractor diaryDayInteractor) {
        this.interactor = diaryDayInteractor;
    }
}
