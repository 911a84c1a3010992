/*
 * Dialog listener that dismisses only the dialog passed to onClick. The fragment's activity stays
 * open, and the user returns to the screen underneath.
 */
package com.mivonor;

import android.content.DialogInterface;

class PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment$2 implements DialogInterface.OnClickListener {
  final PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment fragment;

  PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment$2(
      PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    dialog.dismiss();
  }
}
