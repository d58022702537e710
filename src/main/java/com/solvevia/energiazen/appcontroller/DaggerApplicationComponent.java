/*
 * Wires ApplicationModule into a graph whose two providers are each wrapped in DoubleCheck, so the
 * application context and the SharedPreferencesManager are created at most once per component and
 * then shared. The Builder must receive a module before build(), and construction then runs
 * initialize to set up the providers. Each inject method writes that shared manager into the
 * target's field through its members injector.
 */
package com.solvevia.energiazen.appcontroller;

import android.content.Context;

import com.solvevia.energiazen.manager.SharedPreferencesManager;
import com.solvevia.energiazen.model.LlamadaServidorImpl;
import com.solvevia.energiazen.model.LlamadaServidorImpl_MembersInjector;
import com.solvevia.energiazen.view.activities.Login_Activity;
import com.solvevia.energiazen.view.activities.Login_Activity_MembersInjector;
import com.solvevia.energiazen.view.fragments.Fragment_MyInfo;
import com.solvevia.energiazen.view.fragments.Fragment_MyInfo_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModule) {
    initialize(applicationModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModule) {
    // The context provider must exist first because the preferences provider below captures it and
    // asks it for the context only when the manager is first built.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModule));

    this.provideSharedPreferencesManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesManagerFactory.create(
                applicationModule, provideApplicationContextProvider));
  }

  @Override
  public void inject(LlamadaServidorImpl llamadaServidor) {
    injectLlamadaServidorImpl(llamadaServidor);
  }

  @Override
  public void inject(Login_Activity loginActivity) {
    injectLogin_Activity(loginActivity);
  }

  @Override
  public void inject(Fragment_MyInfo fragment_myInfo) {
    injectFragment_MyInfo(fragment_myInfo);
  }

  /**
   * Calling get() on every injection still yields one manager, because DoubleCheck keeps the first
   * instance built.
   */
  private LlamadaServidorImpl injectLlamadaServidorImpl(LlamadaServidorImpl instance) {
    LlamadaServidorImpl_MembersInjector.injectMSharedPreferencesManager(
        instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  private Login_Activity injectLogin_Activity(Login_Activity instance) {
    Login_Activity_MembersInjector.injectMSharedPreferencesManager(
        instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  private Fragment_MyInfo injectFragment_MyInfo(Fragment_MyInfo instance) {
    Fragment_MyInfo_MembersInjector.injectMSharedPreferencesManager(
        instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with NullPointerException instead of surfacing later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule() was never called, so no component is
      // built without its module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
