/*
 * Fills the dependency fields of a ProgressCardPresenter from seven Dagger providers, with one
 * get() per field on each injectMembers call. Unlike the model's injector, each provider here
 * feeds the field of the same base name: metricCalculatorProvider supplies the ColorProvider
 * stored in metricCalculator. view is not among the filled fields and has to be set by the card.
 * create is the only way to build an instance and fixes the argument order.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.structure.presentation.progresstracker.formatter.ProgressTitleFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatter.value.ProgressValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.model.ProgressCardModel;

import javax.inject.Provider;

public final class ProgressCardPresenterMembersInjector implements MembersInjector {
    /**
     * One provider per injected presenter field, in the same order that injectMembers assigns
     * them.
     */
    private final Provider<ProgressCardModel> modelProvider;
    private final Provider<ProgressTitleFormatter> titleFormatterProvider;
    private final Provider<Preferences> helperProvider;
    private final Provider<ProgressValueFormatter> valueFormatterProvider;
    private final Provider<Navigator> cardActionsProvider;
    private final Provider<ColorProvider> metricCalculatorProvider;
    private final Provider<ProgressTracker> progressTrackerProvider;

    @Override
    public final void injectMembers(Object instance) {
      // Null is rejected with an explicit NullPointerException before the cast.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Any object other than a ProgressCardPresenter fails here with ClassCastException.
      ProgressCardPresenter injectee =(ProgressCardPresenter) instance;
      // Every call overwrites all seven fields, so re-injecting replaces the model and helpers
      // with whatever the providers return then. The presenter's own progressTracker is set
      // separately from model.progressTracker.
      injectee.model = modelProvider.get();
      injectee.titleFormatter = titleFormatterProvider.get();
      injectee.helper = helperProvider.get();
      injectee.valueFormatter = valueFormatterProvider.get();
      injectee.cardActions = cardActionsProvider.get();
      injectee.metricCalculator = metricCalculatorProvider.get();
      injectee.progressTracker = progressTrackerProvider.get();
    }

    /**
     * Private, so instances come only from create. The asserts run only with assertions enabled;
     * otherwise a null provider fails later inside injectMembers.
     */
    private ProgressCardPresenterMembersInjector(Provider<ProgressCardModel> modelProvider, Provider<ProgressTitleFormatter> titleFormatterProvider, Provider<Preferences> helperProvider, Provider<ProgressValueFormatter> valueFormatterProvider, Provider<Navigator> cardActionsProvider, Provider<ColorProvider> metricCalculatorProvider, Provider<ProgressTracker> progressTrackerProvider) {
      assert modelProvider != null;
      this.modelProvider = modelProvider;
      assert titleFormatterProvider != null;
      this.titleFormatterProvider = titleFormatterProvider;
      assert helperProvider != null;
      this.helperProvider = helperProvider;
      assert valueFormatterProvider != null;
      this.valueFormatterProvider = valueFormatterProvider;
      assert cardActionsProvider != null;
      this.cardActionsProvider = cardActionsProvider;
      assert metricCalculatorProvider != null;
      this.metricCalculatorProvider = metricCalculatorProvider;
      assert progressTrackerProvider != null;
      this.progressTrackerProvider = progressTrackerProvider;
    }

    /**
     * Passes the providers through unchanged and in order.
     */
    public static MembersInjector<ProgressCardPresenter> create(Provider<ProgressCardModel> modelProvider, Provider<ProgressTitleFormatter> titleFormatterProvider, Provider<Preferences> helperProvider, Provider<ProgressValueFormatter> valueFormatterProvider, Provider<Navigator> cardActionsProvider, Provider<ColorProvider> metricCalculatorProvider, Provider<ProgressTracker> progressTrackerProvider) {
      return new ProgressCardPresenterMembersInjector(modelProvider, titleFormatterProvider, helperProvider, valueFormatterProvider, cardActionsProvider, metricCalculatorProvider, progressTrackerProvider);
    }
  }
