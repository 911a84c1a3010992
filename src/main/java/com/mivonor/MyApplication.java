/*
 * Application entry point that sets up shared services once per process, before any activity runs.
 * It installs multidex support when the base context is attached. It then keeps a static handle to
 * itself and to Firebase Analytics, starts SendBird and initializes the Twitter SDK, in that
 * order. Static getters expose the application and analytics objects to other classes. A setter
 * hands a connectivity listener to a static field of ConnectivityReceiver.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.mivonor.global.ConnectivityReceiver;
import com.mivonor.global.Logcate;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sendbird.android.SendBird;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    private static final String TWITTER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";
    /**
     * Assigned in onCreate. It reads as null only if used before the application's onCreate has
     * run.
     */
    private static MyApplication mInstance;
    static FirebaseAnalytics firebaseAnalytics;
    /*
    This application id is provided by sendbird
    */
    private static final String APP_ID = "YOUR_SENDBIRD_APP_ID";


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here, before onCreate, so that classes from secondary dex files can be loaded
        // during the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logcate.i("MyApplication", "onCreate(), called..");
        mInstance = this;
        // Stored statically, so getFirebaseAnalytics() returns this same instance to every caller
        // after onCreate.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        instantiateManagers();

        sendBirdSetup();
        // The config enables debug mode and debug-level logging, and its auth config is built from
        // the two key constants above.
        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET))
                .debug(true)
                .build();
        Twitter.initialize(config);
    }


    private void instantiateManagers() {
        Logcate.i("MyApplication", "instantiateManagers(), called..");

        try {
            TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    for sendbird entry point
    */

    private void sendBirdSetup() {
        /*
        For sendbird setup Init
      */

        SendBird.init(APP_ID, getApplicationContext());
    }

    /**
     * This static function is used to get
     * instance of current Application.
     *
     * @return MyApplication
     */
    public static synchronized MyApplication getInstance() {
        // Returns whatever onCreate stored. There is one instance per process, so every caller
        // gets the same object.
        return mInstance;
    }


    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    /**
     * Writes a single static field, so each call replaces the previous listener instead of adding
     * another.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        try {
            ConnectivityReceiver.connectivityReceiverListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This callback and the six after it only log their own name. None of them touches the
     * activity or the bundle.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logcate.i("MyApplication", "onActivityCreated(), called..");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logcate.i("MyApplication", "onActivityStarted(), called..");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logcate.i("MyApplication", "onActivityResumed(), called..");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logcate.i("MyApplication", "onActivityPaused(), called..");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logcate.i("MyApplication", "onActivityStopped(), called..");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logcate.i("MyApplication", "onActivitySaveInstanceState(), called..");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logcate.i("MyApplication", "onActivityDestroyed(), called..");
    }
}
