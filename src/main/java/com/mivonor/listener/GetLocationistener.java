/*
 * Callback interface that receives one latitude and longitude pair.
 */
package com.mivonor.listener;

public interface GetLocationistener {
    void getLocation(double latitude, double longitude);

}
