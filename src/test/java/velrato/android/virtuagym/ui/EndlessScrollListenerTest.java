/*
 * Checks when EndlessScrollListener asks for the next page of a RecyclerView. The list gets a
 * fixed-size layout and an adapter whose size comes from the count field, so the test can grow the
 * data and scroll to the end. Each onScrolled call may report a page number to the listener, which
 * records it; reset starts the numbering again.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Stream paging: the next page is asked for near the end, once per page that added items. */
@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    /**
     * Item count the adapter returns on every getItemCount call; raising it and notifying the
     * adapter adds rows.
     */
    private int count = 20;

    /**
     * A 100 × 500 frame with 100-pixel rows shows five rows at a time; the layout must run again
     * after scrolling so the layout manager reports the new visible positions.
     */
    private static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);
    }

    @Test
    public void asksEachNextPageOnceAfterThePageBeforeAddedItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(row) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return count; }
        });
        activity.setContentView(list);
        lay(list);
        final List<Integer> pages = new ArrayList<>();
        // The third argument is the threshold; the first page asked for is page 2.
        EndlessScrollListener scroll = new EndlessScrollListener(list, layoutManager, 5);
        scroll.setOnPageEndListener(new EndlessScrollListener.OnPageEndListener() {
            public void onPageEnd(int page) { pages.add(page); }
        });

        // At the top only rows 0 to 4 of 20 are visible, far from the end, so nothing is asked
        // for.
        scroll.onScrolled(list, 0, 10);
        assertEquals(0, pages.size());
        // With row 19 visible, two scroll events lead to a single request, for page 2.
        layoutManager.scrollToPosition(19);
        lay(list);
        scroll.onScrolled(list, 0, 10);
        scroll.onScrolled(list, 0, 10);
        assertEquals(1, pages.size());
        assertEquals(2, (int) pages.get(0));

        // Ten more rows arrive; at row 29 the listener asks for page 3, once the earlier page has
        // added items.
        count = 30;
        list.getAdapter().notifyDataSetChanged();
        layoutManager.scrollToPosition(29);
        lay(list);
        scroll.onScrolled(list, 0, 10);
        assertEquals(3, (int) pages.get(1));

        // After reset the next scroll near the end asks for page 2 again.
        scroll.reset();
        scroll.onScrolled(list, 0, 10);
        assertEquals(2, (int) pages.get(2));
    }
}
