/*
 * Tests logging in and keeping the session. A good login should store the token and credentials
 * and start MainActivity. Empty fields and wrong credentials should show their messages without
 * leaving the screen, and no network should show an alert. A token the server no longer knows
 * should be renewed by logging in again with the stored name and password, or end in the generic
 * error when that renewal cannot connect.
 */
package com.solvevia.energiazen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.solvevia.energiazen.manager.SharedPreferencesManager;
import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.view.activities.MainActivity;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    /**
     * Built on the same Robolectric application as the app, so it is expected to see what the app
     * stores.
     */
    private final SharedPreferencesManager preferences = new SharedPreferencesManager(RuntimeEnvironment.getApplication());

    @Test
    public void goodLoginStoresTheSessionAndOpensMain() throws Exception {
        Activity login = login("ana", "zen2026");
        waitFor(login::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // BookingServer issues a random UUID as the token, and a UUID's text form is 36
        // characters: 32 hex digits and 4 hyphens.
        assertEquals(36, preferences.getToken().length());
        assertEquals("ana", preferences.getuUserName());
        assertEquals("zen2026", preferences.getUserPassword());
    }

    @Test
    public void emptyFieldsShowTheirErrorAndSendNothing() throws Exception {
        Activity login = login("", "zen2026");
        EditText name = login.findViewById(R.id.edit_txt_name);
        EditText password = login.findViewById(R.id.edit_txt_password);
        // The empty name is refused before any request is sent, so its error can be read at once
        // without waiting.
        assertEquals(login.getString(R.string.login_error_email), name.getError().toString());

        name.setText("ana");
        password.setText("");
        login.findViewById(R.id.btn_login).performClick();

        assertEquals(login.getString(R.string.login_error_password), password.getError().toString());
        // After either empty-field error the button stays enabled and no activity is started.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownUserAndWrongPasswordShowTheirMessages() throws Exception {
        // BookingServer answers an unknown name and a wrong password both with status 401 but with
        // different codes, which the screen is expected to show as these two messages.
        Activity unknown = login("nadie", "zen2026");
        waitFor(() -> shows(unknown, "No existe ese usuario"));

        Activity wrong = login("ana", "zen");
        waitFor(() -> shows(wrong, "Contraseña incorrecta"));
        assertFalse(wrong.isFinishing());
    }

    @Test
    public void noNetworkShowsTheAlert() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the login is expected to show the network alert.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity login = login("ana", "zen2026");

        waitFor(() -> shows(login, login.getString(R.string.ALERT_NETWORK)));
    }

    @Test
    public void unknownTokenIsRenewedWithTheStoredLogin() throws Exception {
        MainActivity main = home();
        String token = preferences.getToken();
        // The server never issued this token, so the next request gets a no_token refusal. The app
        // is then expected to log in again and store a new 36-character token.
        preferences.saveUserToken("caducado");

        tap(main.findViewById(R.id.btn_mis_datos), "Nombre: Ana Ruiz");

        assertNotEquals(token, preferences.getToken());
        assertEquals(36, preferences.getToken().length());
    }

    @Test
    public void renewalThatCannotConnectShowsTheUnknownError() throws Exception {
        MainActivity main = home();
        preferences.saveUserToken("caducado");
        // Binding to port 0 and closing at once yields a local port with nothing listening, so
        // connections to it are refused.
        ServerSocket down = new ServerSocket(0);
        down.close();

        // The server holds its no_token answer until the login address no longer answers.
        synchronized (server) {
            main.findViewById(R.id.btn_mis_datos).performClick();
            // Idling the main looper lets the click send its request before the address changes.
            shadowOf(Looper.getMainLooper()).idle();
            // BookingServer.handle is synchronized on the server, so it cannot answer while this
            // block holds the same lock; the address change therefore lands before the app learns
            // that its token is unknown.
            Constants.API.API = "http://127.0.0.1:" + down.getLocalPort() + "/";
        }

        waitFor(() -> shows(main, main.getString(R.string.error_desconocido)));
    }
}
