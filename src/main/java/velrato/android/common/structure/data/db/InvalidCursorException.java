package velrato.android.common.structure.data.db;

/**
 * A cursor row that can't be read as the model asked for.
 */
public class InvalidCursorException extends Exception {

    public InvalidCursorException(String message) {
        super(message);
    }
}
