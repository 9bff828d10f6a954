/*
 * Loads one message by id and shows it in a SocialUpdateDetailFragment inside the content
 * container. onCreate injects messageApi, inflates the layout, binds views and sets up the
 * toolbar, then subscribes to getMessage on the io scheduler and handles results on the main
 * thread. A result is copied into a SocialUpdate, turned into JSON with Gson and passed to the
 * fragment as arguments; an error shows a snackbar. Both paths hide the loader, and onDestroy
 * unsubscribes so callbacks do not reach a destroyed activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.api.message.interactor.MessageInteractor;
import velrato.android.virtuagym.structure.domain.model.message.SocialUpdateData;
import velrato.android.virtuagym.ui.NavigationActivity;
import velrato.android.virtuagym.ui.SocialUpdateDetailFragment;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageActivity extends NavigationActivity {

    protected static final String EXTRA_MESSAGE_ID = "extra_message_id";

    @InjectView(R.id.loader) public ProgressBar mProgressBar;
    @InjectView(R.id.content) public View mContent;

    MessageInteractor messageApi;

    private Subscription subscription;

    public static Intent createIntent(Context context, int messageId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(this).inject(this);

        // A missing extra yields 0, which is still sent to getMessage.
        int messageId = getIntent().getIntExtra(EXTRA_MESSAGE_ID, 0);
        setContentView(R.layout.message_holder_main);
        ButterKnife.inject(this);

        // toolbar is not declared here; it comes from NavigationActivity.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        // Shows the home button as an Up arrow with an empty title above the fragment.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("");

        subscription = messageApi.getMessage(messageId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SocialUpdateData>>() {
                    @Override
                    public final void call(List<SocialUpdateData> socialUpdateData) {
                        // Skips all UI work when mContent is null, as after the view injector's
                        // reset.
                        if (mContent != null) {

                            // Only the first element is shown; an empty list makes get(0) throw.
                            SocialUpdateData data = socialUpdateData.get(0);

                            SocialUpdate update;
                            update = new SocialUpdate();
                            update.id = data.id;
                            update.userId = data.userId;
                            update.username = data.userName;
                            update.userAvatar = data.userAvatar;
                            update.timestamp = data.timestamp;
                            update.type = data.type;
                            update.likeCount = data.likeCount;
                            update.commentCount = data.commentCount;
                            update.content = data.content;
                            // messageId repeats id, and isMessage and isPrivate mark the update as
                            // a private message for the detail fragment.
                            update.messageId = data.id;
                            update.isMessage = true;
                            update.image = data.image;
                            update.isPrivate = true;
                            // Append the extra content to the shown text
                            if (!TextUtils.isEmpty(data.extraContent)) {
                                // For content "Hi" and extraContent "see you" the shown text
                                // becomes "Hi see you".
                                update.content = update.content + " " + data.extraContent;
                            }

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            SocialUpdateDetailFragment detailFragment = new SocialUpdateDetailFragment();

                            Gson gson = new Gson();
                            // The fragment receives the whole update as JSON under the key update,
                            // with open_comment false.
                            String updateJson = gson.toJson(update);

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("open_comment", false);
                            bundle.putString("update", updateJson);

                            detailFragment.setArguments(bundle);

                            // replace swaps out whatever fragment R.id.content holds, so a second
                            // emission shows the newer message.
                            fragmentTransaction.replace(R.id.content, detailFragment);
                            fragmentTransaction.commit();
                            mProgressBar.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable throwable) {
                        if (mContent != null) {
                            // Short connection-error snackbar anchored on mContent, then the
                            // loader is hidden as on success.
                            Snackbar.make(mContent, R.string.api_get_connection_error, Snackbar.LENGTH_SHORT).show();
                            mProgressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate did not reach the subscribe call.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
