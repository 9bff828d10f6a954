package velrato.android.common.structure.di.application;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.auth.Authenticator;
import velrato.android.common.structure.domain.account.AccountType;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * The application-wide objects.
 */
public interface ApplicationComponent {

    Context getContext();

    AccountType getAccountType();

    Preferences getPreferences();

    SQLiteDatabase getDatabase();

    Authenticator authenticator();
}
