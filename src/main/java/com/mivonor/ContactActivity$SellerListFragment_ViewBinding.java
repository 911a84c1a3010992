/*
 * Looks up the pinned-header list in the seller fragment's root view and stores it in mListView;
 * unbind clears it again.
 */
package com.mivonor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lb.library.PinnedHeaderListView;

public class ContactActivity$SellerListFragment_ViewBinding implements Unbinder {
  private ContactActivity.SellerListFragment target;

  public ContactActivity$SellerListFragment_ViewBinding(ContactActivity.SellerListFragment target,
      View source) {
    this.target = target;

    // Throws if pepole_list is absent or is not a PinnedHeaderListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pepole_list, "field 'mListView'", PinnedHeaderListView.class);
  }

  @Override
  public void unbind() {
    ContactActivity.SellerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
