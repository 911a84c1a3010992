package com.mivonor.global;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A Picasso target that shows the loaded picture in an ImageView and keeps a JPEG copy of it
 * under its image name, so the share buttons can attach the file.
 * <p>
 * The copy is written to the root of external storage
 * ({@code Environment.getExternalStorageDirectory()/name}), where the share code reads it. The
 * form with a Context also writes it to the app-private {@code getDir("ImagesDir")/name}, which
 * one of its callers (the accommodation row of the global search) reads instead.
 * <p>
 * Picasso only keeps a weak reference to a Target, so the loader hangs itself on the ImageView's
 * tag to live as long as the view.
 */
public class PhotoLoader implements Target {

    private final Context context;
    private final String name;
    private final ImageView imageView;

    public PhotoLoader(String name, ImageView imageView) {
        this(null, name, imageView);
    }

    public PhotoLoader(Context context, String name, ImageView imageView) {
        this.context = context;
        this.name = name;
        this.imageView = imageView;
        imageView.setTag(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setImageBitmap(bitmap);

        save(bitmap, new File(Environment.getExternalStorageDirectory(), name));
        if (context != null) {
            File directory = new ContextWrapper(context).getDir("ImagesDir", Context.MODE_PRIVATE);
            save(bitmap, new File(directory, name));
        }
    }

    private void save(Bitmap bitmap, File file) {
        FileOutputStream outputStream = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        if (errorDrawable != null) {
            imageView.setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (placeHolderDrawable != null) {
            imageView.setImageDrawable(placeHolderDrawable);
        }
    }
}
