/*
 * Dagger members injector for ClearCheckinBarcodesAction. It first lets the BaseAction injector
 * fill the inherited fields, then sets repository from its own provider. The constructor is
 * private, so instances come only from create.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.strategy.action.BaseAction;
import velrato.android.common.structure.domain.repository.checkinbarcode.CheckinBarcodeRepository;

public final class ClearCheckinBarcodesInjector implements dagger.MembersInjector<ClearCheckinBarcodesAction>
{
    private final dagger.MembersInjector<BaseAction> parentInjector;
    private final javax.inject.Provider<CheckinBarcodeRepository> repositoryProvider;

    @Override
    public final void injectMembers(ClearCheckinBarcodesAction instance)
    {
        ClearCheckinBarcodesAction clearCheckinBarcodesAction = instance;
        if (clearCheckinBarcodesAction == null)
        {
            // A null target is rejected before either injector or provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Parent fields are filled first, so the subclass field is written onto a base that is
        // already injected.
        parentInjector.injectMembers(clearCheckinBarcodesAction);
        // get() runs on every injection, so actions share one repository only if the provider
        // returns the same object each time.
        clearCheckinBarcodesAction.repository = repositoryProvider.get();
    }

    private ClearCheckinBarcodesInjector(
            dagger.MembersInjector<BaseAction> parentInjector,
            javax.inject.Provider<CheckinBarcodeRepository> repositoryProvider)
    {

        // These asserts check only when Java assertions are enabled. Otherwise a null provider
        // shows up later as a NullPointerException inside injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<ClearCheckinBarcodesAction> create(
            dagger.MembersInjector<BaseAction> parentInjector,

            javax.inject.Provider<CheckinBarcodeRepository> repositoryProvider)
    {
        return new ClearCheckinBarcodesInjector(parentInjector, repositoryProvider);
    }
}
