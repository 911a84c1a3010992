// Stand-in for com.twitter.sdk.android.core.DefaultLogger (Twitter Kit, not served here): the log level
// the Twitter SDK would log at.
package com.twitter.sdk.android.core;

public class DefaultLogger {

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
