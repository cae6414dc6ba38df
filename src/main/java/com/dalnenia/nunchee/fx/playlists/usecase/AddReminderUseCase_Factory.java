/*
 * Builds AddReminderUseCase objects for Dagger. get() creates a new one on every call, passing the
 * ReminderContract the stored Provider currently returns, while newInstance does the same from a
 * value the caller already holds.
 */
package com.dalnenia.nunchee.fx.playlists.usecase;

import com.dalnenia.nunchee.fx.events.ReminderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReminderUseCase_Factory implements Factory<AddReminderUseCase> {
  private final Provider<ReminderContract> reminderUtilProvider;

  public AddReminderUseCase_Factory(Provider<ReminderContract> reminderUtilProvider) {
    this.reminderUtilProvider = reminderUtilProvider;
  }

  @Override
  public AddReminderUseCase get() {
    return new AddReminderUseCase(reminderUtilProvider.get());
  }

  public static AddReminderUseCase_Factory create(Provider<ReminderContract> reminderUtilProvider) {
    return new AddReminderUseCase_Factory(reminderUtilProvider);
  }

  public static AddReminderUseCase newInstance(ReminderContract reminderUtil) {
    return new AddReminderUseCase(reminderUtil);
  }
}
