package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the shown day as the drag and drop sees them, and where their order is saved.
 */
public final class DiaryDayDataHolder {

    public ActivityInfoDataMapper activityInfoDataMapper;
    public DiaryDayMover mover = new DiaryDayMover();
    public List<ListItem> items = new ArrayList<>();
}
