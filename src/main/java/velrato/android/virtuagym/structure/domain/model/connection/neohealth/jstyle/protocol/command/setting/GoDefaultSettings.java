package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.setting;

/**
 * Asks the band to put its display and tracking settings back to their defaults.
 */
public final class GoDefaultSettings {

    public final byte[] items = {0x10};
}
