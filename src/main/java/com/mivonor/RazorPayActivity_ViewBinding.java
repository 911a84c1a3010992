/*
 * Supplies RazorPayActivity's nine annotated view fields by finding each id under a root view and
 * casting it to the field's type, and unbind reverses this by nulling every field.
 * RazorPayActivity.onCreate reaches this class through ButterKnife.bind after setContentView, so
 * the layout is already in the window when the lookups run.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RazorPayActivity_ViewBinding implements Unbinder {
  private RazorPayActivity target;

  public RazorPayActivity_ViewBinding(RazorPayActivity target) {
    // Takes the window's decor view as root, so it can only succeed after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RazorPayActivity_ViewBinding(RazorPayActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another class, which stops
    // onCreate before any listener is attached.
    target.rel_notification = Utils.findRequiredViewAsType(source, R.id.rel_notification, "field 'rel_notification'", LinearLayout.class);
    target.iv_notifyback = Utils.findRequiredViewAsType(source, R.id.iv_notifyback, "field 'iv_notifyback'", ImageView.class);
    target.edt_razor_key_id = Utils.findRequiredViewAsType(source, R.id.edt_razor_key_id, "field 'edt_razor_key_id'", EditText.class);
    target.edt_razorpay_key_secret = Utils.findRequiredViewAsType(source, R.id.edt_razorpay_key_secret, "field 'edt_razorpay_key_secret'", EditText.class);
    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
    // Id and field names differ here: iv_home fills imgHome and iv_chat fills imgChat, and the
    // quoted field name is what a failed lookup reports.
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'imgHome'", ImageView.class);
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'imgChat'", ImageView.class);
    target.cardCreateAccount = Utils.findRequiredViewAsType(source, R.id.card_createAccount, "field 'cardCreateAccount'", CardView.class);
    target.cardGenerateApiKey = Utils.findRequiredViewAsType(source, R.id.card_generateApiKey, "field 'cardGenerateApiKey'", CardView.class);
  }

  @Override
  public void unbind() {
    RazorPayActivity target = this.target;
    // Only the first unbind succeeds; after it target is null and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_notification = null;
    target.iv_notifyback = null;
    target.edt_razor_key_id = null;
    target.edt_razorpay_key_secret = null;
    target.cv_submit = null;
    target.imgHome = null;
    target.imgChat = null;
    target.cardCreateAccount = null;
    target.cardGenerateApiKey = null;
  }
}
