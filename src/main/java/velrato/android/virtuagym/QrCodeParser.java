package velrato.android.virtuagym;

/**
 * What a scanned QR code asks for. The parsing runs off the main thread in OwnSchemeParse (codes
 * of the app's own "virtuagym" scheme), MachineCodeParse (machine codes of lfconnect.com) and
 * OtherTextParse (any other text), each giving a Result or null for a code the app doesn't know.
 */
public final class QrCodeParser {

    /** Codes of the app's scheme: virtuagym://activity/ID, virtuagym://plan/ID, or a /fitness link. */
    static Result parse(android.net.Uri uri) {
        String host = uri.getHost();
        if ("activity".equals(host) || "plan".equals(host)) {
            return new Result(host, toId(uri.getLastPathSegment()), null);
        }
        String path = uri.getPath();
        return path != null && path.startsWith("/fitness") ? new Result("deeplink", 0, uri.toString()) : null;
    }

    /** A web address, which the deep link handler opens; other text is unknown. */
    static Result parseText(String text) {
        return text.startsWith("http://") || text.startsWith("https://") ? new Result("deeplink", 0, text) : null;
    }

    /** 0 for a missing or malformed id, which the scanner refuses. */
    private static long toId(String segment) {
        try {
            return segment == null ? 0 : Long.parseLong(segment);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static final class Result {
        /** "activity", "plan", "deeplink" or "lfconnect". */
        public final String type;
        /** The activity definition's or workout plan's id; 0 for the kinds that carry a url. */
        public final long id;
        public final String url;

        public Result(String type, long id, String url) {
            this.type = type;
            this.id = id;
            this.url = url;
        }

        @Override
        public String toString() {
            return type + " " + (url != null ? url : String.valueOf(id));
        }
    }
}
