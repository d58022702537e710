/*
 * Starts the app under Robolectric against a fresh BookingServer and prints the launcher screen as
 * text: one line per visible text view, and bracketed lines for fields (their hint) and buttons
 * (their label). start() points Constants.API.API at the server before launching. The tests also
 * call launch() to open the app the way a launcher would.
 */
package com.solvevia.energiazen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvevia.energiazen.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.BookingServer;

/**
 * The app's host: Robolectric starts the manifest's launcher activity with the stand-in server of
 * stubs/ behind Constants.API.API, and this prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        BookingServer server = new BookingServer(BookingServer.load());
        // Set before launch() so that any request the opening screen makes goes to this server.
        Constants.API.API = server.url();
        print(launch().getWindow().getDecorView());
        server.stop();
    }

    /** Opens the activity that the manifest names as the launcher. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for this package's launcher intent, as a home screen would; if
        // the manifest has no launcher activity this is null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the returned activity
        // has its layout on screen.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static void print(View view) {
        // Views that are invisible or gone are skipped, and so are all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText and Button both extend TextView, so they must be tested before TextView to get
        // their own bracketed form.
        if (view instanceof EditText) {
            System.out.println("[field: " + ((EditText) view).getHint() + "]");
        } else if (view instanceof Button) {
            System.out.println("[button: " + ((Button) view).getText() + "]");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Only plain ViewGroups are walked, so the children of any view matched above are
            // never visited.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
