/*
 * Connects WriteReviewActivity's nine view fields to views in its layout and later releases them.
 * The one-argument constructor searches the window's decor view, while the two-argument form
 * accepts any root. unbind nulls every field and the target reference; a second call throws
 * IllegalStateException because the target is already null.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WriteReviewActivity_ViewBinding implements Unbinder {
  private WriteReviewActivity target;

  @UiThread
  public WriteReviewActivity_ViewBinding(WriteReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteReviewActivity_ViewBinding(WriteReviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. After
    // binding succeeds, the activity's click and text code can therefore rely on these fields
    // being non-null.
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.edt_write_review = Utils.findRequiredViewAsType(source, R.id.edt_write_review, "field 'edt_write_review'", EditText.class);
    target.cv_post_review = Utils.findRequiredViewAsType(source, R.id.cv_post_review, "field 'cv_post_review'", CardView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rb_product = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rb_product'", RadioButton.class);
    target.rb_service = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rb_service'", RadioButton.class);
    target.rb_job = Utils.findRequiredViewAsType(source, R.id.rb_job, "field 'rb_job'", RadioButton.class);
    target.rb_individual = Utils.findRequiredViewAsType(source, R.id.rb_individual, "field 'rb_individual'", RadioButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WriteReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.edt_title = null;
    target.edt_write_review = null;
    target.cv_post_review = null;
    target.radio_group = null;
    target.iv_back = null;
    target.rb_product = null;
    target.rb_service = null;
    target.rb_job = null;
    target.rb_individual = null;
  }
}
