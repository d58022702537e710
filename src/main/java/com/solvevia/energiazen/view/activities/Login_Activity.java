/*
 * Login screen: on button press the name and password fields are checked for emptiness, then sent
 * as username and password to the login endpoint through LlamadaServidorImpl. The anonymous
 * callback decides the outcome: a non-empty token stores name, password and token through the
 * injected SharedPreferencesManager and opens MainActivity, while error codes or parse failures
 * show a snackbar. The button is disabled while a request runs and re-enabled by each of the three
 * callback methods.
 */
package com.solvevia.energiazen.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.solvevia.energiazen.R;
import com.solvevia.energiazen.appcontroller.AppController;
import com.solvevia.energiazen.interfaces.LlamadaServidor;
import com.solvevia.energiazen.manager.SharedPreferencesManager;
import com.solvevia.energiazen.model.LlamadaServidorImpl;
import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.util.Utils;

import javax.inject.Inject;

import org.json.JSONObject;

public class Login_Activity extends AppCompatActivity {

    /*Butterknife refactory para poder trabajar con pasar los id en vez de usar el findbyid*/
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.edit_txt_name)
    EditText edit_txt_name;
    @BindView(R.id.edit_txt_password)
    EditText edit_txt_password;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Set by Dagger through AppController's component in onCreate; it is null until that injection
     * runs.
     */
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding must come before the listener setup below, because btn_login stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        AppController.getInstance().getApplicationComponent().inject(this);

        btn_login.setOnClickListener((view) -> loginButtonClicked());
    }

    private void loginButtonClicked() {
        Utils.hideKeyboard(this);
        // Only an exactly empty field is rejected, so whitespace passes; the name is checked
        // first, so with both fields empty only the name error shows.
        if (edit_txt_name.getText().toString().equals("")) {
            edit_txt_name.requestFocus();
            edit_txt_name.setError(getString(R.string.login_error_email));
        } else if (edit_txt_password.getText().toString().equals("")) {
            edit_txt_password.requestFocus();
            edit_txt_password.setError(getString(R.string.login_error_password));
        } else {
            // Blocks a second request from a repeated tap until one of the callbacks re-enables
            // the button.
            btn_login.setEnabled(false);

            LlamadaServidor.responseServer mResponse = new LlamadaServidor.responseServer() {
                @Override
                public void responseSuccess(String data) {
                    btn_login.setEnabled(true);
                    try {
                        JSONObject datos = new JSONObject(data);
                        // A missing token key makes getString throw, which lands in the catch and
                        // shows the same generic error as an empty token.
                        if (!datos.getString("token").equals("")) {
                            mSharedPreferencesManager.saveUserName(edit_txt_name.getText().toString());
                            mSharedPreferencesManager.saveUserPassword(edit_txt_password.getText().toString());
                            mSharedPreferencesManager.saveUserToken(datos.getString("token"));
                            // Finishing first keeps the login screen out of the back stack once
                            // MainActivity opens.
                            finish();
                            startActivity(new Intent(Login_Activity.this, MainActivity.class));
                        } else {
                            Utils.showSnackBar(findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                        }
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                        Utils.showSnackBar(findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                    }
                }

                @Override
                public void reponseFailure(String data) {
                    btn_login.setEnabled(true);
                    Log.e("RESPONSE", data);
                    try {
                        JSONObject datos = new JSONObject(data);
                        // Only two codes get specific messages and any other code shows nothing;
                        // an unparseable body or a missing code falls to the generic error.
                        if (datos.getString("code").equals("invalid_login_no_user")) {
                            Utils.showSnackBar(findViewById(R.id.superior), "No existe ese usuario", R.color.color_error);
                        } else if (datos.getString("code").equals("invalid_login_error_pass")) {
                            Utils.showSnackBar(findViewById(R.id.superior), "Contraseña incorrecta", R.color.color_error);
                        }
                    } catch (Exception e) {
                        Utils.showSnackBar(findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                    }
                }

                @Override
                public void responseFailureConect() {
                    btn_login.setEnabled(true);
                    // Only the connection-failure path hides the loading overlay here.
                    loading.setVisibility(View.INVISIBLE);
                    Utils.showSnackBar(findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                }
            };

            // Parameter values are read from the fields at click time, after both were checked as
            // non-empty.
            RequestParams params = new RequestParams();
            params.put("username", edit_txt_name.getText().toString());
            params.put("password", edit_txt_password.getText().toString());

            LlamadaServidorImpl llamadaServidor = new LlamadaServidorImpl();
            // The loading string is passed as the progress message shown during the call.
            llamadaServidor.callServer(mResponse, this, Constants.API.LOGIN, params, this.getResources().getString(R.string.loading));
        }
    }
}
