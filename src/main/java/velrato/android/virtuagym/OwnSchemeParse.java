package velrato.android.virtuagym;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Parses a code of the app's own scheme.
 */
public final class OwnSchemeParse implements Callable<QrCodeParser.Result> {
    private final Uri uri;

    public OwnSchemeParse(Uri uri) {
        this.uri = uri;
    }

    @Override
    public QrCodeParser.Result call() {
        return QrCodeParser.parse(uri);
    }
}
