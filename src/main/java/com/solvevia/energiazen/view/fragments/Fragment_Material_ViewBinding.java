/*
 * Connects the Fragment_Material fields to its layout and releases them. The constructor finds the
 * two top-bar TextViews and the recycle_items RecyclerView under the root view. unbind sets those
 * fields to null so the fragment stops holding the view tree.
 */
package com.solvevia.energiazen.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Fragment_Material_ViewBinding implements Unbinder {
  private Fragment_Material target;

  public Fragment_Material_ViewBinding(Fragment_Material target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is absent or the view is of
    // another type.
    target.btn_superior_menu = Utils.findRequiredViewAsType(source, R.id.btn_superior_menu, "field 'btn_superior_menu'", TextView.class);
    target.btn_superior_exit = Utils.findRequiredViewAsType(source, R.id.btn_superior_exit, "field 'btn_superior_exit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_items, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Material target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_superior_menu = null;
    target.btn_superior_exit = null;
    target.recyclerView = null;
  }
}
