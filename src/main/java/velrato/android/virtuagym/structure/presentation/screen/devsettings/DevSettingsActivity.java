package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import velrato.android.common.AppConfig;

/**
 * Developer settings: the server address the app talks to (setting app.base_url).
 */
public class DevSettingsActivity extends AppCompatActivity {
    private EditText baseUrl;

    public static Intent createIntent(Context context) {
        return new Intent(context, DevSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = new EditText(this);
        baseUrl.setText(AppConfig.Prefs.getBaseUrl());
        setContentView(baseUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConfig.settings.setString("app.base_url", baseUrl.getText().toString().trim());
    }
}
