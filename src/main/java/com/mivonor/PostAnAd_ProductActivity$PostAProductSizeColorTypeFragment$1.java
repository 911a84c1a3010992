/*
 * Dialog listener that finishes the activity held in the fragment's mainActivity field, whatever
 * button index arrives. This closes the activity rather than just the dialog.
 */
package com.mivonor;

import android.content.DialogInterface;

class PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment$1 implements DialogInterface.OnClickListener {
  final PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment fragment;

  PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment$1(
      PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    fragment.mainActivity.finish();
  }
}
