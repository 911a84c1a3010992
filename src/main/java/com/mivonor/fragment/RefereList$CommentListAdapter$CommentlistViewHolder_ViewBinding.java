/*
 * Wires the three text views of a referral list row into the row holder's fields, and clears them
 * again. The constructor looks each view up by id inside the inflated row and assigns it. unbind
 * drops the holder reference and nulls the fields, so each binder can be unbound once.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class RefereList$CommentListAdapter$CommentlistViewHolder_ViewBinding implements Unbinder {
  private RefereList.CommentListAdapter.CommentlistViewHolder target;

  public RefereList$CommentListAdapter$CommentlistViewHolder_ViewBinding(RefereList.CommentListAdapter.CommentlistViewHolder target,
      View source) {
    this.target = target;

    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.tvJoinDate, "field 'tvJoinDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RefereList.CommentListAdapter.CommentlistViewHolder target = this.target;
    // A second unbind finds the reference already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_userName = null;
    target.tv_price = null;
    target.tvJoinDate = null;
  }
}
