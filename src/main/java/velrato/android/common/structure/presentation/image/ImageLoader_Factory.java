/*
 * Supplies ImageLoader to the object graph. Each get() reads a context from the provider and
 * builds a new loader, so no two callers share one.
 */
package velrato.android.common.structure.presentation.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ImageLoader for the provided context on every get().
 */
public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private ImageLoader_Factory(Provider<Context> contextProvider) {
    // There is no null check here, so a null provider fails only at get().
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return new ImageLoader(contextProvider.get());
  }

  public static Factory<ImageLoader> create(Provider<Context> contextProvider) {
    return new ImageLoader_Factory(contextProvider);
  }
}
