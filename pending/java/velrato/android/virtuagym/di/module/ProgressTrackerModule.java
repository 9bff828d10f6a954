package velrato.android.virtuagym.di.module;

/**
 * The app's part of the progress tracker graph; it provides nothing beyond the common module.
 */
public final class ProgressTrackerModule {
}
