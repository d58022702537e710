/*
 * Fetches the list of courses from the server and shows it in a RecyclerView, where each row can
 * open a course detail screen or a course dates screen. onCreateView inflates the layout, binds
 * the views, wires the two header buttons and then starts a request. The request's callback turns
 * the JSON array reply into Curso objects and installs a Curso_Adapter whose listener routes row
 * taps to the two screens. Every screen change replaces whatever sits in ma_main_fragment_content,
 * with no back stack entry added. The bindings made in onCreateView are released in onDetach.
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

public class Fragment_Cursos extends Fragment{

    // INJECT
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    // BIND
    @BindView(R.id.btn_superior_menu) TextView btn_superior_menu;
    @BindView(R.id.btn_superior_exit) TextView btn_superior_exit;

    @BindView(R.id.recycle_items) RecyclerView recyclerView;

    /**
     * Holds the binding created in onCreateView. onDetach calls unbind on it without a null check,
     * so onCreateView must have run before the fragment detaches.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cursos, container, false);
        // Binding has to come before the listener setup below, because the header buttons and
        // recyclerView stay null until this call fills them from v.
        unbinder = ButterKnife.bind(this, v);

        // Exit finishes the whole host activity, not only this screen. The null check covers a tap
        // that arrives after the fragment has lost its activity.
        btn_superior_exit.setOnClickListener(v1 -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // The menu button swaps this screen for Fragment_Inicial in the shared content container.
        btn_superior_menu.setOnClickListener(v12 -> {
            switchFragmentFromMenu();
        });

        // Each callback returns at once when the fragment has no activity. The request can finish
        // after the user has left this screen, and the snackbar needs the activity's superior
        // view.
        LlamadaServidor.responseServer responseServer = new LlamadaServidor.responseServer() {
            @Override
            public void responseSuccess(String response) {
                if (getActivity() == null) return;
                try {
                    // The body must be a top-level JSON array. An object, malformed text, or an
                    // element without an integer id or a name string throws and lands in the
                    // catch, so no adapter is set. For [{"id":3,"name":"Yoga"}] the list holds one
                    // Curso with id 3 and name Yoga.
                    JSONArray jsonArray = new JSONArray(response);

                    ArrayList<Curso> list = new ArrayList<>();
                    for(int i=0; i<jsonArray.length();i++){
                        JSONObject obj = jsonArray.getJSONObject(i);

                        list.add(new Curso(obj.getInt("id"), obj.getString("name")));
                    }

                    // Both row actions pass the tapped Curso's id and name on to the next screen
                    // through that screen's newInstance arguments.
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
                    // An empty array still installs an adapter; it simply has no rows.
                    Curso_Adapter adapter = new Curso_Adapter(list, listener);
                    recyclerView.setAdapter(adapter);

                }catch (Exception e){
                    Log.e("a", e.toString());
                    // A parse error shows the same generic message as the failure callbacks, so
                    // the user cannot tell it apart from a server error.
                    Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);

                }
            }

            @Override
            public void reponseFailure(String error) {
                if (getActivity() == null) return;
                Log.e("RESPONSE", error);
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }

            // A connection failure gets the same message as a server error, and nothing is logged
            // for it.
            @Override
            public void responseFailureConect() {
                if (getActivity() == null) return;
                Utils.showSnackBar(getActivity().findViewById(R.id.superior), getString(R.string.error_desconocido), R.color.color_error);
            }
        };

        // The course list request sends null parameters. The activity and the loading text go
        // along with the callback.
        LlamadaServidor getCursos = new LlamadaServidorImpl();
        getCursos.callServer(responseServer, getActivity(), Constants.API.CURSOS, null, getResources().getString(R.string.loading));

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unbinder.unbind();
    }

    /**
     * The getFragmentManager check skips the change when the fragment is not attached. This check
     * is shared by all three navigation methods.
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
     * Opens the detail screen for the tapped course. The id given here becomes the curso_id of
     * that screen's request.
     */
    private void switchFragmentFromCursosInfo(Curso curso) {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragment = Fragment_Cursos_Detail.newInstance(curso.getId(), curso.getName());
            fragmentTransaction.replace(R.id.ma_main_fragment_content, fragment, Fragment_Cursos_Detail.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens the dates screen for the tapped course and tags it with the dates class name.
     */
    private void openCursoFechas(Curso curso) {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragment = Fragment_Cursos_Fechas.newInstance(curso.getId(), curso.getName());
            fragmentTransaction.replace(R.id.ma_main_fragment_content, fragment, Fragment_Cursos_Fechas.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }
}
