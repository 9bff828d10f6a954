package velrato.android.virtuagym.di.module;

/**
 * Named by the progress tracker component's builder; the application objects come from App.component.
 */
public final class ApplicationModule {
}
