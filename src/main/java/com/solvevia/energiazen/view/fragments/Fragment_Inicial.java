/*
 * Shows the home menu. Four buttons each swap a different fragment into the activity's
 * ma_main_fragment_content container, and an exit button finishes the host activity. onCreateView
 * inflates the layout and binds the views with ButterKnife before it sets the listeners, since the
 * button fields are null until bind runs. onDetach releases the bindings.
 */
package com.solvevia.energiazen.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvevia.energiazen.R;

public class Fragment_Inicial extends Fragment {

    public Fragment_Inicial() {
        // Required empty public constructor
    }

    @BindView(R.id.btn_superior_menu)
    Button  btn_superior_menu;
    @BindView(R.id.btn_superior_exit)
    Button  btn_superior_exit;

    @BindView(R.id.btn_cursos)
    Button  btn_cursos;
    @BindView(R.id.btn_material)
    Button  btn_material;
    @BindView(R.id.btn_mis_cursos)
    Button  btn_mis_cursos;
    @BindView(R.id.btn_mis_datos)
    Button  btn_mis_datos;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



                             View view=  inflater.inflate(R.layout.fragment_inicial, container, false);

                             // The Unbinder is kept so that onDetach can clear the bound fields.
                             unbinder=ButterKnife.bind(this, view);

        // Each button passes its own code from 1 to 4, and switchFragmentFromMenu turns that code
        // into a fragment; for example, btn_material passes 2 and so shows Fragment_Material.
        btn_cursos.setOnClickListener(v-> {
            switchFragmentFromMenu(1);
        });
        btn_material.setOnClickListener(v-> {
            switchFragmentFromMenu(2);
        });
        btn_mis_cursos.setOnClickListener(v-> {
            switchFragmentFromMenu(3);
        });
        btn_mis_datos.setOnClickListener(v-> {
            switchFragmentFromMenu(4);
        });

        // getActivity() returns null once the fragment is detached, so the check stops a late
        // click from throwing.
        btn_superior_exit.setOnClickListener(v-> {
            if (getActivity() != null)
                getActivity().finish();
        });


        return  view;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sets the bound view fields to null so the detached fragment no longer holds the inflated
        // views.
        unbinder.unbind();
    }



    /**
     * Metodo para cambiar de fragments desde la barra de menu
     */
    private void switchFragmentFromMenu(int type) {
        // When the fragment has no fragment manager, the click is ignored and the screen stays as
        // it is.
        if (getFragmentManager() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            switch (type) {
                case 1:
                    // replace removes whatever fragment now fills the container and tags the new
                    // one with its simple class name, so it can later be found by that tag.
                    ft.replace(R.id.ma_main_fragment_content, new Fragment_Cursos(),Fragment_Cursos.class.getSimpleName());
                    break;
                case 2:
                    ft.replace(R.id.ma_main_fragment_content, new Fragment_Material(),Fragment_Material.class.getSimpleName());
                    break;
                case 3:
                    ft.replace(R.id.ma_main_fragment_content, new Fragment_MisCursos(),Fragment_MisCursos.class.getSimpleName());
                    break;
                case 4:
                    ft.replace(R.id.ma_main_fragment_content, new Fragment_MyInfo(),Fragment_MyInfo.class.getSimpleName());
                    break;
                default:
                    // Any code outside 1 to 4 falls back to Fragment_Cursos, the same as code 1.
                    ft.replace(R.id.ma_main_fragment_content, new Fragment_Cursos(),Fragment_Cursos.class.getSimpleName());
                    break;
            }
            // The transaction is never added to the back stack, so the Back button does not return
            // to this menu.
            ft.commit();
        }
    }




}
