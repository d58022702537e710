/*
 * Connects the three view fields of Fragment_MisCursos to views in its inflated layout and later
 * clears them. The constructor finds each view by id in the given root view and fails, with a
 * message naming the field, if the view is missing or of the wrong type. unbind works only once:
 * it nulls its target reference, so a second call throws IllegalStateException.
 */
package com.solvevia.energiazen.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Fragment_MisCursos_ViewBinding implements Unbinder {
  private Fragment_MisCursos target;

  public Fragment_MisCursos_ViewBinding(Fragment_MisCursos target, View source) {
    this.target = target;

    target.btn_superior_menu = Utils.findRequiredViewAsType(source, R.id.btn_superior_menu, "field 'btn_superior_menu'", TextView.class);
    target.btn_superior_exit = Utils.findRequiredViewAsType(source, R.id.btn_superior_exit, "field 'btn_superior_exit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_items, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_MisCursos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_superior_menu = null;
    target.btn_superior_exit = null;
    target.recyclerView = null;
  }
}
