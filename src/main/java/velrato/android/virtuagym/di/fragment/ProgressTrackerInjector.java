package velrato.android.virtuagym.di.fragment;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;

/**
 * Covers only the four progress tracker fragments, each with its own overload. The same
 * static-type rule applies: a new progress tracker fragment needs its own entry here, or it falls
 * back to a listed supertype's overload or fails to compile.
 */
public interface ProgressTrackerInjector {

    /**
     * Injects the fragment dependencies for the given ProgressTrackerFragment
     */
    void inject(ProgressTrackerFragment progressTrackerFragment);

    /**
     * Injects the fragment dependencies for the given BodyCompositionFragment
     */
    void inject(BodyCompositionFragment bodyCompositionFragment);

    /**
     * Injects the fragment dependencies for the given ProgressTrackerGraphFragment
     */
    void inject(ProgressTrackerGraphFragment progressTrackerGraphFragment);

    /**
     * Injects the fragment dependencies for the given ProgressTrackerListFragment
     */
    void inject(ProgressTrackerListFragment progressTrackerListFragment);
}
