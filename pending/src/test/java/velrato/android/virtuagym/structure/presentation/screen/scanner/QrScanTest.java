package velrato.android.virtuagym.structure.presentation.screen.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.plan;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import javax.inject.Provider;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.presentation.camera.CameraSourcePreview;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Shows the code to the scanner's camera until the scanner closes; its result goes to the handler. */
    private Intent scan(String code, AppCompatActivity home) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        final QrCaptureActivity scanner = Robolectric.buildActivity(QrCaptureActivity.class).setup().get();
        CameraSourcePreview preview = scanner.findViewById(R.id.preview);
        for (int i = 0; i < 3; i++) {
            preview.cameraSource.frameProcessor.receiveFrame(new BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, 200, 200));
        }
        waitFor(scanner::isFinishing);
        handler(home).handleActivityResult(8, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return shadowOf(home).getNextStartedActivity();
    }

    /** Shows the code until the scanner says it doesn't know it; the scanner stays open. */
    private void refused(String code, int message) throws Exception {
        final QrCaptureActivity scanner = Robolectric.buildActivity(QrCaptureActivity.class).setup().get();
        CameraSourcePreview preview = scanner.findViewById(R.id.preview);
        for (int i = 0; i < 3; i++) {
            preview.cameraSource.frameProcessor.receiveFrame(new BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, 200, 200));
        }
        final String text = scanner.getString(message);
        waitFor(() -> shows(scanner.getWindow().getDecorView(), text));
        assertFalse(scanner.isFinishing());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private ScanResultHandler handler(AppCompatActivity home) {
        Navigator navigator = new Navigator();
        navigator.activity = home;
        DeepLinkHandler deepLinks = new DeepLinkHandler();
        deepLinks.activity = home;
        return ScanResultHandler_Factory.create(p(navigator), p(new QrCodeApi()), p(new Preferences(home)), p(new DialogFactory(home)), p(deepLinks)).get();
    }

    private static <T> Provider<T> p(final T value) {
        return () -> value;
    }

    @Test
    public void eachKindOfCodeLeadsWhereTheHandlerSendsIt() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        App.component.getDatabase().execSQL("insert into activitydef (actdefid, name, name_safe, activitytype, difficulty, def_set_type) values (31, 'Plank', 'plank', 1, 1, 0)");
        long legs = plan(44, "Legs", null);

        Intent planner = scan("virtuagym://activity/31", home);
        assertTrue(planner.getComponent().getClassName().endsWith(".ActivityPlannerActivity"));
        Intent workout = scan("virtuagym://plan/44", home);
        assertTrue(workout.getComponent().getClassName().endsWith(".WorkoutDetailActivity"));
        Intent barcodes = scan("virtuagym://open/fitness/club/barcode", home);
        assertTrue(barcodes.getComponent().getClassName().endsWith(".CheckInBarcodesActivity"));

        assertEquals(null, scan("https://lfconnect.com/qr/LFC-ROWER-03", home));
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(progress, ShadowDialog.getLatestDialog());
        assertEquals(1, AppConfig.settings.getInt("event.qr_code", 0));
    }

    @Test
    public void unknownCodesAndIdsKeepTheScannerOpenWithAMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        refused("hello", R.string.unrecognized_qr_code);
        refused("virtuagym://activity/x1", R.string.unrecognized_qr_code);
        refused("virtuagym://activity/999", R.string.unrecognized_qr_code_activity);
        refused("virtuagym://plan/999", R.string.unrecognized_qr_code_workout);
    }
}
