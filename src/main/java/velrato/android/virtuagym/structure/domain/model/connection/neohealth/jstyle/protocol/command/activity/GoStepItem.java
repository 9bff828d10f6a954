package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.activity;

/**
 * Asks the band for the step count of one day: 0 is today, 1 yesterday and so on.
 */
public final class GoStepItem {

    public final byte[] item;

    public GoStepItem(int daysAgo) {
        item = new byte[]{0x11, (byte) daysAgo};
    }
}
