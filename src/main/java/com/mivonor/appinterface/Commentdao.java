/*
 * Declares an empty public interface with no methods to implement.
 */
package com.mivonor.appinterface;

public interface Commentdao {
}
