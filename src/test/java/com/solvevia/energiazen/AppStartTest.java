/*
 * Checks the app's two entry points. Launching through the manifest should open the login screen
 * with both fields, the login button and a built Dagger component. Building Initial_Activity
 * directly should show its title text.
 */
package com.solvevia.energiazen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvevia.energiazen.appcontroller.AppController;
import com.solvevia.energiazen.view.activities.Initial_Activity;
import com.solvevia.energiazen.view.activities.Login_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        Activity activity = AppHost.launch();

        assertTrue(activity instanceof Login_Activity);
        // Robolectric creates the manifest's application class before any activity, so this fails
        // if that class is not AppController or if onCreate did not build the component.
        assertNotNull(AppController.getInstance().getApplicationComponent());
        assertTrue(activity.findViewById(R.id.edit_txt_name).isShown());
        assertTrue(activity.findViewById(R.id.edit_txt_password).isShown());
        assertTrue(shows(activity, "Entrar"));
    }

    @Test
    public void initialScreenShowsItsLayout() {
        Activity activity = Robolectric.buildActivity(Initial_Activity.class).setup().get();

        assertTrue(shows(activity, "EnergiaZen"));
    }
}
