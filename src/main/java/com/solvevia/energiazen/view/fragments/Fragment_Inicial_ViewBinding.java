/*
 * Connects the Fragment_Inicial fields to its layout and releases them. The constructor finds the
 * two top-bar buttons and the four menu buttons by id as Button views. unbind sets all six fields
 * back to null.
 */
package com.solvevia.energiazen.view.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Fragment_Inicial_ViewBinding implements Unbinder {
  private Fragment_Inicial target;

  public Fragment_Inicial_ViewBinding(Fragment_Inicial target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not a
    // Button.
    target.btn_superior_menu = Utils.findRequiredViewAsType(source, R.id.btn_superior_menu, "field 'btn_superior_menu'", Button.class);
    target.btn_superior_exit = Utils.findRequiredViewAsType(source, R.id.btn_superior_exit, "field 'btn_superior_exit'", Button.class);
    target.btn_cursos = Utils.findRequiredViewAsType(source, R.id.btn_cursos, "field 'btn_cursos'", Button.class);
    target.btn_material = Utils.findRequiredViewAsType(source, R.id.btn_material, "field 'btn_material'", Button.class);
    target.btn_mis_cursos = Utils.findRequiredViewAsType(source, R.id.btn_mis_cursos, "field 'btn_mis_cursos'", Button.class);
    target.btn_mis_datos = Utils.findRequiredViewAsType(source, R.id.btn_mis_datos, "field 'btn_mis_datos'", Button.class);
  }

  @Override
  public void unbind() {
    Fragment_Inicial target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_superior_menu = null;
    target.btn_superior_exit = null;
    target.btn_cursos = null;
    target.btn_material = null;
    target.btn_mis_cursos = null;
    target.btn_mis_datos = null;
  }
}
