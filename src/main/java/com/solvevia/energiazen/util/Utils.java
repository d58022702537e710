/*
 * Static helpers used by the activities: email syntax checks, network state, coloured snackbars,
 * hiding the soft keyboard, mapping day numbers to one-letter labels, and hex MD5 digests. The
 * methods share no state and can be called in any order, and several of them return early or
 * return a default on null or empty input.
 */
package com.solvevia.energiazen.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {


    public static boolean isValidEmail(CharSequence target) {
        // Returns true when target is not null and matches the platform email pattern.
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }


    /**
     * Returns true only when an active network exists and reports itself connected; a null active
     * network gives false.
     */
    public static Boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * Shows nothing when the view is null or the message is null or empty; color is a colour
     * resource id resolved against the view's context, not a raw colour value.
     */
    public static void showSnackBar(View mView, String Mensaje, int color) {
        if (mView != null && Mensaje != null && !Mensaje.equals("")) {
            Snackbar snackbar = Snackbar.make(mView, Mensaje, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(mView.getContext(), color));
            snackbar.show();
        }
    }

    /**
     * Hides the keyboard through the focused view's window token; with nothing focused there is no
     * token to use, so the call is skipped.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Maps "1" to "7" to one letter each, e.g. "3" gives "X"; any other string, such as "0" or
     * "8", gives "A". A null argument throws NullPointerException from the string switch.
     */
    public static String convertNumberForDayOfWeek(String numero) {
        String devolucion = "";
        switch (numero) {
            case "1":
                devolucion = "L";
                break;
            case "2":
                devolucion = "M";
                break;
            case "3":
                devolucion = "X";
                break;
            case "4":
                devolucion = "J";
                break;
            case "5":
                devolucion = "V";
                break;
            case "6":
                devolucion = "S";
                break;
            case "7":
                devolucion = "D";
                break;
            default:
                devolucion = "A";
        }
        return devolucion;
    }

    /**
     * Returns "" for null or empty input and also when MD5 is unavailable; otherwise returns 32
     * lowercase hex characters for the 16-byte digest.
     */
    public static String getMD5(String msg) {
        if (msg == null || msg.equals(""))
            return "";
        String s = "";
        try {
            // create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            digest.update(msg.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a signed byte such as -1 into 255 ("ff"), and the
                // padding loop turns 10 into "0a", so every byte adds exactly two characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            s = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return s;
    }
}
