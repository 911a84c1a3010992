// Stand-in for com.codyy.rx.permissions.RxPermissions (not served here): request(String...) answers
// whether the host Activity already holds every permission asked for (under Robolectric a test grants
// them with ShadowApplication.grantPermissions).
package com.codyy.rx.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Emits one value when subscribed: true only if the host holds all of the permissions.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Context context = getContext();
                if (context == null) {
                    return false;
                }
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    private Context getContext() {
        FragmentHostCallback<?> host = fragmentManager.getHost();
        if (host == null) {
            return null;
        }
        Object owner = host.onGetHost();
        return owner instanceof Context ? (Context) owner : null;
    }
}
