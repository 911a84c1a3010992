// Stand-in for com.twitter.sdk.android.core.Twitter (Twitter Kit, not served here): keeps the config
// the app starts Twitter Kit with.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {

    private static Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    public static synchronized void initialize(TwitterConfig config) {
        instance = new Twitter(config);
        if (config.debug) {
            Log.d("Twitter", "initialized (stand-in, no Twitter servers)");
        }
    }
}
