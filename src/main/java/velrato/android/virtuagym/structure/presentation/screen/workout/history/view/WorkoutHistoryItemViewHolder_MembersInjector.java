/*
 * Fills three fields of a WorkoutHistoryItemViewHolder from providers handed to create.
 * stringProvider receives a Preferences, planCardImageLoader an ImageLoader and dateFormatter a
 * ColorFilterFactory. Each injectMembers call takes a fresh value from every provider, in that
 * order, so sharing between rows depends on the providers' scoping. Nothing here touches the
 * holder's views; only these three fields are written.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.color.ColorFilterFactory;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * Sets a history row's strings, image loader and filter factory; its views are bound before.
 */
public final class WorkoutHistoryItemViewHolder_MembersInjector implements MembersInjector<WorkoutHistoryItemViewHolder> {
  /**
   * Supplies the Preferences written to the holder's stringProvider field.
   */
  private final Provider<Preferences> stringProviderProvider;
  private final Provider<ImageLoader> planCardImageLoaderProvider;
  /**
   * Supplies the ColorFilterFactory written to the holder's dateFormatter field; the field takes
   * this type whatever its name.
   */
  private final Provider<ColorFilterFactory> dateFormatterProvider;

  @Override
  public void injectMembers(WorkoutHistoryItemViewHolder instance) {
    // A null holder is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stringProvider = stringProviderProvider.get();
    instance.planCardImageLoader = planCardImageLoaderProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  /**
   * Private, so instances come only from create.
   */
  private WorkoutHistoryItemViewHolder_MembersInjector(Provider<Preferences> stringProviderProvider,
      Provider<ImageLoader> planCardImageLoaderProvider, Provider<ColorFilterFactory> dateFormatterProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider throws
    // NullPointerException on the first injectMembers call instead of here.
    assert stringProviderProvider != null;
    this.stringProviderProvider = stringProviderProvider;
    assert planCardImageLoaderProvider != null;
    this.planCardImageLoaderProvider = planCardImageLoaderProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<WorkoutHistoryItemViewHolder> create(Provider<Preferences> stringProviderProvider,
      Provider<ImageLoader> planCardImageLoaderProvider, Provider<ColorFilterFactory> dateFormatterProvider) {
    return new WorkoutHistoryItemViewHolder_MembersInjector(stringProviderProvider, planCardImageLoaderProvider, dateFormatterProvider);
  }
}
