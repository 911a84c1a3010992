/*
 * Connects the nine view fields of a comment row holder to views found by id in that row's layout,
 * and later drops those references. The constructor runs once per holder and looks up every view
 * through Butter Knife's required-view helper. unbind may be called only once per binding, because
 * a second call finds the stored target already null and throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Addcomment$CommentListAdapter$CommentlistViewHolder_ViewBinding implements Unbinder {
  private Addcomment.CommentListAdapter.CommentlistViewHolder target;

  /**
   * Each lookup throws if its id is absent from source or the view found is not of the requested
   * class. The quoted field name in the message identifies which holder field failed.
   */
  public Addcomment$CommentListAdapter$CommentlistViewHolder_ViewBinding(
      Addcomment.CommentListAdapter.CommentlistViewHolder target, View source) {
    this.target = target;

    target.tv_likelabel = Utils.findRequiredViewAsType(source, R.id.tv_likelabel, "field 'tv_likelabel'", TextView.class);
    target.iv_commentlike = Utils.findRequiredViewAsType(source, R.id.img_commentlike, "field 'iv_commentlike'", ImageView.class);
    target.ll_comment_view = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'll_comment_view'", LinearLayout.class);
    target.iv_commentimage = Utils.findRequiredViewAsType(source, R.id.iv_commentimage, "field 'iv_commentimage'", ImageView.class);
    target.tv_posername = Utils.findRequiredViewAsType(source, R.id.tv_posername, "field 'tv_posername'", TextView.class);
    target.tv_datetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tv_datetime'", TextView.class);
    target.tv_likecount = Utils.findRequiredViewAsType(source, R.id.tv_likecount, "field 'tv_likecount'", TextView.class);
    target.tv_replylabel = Utils.findRequiredViewAsType(source, R.id.tv_replylabel, "field 'tv_replylabel'", TextView.class);
    target.ll_reply_view = Utils.findRequiredViewAsType(source, R.id.ll_reply_view, "field 'll_reply_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Addcomment.CommentListAdapter.CommentlistViewHolder target = this.target;
    // The target is read into a local and the field cleared before the views are released, so a
    // repeated unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_likelabel = null;
    target.iv_commentlike = null;
    target.ll_comment_view = null;
    target.iv_commentimage = null;
    target.tv_posername = null;
    target.tv_datetime = null;
    target.tv_likecount = null;
    target.tv_replylabel = null;
    target.ll_reply_view = null;
  }
}
