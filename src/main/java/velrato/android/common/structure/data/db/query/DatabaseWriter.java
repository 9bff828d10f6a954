package velrato.android.common.structure.data.db.query;

import java.util.List;

/**
 * Writes every item of the list in one transaction and emits how many were written.
 */
public abstract class DatabaseWriter<T> extends TransactionQuery {

    private final List<T> items;

    public DatabaseWriter(List<T> items) {
        this.items = items;
    }

    @Override
    public int runInTransaction() {
        int written = 0;
        for (T item : items) {
            written += insertInstance(item);
        }
        return written;
    }

    /** Writes one item; returns 1 when it was written, else 0. */
    protected abstract int insertInstance(T item);
}
