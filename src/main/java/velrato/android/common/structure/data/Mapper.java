package velrato.android.common.structure.data;

import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;

/**
 * Mappers from stored rows to models.
 */
public interface Mapper {

    /** Maps the cursor's current row; a row it can't read throws InvalidCursorException. */
    interface CursorMapper<T> {
        T map(Cursor cursor) throws InvalidCursorException;
    }
}
