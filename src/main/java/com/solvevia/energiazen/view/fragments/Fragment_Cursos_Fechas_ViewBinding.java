/*
 * Connects the fragment's fields to the views of a Fragment_Cursos_Fechas layout and later
 * releases them. The constructor finds two TextViews and the RecyclerView under the given root by
 * id. unbind sets those same fields to null so the fragment stops holding the view tree.
 */
package com.solvevia.energiazen.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Fragment_Cursos_Fechas_ViewBinding implements Unbinder {
  private Fragment_Cursos_Fechas target;

  public Fragment_Cursos_Fechas_ViewBinding(Fragment_Cursos_Fechas target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view found there is not of the requested type.
    target.btn_superior_menu = Utils.findRequiredViewAsType(source, R.id.btn_superior_menu, "field 'btn_superior_menu'", TextView.class);
    target.btn_superior_exit = Utils.findRequiredViewAsType(source, R.id.btn_superior_exit, "field 'btn_superior_exit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_items, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Cursos_Fechas target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_superior_menu = null;
    target.btn_superior_exit = null;
    target.recyclerView = null;
  }
}
