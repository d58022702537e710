/*
 * Tests the course screens reached from the home screen's courses button: the list, a course's
 * detail (capacity, materials, related courses), its dated editions with booking, and leaving a
 * screen while its answer is still pending. Each test starts with courses(), which logs in and
 * waits for the list to load. tap() waits for a given text to appear, so each step's expected
 * string also serves as the sign that the server's answer has arrived.
 */
package com.solvevia.energiazen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.energiazen.view.activities.MainActivity;
import com.solvevia.energiazen.view.fragments.Fragment_Cursos_Detail;
import com.solvevia.energiazen.view.fragments.Fragment_Cursos_Fechas;
import com.solvevia.energiazen.view.fragments.Fragment_Inicial;

import org.junit.Test;

public class CoursesTest extends AppTestBase {

    private MainActivity courses() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.btn_cursos), "Meditación");
        return main;
    }

    @Test
    public void listShowsEachCourseAndItsRowsOpenDetailAndDates() throws Exception {
        MainActivity main = courses();

        // get_cursos returns every course in the server's data, so three is the number of courses
        // held there.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recycle_items)).getAdapter().getItemCount());
        assertTrue(shows(main, "Yoga") && shows(main, "Pilates"));
        tap(row(main, R.id.item_name, "Yoga").findViewById(R.id.btn_detalles), "Capacidad: 2");
        assertTrue(shown(main) instanceof Fragment_Cursos_Detail);

        // Returns home first, because the detail screen has replaced the list and its rows.
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");
        tap(main.findViewById(R.id.btn_cursos), "Meditación");
        tap(row(main, R.id.item_name, "Yoga").findViewById(R.id.btn_fechas), "2027-01-11 - 2027-03-29");
        assertTrue(shown(main) instanceof Fragment_Cursos_Fechas);
    }

    @Test
    public void detailShowsCapacityMaterialsAndRelatedCourses() throws Exception {
        MainActivity main = courses();

        tap(row(main, R.id.item_name, "Yoga").findViewById(R.id.btn_detalles), " - Esterilla - Cojín");
        // Pilates is reached through the related-courses list on Yoga's detail screen, whose rows
        // carry the same detail and dates buttons as the main list.
        tap(row(main, R.id.item_name, "Pilates").findViewById(R.id.btn_detalles), "Sin materiales");
        assertTrue(shows(main, "Capacidad: 1"));
        assertTrue(shows(main, "Yoga") && shows(main, "Meditación"));

        tap(row(main, R.id.item_name, "Meditación").findViewById(R.id.btn_fechas), "S - 11:00");
        assertTrue(shown(main) instanceof Fragment_Cursos_Fechas);
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");
        assertTrue(shown(main) instanceof Fragment_Inicial);
    }

    @Test
    public void leavingDetailOrDatesBeforeTheirAnswerKeepsTheAppRunning() throws Exception {
        MainActivity main = courses();

        // tapAndLeave goes back home while the server holds its answer, so the detail and dates
        // answers arrive after their fragment is gone; the test passes as long as nothing throws.
        tapAndLeave(main, row(main, R.id.item_name, "Yoga").findViewById(R.id.btn_detalles));
        tap(main.findViewById(R.id.btn_cursos), "Meditación");
        tapAndLeave(main, row(main, R.id.item_name, "Yoga").findViewById(R.id.btn_fechas));
    }

    @Test
    public void datesShowEachEditionAndBookingFillsThePlaces() throws Exception {
        MainActivity main = courses();
        tap(row(main, R.id.item_name, "Yoga").findViewById(R.id.btn_fechas), "2027-01-11 - 2027-03-29");

        View monday = row(main, R.id.item_fecha, "2027-01-11 - 2027-03-29");
        assertEquals("L - 18:00", text(monday, R.id.item_horario));
        assertEquals("Marta Gil", text(monday, R.id.item_profesor));
        // The edition flagged as led by a medic is expected to show an empty teacher text.
        View medic = row(main, R.id.item_fecha, "2027-01-14 - 2027-04-01");
        assertEquals("J - 09:30", text(medic, R.id.item_horario));
        assertEquals("", text(medic, R.id.item_profesor));

        // Yoga's capacity is 2. reservar_curso counts the accepted bookings for the edition, so
        // the first two taps get places (0 and then 1 taken) and the third, with 2 taken, goes to
        // the waiting list.
        tap(monday.findViewById(R.id.btn_reservar), "Curso reservardo correctamente");
        tap(monday.findViewById(R.id.btn_reservar), "Curso reservardo correctamente");
        tap(monday.findViewById(R.id.btn_reservar), "Entraste en lista de espera");
    }
}
