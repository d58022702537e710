/*
 * Tests the home screen of MainActivity. Its buttons and switchFragmentFromMenu should open each
 * section, the top menu button should return home, and the exit button should finish the activity.
 * Leaving a section before its answer arrives must not crash, and a server failure should show the
 * generic error. The text waited for in each step is one the target section shows only after its
 * data has loaded.
 */
package com.solvevia.energiazen;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.energiazen.view.activities.MainActivity;
import com.solvevia.energiazen.view.fragments.Fragment_Cursos;
import com.solvevia.energiazen.view.fragments.Fragment_Inicial;
import com.solvevia.energiazen.view.fragments.Fragment_Material;
import com.solvevia.energiazen.view.fragments.Fragment_MisCursos;
import com.solvevia.energiazen.view.fragments.Fragment_MyInfo;

import org.json.JSONArray;
import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void homeButtonsOpenTheirSectionsAndMenuReturnsHome() throws Exception {
        MainActivity main = home();

        tap(main.findViewById(R.id.btn_cursos), "Yoga");
        assertTrue(shown(main) instanceof Fragment_Cursos);
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");
        tap(main.findViewById(R.id.btn_material), "Esterilla");
        assertTrue(shown(main) instanceof Fragment_Material);
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");
        // A fresh server has no bookings, so the my-courses section has no row text to wait for;
        // the wait is on the fragment and its list's adapter instead.
        main.findViewById(R.id.btn_mis_cursos).performClick();
        waitFor(() -> shown(main) instanceof Fragment_MisCursos && answered(main));
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");
        assertTrue(shown(main) instanceof Fragment_Inicial);

        // The home text is already shown, so this wait passes at once; the check that matters is
        // isFinishing below.
        tap(main.findViewById(R.id.btn_superior_exit), "Mis datos");
        assertTrue(main.isFinishing());
    }

    /** Whether the shown section's list, if it has one, got the server's answer. */
    private static boolean answered(MainActivity main) {
        // A section whose layout has no recycle_items list counts as answered at once. One that
        // has the list counts as answered once an adapter is set, which is taken to mean the
        // answer has arrived.
        RecyclerView list = shown(main).getView().findViewById(R.id.recycle_items);
        return list == null || list.getAdapter() != null;
    }

    @Test
    public void switchFragmentFromMenuOpensTheSameSections() throws Exception {
        MainActivity main = home();
        // Tags 0 to 5 map in order to home, courses, material, my courses, my data and home again;
        // each entry of shows is a text that the matching section displays.
        Class<?>[] sections = {Fragment_Inicial.class, Fragment_Cursos.class, Fragment_Material.class,
                Fragment_MisCursos.class, Fragment_MyInfo.class, Fragment_Inicial.class};
        String[] shows = {"Mis datos", "Yoga", "Esterilla", "Menú", "Nombre: Ana Ruiz", "Mis datos"};

        for (int tag = 0; tag < sections.length; tag++) {
            main.switchFragmentFromMenu(tag, R.id.ma_main_fragment_content);
            Class<?> section = sections[tag];
            String text = shows[tag];
            // section and text are effectively final locals because the lambda cannot capture the
            // changing loop variable tag.
            waitFor(() -> section.isInstance(shown(main)) && shows(main, text) && answered(main));
        }
    }

    @Test
    public void leavingASectionBeforeItsAnswerKeepsTheAppRunning() throws Exception {
        MainActivity main = home();

        for (int button : new int[] {R.id.btn_cursos, R.id.btn_material, R.id.btn_mis_cursos, R.id.btn_mis_datos}) {
            tapAndLeave(main, main.findViewById(button));
        }
        // A plain string in place of a course object makes get_cursos hit a JSONException, which
        // BookingServer answers with status 500; the courses section is then left before that
        // answer lands.
        data.put("courses", new JSONArray().put("roto"));
        tapAndLeave(main, main.findViewById(R.id.btn_cursos));
    }

    @Test
    public void myDataShowsTheLoggedInMember() throws Exception {
        MainActivity main = home();

        tap(main.findViewById(R.id.btn_mis_datos), "Nombre: Ana Ruiz");

        assertTrue(shows(main, "Email: ana@energiazen.example"));
        assertTrue(shows(main, "Teléfono: 600 111 222"));
        assertTrue(shows(main, "Dirección: Calle del Sol 3, Sevilla"));
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");
        assertTrue(shown(main) instanceof Fragment_Inicial);
    }

    @Test
    public void serverErrorShowsTheUnknownError() throws Exception {
        MainActivity main = home();
        data.put("courses", new JSONArray().put("roto"));

        // The same 500 answer is expected to show the generic unknown-error text.
        tap(main.findViewById(R.id.btn_cursos), main.getString(R.string.error_desconocido));
    }
}
