/*
 * Injects Login_Activity's members: holds a provider of SharedPreferencesManager and, on
 * injectMembers, takes one instance from it and writes it into the activity's field. The static
 * injectMSharedPreferencesManager does that assignment alone, so an instance can be set without
 * the provider.
 */
package com.solvevia.energiazen.view.activities;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login_Activity_MembersInjector
    implements MembersInjector<Login_Activity> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public Login_Activity_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<Login_Activity> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new Login_Activity_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(Login_Activity instance) {
    // get() is called on each injection; whether it returns the same instance each time depends on
    // the provider's scope.
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMSharedPreferencesManager(Login_Activity instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
