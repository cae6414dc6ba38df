/*
 * Builds ReferrerLoginModelConverter for Dagger from a Context provider. get() resolves the
 * context on each call and passes it to newInstance, so every call gives a new converter.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferrerLoginModelConverter_Factory implements Factory<ReferrerLoginModelConverter> {
  private final Provider<Context> contextProvider;

  public ReferrerLoginModelConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferrerLoginModelConverter get() {
    // Which Context arrives, application or otherwise, is decided by the binding behind
    // contextProvider.
    return newInstance(contextProvider.get());
  }

  public static ReferrerLoginModelConverter_Factory create(Provider<Context> contextProvider) {
    return new ReferrerLoginModelConverter_Factory(contextProvider);
  }

  public static ReferrerLoginModelConverter newInstance(Context context) {
    return new ReferrerLoginModelConverter(context);
  }
}
