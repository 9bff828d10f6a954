/*
 * Factory that creates a CountdownTimer with its no-argument constructor and passes it to the
 * members injector, returning a new injected timer on each get().
 */
package velrato.android.virtuagym.structure.domain.player;

public final class CountdownTimerProvider implements dagger.internal.Factory<CountdownTimer>
{
    private final dagger.MembersInjector<CountdownTimer> provider;

    @Override
    public final CountdownTimer get()
    {
        // The timer's own field initializers for ticker and subscriptions run here, before
        // injection sets its four injected fields.
        CountdownTimer result = new CountdownTimer();
        provider.injectMembers(result);
        return result;
    }

    private CountdownTimerProvider(dagger.MembersInjector<CountdownTimer> provider)
    {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<CountdownTimer> create(dagger.MembersInjector<CountdownTimer> provider)
    {
        return new CountdownTimerProvider(provider);
    }
}
