/*
 * Finds the list view in a given view tree and assigns it to the post fragment's rv_chat_list
 * field; unbind nulls that field and detaches from the fragment. unbind may run only once.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment_ViewBinding implements Unbinder {
  private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment target;

  public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment_ViewBinding(
      MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no rv_chat_list or that view is not a
    // RecyclerView.
    target.rv_chat_list = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rv_chat_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment target = this.target;
    // A second unbind throws here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_chat_list = null;
  }
}
