/*
 * Exercises the QR scanner end to end under Robolectric, with the camera permission granted and a
 * stub server rule active. show builds QrCaptureActivity and pushes encoded QR bitmaps straight
 * into its preview's frame processor, so no real camera is involved. scan starts MainActivity from
 * the qrscanner deep link and runs the scanner it launched for a result. It then feeds that result
 * back by hand and reports which screen the main activity opens next. The tests check where each
 * kind of code leads, that refused codes keep the scanner open with a message, and that a code
 * held in view is handled once.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.plan;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.presentation.camera.CameraSourcePreview;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.MainActivity;

/** The scanner opened by the app's qrscanner link; its result goes back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Before
    public void camera() {
        // Granted before every test so the scanner starts with the camera permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Shows the code to the scanner's camera three times, as frames of a steady picture do. */
    private static QrCaptureActivity show(Intent scannerIntent, String code) throws Exception {
        QrCaptureActivity scanner = Robolectric.buildActivity(QrCaptureActivity.class, scannerIntent).setup().get();
        CameraSourcePreview preview = scanner.findViewById(R.id.preview);
        for (int i = 0; i < 3; i++) {
            // Each pass encodes the text afresh into a 200×200 QR bitmap and hands it to the frame
            // processor directly.
            preview.cameraSource.frameProcessor.receiveFrame(new BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, 200, 200));
        }
        return scanner;
    }

    /** Scans the code from the main screen and returns the screen it then opens (null for none). */
    private static String scan(String code) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/qrscanner"))).setup().get();
        // The deep link makes the main screen start the scanner for a result with request code 8.
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(8, opened.requestCode);
        shadowOf(home).getNextStartedActivity(); // the same start, also in the plain list
        final QrCaptureActivity scanner = show(opened.intent, code);
        // The scanner finishes itself once it accepts a code, so this waits for that before
        // reading its result.
        waitFor(scanner::isFinishing);
        // Robolectric does not return results on its own, so the scanner's result code and intent
        // are handed to the main screen here.
        shadowOf(home).receiveResult(opened.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Runs the work posted while the result is handled, so any screen it starts is recorded
        // before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The regex drops everything up to the last dot, so a name like .ui.WorkoutDetailActivity
        // becomes WorkoutDetailActivity.
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void eachKindOfCodeLeadsWhereTheHandlerSendsIt() throws Exception {
        // Seeds activity definition 31 and plan 44 so the activity and plan codes below resolve to
        // existing rows.
        App.component.getDatabase().execSQL("insert into activitydef (actdefid, name, name_safe, activitytype, difficulty, def_set_type)"
                + " values (31, 'Plank', 'plank', 1, 1, 0)");
        plan(44, "Legs", null);

        assertEquals("ActivityPlannerActivity", scan("virtuagym://activity/31"));
        assertEquals("WorkoutDetailActivity", scan("virtuagym://plan/44"));
        assertEquals("CheckInBarcodesActivity", scan("virtuagym://open/fitness/club/barcode"));

        // An external link opens no screen; instead a progress dialog shows and closes, and no
        // later dialog replaces it.
        assertEquals(null, scan("https://lfconnect.com/qr/LFC-ROWER-03"));
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(progress, ShadowDialog.getLatestDialog());
        // The counter stored under event.qr_code reads 1 after these scans.
        assertEquals(1, AppConfig.settings.getInt("event.qr_code", 0));
    }

    @Test
    public void unknownCodesAndIdsKeepTheScannerOpenWithAMessage() throws Exception {
        // Four ways a code is refused, each with its own message: text that is no known link, an
        // id that is not a number, and activity or plan ids that have no row.
        refused("hello", R.string.unrecognized_qr_code);
        refused("virtuagym://activity/x1", R.string.unrecognized_qr_code);
        refused("virtuagym://activity/999", R.string.unrecognized_qr_code_activity);
        refused("virtuagym://plan/999", R.string.unrecognized_qr_code_workout);
    }

    @Test
    public void aCodeHeldInViewIsHandledOnceNotOnEveryLaterFrame() throws Exception {
        QrCaptureActivity scanner = show(QrCaptureActivity.createIntent(RuntimeEnvironment.getApplication()), "hello");
        Vibrator vibrator = (Vibrator) scanner.getSystemService(Context.VIBRATOR_SERVICE);
        // The first detection vibrates for 60 ms; the reset clears that record so the next check
        // sees only new vibrations.
        assertEquals(60, shadowOf(vibrator).getMilliseconds());
        ShadowVibrator.reset();

        Thread.sleep(50);
        CameraSourcePreview preview = scanner.findViewById(R.id.preview);
        // The same code shown again 50 ms later must not trigger another vibration.
        preview.cameraSource.frameProcessor.receiveFrame(new BarcodeEncoder().encodeBitmap("hello", BarcodeFormat.QR_CODE, 200, 200));

        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }

    private static void refused(String code, int message) throws Exception {
        // Started directly from its own intent rather than through the main screen.
        final QrCaptureActivity scanner = show(QrCaptureActivity.createIntent(RuntimeEnvironment.getApplication()), code);
        final String text = scanner.getString(message);
        // The message's view has no known id, so the whole window tree is searched for its text.
        waitFor(() -> shows(scanner.getWindow().getDecorView(), text));
        // A refused code leaves the scanner running instead of finishing it.
        assertFalse(scanner.isFinishing());
    }

    /**
     * Depth-first search: returns true at the first TextView whose text equals the given string
     * and otherwise recurses into a ViewGroup's children; any other view yields false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof check in the loop condition makes the loop skip views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
