/*
 * Injects a SharedPreferencesManager into a Fragment_Cursos_Fechas. The injector keeps a Provider,
 * and each injectMembers call asks it for a value. That value is written straight into the
 * fragment's mSharedPreferencesManager field through the static helper, which callers can also use
 * alone with a manager already in hand.
 */
package com.solvevia.energiazen.view.fragments;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Cursos_Fechas_MembersInjector implements
    MembersInjector<Fragment_Cursos_Fechas> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public Fragment_Cursos_Fechas_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<Fragment_Cursos_Fechas> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new Fragment_Cursos_Fechas_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(Fragment_Cursos_Fechas instance) {
    // get() is called again for each injection, so whether several fragments share one manager is
    // decided by how the provider is scoped.
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMSharedPreferencesManager(Fragment_Cursos_Fechas instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
