package velrato.android.virtuagym;

import java.util.concurrent.Callable;

/**
 * A fitness machine's code: its text is sent to the server to connect the user to the machine.
 */
public final class MachineCodeParse implements Callable<QrCodeParser.Result> {
    private final String text;

    public MachineCodeParse(String text) {
        this.text = text;
    }

    @Override
    public QrCodeParser.Result call() {
        return new QrCodeParser.Result("lfconnect", 0, text);
    }
}
