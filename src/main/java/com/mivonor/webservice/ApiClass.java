package com.mivonor.webservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients for ApiInterface (Call) and chat.GithubService (RxJava2 Observable).
 * Both talk to BASE_URL, the one server address setting: the System property "mivonor.baseUrl"
 * when it is set, else this machine. The endpoint paths are relative ("apikey", "cart_list" ...),
 * so the address must end with "/". A client is built on first use and kept; it is built again
 * only if BASE_URL has been changed since.
 */
public class ApiClass {

    public static String BASE_URL = System.getProperty("mivonor.baseUrl", "http://127.0.0.1:8080/api/");

    private static Retrofit retrofit = null;
    private static Retrofit rxRetrofit = null;

    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // As Retrofit does by itself on a device: answers come on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    public static synchronized Retrofit getRXClient(Context context) {
        if (rxRetrofit == null || !rxRetrofit.baseUrl().toString().equals(BASE_URL)) {
            rxRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return rxRetrofit;
    }
}
