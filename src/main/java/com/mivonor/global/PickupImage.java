package com.mivonor.global;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user take a photo or pick one from the gallery, through one chooser started with
 * request code {@link #PICK_IMAGE_CHOOSER_REQUEST_CODE} (6618).
 * <p>
 * A camera photo is written to {@code <external cache dir>/<name>}, the name the caller passes to
 * {@link #startPickImageActivity(Activity, String)}; the caller passes the same name again to
 * {@link #getPickImageResultUri(Context, Intent, String)} to get the picture's Uri back.
 */
public class PickupImage {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 6618;
    private static final String AUTHORITY = "com.mivonor.fileprovider";

    /**
     * Starts the camera/gallery chooser; the result comes to activity.onActivityResult with
     * request code 6618. The camera is offered only when it needs no runtime permission or has
     * it.
     */
    public static void startPickImageActivity(Activity activity, String name) {
        activity.startActivityForResult(getPickImageChooserIntent(activity, name), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    private static Intent getPickImageChooserIntent(Context context, String name) {
        List<Intent> extraIntents = new ArrayList<>();
        if (!isExplicitCameraPermissionRequired(context)) {
            Uri outputUri = FileProvider.getUriForFile(context, AUTHORITY, getCaptureImageFile(context, name));
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            captureIntent.setClipData(ClipData.newRawUri("", outputUri));
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            extraIntents.add(captureIntent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toArray(new Parcelable[0]));
        return chooserIntent;
    }

    /**
     * The file a camera photo taken for this name is written to.
     */
    private static File getCaptureImageFile(Context context, String name) {
        File directory = context.getExternalCacheDir();
        if (directory == null) {
            directory = context.getCacheDir();
        }
        return new File(directory, name);
    }

    /**
     * The Uri of the chosen picture: the gallery's Uri from data, or, for a camera photo (no Uri
     * in data, or a capture action), the file Uri of the photo saved under name.
     */
    public static Uri getPickImageResultUri(Context context, Intent data, String name) {
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? Uri.fromFile(getCaptureImageFile(context, name)) : data.getData();
    }

    /**
     * True on Android 6+ when READ_EXTERNAL_STORAGE is not granted and uri cannot be opened
     * without it.
     */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && isUriRequiresPermissions(context, uri);
    }

    private static boolean isUriRequiresPermissions(Context context, Uri uri) {
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                stream.close();
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * True on Android 6+ when the app declares the CAMERA permission but it is not granted yet:
     * an app that declares it may not start the camera without it.
     */
    public static boolean isExplicitCameraPermissionRequired(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && hasPermissionInManifest(context, Manifest.permission.CAMERA)
                && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    private static boolean hasPermissionInManifest(Context context, String permissionName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (permission.equalsIgnoreCase(permissionName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
