/*
 * Dagger members injector for CoachHomeActivity. It runs the BaseFragmentActivity injector, then
 * sets navigator and sync manager from their providers. The activity invokes it in onCreate
 * through its activity injector, and both the login check and the resume and pause sync requests
 * depend on these fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class CoachHomeActivityMembersInjector implements MembersInjector<CoachHomeActivity> {
    private final MembersInjector<BaseFragmentActivity> superInjector;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SyncManager> syncManagerProvider;

    @Override
    public final void injectMembers(CoachHomeActivity instance) {
        // A null activity fails fast, before the superclass injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members come first, so base-class fields are ready before the subclass fields.
        superInjector.injectMembers(instance);
        instance.navigator = navigatorProvider.get();
        instance.syncManager = syncManagerProvider.get();
    }

    private CoachHomeActivityMembersInjector(MembersInjector<BaseFragmentActivity> superInjector, Provider<Navigator> navigatorProvider, Provider<SyncManager> syncManagerProvider) {
        // These checks are active only when assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
    }

    /**
     * Static factory needed because the constructor is private. It stores the given providers
     * without calling them.
     */
    public static MembersInjector<CoachHomeActivity> create(MembersInjector<BaseFragmentActivity> superInjector, Provider<Navigator> navigatorProvider, Provider<SyncManager> syncManagerProvider) {
        return new CoachHomeActivityMembersInjector(superInjector, navigatorProvider, syncManagerProvider);
    }
}
