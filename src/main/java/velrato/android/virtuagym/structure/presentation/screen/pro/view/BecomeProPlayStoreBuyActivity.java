package velrato.android.virtuagym.structure.presentation.screen.pro.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import stubs.billing.Billing;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * The app store purchase of pro. The store's answer is the user's purchases; without one the
 * account stays free and the screen says so.
 */
public class BecomeProPlayStoreBuyActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BecomeProPlayStoreBuyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setPadding(48, 48, 48, 48);
        message.setText(Billing.getPurchases().isEmpty() ? R.string.become_pro_not_bought : R.string.become_pro_bought);
        setContentView(message);
    }
}
