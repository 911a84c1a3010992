// Stand-in for com.google.android.gms.common.api.GoogleApiClient (play-services-base, useless here
// without Google's servers): a client that is connected as soon as it is built when auto-managed by
// an activity, until disconnect.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    private FragmentActivity autoManageActivity;
    private boolean connected;

    private GoogleApiClient(FragmentActivity autoManageActivity) {
        this.autoManageActivity = autoManageActivity;
        // The client counts as connected as soon as it is built with auto-manage, while the real
        // client connects when the activity starts; a client without auto-manage never connects,
        // since there is no connect().
        this.connected = autoManageActivity != null;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void stopAutoManage(FragmentActivity activity) {
        if (autoManageActivity == activity) {
            autoManageActivity = null;
        }
    }

    public static final class Builder {
        private FragmentActivity autoManageActivity;

        /**
         * The context is ignored.
         */
        public Builder(Context context) {
        }

        /**
         * The listener is dropped, so this stub never reports a connection failure.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManageActivity = activity;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(autoManageActivity);
        }
    }
}
