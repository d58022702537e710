/*
 * Injects a SharedPreferencesManager into a Fragment_Cursos. injectMembers takes one value from
 * the stored Provider and writes it into the fragment's mSharedPreferencesManager field through
 * the static helper, which can also be called directly with a ready value.
 */
package com.solvevia.energiazen.view.fragments;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Cursos_MembersInjector implements MembersInjector<Fragment_Cursos> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public Fragment_Cursos_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<Fragment_Cursos> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new Fragment_Cursos_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(Fragment_Cursos instance) {
    // The provider is asked again on every injection, so its scope decides whether fragments end
    // up sharing one manager instance.
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMSharedPreferencesManager(Fragment_Cursos instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
