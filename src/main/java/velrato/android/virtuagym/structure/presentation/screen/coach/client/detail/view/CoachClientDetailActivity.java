package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;

/**
 * A coach's client: selects the client (whose data the cards then show) and shows the client's
 * dashboard under the client's name.
 */
public class CoachClientDetailActivity extends BaseActivity {
    private static final String EXTRA_CLIENT_ID = "client_id";

    /** A page of the client screen that scrolls to a position when asked. */
    public interface ScrollCallback {
        void scrollTo(int yPosition);
    }

    /** clientRemoteId is the client's member id (coach_client.member_id). */
    public static Intent createIntent(Context context, int clientRemoteId) {
        return new Intent(context, CoachClientDetailActivity.class).putExtra(EXTRA_CLIENT_ID, clientRemoteId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_df_base);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initToolbar(toolbar);

        Cursor client = Virtuagym.databaseHelper.getReadableDatabase().rawQuery(
                "SELECT user_id, firstname, lastname FROM coach_client WHERE member_id = ?",
                new String[]{String.valueOf(getIntent().getIntExtra(EXTRA_CLIENT_ID, 0))});
        if (client.moveToFirst()) {
            AppConfig.analytics.putInt("selected_coach_client.user_id", client.getInt(0));
            setTitle(client.getString(1) + " " + client.getString(2));
        }
        client.close();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new CoachClientDashboardFragment()).commit();
        }
    }
}
