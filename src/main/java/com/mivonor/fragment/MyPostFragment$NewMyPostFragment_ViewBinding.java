/*
 * Binds the fragment's single list view from its root view and releases it on unbind; the lookup
 * throws if the id is missing or is not a RecyclerView.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment target;

  public MyPostFragment$NewMyPostFragment_ViewBinding(MyPostFragment.NewMyPostFragment target,
      View source) {
    this.target = target;

    target.rv_chat_list = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rv_chat_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_chat_list = null;
  }
}
