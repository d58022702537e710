package com.solvevia.energiazen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.view.activities.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.BookingServer;

/** Runs each test against a fresh stand-in server, the app started from its launcher. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    JSONObject data;
    BookingServer server;

    @Before
    public void startServer() throws Exception {
        data = BookingServer.load();
        server = new BookingServer(data);
        Constants.API.API = server.url();
    }

    @After
    public void stopServer() {
        dismissSnackbars();
        server.stop();
    }

    /**
     * Lets a shown snackbar time out. SnackbarManager outlives screens and tests and holds a
     * snackbar queued behind a shown one only weakly, so a garbage collection would lose it.
     */
    static void dismissSnackbars() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Types name and password on the launcher's screen and taps login. */
    static Activity login(String name, String password) throws Exception {
        dismissSnackbars();
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.edit_txt_name)).setText(name);
        ((EditText) login.findViewById(R.id.edit_txt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in as ana and opens the MainActivity that the login screen started. */
    static MainActivity home() throws Exception {
        Activity login = login("ana", "zen2026");
        waitFor(login::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper, where the server's answers arrive, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the view, then waits until the screen shows text. */
    static void tap(View view, String text) throws InterruptedException {
        View window = view.getRootView();
        dismissSnackbars();
        view.performClick();
        waitFor(() -> shows(window, text));
    }

    /**
     * Taps the view, then the shown screen's menu button while the server holds its answer, and
     * waits until that answer has landed (its loading dialog is gone).
     */
    void tapAndLeave(MainActivity main, View view) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        synchronized (server) {
            dismissSnackbars();
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.btn_superior_menu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(main, "Mis datos"));
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a shown text view under root reads text. */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView) return text.equals(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The row of the shown list whose view id reads text. */
    static View row(Activity activity, int id, String text) {
        RecyclerView list = activity.findViewById(R.id.recycle_items);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i).findViewById(id), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.ma_main_fragment_content);
    }
}
