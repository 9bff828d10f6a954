/*
 * Shows one challenge: its id comes from the intent, findChallenge resolves it, the screen view is
 * tracked, and then the toolbar title, the picture and a two-tab pager are filled from it. The
 * injected tracker and image loader are used inside onCreate, so injection must come first.
 */
package velrato.android.virtuagym.ui.challenge;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;

/**
 * One challenge: its picture (the shared element "target" of the grid), then an info tab
 * (description and summary) and a ranking tab. The challenge is the one the grid picked, or the
 * stored row of that id.
 */
public class ChallengeDetailActivity extends BaseActivity {
    /**
     * Key of the challenge id in the intent; a missing extra reads as 0.
     */
    private static final String EXTRA_CHALLENGE_ID = "challenge_id";

    AnalyticsTracker analyticsTracker;
    ImageLoader imageLoader;

    public static Intent createIntent(Context context, int challengeId) {
        return new Intent(context, ChallengeDetailActivity.class).putExtra(EXTRA_CHALLENGE_ID, challengeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before analyticsTracker and imageLoader are used further down in onCreate.
        ActivityInjector.from(this).inject(this);
        setContentView(R.layout.activity_challenge_detail);
        // With no extra the id is 0, and findChallenge then looks up id 0.
        int challengeId = getIntent().getIntExtra(EXTRA_CHALLENGE_ID, 0);
        ChallengeInfo challenge = findChallenge(challengeId);
        analyticsTracker.track(new AnalyticsEvent(ScreenType.CHALLENGE_DETAIL, String.valueOf(challengeId)));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initToolbar(toolbar);
        // findChallenge never returns null; when no row matched, the title comes from a
        // ChallengeInfo with default fields.
        setTitle(challenge.name);
        // No picture is loaded when the challenge has no image, so the view keeps whatever the
        // layout shows.
        if (challenge.image != null) {
            imageLoader.load(Virtuagym.buildImageUrl("challenge/image", challenge.image)).centerCrop()
                    .into((ImageView) findViewById(R.id.image));
        }

        // The fragments get their values through fields set directly here, before they are added
        // to the pager.
        ChallengeInfoFragment info = new ChallengeInfoFragment();
        info.description = challenge.description;
        info.summary = challenge.summary;
        ChallengeRankingFragment ranking = new ChallengeRankingFragment();
        ranking.challengeId = challengeId;
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order they are added: info first, ranking second.
        adapter.addFragment(getString(R.string.challenge_tab_info), info);
        adapter.addFragment(getString(R.string.challenge_tab_ranking), ranking);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    /**
     * Takes the in-memory current challenge when its id matches, which avoids a database read;
     * otherwise it reads the row with that id from the local "challenge" table.
     */
    private static ChallengeInfo findChallenge(int challengeId) {
        ChallengeInfo challenge = Virtuagym.currentChallenge;
        if (challenge != null && challenge.id == challengeId) {
            return challenge;
        }
        challenge = new ChallengeInfo();
        // The id is passed as a bound argument, and a null column list selects every column.
        Cursor cursor = Virtuagym.databaseHelper.getReadableDatabase().query("challenge", null, "id = ?",
                new String[]{String.valueOf(challengeId)}, null, null, null);
        // When no row matches, the new ChallengeInfo is returned with its default fields.
        if (cursor.moveToFirst()) {
            challenge.fromCursor(cursor);
        }
        // Closed in both cases, after any row has been copied out.
        cursor.close();
        return challenge;
    }
}
