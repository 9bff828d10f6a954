/*
 * Checks LoadingIndicator.requestPermissions on a Robolectric FragmentActivity. A permission
 * already granted must be reported at once as a successful result, with no system request.
 * Otherwise a request is made, and the user's answer is passed to the callback. The callback
 * records each result's isSuccess value in order, so results reads as "[true]" or "[false]".
 */
package velrato.android.common.structure.presentation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

@RunWith(RobolectricTestRunner.class)
public class LoadingIndicatorTest {

    private FragmentActivity activity;
    private LoadingIndicator indicator;
    /**
     * JUnit makes a new test object for each test, so the list starts empty in every test.
     */
    private final List<Boolean> results = new ArrayList<>();
    private final Action1<SyncResult> onResult = new Action1<SyncResult>() {
        @Override
        public void call(SyncResult result) {
            results.add(result.isSuccess());
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        indicator = new LoadingIndicator();
        // The activity is assigned straight to the indicator's field before any request is made.
        indicator.activity = activity;
    }

    @Test
    public void grantedPermissionsAreReportedAtOnce() {
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);

        indicator.requestPermissions(new String[]{Manifest.permission.CAMERA}, onResult);

        // No permission request reached the activity, so the result came without asking the user.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("[true]", results.toString());
    }

    @Test
    public void theUsersAnswerIsReported() {
        String[] camera = {Manifest.permission.CAMERA};
        indicator.requestPermissions(camera, onResult);
        // Pending main-looper work runs before the recorded request is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The denial is delivered with the request code the shadow recorded, so it reaches the
        // indicator's own request.
        activity.onRequestPermissionsResult(request.requestCode, camera, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("[false]", results.toString());
        // The indicator is hidden once the answer has been checked.
        indicator.hide();
    }
}
