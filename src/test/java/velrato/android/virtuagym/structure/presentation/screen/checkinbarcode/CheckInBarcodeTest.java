/*
 * Robolectric tests cover the check-in barcode list, its create form and the sync started from
 * settings, with ServerRule around each test. The first test goes list to form and back by hand,
 * checking that an id Code 39 cannot write is refused with the encoder's message and that a saved
 * one appears as a rendered barcode. The second saves a barcode, syncs from settings and checks
 * that the list then holds the server's barcode and the new one.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;


import stubs.server.ServerRule;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class CheckInBarcodeTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void anIdCode39CannotWriteIsRefusedAndAGoodOneIsSavedAndShownAsAnImage() throws Exception {
        // With no barcodes stored, the list starts on its empty view.
        final CheckInBarcodesActivity list = Robolectric.buildActivity(CheckInBarcodesActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.barcodes_empty).getVisibility());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.add_barcode));
        // The same intent builds the form below and later carries the result back to the list.
        Intent create = shadowOf(list).getNextStartedActivityForResult().intent;

        final CheckInCheckInBarcodeCreateActivity form = Robolectric.buildActivity(CheckInCheckInBarcodeCreateActivity.class, create).setup().get();
        EditText id = form.findViewById(R.id.barcode_id);
        // 'é' lies outside the Code 39 character set, so saving fails; the encoder's message
        // appears as the field error and the form stays open.
        id.setText("Café 12");
        ((EditText) form.findViewById(R.id.barcode_name)).setText("Club card");
        form.findViewById(R.id.button).performClick();
        assertEquals("Requested content contains a non-encodable character: 'é'", id.getError().toString());
        assertFalse(form.isFinishing());

        // Uppercase letters, digits and '-' all fit Code 39, so this one saves.
        id.setText("CARD-0042");
        form.findViewById(R.id.button).performClick();
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Robolectric does not pass results between activities, so the form's result is delivered
        // to the list by hand.
        shadowOf(list).receiveResult(create, Activity.RESULT_OK, null);
        final LinearLayout barcodes = list.findViewById(R.id.barcodes);
        waitFor(() -> barcodes.getChildCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.barcodes_empty).getVisibility());
        assertEquals("Club card", ((TextView) barcodes.findViewById(R.id.barcode_name)).getText().toString());
        assertEquals("CARD-0042", ((TextView) barcodes.findViewById(R.id.barcode_id)).getText().toString());
        Bitmap image = ((BitmapDrawable) ((ImageView) barcodes.findViewById(R.id.barcode_image)).getDrawable()).getBitmap();
        assertNotNull(image);
        // Expected image width is the screen width minus 64 dp; for example, 320 px at density 1
        // gives 256 px wide and round(170.67) = 171 px high.
        int width = list.getResources().getDisplayMetrics().widthPixels - Math.round(64 * list.getResources().getDisplayMetrics().density);
        assertEquals(width, image.getWidth());
        assertEquals(Math.round(width * 2 / 3f), image.getHeight());
        boolean black = false, white = false;
        // Scans the middle row of pixels for both black and white, which shows that bars were
        // drawn.
        for (int x = 0; x < width; x++) {
            black |= image.getPixel(x, image.getHeight() / 2) == Color.BLACK;
            white |= image.getPixel(x, image.getHeight() / 2) == Color.WHITE;
        }
        assertTrue(black && white);
    }

    @Test
    public void aCreatedBarcodeIsSentToTheServerAndOutlivesSyncNowInSettings() throws Exception {
        // Built without an intent and saved with only an id set.
        CheckInCheckInBarcodeCreateActivity form = Robolectric.buildActivity(CheckInCheckInBarcodeCreateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.barcode_id)).setText("CARD-0042");
        form.findViewById(R.id.button).performClick();
        waitFor(form::isFinishing);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The tap starts the sync service, which runStartedService then runs.
        settings.findViewById(R.id.sync_holder).performClick();
        ServerRule.runStartedService();

        final LinearLayout barcodes = Robolectric.buildActivity(CheckInBarcodesActivity.class).setup().get().findViewById(R.id.barcodes);
        // The server's barcode is listed first, and the one created here follows.
        waitFor(() -> barcodes.getChildCount() == 2);
        assertEquals("LFC-000123", ((TextView) barcodes.getChildAt(0).findViewById(R.id.barcode_id)).getText().toString());
        assertEquals("CARD-0042", ((TextView) barcodes.getChildAt(1).findViewById(R.id.barcode_id)).getText().toString());
    }
}
