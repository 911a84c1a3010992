package com.mivonor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * For a permission the user refused: a snackbar whose action opens this app's page in the
 * system settings, where the permission can be granted.
 */
public class AppSettingUtils {

    /**
     * view is where the snackbar is attached (callers often pass the focused view, which may be
     * null: the activity's content view is used then).
     */
    public static void showSnackbar(View view, final Activity activity) {
        if (view == null) {
            view = activity.findViewById(android.R.id.content);
        }
        Snackbar.make(view, "Permission is required for this feature. Please allow it in the app settings.",
                Snackbar.LENGTH_LONG)
                .setAction("SETTINGS", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
