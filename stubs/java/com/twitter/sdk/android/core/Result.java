// Stand-in for com.twitter.sdk.android.core.Result (Twitter Kit, not served here): what a successful
// Twitter call hands its Callback.
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> {

    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
