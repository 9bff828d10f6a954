package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoSettingsView;

/**
 * Syncs the paired One band in the background; it speaks the Go band's protocol.
 */
public class OneSettingsView extends GoSettingsView {

    public OneSettingsView() {
        super(new OneDevice());
    }
}
