// Stand-in for com.twitter.sdk.android.core.services.AccountService (Twitter Kit, not served here):
// verifyCredentials answers, on the main thread when enqueued, with the User of the account named by
// the stub.signin.* settings (see com.google.android.gms.auth.api.signin.SignInSetting); its e-mail only
// when includeEmail is true.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.SignInSetting;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Twitter Kit's AccountService is a Retrofit interface whose call sends a request; this stub is a
 * class tied to one session that builds the User at once and ignores includeEntities and
 * skipStatus.
 */
public class AccountService {

    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        String email = Boolean.TRUE.equals(includeEmail) && !SignInSetting.email().isEmpty() ? SignInSetting.email() : null;
        String photo = SignInSetting.photo();
        User user = new User(session.getUserId(), SignInSetting.name(), session.getUserName(), email,
                photo.isEmpty() ? null : photo);
        return new UserCall(user);
    }

    private static final class UserCall implements Call<User> {
        private final User user;
        private boolean executed;
        private boolean canceled;

        UserCall(User user) {
            this.user = user;
        }

        @Override
        public Response<User> execute() throws IOException {
            // Unlike Retrofit, repeating execute or enqueue never throws, and execute succeeds
            // even after cancel.
            executed = true;
            return Response.success(user);
        }

        @Override
        public void enqueue(final Callback<User> callback) {
            executed = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (canceled) {
                        callback.onFailure(UserCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(UserCall.this, Response.success(user));
                    }
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<User> clone() {
            return new UserCall(user);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
