/*
 * Attaches the three view fields of a Curso_Adapter.CursoViewHolder to views found by id in its
 * row, and clears them on unbind. ButterKnife.bind looks this class up by name, so the name has to
 * follow the holder's binary class name.
 */
package com.solvevia.energiazen.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Curso_Adapter$CursoViewHolder_ViewBinding implements Unbinder {
  private Curso_Adapter.CursoViewHolder target;

  public Curso_Adapter$CursoViewHolder_ViewBinding(Curso_Adapter.CursoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // type, so a layout change surfaces when the row is created.
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.btn_fechas = Utils.findRequiredViewAsType(source, R.id.btn_fechas, "field 'btn_fechas'", Button.class);
    target.btn_detalles = Utils.findRequiredViewAsType(source, R.id.btn_detalles, "field 'btn_detalles'", Button.class);
  }

  @Override
  public void unbind() {
    Curso_Adapter.CursoViewHolder target = this.target;
    // Clearing target first means a second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.btn_fechas = null;
    target.btn_detalles = null;
  }
}
