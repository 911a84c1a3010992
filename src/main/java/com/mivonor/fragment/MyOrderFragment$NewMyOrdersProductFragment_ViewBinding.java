/*
 * Finds the order list view in a view tree and assigns it to the product orders fragment's
 * rv_chat_list field; unbind clears it and may run only once.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersProductFragment_ViewBinding implements Unbinder {
  private MyOrderFragment.NewMyOrdersProductFragment target;

  public MyOrderFragment$NewMyOrdersProductFragment_ViewBinding(
      MyOrderFragment.NewMyOrdersProductFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if source lacks rv_chat_list or the view found is not a
    // RecyclerView.
    target.rv_chat_list = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rv_chat_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersProductFragment target = this.target;
    // A repeated unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_chat_list = null;
  }
}
