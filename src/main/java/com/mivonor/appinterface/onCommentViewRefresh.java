/*
 * Declares one no-argument callback, onCommentRefresh, with no return value.
 */
package com.mivonor.appinterface;

public interface onCommentViewRefresh {
   void onCommentRefresh();
}
