/*
 * Lists the Go band, the One band and the Onyx scale, each as a row that reacts to a tap. pair()
 * connects a device object to the first scanned band whose name matches a prefix and warns when
 * none is found. It then refreshes the row labels through showPairing(), which asks fresh device
 * objects whether they are paired. The Go row opens its settings only when pairing succeeds, the
 * One row only pairs, and the Onyx row opens its screen with no pairing step.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import stubs.device.Band;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity;

/**
 * The user's devices. A band is paired on first tap with the band of its kind in range; the Go
 * band then opens its settings. The scale opens its measuring screen.
 */
public class ConnectionOverviewFragment extends BaseFragment {

    private TextView goRow;
    private TextView oneRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_connection_overview, container, false);
        // The rows are looked up before any listener or showPairing() uses them; showPairing()
        // would throw on a null row.
        goRow = (TextView) layout.findViewById(R.id.connection_go);
        oneRow = (TextView) layout.findViewById(R.id.connection_one);
        goRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prefix is the trimmed default device name, so spaces around that name do not
                // stop a match.
                if (pair(new GoDevice(), GoDevice.getDefaultDeviceName().trim())) {
                    startActivity(NeoHealthGoSettingsActivity.createIntent(getActivity()));
                }
            }
        });
        oneRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is ignored: a tap on this row only pairs and updates the label, and
                // opens no screen.
                pair(new OneDevice(), "NH-ONE");
            }
        });
        layout.findViewById(R.id.connection_onyx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NeoHealthOnyxMeasureActivity.createIntent(getActivity()));
            }
        });
        // Labels are filled once on creation, so the rows show pairing state before any tap.
        showPairing();
        return layout;
    }

    /** Paired already, or now with the first band in range whose name starts with namePrefix. */
    private boolean pair(NeoHealthDevice device, String namePrefix) {
        // An already paired device skips the scan. Otherwise the first band in scan order whose
        // name begins with the prefix is paired, and the loop stops. With bands "AB-2" and "AB-7"
        // and prefix "AB", only "AB-2" is paired. The match is case-sensitive.
        if (!device.isPaired()) {
            for (Band band : Band.scan()) {
                if (band.name.startsWith(namePrefix)) {
                    device.pair(band.address);
                    break;
                }
            }
        }
        // Checked again after the scan, so both a missing band and a pair() call that did not take
        // lead to the out-of-range toast.
        if (!device.isPaired()) {
            Toast.makeText(getActivity(), R.string.bluetooth_device_not_in_range, Toast.LENGTH_LONG).show();
        }
        // Labels refresh on every attempt, whether or not it succeeded, so each row matches the
        // current pairing state.
        showPairing();
        return device.isPaired();
    }

    private void showPairing() {
        goRow.setText(label(new GoDevice(), R.string.connection_go));
        oneRow.setText(label(new OneDevice(), R.string.connection_one));
    }

    private String label(NeoHealthDevice device, int nameResId) {
        // A paired device shows its name inside the paired text; an unpaired one shows the plain
        // name.
        return device.isPaired() ? getString(R.string.connection_paired, getString(nameResId)) : getString(nameResId);
    }
}
