/*
 * Builds SessionManager objects for injection. A caller makes the factory with a Logger provider,
 * through create or the constructor. Each get call then asks that provider for a Logger and passes
 * it to newInstance.
 */
package com.dalnenia.nunchee.fx.core.managers;

import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Logger> loggerProvider;

  public SessionManager_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(loggerProvider.get());
  }

  public static SessionManager_Factory create(Provider<Logger> loggerProvider) {
    return new SessionManager_Factory(loggerProvider);
  }

  public static SessionManager newInstance(Logger logger) {
    return new SessionManager(logger);
  }
}
