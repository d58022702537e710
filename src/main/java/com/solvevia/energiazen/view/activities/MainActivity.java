/*
 * Hosts the signed-in screens: onCreate builds one instance of each of the five fragments and
 * shows the initial one in ma_main_fragment_content. switchFragmentFromMenu swaps the container's
 * content by numeric tag and reuses the same instances, so each fragment object lasts as long as
 * the activity.
 */
package com.solvevia.energiazen.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.solvevia.energiazen.R;
import com.solvevia.energiazen.view.fragments.Fragment_Cursos;
import com.solvevia.energiazen.view.fragments.Fragment_Inicial;
import com.solvevia.energiazen.view.fragments.Fragment_Material;
import com.solvevia.energiazen.view.fragments.Fragment_MisCursos;
import com.solvevia.energiazen.view.fragments.Fragment_MyInfo;

public class MainActivity extends AppCompatActivity {

    private Fragment_Inicial fragment_inicial;
    private Fragment_Cursos fragment_cursos;
    private Fragment_Material fragment_material;
    private Fragment_MisCursos fragment_misCursos;
    private Fragment_MyInfo fragment_myInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fragments must exist before the first switch because switchFragmentFromMenu reads
        // these fields; switching earlier would pass null to replace.
        fragment_inicial = new Fragment_Inicial();
        fragment_cursos = new Fragment_Cursos();
        fragment_material = new Fragment_Material();
        fragment_misCursos = new Fragment_MisCursos();
        fragment_myInfo = new Fragment_MyInfo();
        switchFragmentFromMenu(0, R.id.ma_main_fragment_content);
    }

    /**
     * Tags 1 to 4 select courses, material, my courses and my info; 0 or any other value, e.g. 7
     * or -1, falls to the initial fragment. Each fragment is tagged with its simple class name so
     * findFragmentByTag can locate it.
     */
    public void switchFragmentFromMenu(int tag, int frameLayout) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tag) {
            case 1:
                transaction.replace(frameLayout, fragment_cursos, Fragment_Cursos.class.getSimpleName());
                break;
            case 2:
                transaction.replace(frameLayout, fragment_material, Fragment_Material.class.getSimpleName());
                break;
            case 3:
                transaction.replace(frameLayout, fragment_misCursos, Fragment_MisCursos.class.getSimpleName());
                break;
            case 4:
                transaction.replace(frameLayout, fragment_myInfo, Fragment_MyInfo.class.getSimpleName());
                break;
            default:
                transaction.replace(frameLayout, fragment_inicial, Fragment_Inicial.class.getSimpleName());
                break;
        }
        // commit() schedules the replace to run later instead of running it at once.
        transaction.commit();
    }

}
