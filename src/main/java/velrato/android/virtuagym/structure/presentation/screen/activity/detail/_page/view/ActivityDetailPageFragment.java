/*
 * Shows one activity's video and metadata and acts as the view for ActivityDetailPagePresenter.
 * The activity's local id and the read-only and weights-editable flags travel in the arguments set
 * by newInstance. Once the view exists, the fragment looks up the activity by local id and passes
 * the result, together with the presenter, to ShowLoadedActivityAction. While resumed, it also
 * listens to cardio and strength data events and binds the video view's bus events. Everything
 * added to the presenter's subscriptions is cancelled together in onPause.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ShowLoadedActivityAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.StrengthDataSubscriber;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

import rx.Subscription;

public class ActivityDetailPageFragment extends Fragment implements ActivityDetailPageView {

    @InjectView(R.id.video)
    ActivityVideoView mVideoView;

    @InjectView(R.id.activity_metadata)
    ActivityMetadataView mMetadataView;

    ImageLoader dataLoader;

    ActivityDetailPagePresenter presenter;

    public static ActivityDetailPageFragment newInstance(long activityLocalId, boolean readOnly, boolean weightsEditable) {
        Bundle arguments = new Bundle();
        arguments.putLong("extra_activity_local_id", activityLocalId);
        arguments.putBoolean("extra_read_only", readOnly);
        arguments.putBoolean("weights_editable", weightsEditable);

        ActivityDetailPageFragment activityDetailPageFragment = new ActivityDetailPageFragment();
        activityDetailPageFragment.setArguments(arguments);

        return activityDetailPageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills presenter before onViewCreated reads presenter.dependencies.
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs this view before the load below delivers its result.
        presenter.view = this;
        long activityLocalId = presenter.view.getActivityLocalId();
        // The lookup result is delivered on the main thread, where the views can be updated, and
        // errors go to ErrorLogger.
        Subscription subscription = presenter.dependencies.activityModel.findByLocalId(activityLocalId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShowLoadedActivityAction(presenter), new ErrorLogger());
        // Kept in the shared composite, so onPause also cancels this load if it has not finished.
        presenter.subscriptions.add(subscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityDetailPagePresenter presenter1 = this.presenter;
        // The cardio subscriber is an inner class of the presenter, so it is created through
        // presenter1.
        presenter1.subscriptions.add(CardioDataEvents.subscribe(presenter1.new ActivityDataSubscriber()));
        presenter1.subscriptions.add(StrengthDataEvents.subscribe(new StrengthDataSubscriber(presenter1)));
        // Bound here and released in onPause through releasePresenter, so the video view's bus
        // events are bound only while the page is resumed.
        this.mVideoView.bindBusEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes every subscription in the composite but leaves the composite open, so
        // onResume can add new ones.
        presenter.subscriptions.clear();
        mVideoView.releasePresenter();
    }

    @Override
    public final long getActivityLocalId() {
        // Returns -1 when no id was stored.
        return getArguments().getLong("extra_activity_local_id", -1);
    }

    @Override
    public final boolean isReadOnly() {
        // Defaults to read-only when the flag is missing.
        return getArguments().getBoolean("extra_read_only", true);
    }

    @Override
    public final boolean areWeightsEditable() {
        // Unlike isReadOnly, a missing flag here leaves the weights editable.
        return getArguments().getBoolean("weights_editable", true);
    }

    @Override
    public final void showVideo(ActivityInfo activityInfo) {
        mVideoView.playActivityInfo(activityInfo);
    }

    @Override
    public final void showMetadata(ActivityInfo activityInfo) {
        mMetadataView.setActivityInfo(activityInfo);
    }

    @Override
    public final void showMetadataReadOnly() {
        // Read-only mode is set directly on the metadata view's presenter and then applied with
        // updateEditState.
        mMetadataView.presenter.readOnly = true;
        mMetadataView.presenter.updateEditState();
    }

    @Override
    public final void showMetadataEditable() {
        mMetadataView.showEditable();
    }

    @Override
    public final void showWeightsEditable() {
        mMetadataView.enableWeightEditing();
    }

    @Override
    public final void showWeightsReadOnly() {
        mMetadataView.disableWeightEditing();
    }
}
