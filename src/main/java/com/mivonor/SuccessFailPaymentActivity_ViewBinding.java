/*
 * Binds the image and two text views of SuccessFailPaymentActivity by id, from the window's decor
 * view or a given root. Each lookup throws when its id is missing or the view has another type.
 * unbind clears the three fields once and throws on any second call.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuccessFailPaymentActivity_ViewBinding implements Unbinder {
  private SuccessFailPaymentActivity target;

  public SuccessFailPaymentActivity_ViewBinding(SuccessFailPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessFailPaymentActivity_ViewBinding(SuccessFailPaymentActivity target, View source) {
    this.target = target;

    target.imgSuccessFail = Utils.findRequiredViewAsType(source, R.id.imgSuccessFail, "field 'imgSuccessFail'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessFailPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuccessFail = null;
    target.tvStatus = null;
    target.tvBack = null;
  }
}
