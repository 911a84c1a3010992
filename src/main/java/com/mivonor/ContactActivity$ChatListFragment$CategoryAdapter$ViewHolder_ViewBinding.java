/*
 * Connects one chat-row holder to the views of its inflated row and later releases them. The
 * constructor looks up five child views by id in source, checks each against its expected class
 * and stores it in the holder; unbind reverses this.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class ContactActivity$ChatListFragment$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactActivity.ChatListFragment.CategoryAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another class, so
   * construction fails on a row layout that does not match.
   */
  public ContactActivity$ChatListFragment$CategoryAdapter$ViewHolder_ViewBinding(
      ContactActivity.ChatListFragment.CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
    target.ll_chat_item = Utils.findRequiredViewAsType(source, R.id.ll_chat_item, "field 'll_chat_item'", LinearLayout.class);
    target.iv_chat_icon = Utils.findRequiredViewAsType(source, R.id.iv_chat_icon, "field 'iv_chat_icon'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_chat_message = Utils.findRequiredViewAsType(source, R.id.tv_chat_message, "field 'tv_chat_message'", EmojiconTextView.class);
  }

  @Override
  public void unbind() {
    ContactActivity.ChatListFragment.CategoryAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chat_name = null;
    target.ll_chat_item = null;
    target.iv_chat_icon = null;
    target.tv_time = null;
    target.tv_chat_message = null;
  }
}
