/*
 * Connects Fragment_Cursos fields to its layout and releases them. The constructor looks up the
 * two top-bar TextViews and the recycle_items RecyclerView under the root view. unbind sets those
 * fields back to null.
 */
package com.solvevia.energiazen.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Fragment_Cursos_ViewBinding implements Unbinder {
  private Fragment_Cursos target;

  public Fragment_Cursos_ViewBinding(Fragment_Cursos target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.btn_superior_menu = Utils.findRequiredViewAsType(source, R.id.btn_superior_menu, "field 'btn_superior_menu'", TextView.class);
    target.btn_superior_exit = Utils.findRequiredViewAsType(source, R.id.btn_superior_exit, "field 'btn_superior_exit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_items, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Cursos target = this.target;
    // unbind works only once, because the first call clears target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_superior_menu = null;
    target.btn_superior_exit = null;
    target.recyclerView = null;
  }
}
