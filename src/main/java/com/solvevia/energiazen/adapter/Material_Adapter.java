/*
 * Shows a list of Material entries as cell_material rows and reports a tap on the row's button to
 * an OnMaterialSeleted listener. The adapter keeps the caller's list and listener by reference.
 * ButterKnife fills each holder's views when the holder is created. Each bind writes the name and
 * attaches a handler for the item now in that row.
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
import com.solvevia.energiazen.listener.OnMaterialSeleted;
import com.solvevia.energiazen.model.Material;

import java.util.ArrayList;

public class Material_Adapter extends RecyclerView.Adapter<Material_Adapter.MaterialViewHolder> {

    private ArrayList<Material> item_list;
    private OnMaterialSeleted onMaterialSeleted;

    public Material_Adapter(ArrayList<Material> item_list, OnMaterialSeleted onMaterialSeleted) {
        this.item_list = item_list;
        this.onMaterialSeleted = onMaterialSeleted;
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params and leaves attaching to it.
        return new MaterialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_material, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder holder, int position) {
        holder.bind(item_list.get(position));
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }


    class MaterialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.btn_fechas)
        Button btn_fechas;


        MaterialViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void bind(Material material) {

            item_name.setText(material.getName());


            // The listener method onCursoSeleted receives the Material itself. Setting the handler
            // on each bind keeps a recycled row from reporting the item it held before.
            btn_fechas.setOnClickListener(view -> onMaterialSeleted.onCursoSeleted(material));

        }


    }
}
