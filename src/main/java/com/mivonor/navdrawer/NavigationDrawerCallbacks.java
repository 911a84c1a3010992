/*
 * Interface through which the drawer reports a chosen row's position code to its host.
 */
package com.mivonor.navdrawer;

public interface NavigationDrawerCallbacks {
    void onNavigationDrawerItemSelected(int position);
}
