/*
 * Holds the list of rows being moved; each mover starts empty, and each DiaryDayDataHolder creates
 * its own.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows that a drag moves.
 */
public final class DiaryDayMover {

    public List<ListItem> items = new ArrayList<>();
}
