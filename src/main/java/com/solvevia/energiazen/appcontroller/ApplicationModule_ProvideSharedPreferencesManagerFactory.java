/*
 * Supplies SharedPreferencesManager instances by asking ApplicationModule to build one from a
 * Context drawn from the context provider. get() pulls a context on every call and delegates to
 * the static helper, which callers can also use directly with a module and a context.
 */
package com.solvevia.energiazen.appcontroller;

import android.content.Context;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesManagerFactory
    implements Factory<SharedPreferencesManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(
      ApplicationModule instance, Context context) {
    // If the module method returns null, this throws NullPointerException with this message, so a
    // null manager never leaves this factory.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferencesManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
