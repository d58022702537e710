/*
 * Connects Fragment_Cursos_Detail's annotated view fields to views found in an inflated layout,
 * and later clears them. The constructor looks up each id in source, fails when a view is missing
 * or of the wrong type, and keeps the fragment as target. unbind sets every bound field and target
 * to null.
 */
package com.solvevia.energiazen.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Fragment_Cursos_Detail_ViewBinding implements Unbinder {
  private Fragment_Cursos_Detail target;

  @UiThread
  public Fragment_Cursos_Detail_ViewBinding(Fragment_Cursos_Detail target, View source) {
    this.target = target;

    target.btn_superior_menu = Utils.findRequiredViewAsType(source, R.id.btn_superior_menu, "field 'btn_superior_menu'", TextView.class);
    target.btn_superior_exit = Utils.findRequiredViewAsType(source, R.id.btn_superior_exit, "field 'btn_superior_exit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_items, "field 'recyclerView'", RecyclerView.class);
    target.txt_capacidad = Utils.findRequiredViewAsType(source, R.id.txt_capacidad, "field 'txt_capacidad'", TextView.class);
    target.txt_material = Utils.findRequiredViewAsType(source, R.id.txt_material, "field 'txt_material'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Cursos_Detail target = this.target;
    // Because target is cleared first, each binding can be used only once: a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_superior_menu = null;
    target.btn_superior_exit = null;
    target.recyclerView = null;
    target.txt_capacidad = null;
    target.txt_material = null;
  }
}
