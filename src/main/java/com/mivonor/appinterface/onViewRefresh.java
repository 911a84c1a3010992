/*
 * Declares one no-argument callback, onMainCountRefresh, with no return value.
 */
package com.mivonor.appinterface;

public interface onViewRefresh {
   void onMainCountRefresh();
}
