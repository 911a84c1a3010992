/*
 * Dialog button listener that ignores which button was pressed and finishes the whole host
 * activity through the fragment's mainActivity field.
 */
package com.mivonor;

import android.content.DialogInterface;

class PostAnAd_ProductActivity$PostAProductImgsFragment$1 implements DialogInterface.OnClickListener {
  final PostAnAd_ProductActivity.PostAProductImgsFragment fragment;

  PostAnAd_ProductActivity$PostAProductImgsFragment$1(PostAnAd_ProductActivity.PostAProductImgsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    fragment.mainActivity.finish();
  }
}
