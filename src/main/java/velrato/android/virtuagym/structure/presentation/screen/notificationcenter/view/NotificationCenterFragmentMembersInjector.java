/*
 * Injects the fragment by first applying BaseFragment's injector and then taking a presenter and
 * an adapter from their providers. Instances come only from create. Every injectMembers call asks
 * the providers again, so whether two fragments share a presenter or an adapter depends on the
 * providers' scope.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import dagger.MembersInjector;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list.NotificationAdapter;

import javax.inject.Provider;

public final class NotificationCenterFragmentMembersInjector implements MembersInjector<NotificationCenterFragment> {
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<NotificationCenterPresenter> presenterProvider;
    private final Provider<NotificationAdapter> adapterProvider;

    @Override
    public final void injectMembers(NotificationCenterFragment instance) {
        NotificationCenterFragment instance2 = instance;
        if (instance2 == null) {
            // A null target is rejected up front, before either injector or provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected before the subclass fields, so BaseFragment's state
            // is in place when the fragment's own fields are set.
            this.baseMembersInjector.injectMembers(instance2);
            instance2.presenter = (this.presenterProvider.get());
            instance2.adapter = (this.adapterProvider.get());
        }
    }

    private NotificationCenterFragmentMembersInjector(MembersInjector<BaseFragment> baseMembersInjector, Provider<NotificationCenterPresenter> presenterProvider, Provider<NotificationAdapter> adapterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // and fails only when injectMembers uses it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<NotificationCenterFragment> create(MembersInjector<BaseFragment> baseMembersInjector, Provider<NotificationCenterPresenter> presenterProvider, Provider<NotificationAdapter> adapterProvider) {
        return new NotificationCenterFragmentMembersInjector(baseMembersInjector, presenterProvider, adapterProvider);
    }
}
