package velrato.android.virtuagym;

import java.util.concurrent.Callable;

/**
 * Any other code: a web address, or null when the app doesn't know it.
 */
public final class OtherTextParse implements Callable<QrCodeParser.Result> {
    private final String text;

    public OtherTextParse(String text) {
        this.text = text;
    }

    @Override
    public QrCodeParser.Result call() {
        return QrCodeParser.parseText(text);
    }
}
