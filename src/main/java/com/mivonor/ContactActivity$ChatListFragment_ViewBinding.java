/*
 * Ties the chat list fragment to the RecyclerView in its root view; unbind drops the fragment
 * reference first, then clears the field.
 */
package com.mivonor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds rv_chat_list. Construction fails if R.id.recycler is missing or is not a RecyclerView.
 */
public class ContactActivity$ChatListFragment_ViewBinding implements Unbinder {
  private ContactActivity.ChatListFragment target;

  public ContactActivity$ChatListFragment_ViewBinding(ContactActivity.ChatListFragment target,
      View source) {
    this.target = target;

    target.rv_chat_list = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv_chat_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactActivity.ChatListFragment target = this.target;
    // Calling unbind twice throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_chat_list = null;
  }
}
