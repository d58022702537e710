/*
 * Sends POST requests and reports each outcome through a responseServer listener, optionally
 * showing a blocking spinner while the request runs. callServer injects the preferences manager,
 * adds the stored token to the parameters, checks connectivity and posts to the named page. When
 * the server answers with the code no_token, getToken logs in again with the saved user name and
 * password, stores the new token and reruns callServer with the same arguments. If the login reply
 * holds no token, the user is sent back to the login screen.
 */
package com.solvevia.energiazen.model;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solvevia.energiazen.R;
import com.solvevia.energiazen.appcontroller.AppController;
import com.solvevia.energiazen.interfaces.LlamadaServidor;
import com.solvevia.energiazen.manager.SharedPreferencesManager;
import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.util.Utils;
import com.solvevia.energiazen.view.activities.Login_Activity;

import cz.msebera.android.httpclient.Header;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LlamadaServidorImpl implements LlamadaServidor {

    /**
     * Package-visible so the members injector can assign it; it stays null until inject(this) runs
     * at the start of callServer.
     */
    @Inject SharedPreferencesManager mSharedPreferencesManager;


    @Override
    public void callServer(final responseServer listener, final Activity activity, final String url,
                           RequestParams rq, final String message_overlay) {

        // Must run before the token lookup below and before getToken, because both read
        // mSharedPreferencesManager.
        AppController.getInstance().getApplicationComponent().inject(this);

        final ProgressDialog progressDialog;
        // A null overlay message means the request runs without any progress dialog.
        if (message_overlay != null)
            progressDialog = new ProgressDialog(activity);
        else
            progressDialog = null;
        final RequestParams params;
        // A null parameter set is replaced by an empty one; otherwise the token entry is added to
        // the caller's own object.
        if (rq == null) {
            params = new RequestParams();
        } else params = rq;
        params.put("token", mSharedPreferencesManager.getToken());

        // With no connectivity, no request is made and the listener is never called; the only
        // feedback is the snackbar.
        if (!Utils.isConnected(activity)) {
            NoInternetConection(activity);

        } else {
            ServerConection mServerConection = new ServerConection();
            AsyncHttpClient client = mServerConection.Conectar();
            // The page name gets the API base in front and a .php suffix, so url cursos posts to
            // Constants.API.API followed by cursos.php.
            client.post(Constants.API.API + url + ".php",
                    params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // A success with no body produces no callback at all.
                    if (responseBody != null) {
                        final String response = new String(responseBody);
                        Log.e("response", response);
                        if (listener != null) {
                            listener.responseSuccess(response);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      byte[] responseBody, Throwable error) {
                    // With a null listener, failures are dropped, and no token refresh is tried
                    // either.
                    if (listener != null) {
                        String errorResponse;
                        try {
                            if (responseBody != null) {
                                errorResponse = new String(responseBody);
                                Log.e("responseError", errorResponse);
                                // A body that is not JSON, or JSON without a code field, throws
                                // JSONException and is reported as responseFailureConect; a null
                                // body is reported as reponseFailure with the text error.
                                JSONObject jsonTemp = new JSONObject(errorResponse);
                                String code = jsonTemp.getString("code");
                                // On no_token, the same params, still holding the old token, go to
                                // getToken; the retried callServer then puts the newly saved token
                                // under the same key.
                                if("no_token".equals(code)){
                                    getToken(listener,activity,url,params,message_overlay);
                                }else
                                    listener.reponseFailure(errorResponse);
                            } else listener.reponseFailure("error");

                        } catch (JSONException e) {
                            listener.responseFailureConect();
                        }
                    }
                }

                @Override
                public void onStart() {
                    // The user cannot cancel the dialog, so it stays until onFinish dismisses it.
                    if (progressDialog != null) {
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage(message_overlay);
                        progressDialog.show();
                    }
                }

                @Override
                public void onFinish() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Logs in again with the stored credentials and, on success, reruns the original request. It
     * is reached only from callServer's failure handler, after mSharedPreferencesManager has been
     * injected.
     */
    private void getToken(final responseServer listener, final Activity activity, final String url,
                          final RequestParams rq, final String message_overlay){

        // The login request gets its own dialog, shown and dismissed apart from the dialog of the
        // original request.
        final ProgressDialog progressDialog;
        if (message_overlay != null)
            progressDialog = new ProgressDialog(activity);
        else
            progressDialog = null;

        final RequestParams params = new RequestParams();
        params.put("username",mSharedPreferencesManager.getuUserName());
        params.put("password", mSharedPreferencesManager.getUserPassword());

        ServerConection mServerConection = new ServerConection();
        final AsyncHttpClient mAsyncHttpClient = mServerConection.Conectar();
        mAsyncHttpClient.post(Constants.API.API + Constants.API.LOGIN + ".php",
                params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // A null body makes this String constructor throw, and the catch below
                        // turns that into responseFailureConect.
                        String access_response = new String(responseBody);
                        try {
                            JSONObject jsonTemp = new JSONObject(access_response);
                            // A missing or null token field counts as a rejected login: the
                            // current activity is finished and the login screen opened, with no
                            // listener callback.
                            if (!jsonTemp.isNull("token")) {
                                mSharedPreferencesManager.saveUserToken(jsonTemp.getString("token"));
                                if (listener != null) {
                                    // The retry repeats the whole callServer path, including the
                                    // connectivity check and a new dialog.
                                    callServer(listener,activity,url,rq,message_overlay);
                                }
                            }else{
                                activity.finish();
                                Intent intent = new Intent(activity, Login_Activity.class);
                                activity.startActivity(intent);
                            }
                        } catch (Exception ex) {
                            if (listener != null) listener.responseFailureConect();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        if (listener != null) {
                            // A failed login with no body is reported as a connection failure.
                            if (responseBody == null) {
                                listener.responseFailureConect();
                                return;
                            }
                            try {
                                String response = new String(responseBody);
                                JSONObject jsonTemp = new JSONObject(response);
                                String dataError = jsonTemp.getString("code");
                                // invalid_login reaches the listener as reponseFailure with that
                                // code, old_version and maintenance produce no callback, and any
                                // other code becomes responseFailureConect, as does a body that
                                // fails to parse.
                                switch (dataError) {
                                    case "invalid_login":
                                        listener.reponseFailure("invalid_login");
                                        break;
                                    case "old_version":
                                    case "maintenance":
                                        break;
                                    default:
                                        listener.responseFailureConect();
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.responseFailureConect();
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        if (progressDialog != null) {
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage(message_overlay);
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Shows the network alert text in the error colour, anchored on the view with id superior in
     * the current activity's layout.
     */
    private void NoInternetConection(Activity activity){
        Utils.showSnackBar(activity.findViewById(R.id.superior), activity.getString(R.string.ALERT_NETWORK), R.color.color_error);
    }

}
