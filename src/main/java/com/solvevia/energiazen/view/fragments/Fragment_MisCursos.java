/*
 * Shows a list of courses fetched from the server and lets the user cancel a booking or open
 * course material. On view creation the views are bound, the two top-bar buttons are wired, and
 * rellenarCursos requests the list. Its success callback parses a JSON array into MisCursos items
 * and installs a new adapter. The adapter's listener sends cancel taps to cancelarReserva and
 * material taps to a fragment swap. A confirmed cancellation calls rellenarCursos again, so the
 * list is rebuilt from the server rather than edited in place. Every callback returns early when
 * the fragment has no activity, and each failure ends in the same generic error snackbar.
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
import com.solvevia.energiazen.adapter.MisCursos_Adapter;
import com.solvevia.energiazen.interfaces.LlamadaServidor;
import com.solvevia.energiazen.listener.OnMisCursosSelected;
import com.solvevia.energiazen.model.LlamadaServidorImpl;
import com.solvevia.energiazen.model.MisCursos;
import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_MisCursos extends Fragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields and unbind sets them back to null. They
     * are package-private because the binding class assigns them directly.
     */
    @BindView(R.id.recycle_items)
    RecyclerView recyclerView;
    @BindView(R.id.btn_superior_menu)
    TextView btn_superior_menu;
    @BindView(R.id.btn_superior_exit)
    TextView btn_superior_exit;

    /**
     * Held from bind in onCreateView until onDetach, where it clears the bound view fields.
     */
    private Unbinder unbinder;//Unbinder para lo de butterknife para inicialiar las vistas

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_miscursos,
                container, false);

        // Must run before the listeners below are set, because the button fields stay null until
        // the binding assigns them.
        unbinder = ButterKnife.bind(this, rootView);

        // Finishes the whole hosting activity, not just this fragment. The null check covers a
        // click that arrives when the fragment has no activity.
        btn_superior_exit.setOnClickListener(view -> {
            if(getActivity() != null)
                getActivity().finish();
        });

        btn_superior_menu.setOnClickListener(view -> {
            switchFragmentFromMenu();
        });

        // Started after binding, so the success callback finds recyclerView already set when it
        // installs the adapter.
        rellenarCursos();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the bound view references after super.onDetach, so later code that reads
        // recyclerView or the buttons gets null.
        unbinder.unbind();
    }

    /**
     * Replaces whatever sits in ma_main_fragment_content with a new Fragment_Inicial, tagged with
     * its simple class name. There is no addToBackStack call. Without a fragment manager the tap
     * does nothing.
     */
    private void switchFragmentFromMenu() {
        //Seleccionamos el fragment que queremos cargar
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.ma_main_fragment_content, new Fragment_Inicial(), Fragment_Inicial.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Swaps in a new Fragment_Material the same way switchFragmentFromMenu swaps in
     * Fragment_Inicial. No data from the tapped course is handed to it here.
     */
    private void switchFragmentFromMaterial() {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.ma_main_fragment_content, new Fragment_Material(), Fragment_Material.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Metodo para rellenar los cursos
     *
     * */
    private void rellenarCursos() {
        // The three callbacks cover a successful response, a failure reported by the server and a
        // connection failure. Each one checks getActivity() first, so no view or resource is
        // touched after the fragment has lost its activity.
        LlamadaServidor.responseServer callback = new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String responseString) {
                if (getActivity() == null) return;
                try {
                    // The body must be a top-level JSON array. An object or malformed text throws
                    // into the catch below, which shows the generic error and leaves the current
                    // adapter in place.
                    JSONArray responseArray = new JSONArray(responseString);

                    // Built fresh for each response. An empty array gives an empty list and an
                    // adapter with no rows.
                    ArrayList<MisCursos> eventolist = new ArrayList<>();

                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject jsonobject = responseArray.getJSONObject(i);
                        // Every key must be present, because getInt and getString throw on a
                        // missing key, and one bad element aborts the whole list. For example, an
                        // element with "id":3 and the five string keys becomes a MisCursos whose
                        // id is 3.
                        MisCursos eventocomplete = new MisCursos(
                                jsonobject.getInt("id"),
                                jsonobject.getString("name"),
                                jsonobject.getString("daysOfWeek"),
                                jsonobject.getString("start_date"),
                                jsonobject.getString("start_time"),
                                jsonobject.getString("accepted")
                                );
                        eventolist.add(eventocomplete);
                    }

                    // A new listener is created for each response. Cancel taps pass the tapped
                    // item to cancelarReserva, while material taps ignore the item.
                    OnMisCursosSelected listener = new OnMisCursosSelected() {
                        @Override
                        public void onCursoSeletedCancelar(MisCursos eventoSub) {
                            cancelarReserva(eventoSub);
                        }

                        @Override
                        public void onCursoSeletedMaterial(MisCursos eventoSub) {
                            switchFragmentFromMaterial();
                        }
                    };

                    MisCursos_Adapter adapter = new MisCursos_Adapter(eventolist, listener);

                    // Each load replaces any earlier adapter, which is how the refetch after a
                    // cancellation shows the updated list.
                    recyclerView.setAdapter(adapter);

                } catch (Exception err){
                    // Any parse failure ends here. getActivity() was non-null at the top of the
                    // callback, so the snackbar can anchor to the activity's superior view.
                    Log.e("a", err.toString());
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                }
            }

            @Override
            public void reponseFailure(String responseString) {
                if (getActivity() == null) return;
                // Logs the raw server body but shows the user only the generic message.
                Log.e("RESPONSE", responseString);
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }

            @Override
            public void responseFailureConect() {
                if (getActivity() == null) return;
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }
        };

        LlamadaServidorImpl APIconnect = new LlamadaServidorImpl();
        // Sends no request parameters. The loading text is passed as the last argument.
        APIconnect.callServer(callback, getActivity(), Constants.API.MIS_CURSOS, null, getResources().getString(R.string.loading));
    }

    /**
     * Metodo para cancelar una reserva
     *
     * */
    private void cancelarReserva(MisCursos cursoelegido) {
        // On success the body is parsed as a JSON object, and its code decides between the
        // confirmation and the problem message.
        LlamadaServidor.responseServer callback = new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String responseString) {
                if (getActivity() == null) return;
                try {

                    JSONObject respuesta =  new JSONObject(responseString);

                    // Only the exact code "delete_correct" counts as success; any other code shows
                    // the problem message. A response without "code" throws and shows the generic
                    // error.
                    if (respuesta.getString("code").equals("delete_correct")) {
                        Utils.showSnackBar(getActivity().findViewById(R.id.superior), "Reserva anulada correctamente", R.color.color_okey);
                        // Refetches the whole list instead of removing the item locally, so the
                        // rows reflect the server's answer.
                        rellenarCursos();

                    } else {
                        Utils.showSnackBar(getActivity().findViewById(R.id.superior), "Hubo un problema al eliminar la reserva", R.color.color_error);

                    }

                } catch (Exception err){
                    Log.e("error", err.toString());
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                }
            }

            @Override
            public void reponseFailure(String responseString) {
                if (getActivity() == null) return;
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
        // The course id of the tapped item is the only parameter sent with the cancellation.
        params.put("curso_id", cursoelegido.getId());

        LlamadaServidorImpl APIconnect = new LlamadaServidorImpl();
        APIconnect.callServer(callback, getActivity(), Constants.API.CANCELAR_RESERVA, params, getResources().getString(R.string.loading));
    }
}
