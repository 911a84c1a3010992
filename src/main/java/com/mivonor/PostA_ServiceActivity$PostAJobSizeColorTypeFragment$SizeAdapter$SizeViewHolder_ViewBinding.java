/*
 * Fills the three views of one size row into a SizeViewHolder and clears them on unbind: the name
 * edit, the price edit and the close icon. The source is the row view handed in, so the lookups
 * find that row's own views; unbinding the same binding twice throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostA_ServiceActivity$PostAJobSizeColorTypeFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private PostA_ServiceActivity.PostAJobSizeColorTypeFragment.SizeAdapter.SizeViewHolder target;

  public PostA_ServiceActivity$PostAJobSizeColorTypeFragment$SizeAdapter$SizeViewHolder_ViewBinding(
      PostA_ServiceActivity.PostAJobSizeColorTypeFragment.SizeAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    // A row layout missing any of these three ids, or holding a different view type at one, makes
    // the constructor throw IllegalStateException.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edtPrice, "field 'edtPrice'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostA_ServiceActivity.PostAJobSizeColorTypeFragment.SizeAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPrice = null;
    target.imgClose = null;
  }
}
