package velrato.android.virtuagym.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page once the list is scrolled to within threshold items of its end. Page 1 is
 * loaded by the owner; the listener then gets 2, 3... A page is asked for only after the one before
 * it has added items, so a short (last) page ends the paging until reset.
 */
public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public interface OnPageEndListener {
        void onPageEnd(int page);
    }

    private final LinearLayoutManager layoutManager;
    private final int threshold;
    private OnPageEndListener listener;
    private int page;
    private int previousTotal;
    private boolean loading;

    public EndlessScrollListener(RecyclerView recyclerView, LinearLayoutManager layoutManager, int threshold) {
        this.layoutManager = layoutManager;
        this.threshold = threshold;
        reset();
        recyclerView.addOnScrollListener(this);
    }

    public void setOnPageEndListener(OnPageEndListener listener) {
        this.listener = listener;
    }

    public void reset() {
        page = 1;
        previousTotal = 0;
        loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + threshold >= total) {
            loading = true;
            page++;
            if (listener != null) {
                listener.onPageEnd(page);
            }
        }
    }
}
