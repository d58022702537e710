/*
 * Tests the material section and the member's bookings. Requesting a material should add one entry
 * to BookingServer's outbox. A request for a material no longer on the server, and an empty
 * material list, should each show their message. The bookings list should show booked and waiting
 * places, cancel a booking, and open the material section from a row.
 */
package com.solvevia.energiazen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.energiazen.view.activities.MainActivity;
import com.solvevia.energiazen.view.fragments.Fragment_Material;

import org.json.JSONArray;
import org.junit.Test;

public class MaterialAndMisCursosTest extends AppTestBase {

    @Test
    public void materialRequestIsRecordedByTheServer() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.btn_material), "Cojín");

        // Material rows reuse the btn_fechas id for their request button.
        tap(row(main, R.id.item_name, "Esterilla").findViewById(R.id.btn_fechas), "Solicitud de reserva hecha correctamente");

        assertEquals(1, data.getJSONArray("outbox").length());
        assertEquals("ana", data.getJSONArray("outbox").getJSONObject(0).getString("username"));
        assertEquals(1, data.getJSONArray("outbox").getJSONObject(0).getInt("material"));
    }

    @Test
    public void leavingBeforeTheRequestIsAnsweredKeepsTheAppRunning() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.btn_material), "Cojín");

        tapAndLeave(main, row(main, R.id.item_name, "Esterilla").findViewById(R.id.btn_fechas));

        assertEquals(1, data.getJSONArray("outbox").length());
    }

    @Test
    public void refusedRequestAndNoMaterialsShowTheirMessages() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.btn_material), "Cojín");
        // Removing index 1 drops Cojín from the server's data while its row stays on screen, so
        // envio_email finds no such material and answers envio_error.
        data.getJSONArray("materials").remove(1);

        tap(row(main, R.id.item_name, "Cojín").findViewById(R.id.btn_fechas), "Error al solicitar la reserva");

        // An empty materials array makes get_materiales return an empty list, which should show as
        // No hay materiales once the section is reopened.
        data.put("materials", new JSONArray());
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");
        tap(main.findViewById(R.id.btn_material), "No hay materiales");
    }

    @Test
    public void myCoursesListBookingsCancelAndOpenMaterial() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.btn_cursos), "Pilates");
        // Pilates' capacity is 1, so the first booking of this edition is accepted and the second
        // goes to the waiting list, giving one row of each kind.
        tap(row(main, R.id.item_name, "Pilates").findViewById(R.id.btn_fechas), "X - 19:15");
        View edition = row(main, R.id.item_horario, "X - 19:15");
        tap(edition.findViewById(R.id.btn_reservar), "Curso reservardo correctamente");
        tap(edition.findViewById(R.id.btn_reservar), "Entraste en lista de espera");
        tap(main.findViewById(R.id.btn_superior_menu), "Mis datos");

        tap(main.findViewById(R.id.btn_mis_cursos), "Cancelar lista de espera");
        // Booked rows and waiting rows are told apart by the label on their cancel button.
        View booked = row(main, R.id.btn_cancelar_miscusos, "Cancelar reservar");
        assertEquals("Pilates", text(booked, R.id.item_name));
        // The date line joins the weekday letter and the start date with a dot and a space.
        assertEquals("X. 2027-02-03", text(booked, R.id.item_fecha));
        assertEquals("19:15", text(booked, R.id.item_horario));

        tap(booked.findViewById(R.id.btn_cancelar_miscusos), "Reserva anulada correctamente");
        RecyclerView list = main.findViewById(R.id.recycle_items);
        // Cancelling deletes the booking on the server, and the list is expected to reload with
        // only the waiting-list row left.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> !shows(main, "Cancelar reservar"));
        // The server now keeps only the waiting-list booking.
        assertEquals(1, data.getJSONArray("bookings").length());

        // The remaining row's material button is expected to open the material section without
        // finishing MainActivity.
        row(main, R.id.btn_cancelar_miscusos, "Cancelar lista de espera").findViewById(R.id.btn_miscursos_material).performClick();
        waitFor(() -> shown(main) instanceof Fragment_Material && shows(main, "Esterilla"));
        assertFalse(main.isFinishing());
    }
}
