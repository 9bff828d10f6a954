package velrato.android.virtuagym;

import java.util.concurrent.Callable;

/**
 * Any other code: a web address, or null when the app doesn't know it.
 */
public final class QrCodeParser$3 implements Callable<QrCodeParser.Result> {
    private final String text;

    public QrCodeParser$3(String text) {
        this.text = text;
    }

    @Override
    public QrCodeParser.Result call() {
        return QrCodeParser.parseText(text);
    }
}
