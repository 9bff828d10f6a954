/*
 * Dagger factory singleton that builds a new PushSettingsMapper on every get call.
 */
package velrato.android.common.structure.domain.model.pushsettings;

import dagger.internal.Factory;

public enum PushSettingsProvider implements Factory<PushSettingsMapper> {
  INSTANCE;

  @Override
  public final PushSettingsMapper get() {
    return new PushSettingsMapper();
  }

  public static Factory<PushSettingsMapper> create() {
    return INSTANCE;
  }
}
