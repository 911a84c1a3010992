// Stand-in for com.facebook.FacebookCallback (facebook-common, useless here without Facebook's
// servers): told how a Facebook login ended.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
