// Stand-in for com.google.android.gms.common.api.Api (play-services-base, useless here without
// Google's servers): names an API that a GoogleApiClient is built with; O is its options type.
package com.google.android.gms.common.api;

public final class Api<O> {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
