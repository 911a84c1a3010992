/*
 * Binds the host activity's stepper views: the pager holding the steps, the next and back
 * controls, and an SMS count text with its icon. Unlike the fragment bindings, it can take its
 * lookup root from the activity's own window. unbind clears all seven fields.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.stepper.NonSwipeableViewPager;

public class PostA_ServiceActivity_ViewBinding implements Unbinder {
  private PostA_ServiceActivity target;

  public PostA_ServiceActivity_ViewBinding(PostA_ServiceActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView; if it
    // runs earlier, the ids are absent and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PostA_ServiceActivity_ViewBinding(PostA_ServiceActivity target, View source) {
    this.target = target;

    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    // The pager is looked up as the project's NonSwipeableViewPager class, so a view of another
    // class at this id fails the cast.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
    target.cv_next = Utils.findRequiredViewAsType(source, R.id.cv_next, "field 'cv_next'", CardView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
  }

  @Override
  public void unbind() {
    // After this method the activity's view fields are null until a new binding is created.
    PostA_ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right_arrow = null;
    target.pager = null;
    target.cv_next = null;
    target.tv_next = null;
    target.iv_back = null;
    target.tv_textsmscount = null;
    target.iv_textsms = null;
  }
}
