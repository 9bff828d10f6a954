/*
 * Runs a full-screen camera scanner for QR codes and returns what it found to its caller through
 * setResult. onCreate builds the camera source only when camera permission is already held;
 * otherwise onRequestPermissionsResult builds it or closes the screen. onResume attaches the
 * source to the preview, onPause stops it and cancels pending work, and onDestroy releases it.
 * Each detection goes to a BarcodeProcessor, which counts repeats, throttles by time and parses
 * the raw text off the main thread. getQrCodeParseResultAction then finishes with a result code
 * from 0 to 3 and the scanned id or url.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Window;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository;
import velrato.android.common.structure.presentation.camera.CameraSource;
import velrato.android.common.structure.presentation.camera.AutoFocusOnce;
import velrato.android.common.structure.presentation.camera.RestoreFocusModeCallback;
import velrato.android.common.structure.presentation.camera.CameraSourcePreview;
import velrato.android.common.structure.presentation.camera.GraphicOverlay;
import velrato.android.virtuagym.QrCodeParser;
import velrato.android.virtuagym.OwnSchemeParse;
import velrato.android.virtuagym.MachineCodeParse;
import velrato.android.virtuagym.OtherTextParse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class QrCaptureActivity extends AppCompatActivity
{
    /**
     * BarcodeProcessor accepts only the formats listed here, and this array holds just QR_CODE, so
     * every other format is dropped before counting.
     */
    public static final Integer[] SUPPORTED_BARCODE_FORMATS = {Barcode.QR_CODE};

    ActivityRepository activityRepository;
    WorkoutPlanRepository workoutPlanRepository;
    AnalyticsTracker analyticsTracker;

    private CameraSource cameraSource;
    private CameraSourcePreview cameraSourcePreview;
    private GraphicOverlay<Object> graphicOverlay;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Counts stop at 2: after that, every detection of that value goes to the time check. Entries
     * are only ever added or updated, never removed, while the activity lives.
     */
    private ContentValues scannedBarcodes = new ContentValues(); // counts how often each barcode value has been detected
    /**
     * Time of the last handled scan. Starting at 0 ms lets the first value that reaches its third
     * detection pass the 3 s check at once.
     */
    private CalendarDate lastScanTime = CalendarDate.fromMillis(0);
    /**
     * Holds the parse and lookup subscriptions. onPause clears it, which unsubscribes them so
     * results arriving after a pause are not delivered.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Callers start this for a result; the result codes and the scannedId extra are set in
     * getQrCodeParseResultAction.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, QrCaptureActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Injection runs first so that analyticsTracker, used at the end of this method, and both
        // repositories are set.
        ActivityInjector.from(this).inject(this);

        // The no-title feature has to be requested before setContentView below, or the window
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.qr_capture);

        cameraSourcePreview = (CameraSourcePreview) findViewById(R.id.preview);
        graphicOverlay = (GraphicOverlay<Object>) findViewById(R.id.graphicOverlay);

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // With permission already held, the camera source is built at once. Otherwise the request
        // uses code 2, the same code onRequestPermissionsResult checks for.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCameraSource();
        } else {
            Crashlytics.log("Camera permission is not granted. Requesting permission");
            final String[] permissions = new String[]{Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissions, 2);
        }
        // The detector feeds the pinch handling in onTouchEvent, and the snackbar shows the
        // pinch-to-zoom hint each time the screen is created.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        Snackbar.make(graphicOverlay, R.string.qrcode_pinch_to_zoom, Snackbar.LENGTH_LONG).show();
        analyticsTracker.track(new AnalyticsEvent(ScreenType.SCANNER_QR_CODE));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every touch first and its return value becomes the method's
        // result; the focus step below runs on every touch regardless.
        boolean b = scaleGestureDetector.onTouchEvent(event);

        // Without a camera source (no permission yet, or a failed resume), touches only reach the
        // scale detector.
        if (cameraSource != null) {
            CameraSource source = cameraSource;
            try {
                // Trigger a single auto focus, temporarily leaving continuous focus mode if needed
                Camera.Parameters parameters = source.camera.getParameters();
                List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                // In continuous picture mode, the pending focus is cancelled and the mode is
                // switched to auto before AutoFocusOnce is posted 100 ms later. If auto mode is
                // unsupported, the cancel is all that happens.
                if (parameters.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    source.camera.cancelAutoFocus();
                    if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        source.camera.setParameters(parameters);
                        new Handler().postDelayed(new AutoFocusOnce(source), 100L);
                    }
                } else if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    source.camera.autoFocus(new RestoreFocusModeCallback(source));
                }
            } catch (Exception e) {
                // Exceptions from reading or changing camera parameters are only logged, so touch
                // handling still returns the scale result.
                Crashlytics.logException(e);
            }
        }
        return b;
    }

    /**
     * Zoom is applied once per pinch, in onScaleEnd. Because onScale returns false, the detector
     * keeps measuring from the start of the gesture, so the final factor covers the whole pinch;
     * for example, spreading the fingers from 200 to 300 px gives about 1.5.
     */
    private final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the gesture continue, so onScaleEnd is reached.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // A pinch made while there is no camera source is dropped.
            if (cameraSource != null) {
                cameraSource.zoom(detector.getScaleFactor());
            }
        }
    }

    /**
     * Creates the camera source with a barcode detector.
     */
    @SuppressLint("InlinedApi")
    private void startCameraSource() {

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results.  The factory is used by the
        // multi-processor to create a separate tracker instance for each barcode.
        Context context = getApplicationContext();
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        BarcodeProcessorFactory barcodeFactory = new BarcodeProcessorFactory();
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        // A detector that is not yet operational is only logged; the camera source is built
        // anyway.
        if (!barcodeDetector.isOperational()) {
            Crashlytics.log("Detector dependencies are not yet available.");

            // Queries the sticky low storage broadcast; the result is not used.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            registerReceiver(null, lowstorageFilter);
        }

        // Calculate default preview sizes
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // The display size in pixels lands in size.x (width) and size.y (height).
        display.getSize(size);

        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector);
        // The builder's cameraSource is configured directly through static setters. It starts in
        // continuous picture focus, the mode onTouchEvent checks for when a single focus is
        // triggered.
        CameraSource.useDefaultFacing(builder.cameraSource);
        CameraSource.setFocusMode(builder.cameraSource, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

        // The display's height is requested as preview width and its width as preview height.
        int previewWidth = size.y;
        int previewHeight = size.x;
        // Sizes outside 1 to 1,000,000 throw out of onCreate or onRequestPermissionsResult. For a
        // 1080x1920 portrait display, the request is 1920 wide and 1080 high.
        if (previewWidth <= 0 || previewWidth > 1000000 || previewHeight <= 0 || previewHeight > 1000000) {
            throw new IllegalArgumentException("Invalid preview size: " + previewWidth + "x" + previewHeight);
        }
        CameraSource.setRequestedPreviewWidth(builder.cameraSource, previewWidth);
        CameraSource.setRequestedPreviewHeight(builder.cameraSource, previewHeight);
        CameraSource.useDefaultFps(builder.cameraSource);
        // The frame processor is tied to the builder's detector, which carries the MultiProcessor
        // set up above.
        CameraSource.setFrameProcessor(builder.cameraSource, builder.cameraSource.new FrameProcessor(builder.detector));
        // The source is only stored here; onResume hands it to the preview to start.
        cameraSource = builder.cameraSource;
    }

    /**
     * Starts the camera preview.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());

        // Any code other than 0 (success) shows the Play services error dialog with request code
        // 9001, and the camera is still started after it.
        if (code != 0) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001, null).show();
        }

        // A null source means startCameraSource has not run yet, so the preview is not started on
        // this resume.
        if (cameraSource != null) {
            try {
                CameraSourcePreview preview = cameraSourcePreview;
                CameraSource source = cameraSource;
                preview.overlay = graphicOverlay;
                if (source == null) {
                    preview.stop();
                }
                // The preview takes the overlay and source, and startRequested marks it to start;
                // startIfReady then starts it once the preview can.
                preview.cameraSource = source;
                if (preview.cameraSource != null) {
                    preview.startRequested = true;
                    preview.startIfReady();
                }
            } catch (Exception e) {
                CrashReporter.logException(e);
                // If starting fails, the source is released and dropped, so later touches and
                // pinches find no source and do nothing.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (cameraSourcePreview != null) {
            // Stopping the preview frees the camera while the screen is paused; onResume starts it
            // again from the same source.
            cameraSourcePreview.stop();
        }
        // Clearing unsubscribes pending parses and lookups, so a scan finishing after the pause
        // neither sets a result nor shows a message.
        subscriptions.clear();
    }

    /**
     * Releases the camera source.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraSourcePreview != null) {
            CameraSourcePreview preview = cameraSourcePreview;
            // Only the source held by the preview is released and cleared here.
            if (preview.cameraSource != null) {
                preview.cameraSource.release();
                preview.cameraSource = null;
            }
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}.
     * <p/>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 2, the camera request from onCreate, is handled here; any other code is passed
        // to the superclass.
        if (requestCode != 2) {
            Crashlytics.log("Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // If request is cancelled, the result arrays are empty.
        else if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Crashlytics.log("Camera permission granted - initialize the camera source");
            startCameraSource();
        }
        else {
            // The log shows the array length and the first code, or (empty) when the request was
            // cancelled.
            String logMessage = new StringBuilder().append("Permission not granted: results len = ").append(grantResults.length).append(" Result code = ").append((grantResults.length > 0 ? grantResults[0] : "(empty)")).toString();
            Crashlytics.log(logMessage);
            // The dialog's OK button finishes the activity, because without camera permission
            // nothing can be scanned.
            final FinishActivityAfterErrorDialogListener listener = new FinishActivityAfterErrorDialogListener();
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(R.string.no_camera_permission).setPositiveButton(R.string.dialog_button_ok, listener);
            builder.show();
        }
    }

    private final class FinishActivityAfterErrorDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }

    /**
     * Factory the multi-processor uses to create a barcode tracker for each barcode found.
     */
    final class BarcodeProcessorFactory implements MultiProcessor.Factory<Barcode> {
        @Override
        public Tracker create(Barcode barcode) {
            // Each barcode gets its own tracker, but all trackers share the activity's
            // scannedBarcodes, lastScanTime and subscriptions.
            return new BarcodeProcessor();
        }
    }

    /**
     * Barcode tracker
     */
    final class BarcodeProcessor extends Tracker {
        @Override
        public void onUpdate(com.google.android.gms.vision.Detector.Detections detections, Object item) {
            final Barcode barcode = (Barcode) item;

            final String barcodeData = barcode.rawValue;

            // check the detected type - we're only interested in QR codes
            final boolean supportedBarcodeFormat = Arrays.asList(SUPPORTED_BARCODE_FORMATS).contains(barcode.format);
            // Other formats return here, before counting, so they never reach the parsers.
            if (!supportedBarcodeFormat) {
                String logMessage = "unsupported barcode type: " + barcode.format;
                return;
            }

            // count the detections of this barcode value; it is handled from the third one on
            if (scannedBarcodes.getAsInteger(barcodeData) == null) {
                // Trace for one value: the first detection stores 1, the second stores 2, and the
                // third and later find 2 and go to the time check. A value seen only once or twice
                // does nothing.
                scannedBarcodes.put(barcodeData, 1);
            } else {
                final int count = scannedBarcodes.getAsInteger(barcodeData);
                if (count < 2) {
                    scannedBarcodes.put(barcodeData, count + 1);
                } else {
                    // Needs more than 3 s since the last handled scan. For example, with the last
                    // scan at 1000 ms, a detection at 4000 is skipped and one at 4001 is handled.
                    if (CalendarDate.now().getMillis() > lastScanTime.getMillis() + 3000) {
                        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(60);
                        // This time starts the next 3 s window for every value, so a different
                        // code scanned inside the window is skipped too.
                        lastScanTime = CalendarDate.now();
                        VelratoDatabaseHelper databaseHelper = Virtuagym.databaseHelper;
                        rx.Observable parseResult;
                        // A null raw value skips parsing and reaches the result action as null,
                        // which shows the unrecognized message.
                        if (barcodeData == null) {
                            parseResult = rx.Observable.just((Object) null);
                        } else {
                            Uri uri = Uri.parse(barcodeData);
                            // The parser is chosen from the text: a virtuagym URI scheme first,
                            // then any text containing lfconnect.com, then everything else. Each
                            // callable runs on the io scheduler and delivers on the main thread,
                            // where the result action shows messages and finishes the activity.
                            if ("virtuagym".equals(uri.getScheme())) {
                                parseResult = rx.Observable.fromCallable(new OwnSchemeParse(uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            } else if (barcodeData.contains("lfconnect.com")) {
                                parseResult = rx.Observable.fromCallable(new MachineCodeParse(barcodeData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            } else {
                                parseResult = rx.Observable.fromCallable(new OtherTextParse(barcodeData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            }
                        }
                        // The subscription is kept so onPause can cancel it, and parse errors are
                        // handed to ErrorLogger.
                        subscriptions.add(parseResult.subscribe(getQrCodeParseResultAction(), new ErrorLogger()));
                    }
                }
            }
        }
    }

    /**
     * Determine what action to perform after a QR code has been scanned.
     * @return action to perform
     */
    private Action1<QrCodeParser.Result> getQrCodeParseResultAction() {
            // Checks run in order: a null result, then a result with neither id nor url, then
            // dispatch by type.
            return new Action1<QrCodeParser.Result>() {
                @Override
                public void call(final QrCodeParser.Result result) {

                    if (result == null) {
                        final String msg = "result: not a known QR code " + result;
                        CrashReporter.logMessage(msg);
                        showMessage(R.string.unrecognized_qr_code);
                        return;
                    }

                    // Activity and plan results need an id; deeplink and lfconnect results
                    // carry a url instead.
                    if (result.id == 0 && result.url == null) {
                        final String msg = "result: no (or invalid) id in QR code: " + result;
                        CrashReporter.logMessage(msg);
                        showMessage(R.string.unrecognized_qr_code);
                        return;
                    }

                    // Activity and plan types need a repository lookup before finishing, and those
                    // lookups are added to subscriptions so a pause cancels them too.
                    if ("activity".equals(result.type)) {
                        subscriptions.add(activityRepository.getActivityDefinition(result.id)
                                .subscribe(new Action1<ActivityDefinition>() {
                                    @Override
                                    public void call(ActivityDefinition activityDefinition) {
                                        if (activityDefinition == null) {
                                            final String msg = "result: unknown Activity def id=" + result.id;
                                            Crashlytics.log(msg);
                                            showMessage(R.string.unrecognized_qr_code_activity);
                                            return;
                                        }
                                        Intent resultData = new Intent();
                                        // An activity sends back result code 0 with the
                                        // definition's id under scannedId.
                                        resultData.putExtra("scannedId", activityDefinition.id);
                                        setResult(0, resultData);
                                        finish();
                                    }
                                }, new ErrorLogger()));
                    } else if ("plan".equals(result.type)) {
                        subscriptions.add(workoutPlanRepository.getWorkoutPlan(result.id)
                                .subscribe(new Action1<WorkoutPlan>() {
                                    @Override
                                    public void call(final WorkoutPlan workout) {

                                        if (workout == null) {
                                            CrashReporter.logError("result: unknown Workoutplan id=" + result.id);
                                            showMessage(R.string.unrecognized_qr_code_workout);
                                            return;
                                        }

                                        Long workoutId = workout.id;
                                        Intent resultData = new Intent();
                                        // The boxed id is unboxed into a long extra, and result
                                        // code 1 marks a plan.
                                        resultData.putExtra("scannedId", (long) workoutId);
                                        setResult(1, resultData);
                                        finish();
                                    }
                                }, new ErrorLogger()));
                    } else if ("deeplink".equals(result.type)) {
                        Intent resultData = new Intent();
                        resultData.putExtra("scannedId", result.url);
                        setResult(3, resultData);
                        finish();
                    } else if ("lfconnect".equals(result.type)) {
                        Intent resultData = new Intent();
                        resultData.putExtra("scannedId", result.url);
                        setResult(2, resultData);
                        finish();
                    }

                }
            };
    }

    /**
     * Shows a long snackbar on the overlay. Any exception from making or showing it is dropped, so
     * a failed message does not stop the scan handling.
     */
    public void showMessage(int text) {
        try {
            Snackbar.make(graphicOverlay, text, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }
}
