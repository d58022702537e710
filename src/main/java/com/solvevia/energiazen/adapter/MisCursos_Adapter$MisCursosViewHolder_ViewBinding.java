/*
 * Attaches the five view fields of a MisCursos_Adapter.MisCursosViewHolder to views found by id in
 * its row, and nulls the same fields on unbind. ButterKnife.bind finds this class from the
 * holder's binary name, so the two names must stay in step.
 */
package com.solvevia.energiazen.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class MisCursos_Adapter$MisCursosViewHolder_ViewBinding implements Unbinder {
  private MisCursos_Adapter.MisCursosViewHolder target;

  public MisCursos_Adapter$MisCursosViewHolder_ViewBinding(
      MisCursos_Adapter.MisCursosViewHolder target, View source) {
    this.target = target;

    // Any id missing from cell_mis_curso, or a view of the wrong type, throws when the holder is
    // built.
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_fecha = Utils.findRequiredViewAsType(source, R.id.item_fecha, "field 'item_fecha'", TextView.class);
    target.item_horario = Utils.findRequiredViewAsType(source, R.id.item_horario, "field 'item_horario'", TextView.class);
    target.btn_cancelar_miscusos = Utils.findRequiredViewAsType(source, R.id.btn_cancelar_miscusos, "field 'btn_cancelar_miscusos'", Button.class);
    target.btn_miscursos_material = Utils.findRequiredViewAsType(source, R.id.btn_miscursos_material, "field 'btn_miscursos_material'", Button.class);
  }

  @Override
  public void unbind() {
    MisCursos_Adapter.MisCursosViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.item_fecha = null;
    target.item_horario = null;
    target.btn_cancelar_miscusos = null;
    target.btn_miscursos_material = null;
  }
}
