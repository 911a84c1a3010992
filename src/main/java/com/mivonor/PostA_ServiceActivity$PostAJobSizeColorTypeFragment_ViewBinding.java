/*
 * Links the size, color and type sections of a PostAJobSizeColorTypeFragment to its fields. Each
 * section has an add-more text button and a RecyclerView, and the root layout and cancel area are
 * bound as well. The constructor looks up all eight ids under the source view. unbind nulls the
 * same eight fields and the stored target, after which further unbind calls throw.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostA_ServiceActivity$PostAJobSizeColorTypeFragment_ViewBinding implements Unbinder {
  private PostA_ServiceActivity.PostAJobSizeColorTypeFragment target;

  public PostA_ServiceActivity$PostAJobSizeColorTypeFragment_ViewBinding(
      PostA_ServiceActivity.PostAJobSizeColorTypeFragment target, View source) {
    this.target = target;

    target.ll_main_post = Utils.findRequiredViewAsType(source, R.id.ll_main_post, "field 'll_main_post'", LinearLayout.class);
    target.btnSizeAddMore = Utils.findRequiredViewAsType(source, R.id.btnSizeAddMore, "field 'btnSizeAddMore'", TextView.class);
    target.btnColorAddMore = Utils.findRequiredViewAsType(source, R.id.btnColorAddMore, "field 'btnColorAddMore'", TextView.class);
    target.btnTypeAddMore = Utils.findRequiredViewAsType(source, R.id.btnTypeAddMore, "field 'btnTypeAddMore'", TextView.class);
    // The three lists are typed as the androidx RecyclerView, so the layout must place that class
    // or a subclass at these ids; this binding attaches no adapter.
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostA_ServiceActivity.PostAJobSizeColorTypeFragment target = this.target;
    // A null target here means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post = null;
    target.btnSizeAddMore = null;
    target.btnColorAddMore = null;
    target.btnTypeAddMore = null;
    target.rvSize = null;
    target.rvColor = null;
    target.rvType = null;
    target.rl_cancel = null;
  }
}
