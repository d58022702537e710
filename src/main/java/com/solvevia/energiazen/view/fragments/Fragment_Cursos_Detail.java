/*
 * Shows one course's capacity, its materials and a list of related courses, all taken from a
 * single server reply requested with the course id. The id and name come in through newInstance as
 * fragment arguments and are read back in onCreate, which runs before onCreateView sends the
 * request; without arguments the id stays 0. The reply fills two text views and a RecyclerView
 * through Curso_Adapter. Tapping a related course either opens a new detail screen for it or opens
 * its dates screen, and each of these replaces this fragment in ma_main_fragment_content.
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
import com.solvevia.energiazen.adapter.Curso_Adapter;
import com.solvevia.energiazen.interfaces.LlamadaServidor;
import com.solvevia.energiazen.listener.OnCursoSeleted;
import com.solvevia.energiazen.manager.SharedPreferencesManager;
import com.solvevia.energiazen.model.Curso;
import com.solvevia.energiazen.model.LlamadaServidorImpl;
import com.solvevia.energiazen.util.Constants;
import com.solvevia.energiazen.util.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Cursos_Detail extends Fragment{

    /**
     * Course id taken from the arguments and sent as curso_id. It stays 0 when the fragment was
     * built without arguments.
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

    @BindView(R.id.txt_capacidad) TextView txt_capacidad;
    @BindView(R.id.txt_material) TextView txt_material;

    private Unbinder unbinder;

    /**
     * Reads the arguments each time the fragment is created, including when the system recreates
     * it. Arguments survive recreation, while plain fields such as id do not.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(Constants.PARAM_ID, 0);
            name = getArguments().getString(Constants.PARAM_NAME);
        }
    }

    /**
     * Build this fragment through this factory rather than the bare constructor, so that id and
     * name reach onCreate as arguments. It is package-private, so only classes in this package can
     * call it.
     */
    static Fragment_Cursos_Detail newInstance(int id, String name) {
        Fragment_Cursos_Detail fragment = new Fragment_Cursos_Detail();
        Bundle args = new Bundle();
        args.putInt(Constants.PARAM_ID, id);
        args.putString(Constants.PARAM_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cursos_detail, container, false);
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
                    JSONObject jsonObject = new JSONObject(response);

                    // Capacity is read with getString, so a numeric value such as 20 appears as
                    // "Capacidad: 20". A missing curso object or capacity key throws and skips
                    // everything below it.
                    txt_capacidad.setText("Capacidad: " + jsonObject.getJSONObject("curso").getString("capacity"));

                    // Materials are joined as " - " plus each name, with nothing between entries.
                    // For example, [{"name":"Mat"},{"name":"Towel"}] gives " - Mat - Towel", and
                    // an empty array shows Sin materiales instead.
                    StringBuilder material = new StringBuilder();
                    // If materiales or cursos_relacionados is missing, getJSONArray throws after
                    // the earlier text views have already been set. The screen can then be left
                    // partly filled alongside the error snackbar.
                    JSONArray array = jsonObject.getJSONArray("materiales");
                    for(int i=0;i<array.length();i++){
                        JSONObject obj = array.getJSONObject(i);
                        material.append(" - ").append(obj.getString("name"));
                    }
                    if (array.length() == 0) {
                        material.append("Sin materiales");
                    }
                    txt_material.setText(material);

                    // Related courses use the same id and name shape as the course list screen,
                    // and the same parsing rules apply to them.
                    ArrayList<Curso> list = new ArrayList<>();
                    JSONArray arrayRelacionados = jsonObject.getJSONArray("cursos_relacionados");
                    for(int i=0; i<arrayRelacionados.length();i++){
                        JSONObject obj = arrayRelacionados.getJSONObject(i);

                        list.add(new Curso(obj.getInt("id"), obj.getString("name")));
                    }

                    // Tapping a related course offers the same two actions as the course list:
                    // open its details or open its dates.
                    OnCursoSeleted listener = new OnCursoSeleted() {
                        @Override
                        public void onCursoSeletedDetalles(Curso curso) {
                            switchFragmentFromCursosInfo(curso);
                        }

                        @Override
                        public void onCursoSeletedFecha(Curso curso) {
                            openCursoFechas(curso);
                        }
                    };
                    Curso_Adapter adapter = new Curso_Adapter(list, listener);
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

        // The course id goes out as curso_id. This is the only parameter in the detail request.
        RequestParams params = new RequestParams();
        params.put("curso_id", id);

        Log.e("IDREVISAR", String.valueOf(id));

        LlamadaServidor llamadaServidor = new LlamadaServidorImpl();
        // Unlike the course list, this request uses CURSOS_DETAIL and carries the params built
        // above.
        llamadaServidor.callServer(responseServer, getActivity(), Constants.API.CURSOS_DETAIL, params, getResources().getString(R.string.loading));

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the five view fields bound in onCreateView. The unbinder is only set there, so
        // that method must have run first.
        unbinder.unbind();
    }

    private void switchFragmentFromMenu() {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragment = new Fragment_Inicial();
            fragmentTransaction.replace(R.id.ma_main_fragment_content, fragment, Fragment_Inicial.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens a fresh detail screen for the related course in place of this one. Browsing related
     * courses therefore swaps screens rather than stacking them.
     */
    private void switchFragmentFromCursosInfo(Curso curso) {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragment = newInstance(curso.getId(), curso.getName());
            fragmentTransaction.replace(R.id.ma_main_fragment_content, fragment, Fragment_Cursos_Detail.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens the dates screen for a related course in the same content container, passing its id
     * and name.
     */
    private void openCursoFechas(Curso curso) {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragment = Fragment_Cursos_Fechas.newInstance(curso.getId(), curso.getName());
            fragmentTransaction.replace(R.id.ma_main_fragment_content, fragment, Fragment_Cursos_Detail.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }
}
