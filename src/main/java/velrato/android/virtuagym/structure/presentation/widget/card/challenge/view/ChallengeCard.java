/*
 * Dashboard card that shows up to two joined challenges, each with a name and a percentage
 * progress, and opens challenge screens when tapped. When its content is ready it injects its
 * presenter and colors, binds its views, tints both progress bars with the accent color and
 * registers itself with the presenter. loadChallenges builds a request URL and runs it as an
 * ApiRequestTask, then routes the cursor through ChallengeListCallback to a ChallengeListener that
 * wraps the presenter. The tap handlers read the challenge ids stored on the presenter and pass
 * them to its navigator.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.task.ApiRequestTask;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.data.ChallengeDataSource;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.data.ChallengeListCallback;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeListener;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class ChallengeCard extends Card {

    /**
     * Set by the injector in onContentReady and null before then, so the tap handlers and
     * loadChallenges must not run earlier.
     */
    ChallengeCardPresenter presenter;
    ColorProvider colors;

    @InjectView(R.id.challenge_1_wrapper) RelativeLayout mChallenge1Wrapper;
    @InjectView(R.id.challenge_1_name) public TextView mChallenge1Name;
    @InjectView(R.id.challenge_1_progress_text) public TextView mChallenge1ProgressText;
    @InjectView(R.id.challenge_1_progress_bar) public ProgressBar mChallenge1ProgressBar;
    @InjectView(R.id.challenge_2_wrapper) RelativeLayout mChallenge2Wrapper;
    @InjectView(R.id.challenge_2_name) public TextView mChallenge2Name;
    @InjectView(R.id.challenge_2_progress_text) public TextView mChallenge2ProgressText;
    @InjectView(R.id.challenge_2_progress_bar) public ProgressBar mChallenge2ProgressBar;
    @InjectView(R.id.no_content) public NoContentView mNoContentView;

    public ChallengeCard(Context context) {
        super(context);
    }

    public ChallengeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChallengeCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final View createContent(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.challenge_card, null);
    }

    @Override
    protected final void onContentReady() {
        // Injection and view binding must both come before the tint and presenter lines below,
        // which read colors, the bound views and presenter.
        ActivityInjector.from(this).inject(this);
        // Views are looked up from getRootView(), the top of the hierarchy this card is attached
        // to, and not only from the inflated content.
        ButterKnife.inject(this, getRootView());
        // SRC_IN keeps the drawable's shape and replaces its own color with the accent color.
        mChallenge1ProgressBar.getProgressDrawable().setColorFilter(colors.getAccentColor(), PorterDuff.Mode.SRC_IN);
        mChallenge2ProgressBar.getProgressDrawable().setColorFilter(colors.getAccentColor(), PorterDuff.Mode.SRC_IN);
        mNoContentView.setUp();
        mNoContentView.setText(R.string.challenges_card_no_challenges);
        presenter.card = this;
        // A count of 0 gives the plain localized title followed by a space, because the presenter
        // appends "(n)" only when the count is positive.
        presenter.updateCardTitle(0);
    }

    @Override
    protected String getBottomLeftTitle() {
        return getResources().getString(R.string.card_challenge_show_all_challenges);
    }

    @Override
    protected OnClickListener getBottomActionBarClickListener() {
        return new OnClickListener() {
            @Override public void onClick(View v) {
                presenter.navigator.openChallengeGrid();
            }
        };
    }

    @OnClick(R.id.challenge_2_wrapper)
    public void onChallenge2Clicked() {
        // Uses whatever id the presenter holds at tap time; an int field that nothing has set is
        // 0.
        presenter.navigator.openChallengeDetail(presenter.challenge2Id);
    }

    @OnClick(R.id.challenge_1_wrapper)
    public void onChallenge1Clicked() {
        presenter.navigator.openChallengeDetail(presenter.challenge1Id);
    }

    public void setCardTitle(String title) {
        setTitle(title);
    }

    public void setChallenge1Name(String name) {
        mChallenge1Name.setText(name);
    }

    /**
     * The value goes to the bar unscaled and is also shown as text, so 40 sets the bar to 40 and
     * the label to "40%".
     */
    public void setChallenge1Progress(int progress) {
        mChallenge1ProgressBar.setProgress(progress);
        mChallenge1ProgressText.setText(progress + "%");
    }

    public void setChallenge2Name(String name) {
        mChallenge2Name.setText(name);
    }

    public void setChallenge2Progress(int progress) {
        mChallenge2ProgressBar.setProgress(progress);
        mChallenge2ProgressText.setText(progress + "%");
    }

    /**
     * Requests the challenges joined by the active user (a coach's selected client), acting for the current club,
     * and hands the result to the presenter.
     */
    public final void loadChallenges() {
        ChallengeCardPresenter cardPresenter = presenter;
        ChallengeDataSource dataSource = cardPresenter.dataSource;
        ChallengeListener listener = new ChallengeListener(cardPresenter);
        // An empty parameter array is passed to the builder; the active user id and club id are
        // then appended as query parameters, giving for example
        // "...&act_as_user=42&act_as_club=7".
        String url = AppConfig.urlBuilder.buildUrl("challenge/joined", 0, new String[0])
                + "&act_as_user=" + dataSource.userDetails.getActiveUserId();
        String clubUrl = url + "&act_as_club=" + AppConfig.clubSettings.getClubId();
        ChallengeListCallback callback = new ChallengeListCallback(dataSource, listener);
        // The card keeps no reference to the task, so the result reaches the presenter only
        // through callback and its listener.
        new ApiRequestTask(clubUrl, true, false, callback).execute(new Void[0]);
    }

    /**
     * Only the name, text and bar are hidden; the wrapper stays visible and still routes taps to
     * onChallenge1Clicked.
     */
    public final void hideChallenge1() {
        mChallenge1Name.setVisibility(GONE);
        mChallenge1ProgressText.setVisibility(GONE);
        mChallenge1ProgressBar.setVisibility(GONE);
    }
}
