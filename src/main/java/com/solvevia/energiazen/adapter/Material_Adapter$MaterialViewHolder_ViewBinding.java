/*
 * Attaches the two view fields of a Material_Adapter.MaterialViewHolder to views found by id in
 * its row, and nulls them on unbind. ButterKnife.bind finds this class by the holder's binary
 * name.
 */
package com.solvevia.energiazen.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Material_Adapter$MaterialViewHolder_ViewBinding implements Unbinder {
  private Material_Adapter.MaterialViewHolder target;

  public Material_Adapter$MaterialViewHolder_ViewBinding(
      Material_Adapter.MaterialViewHolder target, View source) {
    this.target = target;

    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.btn_fechas = Utils.findRequiredViewAsType(source, R.id.btn_fechas, "field 'btn_fechas'", Button.class);
  }

  @Override
  public void unbind() {
    Material_Adapter.MaterialViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.btn_fechas = null;
  }
}
