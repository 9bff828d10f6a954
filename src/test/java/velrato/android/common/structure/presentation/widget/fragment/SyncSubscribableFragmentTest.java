/*
 * Checks that a SyncSubscribableFragment that subscribes to sync completion in onResume only hears
 * of syncs while it is resumed. Each finishASync reports a finished SYNC and drains the main
 * looper. The page's count must go to 1, stay at 1 while paused, and reach 2 after resuming.
 */
package velrato.android.common.structure.presentation.widget.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncTimes;

@RunWith(RobolectricTestRunner.class)
public class SyncSubscribableFragmentTest {

    public static class Page extends SyncSubscribableFragment {
        /**
         * Counts the completion callbacks the page has received.
         */
        int refreshes;

        @Override
        public void onResume() {
            super.onResume();
            // The page subscribes again on every resume; the test's counts require one call per
            // sync, not one per subscription made so far.
            subscribeToSync(new SyncCompletionListener() {
                @Override
                public void onMatched() {
                    refreshes++;
                }
            });
        }
    }

    private static void finishASync() {
        SyncEvents.notifyFinished(SyncTimes.LastSyncKey.SYNC);
        // Draining the main looper lets listeners posted there run before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hearsOfFinishedSyncsOnlyWhileResumed() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        // commitNow adds the page at once to an activity already resumed, so the page resumes and
        // subscribes before the first sync.
        screen.get().getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

        finishASync();
        assertEquals(1, page.refreshes);

        screen.pause();
        finishASync();
        // While the screen is paused, a finished sync must leave the count unchanged.
        assertEquals(1, page.refreshes);

        screen.resume();
        finishASync();
        assertEquals(2, page.refreshes);
    }
}
