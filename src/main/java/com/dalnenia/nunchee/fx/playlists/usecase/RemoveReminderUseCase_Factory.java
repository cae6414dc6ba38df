/*
 * Supplies RemoveReminderUseCase objects through Dagger's Factory interface, each new one built
 * around the ReminderContract the stored Provider returns when get() is called.
 */
package com.dalnenia.nunchee.fx.playlists.usecase;

import com.dalnenia.nunchee.fx.events.ReminderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveReminderUseCase_Factory implements Factory<RemoveReminderUseCase> {
  private final Provider<ReminderContract> reminderUtilProvider;

  public RemoveReminderUseCase_Factory(Provider<ReminderContract> reminderUtilProvider) {
    this.reminderUtilProvider = reminderUtilProvider;
  }

  @Override
  public RemoveReminderUseCase get() {
    return new RemoveReminderUseCase(reminderUtilProvider.get());
  }

  public static RemoveReminderUseCase_Factory create(
      Provider<ReminderContract> reminderUtilProvider) {
    return new RemoveReminderUseCase_Factory(reminderUtilProvider);
  }

  /**
   * Builds the same kind of object as get(), but from a ReminderContract the caller holds, with no
   * Provider involved.
   */
  public static RemoveReminderUseCase newInstance(ReminderContract reminderUtil) {
    return new RemoveReminderUseCase(reminderUtil);
  }
}
