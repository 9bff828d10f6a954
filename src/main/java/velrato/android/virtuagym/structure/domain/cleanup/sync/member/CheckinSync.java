package velrato.android.virtuagym.structure.domain.cleanup.sync.member;

import com.google.gson.JsonArray;

import velrato.android.common.structure.domain.repository.checkinbarcode.impl.CheckinBarcodeRepositoryImpl;
import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The member's check-in barcodes (checkin_barcode), added to the ones kept on the device.
 */
public final class CheckinSync extends TableSync {

    public CheckinSync() {
        super("checkin_barcode");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        new CheckinBarcodeRepositoryImpl().add(rows);
    }
}
