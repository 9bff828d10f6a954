package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.pro.ptn.R;

import java.util.List;

import mobidapt.android.common.util.PackageUtils;

/**
 * Starts activities outside this app: web pages, other installed apps, mail and the dialer. Every
 * intent gets FLAG_ACTIVITY_NEW_TASK, so the injected context does not have to be an Activity.
 */
public final class ExternalIntentLauncher {
    /**
     * Set by ExternalIntentLauncherMembersInjector. Every instance method reads it, so an instance
     * made with the bare constructor must get a context before any call.
     */
    public Context context;

    public ExternalIntentLauncher() {}

    public final void openUrl(String url) {
        openUrl(context, url);
    }

    /**
     * Opens a web page inside a new window using the systems' default application
     * @param context Context to start activity from
     *
     * @param url URL to open
     */
    public static void openUrl(Context context, String url) {
        Uri parsedUrl = Uri.parse(url);

        if (parsedUrl.getScheme() == null) {
            parsedUrl = Uri.parse("http://" + url);
        }

        Intent launchIntent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a non-Activity context without a new task throws.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.setData(parsedUrl);
        context.startActivity(launchIntent);
    }

    /**
     * Starts an intent for a given application package. If said package is not yet installed,
     * the Google Play Store intent will be opened so the user can install and use it.
     * @param packageName The fully-qualified package name. i.e. com.foo.bar.gar
     */
    public final void openPackage(String packageName) {
        Context context = this.context;

        // Installed packages are launched directly; any other package sends the user to the
        // install intent instead.
        if (PackageUtils.isPackageInstalled(context, packageName)) {
            if (PackageUtils.isPackageInstalled(context, packageName)) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // getLaunchIntentForPackage returns null for a package with no launcher activity,
                // and then nothing is started.
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            }
        } else {
            PackageUtils.isPackageInstalled(context, "com.google.vending");
            context.startActivity(PackageUtils.getInstallIntent(context, packageName));
        }
    }

    public final void sendEmail(String email, @Nullable String subject, @Nullable String message) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (subject != null) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        // The message/rfc822 type limits the matching activities to mail-capable apps.
        emailIntent.setType("message/rfc822");

        if (message != null) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }

        // Now try to determine if Gmail is present on the device and, if so, use it. Else, just use
        // whatever is available
        PackageManager packageManager = context.getPackageManager();
        // If this list is empty, no class is pinned, and the startActivity below fails into the
        // toast.
        List<ResolveInfo> packages = packageManager.queryIntentActivities(emailIntent, 0);
        ResolveInfo bestCandidate = null;

        for (ResolveInfo info : packages) {
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail") ||
                    info.activityInfo.packageName.contains("inbox")) {
                bestCandidate = info; // this will use the LAST of the matching candidates
            }
        }

        if (bestCandidate != null) {
            emailIntent.setClassName(bestCandidate.activityInfo.packageName,
                    bestCandidate.activityInfo.name);
        }

        // startActivity throws when no activity handles the intent. Any exception becomes a short
        // toast instead of a crash.
        try {
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Toast.makeText(context, "No email application found", Toast.LENGTH_SHORT).show();
        }
    }

    public final void dialPhone(String number) {
        Uri telUri = Uri.parse(String.format("tel: %s", number));
        Intent intentDial = new Intent(Intent.ACTION_DIAL).setData(telUri);
        intentDial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentDial);
    }

    /**
     * Never returns null. A missing package entry gives an empty version string rather than an
     * exception.
     */
    @NonNull
    public final String getFeedbackMailContent() {
        context.getApplicationContext().getPackageManager();

        String version;

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }

        // The string resource must take four arguments in this order: app version name, OS
        // release, device model, user id.
        return context.getResources().getString(R.string.feedback_mail_content, version, Build.VERSION.RELEASE, Build.MODEL, AppConfig.Analytics.getUserId());
    }
}
