package velrato.android.common.structure.presentation.progress;

/**
 * The application-wide progress handler the object graph hands the coach's client list (the root
 * getter progressHandler()); no member of it is called.
 */
public class ProgressHandler {
}
