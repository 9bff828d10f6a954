package velrato.android.common.structure.presentation.screen.achievement.view;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.TextScreenActivity;

/**
 * One achievement of the user. No achievement is stored on the device, so the screen says so.
 */
public class AchievementActivity extends TextScreenActivity {

    public static Intent createIntent(Context context, int achievementId) {
        return new Intent(context, AchievementActivity.class).putExtra("extra_achievement_id", achievementId);
    }

    @Override
    protected int getTitleId() {
        return R.string.achievement_title;
    }

    @Override
    protected List<String> getLines() {
        return Collections.singletonList(getString(R.string.achievement_none));
    }
}
