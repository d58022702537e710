/*
 * Stores the session token, user name and password in the context's default SharedPreferences,
 * under keys taken from Constants. Every save goes through apply(), so the value can be read from
 * memory at once while the disk write happens in the background.
 */
package com.solvevia.energiazen.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvevia.energiazen.util.Constants;

public class SharedPreferencesManager {
    private SharedPreferences mSharedPreferences;

    public SharedPreferencesManager(Context context) {
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveUserToken(String token) {
        mSharedPreferences.edit().putString(Constants.USER_TOKEN, token).apply();
    }

    public String getToken() {
        // Returns a single space, not null, when no token has been saved, so a request still
        // carries a token field before any login.
        return mSharedPreferences.getString(Constants.USER_TOKEN, " ");
    }

    public String getuUserName() {
        return mSharedPreferences.getString(Constants.PREFERENCES_USER_NAME, "");
    }

    public void saveUserName(String userName) {
        mSharedPreferences.edit().putString(Constants.PREFERENCES_USER_NAME, userName).apply();
    }

    public String getUserPassword() {
        return mSharedPreferences.getString(Constants.PREFERENCES_USER_PASSWORD, "");
    }

    public void saveUserPassword(String password) {
        mSharedPreferences.edit().putString(Constants.PREFERENCES_USER_PASSWORD, password).apply();
    }

}
