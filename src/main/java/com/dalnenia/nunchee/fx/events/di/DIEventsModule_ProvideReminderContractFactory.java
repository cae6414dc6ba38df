/*
 * Supplies a ReminderContract by calling provideReminderContract on the DIEventsModule held since
 * construction; both get and the static provideReminderContract end in that call.
 */
package com.dalnenia.nunchee.fx.events.di;

import com.dalnenia.nunchee.fx.events.ReminderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DIEventsModule_ProvideReminderContractFactory implements Factory<ReminderContract> {
  private final DIEventsModule module;

  public DIEventsModule_ProvideReminderContractFactory(DIEventsModule module) {
    this.module = module;
  }

  @Override
  public ReminderContract get() {
    return provideReminderContract(module);
  }

  public static DIEventsModule_ProvideReminderContractFactory create(DIEventsModule module) {
    return new DIEventsModule_ProvideReminderContractFactory(module);
  }

  public static ReminderContract provideReminderContract(DIEventsModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on to the class being injected.
    return Preconditions.checkNotNull(instance.provideReminderContract(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
