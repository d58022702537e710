/*
 * Lists the CursoFecha sessions of a course in cell_curso_fechas rows and reports a reserve tap to
 * an OnCursoFechaSeleted listener. The adapter holds the caller's list and listener by reference.
 * Each holder is filled by ButterKnife when it is created. On each bind it formats the date range,
 * the schedule and the teacher text, then attaches a handler for that session.
 */
package com.solvevia.energiazen.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevia.energiazen.R;
import com.solvevia.energiazen.listener.OnCursoFechaSeleted;
import com.solvevia.energiazen.model.CursoFecha;
import com.solvevia.energiazen.util.Utils;

import java.util.ArrayList;

public class Curso_Fecha_Adapter extends RecyclerView.Adapter<Curso_Fecha_Adapter.CursoFechaViewHolder> {

    private ArrayList<CursoFecha> item_list;
    private OnCursoFechaSeleted onCursoFechaSeleted;

    public Curso_Fecha_Adapter(ArrayList<CursoFecha> item_list, OnCursoFechaSeleted onCursoFechaSeleted) {
        this.item_list = item_list;
        this.onCursoFechaSeleted = onCursoFechaSeleted;
    }

    @NonNull
    @Override
    public CursoFechaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself, and parent only
        // supplies its layout params.
        return new CursoFechaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_curso_fechas, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull CursoFechaViewHolder holder, int position) {
        holder.bind(item_list.get(position));
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }


    class CursoFechaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fecha)
        TextView item_fecha;
        @BindView(R.id.item_horario)
        TextView item_horario;
        @BindView(R.id.item_profesor)
        TextView item_profesor;
        @BindView(R.id.btn_reservar)
        Button btn_reservar;


        CursoFechaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void bind(CursoFecha cursoFecha) {


            // Logs the whole session at error level under the tag "curso" on every bind, so
            // scrolling writes one entry per row shown.
            Log.e("curso", cursoFecha.toString());

            // Joins the two dates with " - ", so a start "A" and an end "B" show as "A - B".
            String fecha = cursoFecha.getStart_date() + " - " + cursoFecha.getEnd_date();
            item_fecha.setText(fecha);

            // Puts Utils.convertNumberForDayOfWeek's result for getDaysOfWeek() before the start
            // time. For a result "X" and a time "T" the row reads "X - T".
            String horario = Utils.convertNumberForDayOfWeek(cursoFecha.getDaysOfWeek()) + " - " + cursoFecha.getStart_time();




            item_horario.setText(horario);

            // When isProfesor() is true the teacher line is set to an empty string. Otherwise it
            // shows getProfesor_name(). Setting it in both cases clears text left over from a
            // recycled row.
            String profesor = cursoFecha.isProfesor() ?  "" : cursoFecha.getProfesor_name() ;

            item_profesor.setText(profesor);

            // The handler captures this bind's cursoFecha, and the next bind of a recycled holder
            // replaces it.
            btn_reservar.setOnClickListener(view -> onCursoFechaSeleted.onCursoSeleted(cursoFecha));

        }


    }
}
