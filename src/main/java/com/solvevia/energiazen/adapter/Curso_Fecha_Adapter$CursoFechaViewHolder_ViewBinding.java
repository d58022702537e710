/*
 * Attaches the four view fields of a Curso_Fecha_Adapter.CursoFechaViewHolder to views found by id
 * in its row, and nulls the same fields on unbind. ButterKnife.bind finds this class from the
 * holder's binary name.
 */
package com.solvevia.energiazen.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Curso_Fecha_Adapter$CursoFechaViewHolder_ViewBinding implements Unbinder {
  private Curso_Fecha_Adapter.CursoFechaViewHolder target;

  public Curso_Fecha_Adapter$CursoFechaViewHolder_ViewBinding(
      Curso_Fecha_Adapter.CursoFechaViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, when the row is first created.
    target.item_fecha = Utils.findRequiredViewAsType(source, R.id.item_fecha, "field 'item_fecha'", TextView.class);
    target.item_horario = Utils.findRequiredViewAsType(source, R.id.item_horario, "field 'item_horario'", TextView.class);
    target.btn_reservar = Utils.findRequiredViewAsType(source, R.id.btn_reservar, "field 'btn_reservar'", Button.class);
    target.item_profesor = Utils.findRequiredViewAsType(source, R.id.item_profesor, "field 'item_profesor'", TextView.class);
  }

  @Override
  public void unbind() {
    Curso_Fecha_Adapter.CursoFechaViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws rather than passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_fecha = null;
    target.item_horario = null;
    target.btn_reservar = null;
    target.item_profesor = null;
  }
}
