package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorListMapper;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps the current plan card's cursor to the item of its first row, or null when it has none.
 */
public final class FirstRowItemMapper implements Func1<Cursor, WorkoutHistoryItem> {
    final WorkoutHistoryRepository repository;

    public FirstRowItemMapper(WorkoutHistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public WorkoutHistoryItem call(Cursor cursor) {
        List<WorkoutHistoryItem> items = new CursorListMapper<>(repository.planCardSource).call(cursor);
        return items.isEmpty() ? null : items.get(0);
    }
}
