/*
 * Sets the injected SharedPreferencesManager field of Fragment_Cursos_Detail. The provider is kept
 * from construction. Each injectMembers call asks the provider for an instance and writes it
 * straight into the package-private field, which is why this class shares the fragment's package.
 */
package com.solvevia.energiazen.view.fragments;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Cursos_Detail_MembersInjector implements MembersInjector<Fragment_Cursos_Detail> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public Fragment_Cursos_Detail_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<Fragment_Cursos_Detail> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new Fragment_Cursos_Detail_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(Fragment_Cursos_Detail instance) {
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  /**
   * This static setter works without a provider. It does no null check on either argument.
   */
  public static void injectMSharedPreferencesManager(Fragment_Cursos_Detail instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
