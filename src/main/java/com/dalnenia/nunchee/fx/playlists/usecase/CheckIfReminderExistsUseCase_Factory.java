/*
 * Supplies CheckIfReminderExistsUseCase objects through Dagger's Factory interface. Each get()
 * wraps a new use case around the ReminderContract the Provider returns at that moment; create and
 * newInstance are static shortcuts for the factory and the use case.
 */
package com.dalnenia.nunchee.fx.playlists.usecase;

import com.dalnenia.nunchee.fx.events.ReminderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfReminderExistsUseCase_Factory
    implements Factory<CheckIfReminderExistsUseCase> {
  private final Provider<ReminderContract> reminderUtilProvider;

  public CheckIfReminderExistsUseCase_Factory(Provider<ReminderContract> reminderUtilProvider) {
    this.reminderUtilProvider = reminderUtilProvider;
  }

  /**
   * There is no caching here: two get() calls give two distinct use case objects.
   */
  @Override
  public CheckIfReminderExistsUseCase get() {
    return new CheckIfReminderExistsUseCase(reminderUtilProvider.get());
  }

  public static CheckIfReminderExistsUseCase_Factory create(
      Provider<ReminderContract> reminderUtilProvider) {
    return new CheckIfReminderExistsUseCase_Factory(reminderUtilProvider);
  }

  public static CheckIfReminderExistsUseCase newInstance(ReminderContract reminderUtil) {
    return new CheckIfReminderExistsUseCase(reminderUtil);
  }
}
