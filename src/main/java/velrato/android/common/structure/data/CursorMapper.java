package velrato.android.common.structure.data;

import android.database.Cursor;

import java.util.List;

/**
 * Base of the mappers that build models from database rows or from the API's JSON models.
 */
public abstract class CursorMapper {

    public interface CursorModelMapper extends Mapper.CursorMapper<Object> {
        @Override
        Object map(Cursor cursor);
    }

    public interface CursorMapping {
        Object fromCursor(Cursor cursor);
    }

    public interface JsonMapper<J, M> {
        List<M> mapList(List<J> list);
    }
}
