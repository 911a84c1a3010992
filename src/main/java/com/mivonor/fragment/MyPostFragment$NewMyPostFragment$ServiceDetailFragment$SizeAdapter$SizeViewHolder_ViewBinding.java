/*
 * Copies the two text views of an inflated item view into the target's fields and nulls them again
 * on unbind; one instance serves one target, and unbind may be called only once.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.ServiceDetailFragment.SizeAdapter.SizeViewHolder target;

  public MyPostFragment$NewMyPostFragment$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(MyPostFragment.NewMyPostFragment.ServiceDetailFragment.SizeAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.ServiceDetailFragment.SizeAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
