/*
 * Loads data for diary day items through injected sources and keeps a shared list of screen items.
 * loadSelectedDays takes the selector's day items, clears the selection, runs a loader on each
 * item and zips the resulting Singles. loadActivityInfo and loadActivity each build a Single that
 * emits its input item after a lookup by the item's id. findActivityItem looks up the range footer
 * for a plan header in items. The injected fields must be set before any method reads them.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.DiaryRepository;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.footer.ActivityRangeSelection;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;
import velrato.android.virtuagym.structure.presentation.selection.Selector;
import velrato.android.virtuagym.util.ObservableUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;
import rx.Single;

public final class DiaryDayInteractor {
    /**
     * DiaryDayInteractor_Factory fills these fields; a method that reads one while it is still
     * null throws UninitializedPropertyAccessException.
     */
    public ActivityInfoDataMapper activityInfoDataMapper;
    public ActivityModel activityInfoRepository;
    public DiaryRepository diaryRepository;
    public ActivityRepository activityDataMapper;
    public DiaryDaySelector selector;
    /**
     * Starts empty, so findActivityItem returns null until something fills or replaces this public
     * list.
     */
    public List<ListItem> items = (List) new ArrayList();

    public final void clearSelection() {
        DiaryDaySelector diaryDaySelector = this.selector;
        if (diaryDaySelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selector");
        }
        Selector.clearItems(diaryDaySelector.items);
    }

    public final Single<List<DiaryDayItem>> loadSelectedDays(Function1<? super DiaryDayItem, ? extends Single<DiaryDayItem>> loader) {
        DiaryDaySelector diaryDaySelector = this.selector;
        if (diaryDaySelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selector");
        }
        // The day items are taken before the selection is cleared. getDayItems builds a new list,
        // so the clearItems call below does not remove entries from it.
        List dayItems = diaryDaySelector.getDayItems();
        diaryDaySelector = this.selector;
        if (diaryDaySelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selector");
        }
        Selector.clearItems(diaryDaySelector.items);
        Iterable<DiaryDayItem> iterable = dayItems;
        Collection arrayList = new ArrayList();
        // Each loader runs here, eagerly. With LoadActivityInfoLambda, every item's startLoading
        // is called now, before anyone subscribes to the zipped Single.
        for (DiaryDayItem diaryDayItem : iterable) {
            arrayList.add((Single<DiaryDayItem>) loader.invoke(diaryDayItem));
        }
        return ObservableUtils.zipList((List) arrayList);
    }

    public final ListItem findActivityItem(PlanHeader diaryDayHeaderItem) {
        Iterator it = ((Iterable) this.items).iterator();
        while (true) {
            Object obj;
            if (it.hasNext()) {
                obj = it.next();
                ListItem listItem = (ListItem) obj;
                // areEqual compares the plan keys null-safely, so two null keys also match; the
                // first match in list order wins.
                if (listItem instanceof ActivityRangeSelection && Intrinsics.areEqual(((ActivityRangeSelection) listItem).planKey, diaryDayHeaderItem.planKey)) {
                    return (ListItem) obj;
                }
            } else {
                // Reached when no footer matches, which includes an empty items list.
                obj = null;
                return (ListItem) obj;
            }
        }
    }

    public final Single<DiaryDayItem> loadActivityInfo(DiaryDayItem diaryDayItem) {
        Intrinsics.checkParameterIsNotNull(diaryDayItem, "item");
        // Marks the item as loading when the Single is built, not when it is subscribed.
        diaryDayItem.startLoading();
        long activityId = diaryDayItem.id;
        ActivityModel activityModel = this.activityInfoRepository;
        if (activityModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfoRepository");
        }
        Single<ActivityInfo> activityInfoSource = activityModel.findById(activityId);
        // A null source from findById throws here, before flatMap is called on it.
        if (activityInfoSource == null) {
            Intrinsics.throwNpe();
        }
        // The mapper's result replaces the ActivityInfo in the stream, and the following map drops
        // that value too. Subscribers see only the original item, or an error from either step.
        Single result = activityInfoSource.flatMap((Func1) new Func1() {
            @Override
            public final Object call(Object obj) {
                ActivityInfo activityInfo = (ActivityInfo) obj;
                ActivityInfoDataMapper mapper = DiaryDayInteractor.this.activityInfoDataMapper;
                if (mapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityInfoDataMapper");
                }
                return mapper.map(activityInfo);
            }
        }).map((Func1) new DiaryDayInteractor$ReturnItem(diaryDayItem));
        Intrinsics.checkExpressionValueIsNotNull(result, "activityInfoRepository.f…           .map({ item })");
        return result;
    }

    public final Single<DiaryDayItem> loadActivity(DiaryDayItem diaryDayItem) {
        Intrinsics.checkParameterIsNotNull(diaryDayItem, "item");
        // Unlike loadActivityInfo, this clears the item's loading state as soon as the Single is
        // built.
        diaryDayItem.stopLoading();
        long activityId = diaryDayItem.id;
        ActivityInfoDataMapper activityInfoDataMapper = this.activityInfoDataMapper;
        if (activityInfoDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfoDataMapper");
        }
        Single mapped = activityInfoDataMapper.mapById(activityId);
        // The value that mapById emits is dropped: a success emits the item itself, and an error
        // passes through unchanged.
        Single result = mapped.map((Func1) new DiaryDayInteractor$ReturnItem(diaryDayItem));
        Intrinsics.checkExpressionValueIsNotNull(result, "activityInfoDataMapper.m…           .map({ item })");
        return result;
    }
}
