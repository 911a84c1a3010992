/*
 * Dialog button listener that only dismisses its own dialog. It ignores the button index and
 * leaves the fragment's activity running.
 */
package com.mivonor;

import android.content.DialogInterface;

class PostAnAd_ProductActivity$PostAProductImgsFragment$2 implements DialogInterface.OnClickListener {
  final PostAnAd_ProductActivity.PostAProductImgsFragment fragment;

  PostAnAd_ProductActivity$PostAProductImgsFragment$2(PostAnAd_ProductActivity.PostAProductImgsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    dialog.dismiss();
  }
}
