/*
 * Binds the fragment's single recycler list from its root view when constructed and nulls it on
 * unbind, so the fragment must use rv_chat_list only between the two calls.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment_ViewBinding implements Unbinder {
    private WishListFragment target;

    public WishListFragment_ViewBinding(WishListFragment wishListFragment, View view) {
        this.target = wishListFragment;
        wishListFragment.rv_chat_list = Utils.findRequiredViewAsType(view, R.id.rv_chat_list, "field 'rv_chat_list'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment wishListFragment = this.target;
        if (wishListFragment != null) {
            this.target = null;
            wishListFragment.rv_chat_list = null;
            return;
        }
        // A second unbind, made after target was cleared, ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
