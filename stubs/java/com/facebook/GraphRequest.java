// Stand-in for com.facebook.GraphRequest (facebook-core, useless here without Facebook's servers): the
// /me request answers on the main thread with the account named by the stub.signin.* settings (see
// com.google.android.gms.auth.api.signin.SignInSetting), holding the fields asked for in "fields"
// (id and name when none are named); "email" and "picture" only when the setting is not empty.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.SignInSetting;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final JSONObject me = buildMe();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(me, new GraphResponse(me));
                }
            }
        });
    }

    private JSONObject buildMe() {
        if (accessToken == null) {
            return null;
        }
        Set<String> fields = new LinkedHashSet<>();
        String asked = parameters == null ? null : parameters.getString("fields");
        if (asked == null || asked.trim().isEmpty()) {
            fields.add("id");
            fields.add("name");
        } else {
            for (String field : asked.split(",")) {
                // "picture.type(large)" asks for the field "picture".
                fields.add(field.trim().split("[.(]")[0]);
            }
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : fields) {
                if (field.equals("id")) {
                    me.put("id", SignInSetting.id());
                } else if (field.equals("name")) {
                    me.put("name", SignInSetting.name());
                } else if (field.equals("email") && !SignInSetting.email().isEmpty()) {
                    me.put("email", SignInSetting.email());
                } else if (field.equals("picture") && !SignInSetting.photo().isEmpty()) {
                    me.put("picture", new JSONObject().put("data", new JSONObject().put("url", SignInSetting.photo())));
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return me;
    }
}
