package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.setting;

/**
 * The clock format the band shows.
 */
public final class GoTimeFormat {

    public enum Format {
        _24_HOUR,
        _12_HOUR
    }
}
