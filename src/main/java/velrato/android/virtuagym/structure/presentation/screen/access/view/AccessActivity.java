/*
 * Signs the user in against the server and, on success, stores the returned profile and restarts
 * the app. The login button passes the two field texts to login(), which posts them as a JSON
 * object on an io thread and delivers the reply or error on the main thread. A reply goes to
 * onSignedIn(), which writes the profile settings, requests the post-authentication sync and
 * replaces the whole task with the launcher screen; an error is shown in the error text view. The
 * pending request is kept in loginSubscription, which onDestroy() unsubscribes.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * The sign-in screen: e-mail and password, checked by the server. Once signed in, the app starts
 * again at its launcher screen and the first full sync begins.
 */
public class AccessActivity extends AppCompatActivity {

    /**
     * Intent extra key; onCreate reads it to prefill the e-mail field.
     */
    static final String EXTRA_EMAIL = "extra_email";

    EditText email;
    EditText password;
    TextView error;
    /**
     * Set on each login() call; only the most recent request is held here and unsubscribed in
     * onDestroy().
     */
    Subscription loginSubscription;

    /** email: put in the e-mail field; login is the only form this screen has. */
    public static Intent createIntent(Context context, String email, boolean login) {
        return new Intent(context, AccessActivity.class).putExtra(EXTRA_EMAIL, email);
    }

    /** After logout: a fresh task with only this screen. */
    public static Intent createStartIntent(Context context) {
        // An empty e-mail leaves the field blank; NEW_TASK with CLEAR_TASK removes every activity
        // already in the task, so Back from this screen leaves the app.
        return createIntent(context, "", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access);
        email = (EditText) findViewById(R.id.access_email);
        password = (EditText) findViewById(R.id.access_password);
        error = (TextView) findViewById(R.id.access_error);
        // getStringExtra returns null when the extra is absent, and setText(null) then shows an
        // empty field.
        email.setText(getIntent().getStringExtra(EXTRA_EMAIL));
        findViewById(R.id.access_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field texts are read at tap time, so the values sent are whatever is typed
                // when the button is pressed.
                login(email.getText().toString(), password.getText().toString());
            }
        });
        // Facebook sign-in is a stand-in here: it finds no account.
        findViewById(R.id.access_facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap shows the same no-account message; no request is sent.
                error.setText(R.string.access_facebook_no_account);
            }
        });
    }

    /**
     * Sends both values as JSON properties "email" and "password"; the result reaches onSignedIn()
     * and any failure reaches the error view, both on the main thread.
     */
    void login(String emailAddress, String passwordText) {
        final JsonObject credentials = new JsonObject();
        credentials.addProperty("email", emailAddress);
        credentials.addProperty("password", passwordText);
        // Clears the message of an earlier attempt before this one starts.
        error.setText(null);
        // defer runs the blocking post only when subscribed, so subscribeOn moves it to the io
        // scheduler; with a plain just(...) the post would run at once on the calling main thread.
        loginSubscription = Observable.defer(new Func0<Observable<JsonObject>>() {
            @Override
            public Observable<JsonObject> call() {
                String url = AppConfig.UrlBuilder.build("login", 0);
                // getAsJsonObject throws if the result isn't a JSON object; defer turns that throw
                // into an error, which the error action shows as the generic failure.
                return Observable.just(new ApiClient().post(url, credentials).getResult().getAsJsonObject());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject user) {
                onSignedIn(user);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // An ApiException shows the server's own description; any other throwable, such as
                // a network failure, shows the generic access_failed text.
                error.setText(e instanceof ApiException ? ((ApiException) e).error.getDescription() : getString(R.string.access_failed));
            }
        });
    }

    /**
     * All profile settings are written before the sync request and the task restart, so they are
     * in place when those begin.
     */
    private void onSignedIn(JsonObject user) {
        AppConfig.Settings settings = AppConfig.settings;
        // Each of these fields must be present and non-null in the reply; only clubId is checked
        // for JSON null below.
        settings.setString("profile.api_key", user.get("apiKey").getAsString());
        settings.setString("profile.email", user.get("email").getAsString());
        // First and last name joined by one space, e.g. "Ann" and "Lee" give "Ann Lee".
        settings.setString("profile.fullname", user.get("firstname").getAsString() + " " + user.get("lastname").getAsString());
        settings.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString());
        settings.setInt("profile.user_id", user.get("id").getAsInt());
        // The user's club; the sync that follows stores its name, values and features.
        settings.setInt("primary_club.id", user.get("clubId").isJsonNull() ? 0 : user.get("clubId").getAsInt());
        new SyncManager(this).requestSync(SyncService.SyncAction.AFTER_AUTHENTICATION_SYNC);
        // The app's own launcher intent; with NEW_TASK and CLEAR_TASK it replaces this task, so
        // Back cannot return to the sign-in screen.
        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (loginSubscription != null) {
            // Keeps a reply or error that arrives after destruction from reaching this activity's
            // views.
            loginSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
