/*
 * Dagger factory for DialogFactory: get() asks the context provider on each call and wraps the
 * result in a new DialogFactory, so no instance is shared between calls.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DialogFactory on every get() call, for the screen's context.
 */
public final class DialogFactory_Factory implements Factory<DialogFactory> {
    private final Provider<Context> contextProvider;

    private DialogFactory_Factory(Provider<Context> contextProvider) {
        // A null provider is caught here only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DialogFactory get() {
        return new DialogFactory(contextProvider.get());
    }

    public static Factory<DialogFactory> create(Provider<Context> contextProvider) {
        return new DialogFactory_Factory(contextProvider);
    }
}
