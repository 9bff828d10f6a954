package velrato.android.virtuagym.task.listener;

/**
 * Told whether a change (such as a like) altered the stored list.
 */
public interface PagingListener {
    void onDataChanged();

    void onNothingChanged();
}
