/*
 * Checks that a broadcast announcing a ringing call writes a setting to a paired band only after
 * the Go inactivity reminder has been enabled. Before each test a band is placed in range and
 * paired, and afterwards it is taken out of range, so every test starts from a fresh pairing. Each
 * broadcast is followed by idling the main looper so the receivers have run before the band's
 * settings are read.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.device.Band;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;

/** Calls reach the Go band while their forwarding is on. */
@RunWith(RobolectricTestRunner.class)
public class GoCallReceiverTest {

    private final Band band = new Band("C0:FF:EE:00:00:03", "NH-GO ");
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same intent is sent twice; its EXTRA_STATE value is what marks the call as ringing.
     */
    private final Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);

    @Before
    public void setUp() {
        Band.placeInRange(band);
        new GoDevice().pair(band.address);
    }

    @After
    public void tearDown() {
        Band.removeFromRange(band.address);
    }

    @Test
    public void aRingingCallAlertsTheBandOnlyWhileForwardingIsOn() {
        context.sendBroadcast(ringing);
        shadowOf(Looper.getMainLooper()).idle();
        // While forwarding is still off, the band holds no entry under key 0x07, so the first
        // broadcast changed nothing on it.
        assertNull(band.settings.get(0x07));

        new GoInactivityReminder(context).enable();
        context.sendBroadcast(ringing);
        shadowOf(Looper.getMainLooper()).idle();
        // The same broadcast, sent after enable, now leaves the two-byte value under key 0x07.
        assertArrayEquals(new byte[]{0x07, 0}, band.settings.get(0x07));
    }
}
