/*
 * Factory that builds a ClearCheckinBarcodesAction with new and then runs the members injector on
 * it, so each get() returns a separate, fully injected action.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

public final class ClearCheckinBarcodesProvider implements dagger.internal.Factory<ClearCheckinBarcodesAction>
{
    private final dagger.MembersInjector<ClearCheckinBarcodesAction> injector;

    @Override
    public final ClearCheckinBarcodesAction get()
    {
        // Construction must come before injection, because the injector writes fields on an
        // existing object.
        ClearCheckinBarcodesAction result = new ClearCheckinBarcodesAction();
        injector.injectMembers(result);
        return result;
    }

    private ClearCheckinBarcodesProvider(dagger.MembersInjector<ClearCheckinBarcodesAction> injector)
    {
        assert injector != null;
        this.injector = injector;
    }

    public static dagger.internal.Factory<ClearCheckinBarcodesAction> create(dagger.MembersInjector<ClearCheckinBarcodesAction> injector)
    {
        return new ClearCheckinBarcodesProvider(injector);
    }
}
