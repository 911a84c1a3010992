/*
 * Attaches the fragment's category RecyclerView, found by id under its root view, and clears that
 * reference on unbind.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class SubFragment_ViewBinding implements Unbinder {
  private SubFragment target;

  @UiThread
  public SubFragment_ViewBinding(SubFragment target, View source) {
    this.target = target;

    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubFragment target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
  }
}
