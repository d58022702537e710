/*
 * Connects the six view fields of Fragment_MyInfo to views in its inflated layout and later clears
 * them. The constructor finds each view by id in the given root view and fails with a message
 * naming the field if a view is missing or has the wrong type. The menu and exit views are checked
 * as Button, unlike the TextView checks for the same ids in Fragment_MisCursos. unbind nulls its
 * target reference before clearing the fields, so a second call throws IllegalStateException.
 */
package com.solvevia.energiazen.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Fragment_MyInfo_ViewBinding implements Unbinder {
  private Fragment_MyInfo target;

  public Fragment_MyInfo_ViewBinding(Fragment_MyInfo target, View source) {
    this.target = target;

    target.btn_superior_menu = Utils.findRequiredViewAsType(source, R.id.btn_superior_menu, "field 'btn_superior_menu'", Button.class);
    target.btn_superior_exit = Utils.findRequiredViewAsType(source, R.id.btn_superior_exit, "field 'btn_superior_exit'", Button.class);
    target.txt_nombre = Utils.findRequiredViewAsType(source, R.id.txt_nombre, "field 'txt_nombre'", TextView.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.txt_telefono = Utils.findRequiredViewAsType(source, R.id.txt_telefono, "field 'txt_telefono'", TextView.class);
    target.txt_direccion = Utils.findRequiredViewAsType(source, R.id.txt_direccion, "field 'txt_direccion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_MyInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_superior_menu = null;
    target.btn_superior_exit = null;
    target.txt_nombre = null;
    target.txt_email = null;
    target.txt_telefono = null;
    target.txt_direccion = null;
  }
}
