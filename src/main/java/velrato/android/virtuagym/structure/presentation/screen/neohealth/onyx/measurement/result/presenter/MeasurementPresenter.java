/*
 * Builds the list shown on the measurement result screen. updateMetrics formats each body metric
 * held by the interactor into a display item, keeps only items whose key is in the supported list,
 * and hands the result to the view's adapter. The injector fills the fields except view, which the
 * fragment assigns in onViewCreated. updateMetrics must run only after that assignment and after
 * the fragment has created its adapter, because it reads view.adapter.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementFormatter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementInteractor;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementItem;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementAdapter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MeasurementPresenter {

    /**
     * Keys allowed on screen. The fragment also creates fat_mass, fat_free_mass, musclemass and
     * bonemass_percent, so items with those keys are dropped from the display but still saved.
     */
    private static final List<String> supportedMetrics = Arrays.asList(
            "weight",
            "fat",
            "visceral",
            "muscle_perc",
            "daily_calorie_advice",
            "bonemass",
            "bodywater");

    public ColorProvider formatter;
    public MeasurementInteractor interactor;
    public MeasurementFragment view;
    public Navigator navigator;
    UserProfile2 settings;

    public void updateMetrics() {
        MeasurementInteractor interactor = this.interactor;
        MeasurementFormatter itemFormatter = interactor.formatter;
        List<BodyMetric> bodyMetrics = interactor.metrics;

        List<MeasurementItem> metrics = new ArrayList<>();
        // A null from format drops that metric, so the list can be shorter than
        // interactor.metrics; the order is kept.
        for (int i = 0, size = bodyMetrics.size(); i < size; i++) {
            MeasurementItem item = itemFormatter.format(bodyMetrics.get(i));
            if (item != null) {
                metrics.add(item);
            }
        }

        List<MeasurementItem> finalMetrics = new ArrayList<>();
        for (int i = 0, size = metrics.size(); i < size; i++) {
            // Matching is exact string equality, and a null key matches nothing.
            if (supportedMetrics.contains(metrics.get(i).key)) {
                finalMetrics.add(metrics.get(i));
            }
        }
        // The adapter's list is replaced outright rather than merged, and every row is redrawn.
        MeasurementAdapter adapter = view.adapter;
        adapter.metrics = finalMetrics;
        adapter.notifyDataSetChanged();
    }
}
