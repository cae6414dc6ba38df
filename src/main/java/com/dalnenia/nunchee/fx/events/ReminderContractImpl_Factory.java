/*
 * Dagger factory that builds a ReminderContractImpl from a ReminderUtil taken from its provider;
 * get resolves the provider on each call and newInstance does the plain construction.
 */
package com.dalnenia.nunchee.fx.events;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderContractImpl_Factory implements Factory<ReminderContractImpl> {
  private final Provider<ReminderUtil> reminderUtilProvider;

  public ReminderContractImpl_Factory(Provider<ReminderUtil> reminderUtilProvider) {
    this.reminderUtilProvider = reminderUtilProvider;
  }

  @Override
  public ReminderContractImpl get() {
    // A new ReminderContractImpl is made on every call.
    return newInstance(reminderUtilProvider.get());
  }

  public static ReminderContractImpl_Factory create(Provider<ReminderUtil> reminderUtilProvider) {
    return new ReminderContractImpl_Factory(reminderUtilProvider);
  }

  public static ReminderContractImpl newInstance(ReminderUtil reminderUtil) {
    return new ReminderContractImpl(reminderUtil);
  }
}
