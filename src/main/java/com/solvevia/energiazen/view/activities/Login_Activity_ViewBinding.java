/*
 * Binds Login_Activity's four view fields by id from a source view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the source, and
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.solvevia.energiazen.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevia.energiazen.R;

public class Login_Activity_ViewBinding implements Unbinder {
  private Login_Activity target;

  public Login_Activity_ViewBinding(Login_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Login_Activity_ViewBinding(Login_Activity target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.edit_txt_name = Utils.findRequiredViewAsType(source, R.id.edit_txt_name, "field 'edit_txt_name'", EditText.class);
    target.edit_txt_password = Utils.findRequiredViewAsType(source, R.id.edit_txt_password, "field 'edit_txt_password'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
  }

  @Override
  public void unbind() {
    Login_Activity target = this.target;
    // Nulling target before the fields makes unbind one-shot: a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.edit_txt_name = null;
    target.edit_txt_password = null;
    target.btn_login = null;
  }
}
