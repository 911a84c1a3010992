// Stand-in for com.google.android.gms.common.api.Result (play-services-base, useless here without
// Google's servers): anything that carries a Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
