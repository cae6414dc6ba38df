/*
 * Supplies the register screen's FacebookGraph by calling RegisterModule.provideFacebookGraph,
 * which needs no inputs. Each get() builds through the module again, because the @PerFragment
 * scope on the module method is not applied in this class. A null result makes checkNotNull throw
 * NullPointerException.
 */
package com.dalnenia.nunchee.fx.core.di.modules.register;

import com.dalnenia.nunchee.fx.core.remote.api.facebook.FacebookGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FacebookGraph of RegisterModule.provideFacebookGraph.
 */
public final class RegisterModule_ProvideFacebookGraphFactory implements Factory<FacebookGraph> {
  private final RegisterModule module;

  public RegisterModule_ProvideFacebookGraphFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public FacebookGraph get() {
    return provideFacebookGraph(module);
  }

  public static RegisterModule_ProvideFacebookGraphFactory create(RegisterModule module) {
    return new RegisterModule_ProvideFacebookGraphFactory(module);
  }

  public static FacebookGraph provideFacebookGraph(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideFacebookGraph(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
