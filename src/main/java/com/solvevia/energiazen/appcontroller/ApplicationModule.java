/*
 * Dagger module that supplies the single application instance as the Context and builds a
 * SharedPreferencesManager from that Context, each scoped as a singleton within its component.
 */
package com.solvevia.energiazen.appcontroller;

import android.app.Application;
import android.content.Context;

import com.solvevia.energiazen.manager.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    SharedPreferencesManager provideSharedPreferencesManager(Context context) {
        // Dagger passes in the Context that provideApplicationContext supplies.
        return new SharedPreferencesManager(context);
    }
}
