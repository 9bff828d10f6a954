package velrato.android.common.structure.domain.db.checkinbarcode;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.barcode.BarcodeType;
import velrato.android.common.structure.domain.model.barcode.Barcode;
import velrato.android.common.structure.domain.repository.checkinbarcode.impl.CheckinBarcodeRepositoryImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Maps check-in barcodes to and from the rows the barcode repository keeps ({value, type, name},
 * as check-in sync stores the server's).
 */
public class CheckInBarcodeDataMapper {

    /**
     * Sends the barcode to the server, which keeps it for the user (a full sync clears the device's
     * barcodes and pulls the server's), then stores it; emits how many were added, 0 when its value
     * is stored already. A failed send stores nothing.
     */
    public static Observable<Integer> map(final Barcode barcode) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                JsonObject row = new JsonObject();
                row.addProperty("value", barcode.value);
                row.addProperty("type", barcode.type.name());
                row.addProperty("name", barcode.name);
                JsonArray rows = new JsonArray();
                rows.add(row);
                new ApiClient().post(AppConfig.urlBuilder.buildUrl("sync/checkin_barcode", 0), rows);
                return new CheckinBarcodeRepositoryImpl().add(rows);
            }
        });
    }

    /** The stored barcodes in the order they were added, each as CODE_39, the one type there is. */
    public static Observable<List<Barcode>> load() {
        return Observable.fromCallable(new Callable<List<Barcode>>() {
            @Override
            public List<Barcode> call() {
                List<Barcode> barcodes = new ArrayList<>();
                for (JsonElement element : CheckinBarcodeRepositoryImpl.getAll()) {
                    JsonObject row = element.getAsJsonObject();
                    barcodes.add(new Barcode(text(row, "value"), BarcodeType.CODE_39, text(row, "name")));
                }
                return barcodes;
            }
        });
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
