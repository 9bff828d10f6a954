package velrato.android.virtuagym.structure.presentation.widget.fab;

/**
 * What the component injects into the screens with a floating action menu; nothing reads it yet.
 */
public class FabHelper {
}
