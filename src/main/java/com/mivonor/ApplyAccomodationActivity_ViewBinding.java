/*
 * Assigns the submit card, back icon, root layout and comment field of an
 * ApplyAccomodationActivity from a root view, and nulls them on unbind. The one-argument form
 * searches the activity's decor view. A missing or wrongly typed view raises an exception naming
 * the field. A second unbind throws because the target is cleared first.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyAccomodationActivity_ViewBinding implements Unbinder {
  private ApplyAccomodationActivity target;

  public ApplyAccomodationActivity_ViewBinding(ApplyAccomodationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAccomodationActivity_ViewBinding(ApplyAccomodationActivity target, View source) {
    this.target = target;

    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // root_main must be bound before any network check runs, because the activity passes it to the
    // availability popup.
    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
    target.edt_write_comment = Utils.findRequiredViewAsType(source, R.id.edt_write_comment, "field 'edt_write_comment'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyAccomodationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_submit = null;
    target.iv_back = null;
    target.root_main = null;
    target.edt_write_comment = null;
  }
}
