/*
 * Declares the singleton dependency graph built from ApplicationModule and names three receivers
 * of its preferences manager: a server caller, the login screen and a fragment.
 */
package com.solvevia.energiazen.appcontroller;

import com.solvevia.energiazen.model.LlamadaServidorImpl;
import com.solvevia.energiazen.view.activities.Login_Activity;
import com.solvevia.energiazen.view.fragments.Fragment_MyInfo;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    void inject(LlamadaServidorImpl llamadaServidor);
    void inject(Login_Activity loginActivity);
    void inject(Fragment_MyInfo fragment_myInfo);


}
