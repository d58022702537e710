/*
 * Lists the scheduled dates of one course and lets the user book one of them. The course id
 * arrives as a fragment argument through newInstance, is read in onCreate, and is sent with the
 * dates request from onCreateView. Each element of the reply becomes a CursoFecha in a
 * Curso_Fecha_Adapter. Tapping a date calls reservarCurso, which posts the course id together with
 * that date's own id and reports either a confirmed booking or a waiting-list entry. The header
 * buttons close the activity or go back to Fragment_Inicial, as on the other course screens.
 */
package com.solvevia.energiazen.view.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.loopj.android.http.RequestParams;
import com.solvevia.energiazen.R;
import com.solvevia.energiazen.adapter.Curso_Fecha_Adapter;
import com.solvevia.energiazen.interfaces.LlamadaServidor;
import com.solvevia.energiazen.listener.OnCursoFechaSeleted;
import com.solvevia.energiazen.manager.SharedPreferencesManager;
import com.solvevia.energiazen.model.CursoFecha;
import com.solvevia.energiazen.model.LlamadaServidorImpl;
import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.util.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Cursos_Fechas extends Fragment{

    /**
     * Course id taken from the arguments. It is sent as curso_id when listing dates and as
     * id_category when booking, and it stays 0 without arguments.
     */
    private int id;
    private String name;

    // INJECT
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    // BIND
    @BindView(R.id.btn_superior_menu) TextView btn_superior_menu;
    @BindView(R.id.btn_superior_exit) TextView btn_superior_exit;

    @BindView(R.id.recycle_items) RecyclerView recyclerView;

    private Unbinder unbinder;

    /**
     * Restores id and name from the arguments, which survive recreation. This way reservarCurso
     * still books against the same course after the fragment is rebuilt.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(Constants.PARAM_ID, 0);
            name = getArguments().getString(Constants.PARAM_NAME);
        }
    }

    /**
     * Factory used by the course list and detail screens. It puts id and name into the arguments
     * that onCreate reads.
     */
    static Fragment_Cursos_Fechas newInstance(int id, String name) {
        Fragment_Cursos_Fechas fragment = new Fragment_Cursos_Fechas();
        Bundle args = new Bundle();
        args.putInt(Constants.PARAM_ID, id);
        args.putString(Constants.PARAM_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cursos_fechas, container, false);
        unbinder = ButterKnife.bind(this, v);

        btn_superior_exit.setOnClickListener(v1 -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        btn_superior_menu.setOnClickListener(v12 -> {
            switchFragmentFromMenu();
        });

        LlamadaServidor.responseServer responseServer = new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String response) {
                if (getActivity() == null) return;
                try {
                    // Each element needs start_date, end_date, daysOfWeek, start_time, name and
                    // profesor keys, plus id and is_medic readable as integers. A missing key or
                    // an unreadable integer throws, which leaves the list unset and shows the
                    // generic error.
                    JSONArray jsonArray = new JSONArray(response);

                    ArrayList<CursoFecha> list = new ArrayList<>();
                    for(int i=0; i<jsonArray.length();i++){
                        JSONObject obj = jsonArray.getJSONObject(i);

                        list.add(new CursoFecha(obj.getInt("id"),
                                obj.getString("start_date"),
                                obj.getString("end_date"),
                                obj.getString("daysOfWeek"),
                                obj.getString("start_time"),
                                obj.getString("name"),
                                obj.getString("profesor"),
                                obj.getInt("is_medic")));
                    }

                    // Routes the tapped CursoFecha to reservarCurso. Each call of this listener
                    // starts its own booking request.
                    OnCursoFechaSeleted listener = fecha -> reservarCurso(fecha);
                    Curso_Fecha_Adapter adapter = new Curso_Fecha_Adapter(list, listener);
                    recyclerView.setAdapter(adapter);

                }catch (Exception e){
                    Log.e("a", e.toString());
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);

                }
            }

            @Override
            public void reponseFailure(String error) {
                if (getActivity() == null) return;
                Log.e("RESPONSE", error);
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }

            @Override
            public void responseFailureConect() {
                if (getActivity() == null) return;
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }
        };

        // curso_id carries the course id under the same key the detail screen uses, but the
        // endpoint here is CURSOS_DETAIL_DATES.
        RequestParams params = new RequestParams();
        params.put("curso_id", id);

        Log.e("IDREVISAR", String.valueOf(id));

        LlamadaServidor llamadaServidor = new LlamadaServidorImpl();
        llamadaServidor.callServer(responseServer, getActivity(), Constants.API.CURSOS_DETAIL_DATES, params, getResources().getString(R.string.loading));

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unbinder.unbind();
    }

    /**
     * Same menu behaviour as the other course screens: when attached, it replaces the container
     * content with Fragment_Inicial.
     */
    private void switchFragmentFromMenu() {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragment = new Fragment_Inicial();
            fragmentTransaction.replace(R.id.ma_main_fragment_content, fragment, Fragment_Inicial.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Books one edition of this course. id_category is this fragment's course id and id_edition is
     * the tapped date's id, so for course 7 and date 42 the request carries id_category=7 and
     * id_edition=42.
     */
    private void reservarCurso(CursoFecha fecha){
        LlamadaServidor.responseServer responseServer = new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String response) {
                if (getActivity() == null) return;
                try{
                    JSONObject obj = new JSONObject(response);
                    // "accepted" is compared as the string "1". Any other value, including "0", is
                    // reported as a waiting-list entry. A missing key or non-JSON body shows the
                    // generic error.
                    if(obj.getString("accepted").equals("1")){
                        Utils.showSnackBar(getActivity().findViewById(R.id.superior), "Curso reservardo correctamente", R.color.color_okey);
                    }else{
                        Utils.showSnackBar(getActivity().findViewById(R.id.superior), "Entraste en lista de espera", R.color.color_okey);
                    }
                }catch (Exception e){
                    Log.e("error", e.toString());
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
                }
            }

            // The failure callbacks mirror those of the list request: they log the error, if there
            // is one, and then show the generic message.
            @Override
            public void reponseFailure(String error) {
                if (getActivity() == null) return;
                Log.e("RESPONSE", error);
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }

            @Override
            public void responseFailureConect() {
                if (getActivity() == null) return;
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }
        };

        RequestParams params = new RequestParams();
        params.put("id_category", id);
        params.put("id_edition", fecha.getId());


        LlamadaServidor llamadaServidor = new LlamadaServidorImpl();
        // Booking uses RESERVAR_CURSO. The callbacks above only report the result as a snackbar;
        // the date list is not reloaded.
        llamadaServidor.callServer(responseServer, getActivity(), Constants.API.RESERVAR_CURSO, params, getResources().getString(R.string.loading));
    }
}
