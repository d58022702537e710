/*
 * Assigns a SharedPreferencesManager to a LlamadaServidorImpl's field. injectMembers pulls a
 * manager from the held provider on each call, while the static injectMSharedPreferencesManager
 * takes one directly, which is the form the component uses.
 */
package com.solvevia.energiazen.model;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LlamadaServidorImpl_MembersInjector
    implements MembersInjector<LlamadaServidorImpl> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public LlamadaServidorImpl_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<LlamadaServidorImpl> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new LlamadaServidorImpl_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(LlamadaServidorImpl instance) {
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMSharedPreferencesManager(
      LlamadaServidorImpl instance, SharedPreferencesManager mSharedPreferencesManager) {
    // Writes the field directly, so the field must stay non-private and reachable from this
    // package.
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
