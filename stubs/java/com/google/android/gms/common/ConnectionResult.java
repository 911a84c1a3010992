// Stand-in for com.google.android.gms.common.ConnectionResult (play-services-basement, useless here
// without Google's servers): why a GoogleApiClient could not connect.
package com.google.android.gms.common;

public final class ConnectionResult {

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
