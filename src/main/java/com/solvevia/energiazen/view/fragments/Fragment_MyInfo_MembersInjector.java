/*
 * Gives Fragment_MyInfo its SharedPreferencesManager field. injectMembers takes one instance from
 * the provider on each call and writes it straight into the field, which only works because the
 * field is not private. The static injectMSharedPreferencesManager lets a caller assign a manager
 * it already holds, without going through a provider.
 */
package com.solvevia.energiazen.view.fragments;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_MyInfo_MembersInjector implements MembersInjector<Fragment_MyInfo> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public Fragment_MyInfo_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<Fragment_MyInfo> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new Fragment_MyInfo_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(Fragment_MyInfo instance) {
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMSharedPreferencesManager(Fragment_MyInfo instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
