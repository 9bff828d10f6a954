package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientListRequester;
import velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientRepository;

public final class CoachClientListModel_MembersInjector implements MembersInjector<CoachClientListModel> {
  private final Provider<CoachClientRepository> repositoryProvider;
  private final Provider<CoachClientListRequester> requesterProvider;

  @Override
  public void injectMembers(CoachClientListModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.requester = requesterProvider.get();
  }

  private CoachClientListModel_MembersInjector(Provider<CoachClientRepository> repositoryProvider, Provider<CoachClientListRequester> requesterProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
  }

  public static MembersInjector<CoachClientListModel> create(Provider<CoachClientRepository> repositoryProvider, Provider<CoachClientListRequester> requesterProvider) {
    return new CoachClientListModel_MembersInjector(repositoryProvider, requesterProvider);
  }
}
