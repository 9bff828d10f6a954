/*
 * Opens MessageActivity for message id 7 against the stub server. The message loads
 * asynchronously, so the test waits until the content frame holds a SocialUpdateDetailFragment. It
 * then checks the message's main text and that the progress bar has been hidden.
 */
package velrato.android.virtuagym.structure.presentation.screen.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ServerRule;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.SocialStreamTest;
import velrato.android.virtuagym.ui.SocialUpdateDetailFragment;

import java.util.concurrent.Callable;

/** A message id opens that message, with its extra text, in the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void aMessageIdOpensThatMessage() throws Exception {
        final MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.createIntent(RuntimeEnvironment.getApplication(), 7)).setup().get();
        // The callable is re-run on each poll, so it sees whichever fragment the manager holds at
        // that moment, not the one present at launch.
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SocialUpdateDetailFragment;
            }
        });
        SocialStreamTest.lay(activity.mContent);
        // Reading main_text from mContent only works once the detail fragment has inflated its
        // view there.
        assertEquals("Great job this week! Keep it up.", ((TextView) activity.mContent.findViewById(R.id.main_text)).getText().toString());
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
    }
}
