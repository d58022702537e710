/*
 * Shows a list of Curso entries in a RecyclerView, one cell_curso row each, and passes button taps
 * to an OnCursoSeleted listener. The adapter keeps the caller's list and listener. Each new row
 * gets a CursoViewHolder, whose views ButterKnife fills. Every bind then writes the course name
 * and attaches click handlers for the course now in that row.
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
import com.solvevia.energiazen.listener.OnCursoSeleted;
import com.solvevia.energiazen.model.Curso;

import java.util.ArrayList;

public class Curso_Adapter extends RecyclerView.Adapter<Curso_Adapter.CursoViewHolder> {

    private ArrayList<Curso> item_list;
    private OnCursoSeleted onCursoSeleted;

    /**
     * Stores the caller's list by reference, so later edits to it appear here once the
     * RecyclerView is notified; a null list fails at getItemCount.
     */
    public Curso_Adapter(ArrayList<Curso> item_list, OnCursoSeleted onCursoSeleted) {
        this.item_list = item_list;
        this.onCursoSeleted = onCursoSeleted;
    }

    @NonNull
    @Override
    public CursoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching it to the RecyclerView.
        return new CursoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_curso, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull CursoViewHolder holder, int position) {
        holder.bind(item_list.get(position));
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }


    class CursoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.btn_fechas)
        Button btn_fechas;
        @BindView(R.id.btn_detalles)
        Button btn_detalles;

        CursoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void bind(Curso curso) {

            item_name.setText(curso.getName());


            // Handlers are set on every bind, not once in the constructor, because a recycled
            // holder must report the course it now shows; setOnClickListener replaces the old
            // handler.
            btn_fechas.setOnClickListener(view -> onCursoSeleted.onCursoSeletedFecha(curso));
            btn_detalles.setOnClickListener(view -> onCursoSeleted.onCursoSeletedDetalles(curso));

        }


    }
}
