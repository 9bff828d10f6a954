package velrato.android.common.structure.domain.model.club;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the user's club afresh on every get() call. The components hand it a context; the club
 * reads the settings store and the database of the application.
 */
public final class Club_Factory implements Factory<Club> {

    private Club_Factory() {
    }

    @Override
    public Club get() {
        return new Club();
    }

    public static Factory<Club> create(Provider<Context> contextProvider) {
        return new Club_Factory();
    }
}
