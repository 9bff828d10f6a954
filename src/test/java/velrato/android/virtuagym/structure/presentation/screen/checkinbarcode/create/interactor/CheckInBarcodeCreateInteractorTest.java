package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import velrato.android.common.structure.domain.db.checkinbarcode.CheckInBarcodeDataMapper;
import velrato.android.common.structure.domain.model.barcode.Barcode;
import velrato.android.virtuagym.QrCodeParser;
import velrato.android.virtuagym.QrCodeParser$1;
import velrato.android.virtuagym.QrCodeParser$3;

/**
 * The barcode and scanner logic that runs before the screens join the build (their job tests wait
 * in pending/ for the Navigator ring).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInBarcodeCreateInteractorTest {

    @Test
    public void anIdCode39CannotWriteIsRefusedAndAGoodOneIsStoredOnce() {
        CheckInBarcodeCreateInteractor interactor = new CheckInBarcodeCreateInteractor();
        try {
            interactor.createBarcode("Café 12", "Club card");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Requested content contains a non-encodable character: 'é'", e.getMessage());
        }
        Barcode barcode = interactor.createBarcode("CARD-0042", "Club card");
        assertEquals(1, (int) CheckInBarcodeDataMapper.map(barcode).toBlocking().single());
        assertEquals(0, (int) CheckInBarcodeDataMapper.map(barcode).toBlocking().single());

        List<Barcode> stored = CheckInBarcodeDataMapper.load().toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("CARD-0042", stored.get(0).value);
        assertEquals("Club card", stored.get(0).name);
    }

    @Test
    public void scannedCodesAreReadByKind() throws Exception {
        QrCodeParser.Result plan = new QrCodeParser$1(android.net.Uri.parse("virtuagym://plan/44")).call();
        assertEquals("plan", plan.type);
        assertEquals(44, plan.id);
        assertEquals(0, new QrCodeParser$1(android.net.Uri.parse("virtuagym://activity/x1")).call().id);
        assertEquals("deeplink", new QrCodeParser$1(android.net.Uri.parse("virtuagym://open/fitness/club")).call().type);
        assertEquals(null, new QrCodeParser$1(android.net.Uri.parse("virtuagym://open/elsewhere")).call());
        assertEquals("https://fitnessportal.example/fitness/club", new QrCodeParser$3("https://fitnessportal.example/fitness/club").call().url);
        assertEquals(null, new QrCodeParser$3("hello").call());
    }
}
