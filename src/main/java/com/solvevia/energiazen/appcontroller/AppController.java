package com.solvevia.energiazen.appcontroller;

import android.app.Application;

/**
 * The application: builds the Dagger component once and hands it to the screens through
 * getInstance().
 */
public class AppController extends Application {

    private static AppController mInstance;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static AppController getInstance() {
        return mInstance;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
