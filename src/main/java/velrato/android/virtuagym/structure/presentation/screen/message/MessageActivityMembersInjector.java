/*
 * Fills a MessageActivity's dependencies: injectMembers first runs the NavigationActivity injector
 * for inherited fields, then sets messageApi from its provider. Instances come only from create;
 * the constructor's asserts reject null arguments only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.message;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.api.message.interactor.MessageInteractor;
import velrato.android.virtuagym.ui.NavigationActivity;

import javax.inject.Provider;

public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
    private final MembersInjector<NavigationActivity> baseMembersInjector;

    private final Provider<MessageInteractor> messageApiProvider;

    @Override
    public final void injectMembers(MessageActivity instance) {
        // A null target fails with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // Each injection asks the provider again, so whether instances are shared depends on its
        // binding.
        instance.messageApi = messageApiProvider.get();
    }

    private MessageActivityMembersInjector(MembersInjector<NavigationActivity> baseMembersInjector,
                                           Provider<MessageInteractor> messageApiProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert messageApiProvider != null;
        this.messageApiProvider = messageApiProvider;
    }

    public static MembersInjector<MessageActivity> create(
            MembersInjector<NavigationActivity> baseMembersInjector,
            Provider<MessageInteractor> messageApiProvider) {
        return new MessageActivityMembersInjector(baseMembersInjector, messageApiProvider);
    }
}
