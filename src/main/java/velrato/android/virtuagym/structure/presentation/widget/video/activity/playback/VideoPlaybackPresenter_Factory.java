/*
 * Hands out VideoPlaybackPresenter instances. get() calls the no-argument constructor and then the
 * members injector, so the presenter has all ten injected fields before the caller sees it. Each
 * call builds a new presenter, and create() is the only way to obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new VideoPlaybackPresenter and injects its fields.
 */
public final class VideoPlaybackPresenter_Factory implements Factory<VideoPlaybackPresenter> {
  private final MembersInjector<VideoPlaybackPresenter> membersInjector;

  @Override
  public final VideoPlaybackPresenter get() {
    VideoPlaybackPresenter instance = new VideoPlaybackPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private VideoPlaybackPresenter_Factory(MembersInjector<VideoPlaybackPresenter> membersInjector) {
    // This check is active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<VideoPlaybackPresenter> create(MembersInjector<VideoPlaybackPresenter> membersInjector) {
    return new VideoPlaybackPresenter_Factory(membersInjector);
  }
}
