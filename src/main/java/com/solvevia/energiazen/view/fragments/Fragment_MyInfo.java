/*
 * Shows the user's name, email, phone and address, fetched from the server. onCreateView binds the
 * views and injects the preferences manager through the application component. It then wires the
 * top-bar buttons and sends the stored token with the MI_INFO request. The success callback writes
 * each value, with a Spanish label in front, into its TextView. Every failure shows the same
 * generic error snackbar.
 */
package com.solvevia.energiazen.view.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public class Fragment_MyInfo extends Fragment {

    /**
     * ButterKnife assigns these fields directly, so they stay package-private. The menu and exit
     * views are typed as Button, so the layout must hold Buttons at those ids.
     */
    @BindView(R.id.btn_superior_menu)
    Button btn_superior_menu;
    @BindView(R.id.btn_superior_exit)
    Button btn_superior_exit;
    @BindView(R.id.txt_nombre)
    TextView txt_nombre;
    @BindView(R.id.txt_email)
    TextView txt_email;
    @BindView(R.id.txt_telefono)
    TextView txt_telefono;
    @BindView(R.id.txt_direccion)
    TextView txt_direccion;

    private Unbinder unbinder; //Unbinder para lo de butterknife para inicialiar las vistas

    /**
     * Set by the inject call in onCreateView through Fragment_MyInfo_MembersInjector and null
     * before it. The token lookup further down therefore has to come after injection.
     */
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_myinfo,
                container, false);

        // Checked after inflating. With no activity, the method returns no view and skips binding,
        // injection and the request.
        if (getActivity() == null) {
            return null;
        }

        // Must come before the click listeners are set, since the button fields are null until
        // bound.
        unbinder = ButterKnife.bind(this, rootView);

        //Injectamos el servicio para acceder a las preferencias
        AppController.getInstance().getApplicationComponent().inject(this);


        // Finishes the hosting activity. The check covers a click that arrives when the fragment
        // has no activity.
        btn_superior_exit.setOnClickListener(view -> {
            if(getActivity() != null)
                getActivity().finish();
        });

        btn_superior_menu.setOnClickListener(view -> {
            switchFragmentFromMenu();
        });

        // Each callback returns early when the fragment has no activity, so views and resources
        // are not touched after it has lost its activity.
        LlamadaServidor.responseServer callback = new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String responseString) {
                if (getActivity() == null) return;
                try {
                    // Expects one JSON object with name, email, phone and address. A missing key
                    // throws partway through, so fields already set keep their new text and the
                    // rest keep whatever the layout shows. For example, a name value of X becomes
                    // "Nombre: X".
                    JSONObject response = new JSONObject(responseString);

                    String setNombre = "Nombre: " + response.getString("name");
                    txt_nombre.setText(setNombre);

                    String setEmail = "Email: " + response.getString("email");
                    txt_email.setText(setEmail);

                    String setTelefono = "Teléfono: " + response.getString("phone");
                    txt_telefono.setText(setTelefono);

                    String setDireccion = "Dirección: " + response.getString("address");
                    txt_direccion.setText(setDireccion);

                } catch (Exception err){
                    // Any parse failure or missing key ends here with the generic message.
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                }
            }

            @Override
            public void reponseFailure(String responseString) {
                if (getActivity() == null) return;
                // Logs the raw server body, but the user sees only the generic message.
                Log.e("RESPONSE", responseString);
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);

            }

            @Override
            public void responseFailureConect() {
                if (getActivity() == null) return;
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);

            }
        };


        RequestParams params = new RequestParams();
        // The token is read from shared preferences when the request is built, and it is the only
        // parameter sent.
        params.put("token", mSharedPreferencesManager.getToken());

        LlamadaServidorImpl APIconnect = new LlamadaServidorImpl();
        APIconnect.callServer(callback, getActivity(), Constants.API.MI_INFO, params, getResources().getString(R.string.loading));



        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the bound view references after super.onDetach.
        unbinder.unbind();
    }

    /**
     * Replaces the content container with a new Fragment_Inicial, the same swap used in
     * Fragment_MisCursos. Nothing happens when there is no fragment manager.
     */
    private void switchFragmentFromMenu() {
        //Seleccionamos el fragment que queremos cargar
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.ma_main_fragment_content, new Fragment_Inicial(), Fragment_Inicial.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }
}
