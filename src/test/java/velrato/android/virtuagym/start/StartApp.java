/*
 * Runs the app by hand inside Robolectric against a StubServer and reports what ends up on screen.
 * start builds the first intent, and open turns an intent into a created activity that is also
 * resumed if it is still running. follow keeps running started services and opening the screens
 * each activity starts until none is left. texts and paint then walk the same view tree
 * depth-first, the first collecting strings and the second drawing backgrounds and text into a
 * BufferedImage.
 */
package velrato.android.virtuagym.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.ServerRule;
import stubs.server.StubServer;
import velrato.android.common.AppConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server replacement and the app as the manifest declares
 * it, opens the launcher screen (or the VIEW intent of -Dstart.uri), follows the screens it opens,
 * signs in with -Dstart.user=email:password when the sign-in screen shows, then prints the texts
 * on the screen and writes a screenshot to -Dstart.png (default target/start.png). Not part of the
 * test run: mvn test -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        // The port returned by start(0) becomes the app's base URL before any screen opens, so
        // every address the app builds points at this server.
        AppConfig.settings.setString("app.base_url", "http://127.0.0.1:" + server.start(0));
        try {
            String uri = System.getProperty("start.uri", "");
            // With no start.uri, the launcher intent of the app's own package is used. Otherwise a
            // VIEW intent for the URI is limited to this package, so that it resolves to one of
            // the app's own activities.
            Intent intent = uri.isEmpty()
                    ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = follow(open(intent));
            String user = System.getProperty("start.user", "");
            EditText email = (EditText) activity.findViewById(velrato.android.virtuagym.pro.ptn.R.id.access_email);
            if (email != null && user.contains(":")) {
                email.setText(user.substring(0, user.indexOf(':')));
                ((EditText) activity.findViewById(velrato.android.virtuagym.pro.ptn.R.id.access_password)).setText(user.substring(user.indexOf(':') + 1));
                activity.findViewById(velrato.android.virtuagym.pro.ptn.R.id.access_login).performClick();
                // Waits for the sign-in screen to finish: at most 500 rounds, each a 10 ms sleep
                // plus a main-looper idle, about five seconds. The sleeps give work on other
                // threads time to post its result.
                for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                activity = follow(activity);
            }
            // The decor view is the window's root, so both the text list and the picture cover
            // everything in the window, not only the activity's content view.
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            for (String text : texts(root, new ArrayList<String>())) {
                System.out.println("  " + text);
            }
            // Without an absolute path in start.png, the file lands relative to the working
            // directory.
            File png = new File(System.getProperty("start.png", "target/start.png"));
            ImageIO.write(screenshot(root), "png", png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // The server stops even when a screen or the screenshot throws.
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The package manager resolves the intent to an activity class name, which is then loaded
        // by reflection to build the controller.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).create();
        // A screen that hands over to another in onCreate (finish()) goes no further, as on a device.
        if (!controller.get().isFinishing()) {
            // The rest of the lifecycle, up to a visible window, runs only for an activity still
            // alive after onCreate.
            controller.start().postCreate(null).resume().visible();
        }
        return controller.get();
    }

    /** Runs the services the shown screen started (the sync after sign-in), then goes on to each screen it starts, as Android would. */
    private static Activity follow(Activity activity) throws Exception {
        // Each started service is run and the main looper idled after it, until runStartedService
        // has none left.
        while (ServerRule.runStartedService() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle delivers what the last service or the screen itself posted, before the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the next intent off this activity's queue, and each newly
        // opened screen is asked in turn. The loop therefore ends on the first screen that starts
        // nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            activity = open(next);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static List<String> texts(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so GONE and INVISIBLE views and
        // their children add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty text views are skipped. Non-empty ones are listed depth-first, each parent before
        // its children, through shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(shown((TextView) view).toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The text as the screen shows it: passwords masked, buttons in capitals. */
    private static CharSequence shown(TextView view) {
        // Without a transformation method, the raw text is returned unchanged.
        return view.getTransformationMethod() == null ? view.getText()
                : view.getTransformationMethod().getTransformation(view.getText(), view);
    }

    /** Paints each visible view's background colour and text at its place on the screen. */
    private static BufferedImage screenshot(View root) {
        // A root that is not laid out yet reports 0 by 0, and BufferedImage rejects a zero size,
        // so each side is at least 1 pixel.
        BufferedImage image = new BufferedImage(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        // The white fill is what shows under views whose background is not a plain colour, since
        // paint skips those backgrounds.
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        paint(root, g);
        g.dispose();
        return image;
    }

    private static void paint(View view, Graphics2D g) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        // getLocationInWindow gives the view's top-left corner in window pixels, the same frame
        // the image uses.
        view.getLocationInWindow(at);
        Drawable background = view.getBackground();
        // Only ColorDrawable backgrounds are drawn. The true flag keeps the alpha of the ARGB
        // colour, so translucent backgrounds blend over what is already painted.
        if (background instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) background).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead, in the hint colour; a view with neither draws
            // no text.
            CharSequence shown = text.getText().length() > 0 ? shown(text) : text.getHint();
            if (shown != null) {
                g.setColor(new Color(text.getText().length() > 0 ? text.getCurrentTextColor() : text.getCurrentHintTextColor(), true));
                g.setFont(g.getFont().deriveFont(text.getTextSize()));
                // drawString places the baseline at y, so the text sits one text size below the
                // top padding. The font was resized to the view's text size in pixels.
                g.drawString(shown.toString(), at[0] + text.getPaddingLeft(), at[1] + text.getPaddingTop() + text.getTextSize());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are painted after their parent, so they cover its background.
                paint(((ViewGroup) view).getChildAt(i), g);
            }
        }
    }
}
