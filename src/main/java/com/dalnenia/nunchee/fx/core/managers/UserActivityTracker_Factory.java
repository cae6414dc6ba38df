/*
 * Builds UserActivityTracker objects from a Logger. get asks the stored provider for a Logger on
 * every call and hands it to newInstance, which creates a new tracker. newInstance can also be
 * called directly by code that already holds a Logger.
 */
package com.dalnenia.nunchee.fx.core.managers;

import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserActivityTracker_Factory implements Factory<UserActivityTracker> {
  private final Provider<Logger> loggerProvider;

  public UserActivityTracker_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserActivityTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static UserActivityTracker_Factory create(Provider<Logger> loggerProvider) {
    return new UserActivityTracker_Factory(loggerProvider);
  }

  public static UserActivityTracker newInstance(Logger logger) {
    return new UserActivityTracker(logger);
  }
}
