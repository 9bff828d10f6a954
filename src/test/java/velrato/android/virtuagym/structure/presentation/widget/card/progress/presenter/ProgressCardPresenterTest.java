/*
 * Checks the title and chart data the progress card presenter hands to its view, using entries
 * seeded into the test database. presenter() builds the presenter from the generated factories,
 * then replaces its view with a stub that copies the title and chart values into this class's
 * fields. Each test sets preferences, seeds entries, calls updateCard once and asserts on those
 * fields. The period provider is shared between the model and the presenter, so both read the same
 * time frame.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.model.bodymetric.TrackerTestDatabase;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;
import velrato.android.common.structure.presentation.progresstracker.formatter.ProgressTitleFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.formatter.value.ProgressValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerValues;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.model.ProgressCardModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.model.ProgressCardModel_Factory;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCardView;

import java.util.List;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class ProgressCardPresenterTest {

    /**
     * Last title passed to the stub view's setCardTitle; it stays null if updateCard never reaches
     * the view.
     */
    private String title;
    /**
     * Values from the most recent setChartData call; the period passed with them is ignored.
     */
    private ProgressTrackerValues chartValues;

    private ProgressCardPresenter presenter() {
        // Joined as FitnessFragmentComponent.inject(ProgressCard) joins them.
        Provider<ProgressTracker> timeFrame = TrackerTestDatabase.provide(new ProgressTracker(RuntimeEnvironment.getApplication()));
        ProgressCardPresenter presenter = ProgressCardPresenter_Factory.create(ProgressCardPresenterMembersInjector.create(
                ProgressCardModel_Factory.create(ProgressCardModelMembersInjector.create(TrackerTestDatabase::target,
                        TrackerTestDatabase::definitions, BodyMetricSource::new, BodyMetricsStore::new, TrackerTestDatabase::converter,
                        App.component::getUserSession, timeFrame, UnitsProvider::new)),
                ProgressTitleFormatter_Factory.create(TrackerTestDatabase::converter), App.component::getPreferences,
                ProgressValueFormatter::new, () -> null, App.component::getColorProvider, timeFrame)).get();
        // The view is replaced after construction, so updateCard writes into the fields above; the
        // callbacks the tests don't check do nothing.
        presenter.view = new ProgressCardView() {
            public void setCardTitle(String cardTitle) { title = cardTitle; }
            public void setupTypeSpinner(List<BodyMetricDefinition> metrics) { }
            public void setChartData(ProgressTrackerValues values, ProgressTrackerPeriod period) { chartValues = values; }
            public void setChartColor(int color) { }
            public void openTypeSelector() { }
            public void showTypeSelectionDialog(List<String> options, int currentIndex) { }
        };
        return presenter;
    }

    @Test
    public void cardShowsTheLatestValueAndTheDifferenceFromTheFirst() {
        // The user id is set in preferences before any entries are seeded.
        AppConfig.prefs.setInt("profile.user_id", 7);
        // The entry added with 300 lies outside the first period, so only 80 and 82.5 count: the
        // title shows the latest value, 82.5, and the difference 82.5 − 80 = +2.5, and the chart
        // gets two values.
        TrackerTestDatabase.addWeight(70f, 300);
        TrackerTestDatabase.addWeight(80f, 20);
        TrackerTestDatabase.addWeight(82.5f, 5);
        // The first period is the last month.
        presenter().updateCard();
        assertEquals("Weight 82.5 kg (+2.5)", title);
        assertEquals(2, chartValues.values.size());
    }

    /** As the Go band's sync leaves it: steps selected, a value for each synced day. */
    @Test
    public void cardShowsTheBandsSteps() {
        // Selecting the steps metric through this preference makes the card show steps instead of
        // weight.
        AppConfig.prefs.setString("usersettings.selected_metric_1", "steps");
        // The entry added with 0 is the latest, so the title shows 5000 and the difference 5000 −
        // 8000 = −3000, with no unit.
        TrackerTestDatabase.addEntry("steps", 8000f, "", 1);
        TrackerTestDatabase.addEntry("steps", 5000f, "", 0);
        presenter().updateCard();
        assertEquals("Steps 5000 (-3000)", title);
    }
}
