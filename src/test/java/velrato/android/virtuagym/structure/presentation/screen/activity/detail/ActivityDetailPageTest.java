package velrato.android.virtuagym.structure.presentation.screen.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter$1;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter$2;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageView;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailPageTest {

    @Test
    public void theDetailPageShowsTheSetsAndSavesAnEditedWeight() {
        ActivityRows.exercise(7, "Bench press", 0);
        long id = ActivityRows.activity(7, 1, 1000L, null, 1, false);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        final ActivityMetadataView metadata = new ActivityMetadataView(activity, null);

        // Wired as ActivityDetailPageFragment wires it, with a read-only page whose weights are editable.
        ActivityDetailPagePresenter presenter = new ActivityDetailPagePresenter();
        presenter.dependencies = new ActivityDetailDependencies();
        presenter.dependencies.activityModel = new ActivityModel();
        presenter.dependencies.repository = new ActivityRepository();
        presenter.view = new PageView(metadata);
        presenter.dependencies.activityModel.findByLocalId(id).subscribe(new ActivityDetailPagePresenter$1(presenter));
        presenter.subscriptions.add(StrengthDataEvents.subscribe(new ActivityDetailPagePresenter$2(presenter)));

        LinearLayout sets = (LinearLayout) metadata.findViewById(velrato.android.virtuagym.pro.ptn.R.id.sets);
        assertEquals(2, sets.getChildCount());
        StrengthSetView second = (StrengthSetView) sets.getChildAt(1);
        assertEquals("22.5 kg", second.mWeight.getText().toString());
        assertFalse(second.isEnabled());

        second.mWeight.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("25");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("20.0,25.0", ActivityRows.column(id, "weights"));
        assertEquals("1", ActivityRows.column(id, "dirty"));
        presenter.subscriptions.clear();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page's view as ActivityDetailPageFragment implements it, around the metadata view. */
    private static final class PageView implements ActivityDetailPageView {
        private final ActivityMetadataView metadata;

        PageView(ActivityMetadataView metadata) {
            this.metadata = metadata;
        }

        @Override public long getActivityLocalId() { return 0; }
        @Override public boolean isReadOnly() { return true; }
        @Override public boolean areWeightsEditable() { return true; }
        @Override public void showVideo(ActivityInfo activityInfo) { }
        @Override public void showMetadata(ActivityInfo activityInfo) { metadata.setActivityInfo(activityInfo); }
        @Override public void showMetadataReadOnly() { metadata.presenter.readOnly = true; metadata.presenter.updateEditState(); }
        @Override public void showMetadataEditable() { metadata.showEditable(); }
        @Override public void showWeightsEditable() { metadata.enableWeightEditing(); }
        @Override public void showWeightsReadOnly() { metadata.disableWeightEditing(); }
    }
}
