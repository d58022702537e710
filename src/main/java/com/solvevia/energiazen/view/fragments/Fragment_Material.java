/*
 * Lists materials fetched from the server and lets the user ask for one to be sent by email.
 * onCreateView binds the views and sets up the exit and menu buttons. It then calls
 * Constants.API.MATERIALES through LlamadaServidorImpl. The success callback turns a JSON array of
 * id and name objects into Material items and hands them to a Material_Adapter, whose click
 * listener calls llamadaHttpEnviarEmail. Every callback returns early when getActivity() is null,
 * and every error shows a snackbar on the activity's superior view.
 */
package com.solvevia.energiazen.view.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.loopj.android.http.RequestParams;
import com.solvevia.energiazen.R;
import com.solvevia.energiazen.adapter.Material_Adapter;
import com.solvevia.energiazen.interfaces.LlamadaServidor;
import com.solvevia.energiazen.listener.OnMaterialSeleted;
import com.solvevia.energiazen.model.LlamadaServidorImpl;
import com.solvevia.energiazen.model.Material;
import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Material extends Fragment {


    @BindView(R.id.btn_superior_exit)
    TextView btn_superior_exit;
    @BindView(R.id.btn_superior_menu)
    TextView btn_superior_menu;
    @BindView(R.id.recycle_items)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=  inflater.inflate(R.layout.fragment_material, container, false);
        unbinder =ButterKnife.bind(this, view);

        btn_superior_exit.setOnClickListener(v-> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });


        // The menu button goes back to the home menu, Fragment_Inicial.
        btn_superior_menu.setOnClickListener(v-> {
           switchFragmentFromMenu();
        });

        // One callback object handles the three outcomes of the call: a response body, a failure
        // that carries a result string, and a connection failure that carries none.
        LlamadaServidor.responseServer response=new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String result) {
                // The answer may arrive after the fragment has left its activity, and without this
                // check the getActivity().findViewById calls below would throw.
                if (getActivity() == null) return;
                try{
                    JSONArray array = new JSONArray(result);
                    // An empty array is not treated as an error: the user gets an alert-coloured
                    // notice and the list is given no adapter.
                    if(array.length() == 0){
                        Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                                "No hay materiales", R.color.color_alert);
                    }else{
                        ArrayList<Material> list=new ArrayList<>();
                        for (int n=0;n<array.length();n++){
                            JSONObject object=array.getJSONObject(n);
                            // Every entry needs both an id and a name, and a missing key throws
                            // into the catch below, which drops the whole list. For example,
                            // [{"id":3,"name":"Guia"}] gives one Material(3, "Guia"), but adding
                            // {"name":"x"} to it shows only the generic error.
                            Material material=new Material(object.getInt("id"),object.getString("name"));
                            list.add(material);
                        }
                        // Tapping a material in the list sends that material's id to the email
                        // endpoint.
                        OnMaterialSeleted clickListener=(material)-> {
                            llamadaHttpEnviarEmail(material);
                        };
                        Material_Adapter adapter=new Material_Adapter(list,clickListener);
                        recyclerView.setAdapter(adapter);
                    }
                }catch (Exception e){
                    // Any parse failure ends here and shows the generic error, including a body
                    // that is not a JSON array.
                    Log.e("a",e.toString());
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                            getString(R.string.error_desconocido), R.color.color_error);
                }
            }
            @Override
            public void reponseFailure(String result) {
                if (getActivity() == null) return;
                Log.e("RESPONSE",result);
                Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                        getString(R.string.error_desconocido), R.color.color_error);
            }

            @Override
            public void responseFailureConect() {
                if (getActivity() == null) return;
                Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                        getString(R.string.error_desconocido), R.color.color_error);
            }
        };
        LlamadaServidor llamadaServidor=new LlamadaServidorImpl();
        // The list request is sent with null parameters, and the R.string.loading text is passed
        // to the call with it.
        llamadaServidor.callServer(response,getActivity(), Constants.API.MATERIALES,null,getResources().getString(R.string.loading));

        return view;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sets the bound view fields to null so the detached fragment no longer holds the inflated
        // views.
        unbinder.unbind();
    }





        /**
         * Metodo para dirigirnos a la pantalal inicial
         */
        private void switchFragmentFromMenu() {
            // Does nothing when the fragment is not attached. The swap to the home menu is not
            // added to the back stack.
            if (getFragmentManager() != null) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.ma_main_fragment_content, new Fragment_Inicial(),Fragment_Inicial.class.getSimpleName());
                ft.commit();
            }
        }


    /***************************************************************************************/
    /******************************************  LLAMADAS HTTP *****************************************/
    /**
     * llamada enviar email
     */
    private void llamadaHttpEnviarEmail(Material material) {

        // Only a JSON object whose code is exactly envio_correcto counts as success. Any other
        // code shows the reservation error, and a body that is not an object or has no code falls
        // through to the generic error.
        LlamadaServidor.responseServer response=new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String result) {
                if (getActivity() == null) return;
                try{
                    JSONObject object = new JSONObject(result);
                    String code=object.getString("code");
                    if(code.equals("envio_correcto")){
                        Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                                "Solicitud de reserva hecha correctamente", R.color.color_okey);
                    }else{
                        Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                                "Error al solicitar la reserva", R.color.color_error);
                    }
                }catch (Exception e){
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                            getString(R.string.error_desconocido), R.color.color_error);
                }
            }
            @Override
            public void reponseFailure(String result) {
                if (getActivity() == null) return;
                Log.e("RESPONSE",result);
                Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                        getString(R.string.error_desconocido), R.color.color_error);
            }

            @Override
            public void responseFailureConect() {
                if (getActivity() == null) return;
                Utils.showSnackBar(getActivity().findViewById(R.id.superior),
                        getString(R.string.error_desconocido), R.color.color_error);
            }
        };
        LlamadaServidor llamadaServidor=new LlamadaServidorImpl();
        RequestParams requestparams=new RequestParams();
        // The server is told the chosen material only through its id, sent as material_id; tapping
        // Material(3, "Guia") sends material_id=3.
        requestparams.put("material_id",material.getId());
        // Failures are handled the same way as for the list request: a generic error snackbar,
        // plus a log entry when the failure carries a result string.
        llamadaServidor.callServer(response,getActivity(),Constants.API.ENVIO_EMAIL,requestparams,getResources().getString(R.string.loading));
    }
}
