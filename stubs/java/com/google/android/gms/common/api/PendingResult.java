// Stand-in for com.google.android.gms.common.api.PendingResult (play-services-base, useless here
// without Google's servers): a result handed to a ResultCallback.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
