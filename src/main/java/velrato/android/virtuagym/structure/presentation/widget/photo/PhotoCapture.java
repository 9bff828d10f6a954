/*
 * Gets a photo from the camera or the gallery and turns it into a Bitmap. takePhoto or
 * pickFromGallery launches an activity through the caller's ActivityStarter, with request code 999
 * or 998. The caller must forward the result to onActivityResult, which decodes the image and
 * reports it through the Callback. photoUri links each launch to its result, and context, activity
 * and permissionHelper are used unchecked, so they must be set first.
 */
package velrato.android.virtuagym.structure.presentation.widget.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.presentation.permission.LoadingIndicator;
import velrato.android.common.structure.presentation.permission.SyncResult;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public final class PhotoCapture {

    Context context;

    FragmentActivity activity;

    LoadingIndicator permissionHelper;

    Uri photoUri;
    private Callback resultCallback;

    public final void pickFromGallery(ActivityStarter starter) {
        try {
            // A file and its uri are created here too, although a gallery result later replaces
            // photoUri with the picked item's uri.
            createImageFile();
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
            galleryIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            starter.startActivityForResult(galleryIntent, 998);
        } catch (Exception e) {
            reportError(e);
        }
    }

    public final void takePhoto(final ActivityStarter starter) {
        Action1 onHasPermission = new Action1() {
            @Override public final void call(Object result) {
                // The camera is launched only when the permission request succeeded and some app
                // can handle the capture intent; in every case the loading indicator is hidden
                // afterwards.
                if (((SyncResult)result).isSuccess()) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        try {
                            createImageFile();
                            grantUriPermissions(takePictureIntent);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            starter.startActivityForResult(takePictureIntent, 999);
                        } catch (IOException e) {
                            CrashReporter.logException(e);
                        }
                    }
                }
                permissionHelper.hide();
            }

            // Lets every camera app that can handle the intent read and write the photo uri
            private void grantUriPermissions(Intent cameraIntent) {
                List<ResolveInfo> resInfoList = context
                        .getPackageManager()
                        .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resInfo : resInfoList) {
                    String packageName = resInfo.activityInfo.packageName;
                    // Without these grants the camera app could not write into the FileProvider
                    // uri, which other packages cannot reach by default.
                    context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
        };
        permissionHelper.requestPermissions(new String[]{Manifest.permission.CAMERA}, onHasPermission);
    }

    public final void onActivityResult(int requestCode, int errorCode, Intent resultIntent, Callback callback) {
        // The callback is stored before the result check, so a later decoding error can still
        // reach onFinished through reportError.
        resultCallback = callback;

        if (errorCode != Activity.RESULT_OK) {
            return;
        }

        // 999: camera capture, 998: gallery pick
        if (requestCode == 999) {
            // For a capture, the image is in the file created at launch, so this needs the same
            // instance, with photoUri unchanged since takePhoto.
            deliverBitmap(photoUri);
        }

        if (requestCode == 998) {
            photoUri = resultIntent.getData();
            deliverBitmap(photoUri);
        }
    }

    private void deliverBitmap(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            resultCallback.onImageReady(bitmap);
        } catch (Exception e) {
            reportError(e);
        }
    }

    final void createImageFile() throws IOException {
        // createTempFile appends a random part to this timestamped prefix, so two calls in the
        // same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File imageFile = File.createTempFile(imageFileName, ".jpg", activity.getCacheDir());
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // cache directory; otherwise getUriForFile throws.
        photoUri = FileProvider.getUriForFile(activity, "velrato.android.virtuagym.pro.ptn.fileprovider", imageFile);
    }

    private void reportError(Exception e) {
        CrashReporter.logException(e);
        // resultCallback stays null until the first onActivityResult, so an error in an earlier
        // pickFromGallery is only logged.
        if (resultCallback != null) {
            resultCallback.onFinished();
        }
    }

    public interface ActivityStarter {
        void startActivityForResult(Intent intent, int requestCode);
    }

    public interface Callback {
        void onImageReady(Bitmap bitmap);

        void onFinished();
    }
}
