/*
 * Connects the education-content activity's pager, navigation and count views to its fields by id
 * and nulls them on unbind. The ids and types match those in the ad-posting activity's binding, so
 * this layout too must declare all seven ids.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.stepper.NonSwipeableViewPager;

public class PostAnEdu_ContentActivity_ViewBinding implements Unbinder {
  private PostAnEdu_ContentActivity target;

  public PostAnEdu_ContentActivity_ViewBinding(PostAnEdu_ContentActivity target) {
    // Uses the window's decor view as the search root, which holds the content set by
    // setContentView; calling this before that step makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public PostAnEdu_ContentActivity_ViewBinding(PostAnEdu_ContentActivity target, View source) {
    this.target = target;

    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
    target.cv_next = Utils.findRequiredViewAsType(source, R.id.cv_next, "field 'cv_next'", CardView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostAnEdu_ContentActivity target = this.target;
    // A null target means unbind already ran, so the call fails with IllegalStateException.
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
