/*
 * Turns each remaining row of a Cursor into an entity through the supplied row mapper, for use as
 * an RxJava map step over query results.
 */
package velrato.android.common.structure.data.db;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.logging.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Map a Cursor object to a List using {@link velrato.android.common.structure.data.Mapper.CursorMapper}.
 */
public final class CursorListMapper<Entity> implements Func1<Cursor, List<Entity>> {

    private Mapper.CursorMapper<Entity> rowMapper;

    public CursorListMapper(Mapper.CursorMapper<Entity> rowMapper) {
        this.rowMapper = rowMapper;
    }

    @Override
    public List<Entity> call(Cursor cursor) {
        return mapCursorToList(cursor);
    }

    /**
     * Reads from the cursor's current position onward; a row whose mapping throws
     * InvalidCursorException is logged and left out, so the list can be shorter than the cursor.
     */
    private List<Entity> mapCursorToList(Cursor cursor) {
        List<Entity> entities = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                entities.add(rowMapper.map(cursor));
            } catch (InvalidCursorException e) {
                CrashReporter.logException(e);
            }
        }
        // Closes the cursor after the loop, so the caller must not read it again.
        cursor.close();
        return entities;
    }


}
