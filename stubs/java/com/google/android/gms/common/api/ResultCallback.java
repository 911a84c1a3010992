// Stand-in for com.google.android.gms.common.api.ResultCallback (play-services-base, useless here
// without Google's servers): receives the result of a PendingResult.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
