/*
 * Loads the image at the intent's data Uri into a crop view, lets the user pick a preset or typed
 * aspect ratio, and produces a cropped bitmap from it. Glide decodes the image into the view while
 * a progress overlay is shown. Each ratio button checks the loaded bitmap through isPossibleCrop
 * before changing the crop frame. The save button runs ProcessingTask, which takes the crop on the
 * main thread, writes it through CommonUtils on a worker thread and returns its path to the caller
 * as the "path" extra. The crop button instead writes a JPEG to public storage through
 * bitmapConvertToFile and leaves the screen open.
 */
package com.mivonor.global;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.mivonor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CropActivity extends Activity {
    public static final String TAG = "CropActivity";

    private ImageCropView imageCropView;
    private float[] positionInfo;
    /**
     * Overlay shown while Glide loads the image and again for the whole of ProcessingTask.
     */
    RelativeLayout rl_progressview;
    TextView tv_loading;

    /**
     * Source image, read from the launching intent's data in onCreate.
     */
    Uri uri;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        imageCropView = findViewById(R.id.image);
        rl_progressview = findViewById(R.id.rl_progressview);
        tv_loading =  findViewById(R.id.tv_loading);
        Intent intent = getIntent();

        uri=intent.getData();
        // A signature built from the current time, together with no disk cache, gives each opening
        // its own cache key, so Glide decodes the Uri afresh rather than reusing a bitmap stored
        // for the same Uri.
        ObjectKey signature = new ObjectKey(System.currentTimeMillis());
        // ARGB_8888 keeps full colour and alpha in the bitmap that the crop view receives.
        Glide.with(CropActivity.this)
                .applyDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(signature) )
                .asBitmap()
                .load(uri)

                .into(new BitmapImageViewTarget(imageCropView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // The overlay goes up as soon as the request starts, before any pixels are
                        // available.
                        rl_progressview.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        imageCropView.setImageBitmap(resource);
                        // The overlay is hidden only once the decoded bitmap is in the view, so
                        // ratio checks that follow can see it.
                        rl_progressview.setVisibility(View.GONE);
                    }
                });

        // The default 4:3 frame is applied right away, while the asynchronous load is still
        // running; it matches the 4:3 button.
        imageCropView.setAspectRatio(4, 3);

        findViewById(R.id.tv_cancel_crop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_save_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "ChangingScale processig task called " + imageCropView.isChangingScale());
                // Hands off to ProcessingTask, which does the crop, the save and the return to the
                // caller.
                new ProcessingTask().execute();
            }
        });

        // Each preset button applies its ratio only when isPossibleCrop accepts it for the loaded
        // bitmap; otherwise it shows can_not_crop and leaves the current frame in place.
        findViewById(R.id.ratio11btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click 1 : 1");
                if (isPossibleCrop(1,1)) {
                    imageCropView.setAspectRatio(1,1);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ratio34btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click 3 : 4");
                if (isPossibleCrop(3,4)) {
                    imageCropView.setAspectRatio(3,4);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ratio43btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click 4 : 3");
                if (isPossibleCrop(4,3)) {
                    imageCropView.setAspectRatio(4,3);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ratio169btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click 16 : 9");
                if (isPossibleCrop(16,9)) {
                    imageCropView.setAspectRatio(16,9);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ratio916btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click 9 : 16");
                if (isPossibleCrop(9,16)) {
                    imageCropView.setAspectRatio(9,16);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ratiocustombtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen size is re-read into the shared Consts fields on every opening. The
                // dialog is the screen width minus the _30sdp margin: for example, a 1080px screen
                // with a margin resolving to 60px gives a 1020px-wide dialog.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Consts.height = displayMetrics.heightPixels;
                Consts.width = displayMetrics.widthPixels;
                Dialog dialog = new Dialog(CropActivity.this, R.style.TransparentProgressDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_ratio_layout);
                int width = Consts.width - (int) getResources().getDimension(R.dimen._30sdp);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                EditText edt_ratio_x=dialog.findViewById(R.id.edt_ratio_x);
                EditText edt_ratio_y=dialog.findViewById(R.id.edt_ratio_y);
                // This id matches the activity's own custom-ratio button, but dialog.findViewById
                // searches only the dialog's content, so it finds the dialog's button.
                AppCompatButton ratio_btn = dialog.findViewById(R.id.ratiocustombtn);
                ratio_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in a fixed order: X empty, Y empty, X zero, Y zero. The first
                        // one that fails shows its toast and stops.
                        if (edt_ratio_x.getText().toString().isEmpty()) {
                            CommonUtils.displayToast(CropActivity.this,"0","Please enter ratio X");
                        }else if (edt_ratio_y.getText().toString().isEmpty()) {
                            CommonUtils.displayToast(CropActivity.this,"0","Please enter ratio Y");
                        }else {
                            // Only the exact strings "0" and "00" count as zero here; on digits,
                            // equalsIgnoreCase behaves like equals.
                            if (edt_ratio_x.getText().toString().equalsIgnoreCase("0") || edt_ratio_x.getText().toString().equalsIgnoreCase("00")) {
                                CommonUtils.displayToast(CropActivity.this,"0","Please enter a ratio X greater than zero");
                            }else if (edt_ratio_y.getText().toString().equalsIgnoreCase("0") || edt_ratio_y.getText().toString().equalsIgnoreCase("00")) {
                                CommonUtils.displayToast(CropActivity.this,"0","Please enter a ratio Y greater than zero");
                            }else {
                                // parseInt throws NumberFormatException on text it can't read as
                                // an int, such as a value above 2147483647, and nothing in this
                                // handler catches it.
                                int width = Integer.parseInt(edt_ratio_x.getText().toString());
                                int height = Integer.parseInt(edt_ratio_y.getText().toString());

                                if (isPossibleCrop(width,height)) {
                                    imageCropView.setAspectRatio(width,height);
                                    // The dialog closes only after a ratio is accepted, so a
                                    // rejected ratio leaves it open for another try.
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                    }
                });

            }
        });

        findViewById(R.id.crop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the view reports that a scale change is in progress.
                if (!imageCropView.isChangingScale()) {
                    Bitmap bitmap = imageCropView.getCroppedImage();
                    if (bitmap != null) {
                        // The returned File is not used, and the activity stays open after saving.
                        bitmapConvertToFile(bitmap);
                    } else {
                        Toast.makeText(CropActivity.this, R.string.fail_to_crop, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * Returns true when the bitmap's width is at least x or its height is at least y. It returns
     * false while the view holds no bitmap, for example before Glide delivers one. Worked cases
     * for 16:9: a 100×50 bitmap passes on width (100 ≥ 16), while a 10×5 bitmap fails both tests.
     */
    private boolean isPossibleCrop(int x, int y) {
        Log.i(TAG, "is possible crop");
        boolean isPossible = false;
        Bitmap original = imageCropView.getViewBitmap();
        if (original == null) {
            return false;
        }
        int width1 = original.getWidth();
        int height1= original.getHeight();
        if (width1 >= x || height1 >= y) {
            isPossible = true;
        }
        return isPossible;
    }
    public File bitmapConvertToFile(Bitmap bitmap) {
        //create a file to write bitmap data
        FileOutputStream outputStream = null;
        File f = null;
        try {
            // The folder is image_crop_sample at the top of public external storage. mkdir creates
            // only that one level and its result isn't checked, so a failure surfaces when the
            // stream is opened and is caught below.
            final File dir = new File(Environment.getExternalStoragePublicDirectory("image_crop_sample"), "");

            if (!dir.exists())
                dir.mkdir();

            // The name has a resolution of one second. Two saves within the same second get the
            // same name, and FileOutputStream truncates, so the second save replaces the first.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
            File file = new File(dir,"IMG_" + currentDateandTime + ".jpg" );
            // f is set before anything is written, so the method returns this File even if opening
            // or compressing then fails. It returns null only when a failure comes earlier.
            f = file;
            outputStream = new FileOutputStream(file);
            // Quality 100 gives the largest JPEG. JPEG stores no alpha, so any transparency in the
            // crop is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            // Tell the media scanner about the new file so that it is
            // immediately available to the user.
            MediaScannerConnection.scanFile(CropActivity.this,
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.MediaScannerConnectionClient() {

                        public void onMediaScannerConnected() {
                        }

                        public void onScanCompleted(String path, Uri uri) {
                            // The scan callback may arrive off the main thread, so the toast is
                            // posted through runOnUiThread.
                            runOnUiThread(new Runnable() {

                                public void run() {
                                    Toast.makeText(CropActivity.this, "file saved", Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed whether or not writing succeeded, and errors from
            // flush or close are ignored.
            try {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception e) {
            }
        }
        return f;
    }

    /**
     * Runs in three steps: the crop is taken on the main thread, the file is written on a
     * background thread, and the activity finishes with the result on the main thread.
     */
    public class ProcessingTask extends AsyncTask<Void, Void, Void> {
        String getPath="";
        Bitmap bitmap=null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.i(TAG, "process task pre execute");
            rl_progressview.setVisibility(View.VISIBLE);
            imageCropView.setEnabled(false);
            // The crop is taken here on the main thread because it reads from the view;
            // doInBackground then uses only this stored bitmap.
            bitmap = imageCropView.getCroppedImage();
            tv_loading.setText("Processing...");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (bitmap != null) {
                // The file is named from the current epoch milliseconds plus ".jpg", and the saved
                // path string becomes the result.
                getPath = CommonUtils.saveToInternalStorage(CropActivity.this,Calendar.getInstance().getTimeInMillis() + ".jpg",bitmap) ;
            } else {
                getPath="";
                // Toasts must be shown from the main thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CropActivity.this, R.string.fail_to_crop, Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            Log.i(TAG, "process task post execute");
            // A result is set and the activity closed only when a non-empty path came back; the
            // caller reads it from the "path" extra.
            if (getPath!=null && getPath!="")
            {
                Intent intent = new Intent();
                intent.putExtra("path",getPath);
                setResult(RESULT_OK, intent);
                finish();
            }




        }
    }

    /**
     * Stores the crop view's current state and enables the restore button, so onClickRestoreButton
     * then has a state to return to.
     */
    public void onClickSaveButton(View view) {
        imageCropView.saveState();
        View restoreBtn = findViewById(R.id.restore_btn);
        if (!restoreBtn.isEnabled()) {
            restoreBtn.setEnabled(true);
        }
    }

    /**
     * Returns the crop view to the state last stored by onClickSaveButton.
     */
    public void onClickRestoreButton(View view) {
        imageCropView.restoreState();
    }

}
