/*
 * Builds a PickATeamViewModel from five providers: highlight teams, user profile read, user
 * profile update, teams by ids, and an RxScheduler. The constructor and create only keep the
 * providers. Each get call asks all five for a value, in that order, and passes them straight to
 * newInstance, which runs the view model's constructor. Because get always calls newInstance, two
 * get calls give two distinct view model objects; whether the use cases inside them are shared
 * depends on the providers.
 */
package com.dalnenia.nunchee.fx.core.components.login.pick_team;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetHighlightTeamsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickATeamViewModel_Factory implements Factory<PickATeamViewModel> {
  private final Provider<GetHighlightTeamsUseCase> getHighlightTeamsUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private final Provider<GetTeamsByIdsUseCase> getTeamsByIdsUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public PickATeamViewModel_Factory(
      Provider<GetHighlightTeamsUseCase> getHighlightTeamsUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<GetTeamsByIdsUseCase> getTeamsByIdsUseCaseProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.getHighlightTeamsUseCaseProvider = getHighlightTeamsUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.getTeamsByIdsUseCaseProvider = getTeamsByIdsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The argument order here must match newInstance's parameter list. GetUserProfileUseCase and
   * UpdateUserProfileUseCase are different types, so swapping them would not compile.
   */
  @Override
  public PickATeamViewModel get() {
    return newInstance(getHighlightTeamsUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), getTeamsByIdsUseCaseProvider.get(), schedulerProvider.get());
  }

  public static PickATeamViewModel_Factory create(
      Provider<GetHighlightTeamsUseCase> getHighlightTeamsUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<GetTeamsByIdsUseCase> getTeamsByIdsUseCaseProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new PickATeamViewModel_Factory(getHighlightTeamsUseCaseProvider, getUserProfileUseCaseProvider, updateUserProfileUseCaseProvider, getTeamsByIdsUseCaseProvider, schedulerProvider);
  }

  /**
   * Public static entry for callers that already hold the five values and have no providers. It
   * adds nothing beyond the constructor call, so any change to the view model's constructor
   * parameters must be mirrored here, in get and in create.
   */
  public static PickATeamViewModel newInstance(GetHighlightTeamsUseCase getHighlightTeamsUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase,
      GetTeamsByIdsUseCase getTeamsByIdsUseCase, RxScheduler scheduler) {
    return new PickATeamViewModel(getHighlightTeamsUseCase, getUserProfileUseCase, updateUserProfileUseCase, getTeamsByIdsUseCase, scheduler);
  }
}
