/*
 * Lists the user's MisCursos entries in cell_mis_curso rows and passes cancel and material taps to
 * an OnMisCursosSelected listener. The adapter holds the caller's list and listener by reference,
 * and ButterKnife fills each holder on creation. Each bind writes the name, the day and date, and
 * the time. It picks the cancel label from the entry's accepted state and attaches both handlers
 * for that entry.
 */
package com.solvevia.energiazen.adapter;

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
import com.solvevia.energiazen.listener.OnMisCursosSelected;
import com.solvevia.energiazen.model.MisCursos;
import com.solvevia.energiazen.util.Utils;

import java.util.ArrayList;

public class MisCursos_Adapter   extends RecyclerView.Adapter<MisCursos_Adapter.MisCursosViewHolder>   {

    private ArrayList<MisCursos> item_list;
    private OnMisCursosSelected onMisCursosSelected;

    public MisCursos_Adapter(ArrayList<MisCursos> item_list, OnMisCursosSelected onMisCursosSelected) {
        this.item_list = item_list;
        this.onMisCursosSelected = onMisCursosSelected;
    }

    @Override
    public MisCursosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes the RecyclerView's layout params, and the
        // RecyclerView attaches it itself.
        return new MisCursosViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_mis_curso, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MisCursosViewHolder holder, int position) {
        holder.bind(item_list.get(position));
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }


    class MisCursosViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_fecha)
        TextView item_fecha;
        @BindView(R.id.item_horario)
        TextView item_horario;
        @BindView(R.id.btn_cancelar_miscusos)
        Button btn_cancelar_miscusos;
        @BindView(R.id.btn_miscursos_material)
        Button btn_miscursos_material;


        MisCursosViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void bind(MisCursos cursos) {

            item_name.setText(cursos.getName());

            // Joins the converted day with getFecha() using ". ", so a day "X" and a date "Y" show
            // as "X. Y".
            String horario = Utils.convertNumberForDayOfWeek(cursos.getDayOfWeek()) + ". "+  cursos.getFecha();

            item_fecha.setText(horario);

            item_horario.setText(cursos.getHorario());



            // Both branches set the label, so a recycled row never keeps the wording of the entry
            // it showed before.
            if (cursos.isAcepted()) {
                btn_cancelar_miscusos.setText("Cancelar reservar");
            }else{
                btn_cancelar_miscusos.setText("Cancelar lista de espera");

            }
            // The label changes with isAcepted(), but the same callback fires in both cases, so
            // the listener has to check the entry's state itself.
            btn_cancelar_miscusos.setOnClickListener(view -> onMisCursosSelected.onCursoSeletedCancelar(cursos));



            // Like the cancel handler, this is set on each bind so it reports the entry now in the
            // row.
            btn_miscursos_material.setOnClickListener(view -> onMisCursosSelected.onCursoSeletedMaterial(cursos));

        }


    }
}
