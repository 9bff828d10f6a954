package velrato.android.common.structure.presentation.permission;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import rx.functions.Action1;

/**
 * Asks for runtime permissions while a spinner shows, and reports whether all were granted; the
 * caller hides the spinner once it has acted on the answer.
 */
public class LoadingIndicator {

    /** The screen that asks; injected. */
    FragmentActivity activity;
    private ProgressDialog progress;

    public void requestPermissions(String[] permissions, Action1<SyncResult> onResult) {
        progress = ProgressDialog.show(activity, null, null, true);
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onResult.call(new SyncResult(true));
            return;
        }
        // A fragment without a view asks, so the answer comes back to it rather than to the screen.
        Request request = new Request();
        request.permissions = permissions;
        request.onResult = onResult;
        activity.getSupportFragmentManager().beginTransaction().add(request, "permission_request").commitNow();
    }

    public void hide() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }

    public static final class Request extends Fragment {
        String[] permissions;
        Action1<SyncResult> onResult;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created after the process died: the caller is gone.
                getFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            boolean granted = results.length == permissions.length;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commit();
            onResult.call(new SyncResult(granted));
        }
    }
}
