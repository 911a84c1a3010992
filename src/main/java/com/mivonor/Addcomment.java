/*
 * Shows the comment thread of one post and lets the signed-in user add text or image comments,
 * reply, edit, delete and like, sending each action to a web service through Retrofit. onCreate
 * binds the views, reads the post from the intent and the user from stored preferences, then loads
 * the list; after add, edit and delete, a response with a non-empty show status reloads the list
 * through ApiCAllForGetCommentList. That loader refills the shared commentdata list that the inner
 * adapter renders, while like responses patch commentdata in place. A response status of "10"
 * fetches and stores a new API key and then reloads the list, without repeating the original
 * request; status "5" from the add, edit, delete and like calls logs the user out.
 * isChatStateChanged records that something was written, and back navigation turns it into
 * RESULT_OK or RESULT_CANCELED.
 */
package com.mivonor;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.commentromdb.CommentServiceImpl;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.model.AllCommentdata;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckResponseStatus;
import com.mivonor.model.Commentdata;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Addcomment extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_photoselect)
    ImageView iv_photoselect;
    @BindView(R.id.iv_addcomment)
    ImageView iv_addcomment;
    @BindView(R.id.iv_attachphoto)
    ImageView iv_attachphoto;
    @BindView(R.id.edt_comment)
    AutoCompleteTextView edt_comment;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.imagelayout)
    RelativeLayout imagelayout;
    /**
     * Holds the vertical LinearLayoutManager built in init; the list loader later reads it back
     * from the RecyclerView to start the smooth scroll to the last comment.
     */
    RecyclerView.LayoutManager layoutManager = null;
    /**
     * Written by the request methods (17 or 5) before a possible key refresh. ApiCallForApiKey
     * sets it to 17 itself before sending and reloads the list in its callback only while it still
     * equals 17, so another request changing it first suppresses that reload.
     */
    int LOAD_API = 0;
    /**
     * Boxed Integer; the comparison in ApiCallForApiKey unboxes it, so the check is numeric rather
     * than by reference.
     */
    final Integer LOADAPI_CUSTOMERREGISTRATION = 17;
    /**
     * Assigned to LOAD_API by both like calls just before they request a new key.
     */
    private int LOADAPI_CUSTOMERLOGIN = 5;
    /**
     * Progress dialog shared by every request. Add, edit, list and key calls create a new one each
     * time and overwrite this field, while delete and like calls reuse any existing one and show
     * it; every callback dismisses it only if it is still showing.
     */
    Dialog dialog;
    /**
     * The most recently opened edit or reply sheet. Add and edit callbacks dismiss it, so a sheet
     * stays on screen until its request returns.
     */
    BottomSheetDialog bottomdialog;
    /**
     * Parsed from the stored "Logindatastore" JSON only when a "loginstatus" preference is
     * non-empty; otherwise this and mCustomer_data stay null. The like calls are the only ones
     * that check mCustomer_data for null, sending an empty customer_id in that case.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Filled from getPath just before an image comment is sent and written to the log.
     */
    String imagepath;
    /**
     * File uploaded as the comment_image part. onActivityResult sets it to the picked file's
     * resolved path and then replaces it with the compressed copy once compression completes on
     * the main thread.
     */
    File cropingFile = null;
    /**
     * The post being commented on, read from the "searchData" intent extra. Its seller's customer
     * id becomes poster_id and its content id becomes post_id in the add and list requests.
     */
    private ListData.Searchdata searchData;
    CommonUtils commonUtils = new CommonUtils();
    CommentListAdapter commentListAdapter;
    String TAG = "Addcomment";
    Consts mConsts = new Consts();
    private static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 13;
    /**
     * Request code tying the chooser started in requestImage to its result in onActivityResult.
     */
    private static final int INTENT_REQUEST_CHOOSE_IMAGE = 300;
    private CommentServiceImpl commentService;
    /**
     * Media picked in the chooser; null until a pick, and again once it is closed or sent.
     */
    private Uri uri;
    final int ADDCOMMENT = 171;
    SmallBang mSmallBang;
    /**
     * Becomes true on any response from add, edit or delete, whatever its status. The like calls
     * leave it untouched. Both back paths read it to choose the activity result.
     */
    public boolean isChatStateChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; window features cannot be requested once content has
        // been set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_addcomment);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        // Binding has to follow setContentView so the annotated views exist. init and AllViewClick
        // both use the bound fields, so the calls keep this order.
        ButterKnife.bind(this);
        init();
        AllViewClick();

    }

    /**
     * Hides the image preview, reads the post and the logged-in user, sets up the list and starts
     * the first load. The load needs searchData and mCustomer_data, so it comes last.
     */
    private void init() {
        mSmallBang = SmallBang.attach2Window(this);
        iv_photoselect.setVisibility(View.GONE);
        img_close.setVisibility(View.GONE);
        // Both getIntent() and its extras are checked first, because getExtras returns null when
        // no extras were attached.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("searchData")) {
                searchData = getIntent().getParcelableExtra("searchData");
            }
        }

        Gson gson = new Gson();
        if (Preferences.getPreference(Addcomment.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(Addcomment.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        commentService = new CommentServiceImpl(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) layoutManager).setStackFromEnd(false);
        rv_comment.setLayoutManager(layoutManager);
        // Initial fetch of the comment list; it also runs again after each successful write and
        // after an API key refresh.
        ApiCAllForGetCommentList();
    }

    /**
     * Wires the four toolbar and composer buttons. The send handler reads the shared uri,
     * cropingFile and preview visibility that onActivityResult and the close button maintain.
     */
    private void AllViewClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK when at least one comment change was answered by the server,
                // so the caller can tell whether to refresh its own data.
                if(isChatStateChanged) {
                    setResult(RESULT_OK);
                } else {
                    setResult(RESULT_CANCELED);
                }
              finish();
            }
        });
        iv_attachphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestImage();
            }
        });
        // Discards the picked media. cropingFile is left as it is, but the send handler attaches a
        // file only while uri is set and the preview is visible, so clearing uri is enough to send
        // text only.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_photoselect.setImageDrawable(null);
                iv_photoselect.setVisibility(View.GONE);
                uri = null;
                img_close.setVisibility(View.GONE);
                imagelayout.setVisibility(View.GONE);
            }
        });
        // Chooses among three sends. Empty text with a visible preview and a uri sends the image
        // alone; non-empty text with a visible preview and a uri sends both; non-empty text with
        // no preview sends text only. Empty text without an image sends nothing, and text with a
        // visible preview but a null uri also sends nothing.
        iv_addcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // Produces local time as "yyyy-MM-dd HH:mm:ss". The value matters only as a
                // non-null flag: ApiCallForAddVideocomment adds the image part only when both a
                // file and a date are passed.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate = "";
                try {
                    formattedDate = df.format(c.getTime());
                } catch (Exception e) {
                }

                // Image-only case: a null comment reaches the request as an empty "comment" part,
                // and the date plus cropingFile make the request multipart.
                if (edt_comment.getText().toString().isEmpty() && iv_photoselect.getVisibility() == View.VISIBLE && uri != null) {
                    imagepath = getPath(uri);
                    Log.i(TAG,"image path only  "+imagepath);
                    ApiCallForAddVideocomment(null, formattedDate, cropingFile, null);
                    iv_photoselect.setImageDrawable(null);
                    iv_photoselect.setVisibility(View.GONE);
                    // Clearing uri here means the text check below cannot also send the image a
                    // second time on this tap.
                    uri = null;
                }
                if (edt_comment.getText().toString() != null && !edt_comment.getText().toString().isEmpty()) {
                    String comment = edt_comment.getText().toString();
                    Log.i(TAG,"comment text"+comment);
                    Log.i(TAG,"photovisible"+iv_photoselect.getVisibility());
                    if (iv_photoselect.getVisibility() == View.VISIBLE) {
                        if (uri != null && edt_comment.getText().toString() != null && !edt_comment.getText().toString().equalsIgnoreCase("")) {
                            imagepath = getPath(uri);
                            Log.i(TAG,"image path if with in if"+imagepath+"text comment"+comment);
                            // Composer text and preview are cleared before the request starts; the
                            // response handler clears the text again.
                            edt_comment.setText("");
                            iv_photoselect.setImageDrawable(null);
                            iv_photoselect.setVisibility(View.GONE);
                            uri = null;
                            ApiCallForAddVideocomment(comment, formattedDate, cropingFile, null);

                        }
                    } else {
                        Log.i(TAG," else commenttext "+comment);
                        // The null date forces the text-only request even if cropingFile still
                        // points at an earlier pick.
                        ApiCallForAddVideocomment(comment, null, null, null);
                    }
                }

            }
        });
    }

    @Override
     public  void onBackPressed() {
        if(isChatStateChanged) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Without write storage permission it only asks for the permission and returns; the picker
     * opens on a later tap once permission is held.
     */
    private void requestImage() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Permission is missing and must be requested.
            requestStoragePermissions();
        } else {
            // Otherwise request image from gallery.
            Intent intent = new Intent();
            intent.setType("image/* video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Wrapping the intent in a chooser lets the user pick which app provides the media;
            // the result comes back to onActivityResult under request code 300.
            startActivityForResult(Intent.createChooser(intent, "Select Media"), INTENT_REQUEST_CHOOSE_IMAGE);
        }
    }

    private void requestStoragePermissions() {
        // Provide an additional rationale to the user if the permission was not granted
        // and the user would benefit from additional context for the use of the permission.
        // Display a SnackBar with a button to request the missing permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            Snackbar.make(getCurrentFocus(), "Storage access permissions are required to upload/download files.",
                    Snackbar.LENGTH_LONG)
                    .setAction("Okay", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request the permission
                            Addcomment.this.requestPermissions(
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    PERMISSION_WRITE_EXTERNAL_STORAGE);
                        }
                    }).show();

        } else {
            // Request the permission. The result will be received in onRequestPermissionResult().
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only reports the outcome in a snackbar. A grant does not reopen the picker, so the user
        // taps attach again.
        if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(getCurrentFocus(), "Storage permissions granted. You can now upload or download files.",
                        Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(getCurrentFocus(), "Permissions denied.", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the current preview and file
        // unchanged.
        if (requestCode == INTENT_REQUEST_CHOOSE_IMAGE && resultCode == RESULT_OK) {
            if (data == null) {
                Log.d(TAG, "data is null!");
                return;
            } else {
                // The preview is shown before the path is resolved; the catch block below hides it
                // again if resolution fails.
                imagelayout.setVisibility(View.VISIBLE);
                iv_photoselect.setVisibility(View.VISIBLE);
                img_close.setVisibility(View.VISIBLE);
                // Kept for the send handler, which uses uri to decide whether an image is
                // attached.
                uri = data.getData();
                iv_photoselect.setImageURI(uri);
                try {
                    // getRealPathFromURI throws if the provider has no DATA column, which is also
                    // handled by the catch below.
                    String selectedImage = getRealPathFromURI(data.getData());
                    Log.i("INTENTMAGE", "selectedImage : " + selectedImage);
                    // A null path makes this constructor throw. The exception is handled below,
                    // which clears the preview and the picked file.
                    cropingFile = new File(selectedImage);
                    // Compression runs on an IO thread and the result is delivered on the main
                    // thread. Until it arrives, cropingFile is the uncompressed original, so a
                    // send before then uploads that original.
                    new Compressor(this)
                            .compressToFileAsFlowable(cropingFile)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) {
                                    cropingFile = file;
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // A failed compression only logs; cropingFile keeps the
                                    // uncompressed file resolved above.
                                    Log.e(TAG, "compression failed", throwable);
                                }
                            });

                } catch (Exception e) {
                    Log.e(TAG, "media path not resolved", e);
                    uri = null;
                    cropingFile = null;
                    iv_photoselect.setImageDrawable(null);
                    iv_photoselect.setVisibility(View.GONE);
                    img_close.setVisibility(View.GONE);
                    imagelayout.setVisibility(View.GONE);
                    Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns the DATA column of the first row for the given content uri. managedQuery lets the
     * activity manage the cursor's lifetime, so it is not closed here, unlike in getPath.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Same lookup as getRealPathFromURI but through the ContentResolver, closing the cursor after
     * reading the first row's DATA column.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }


    /**
     * Opens a bottom sheet prefilled with the comment's text and, when it has one, its image.
     * Update sends the new text through editVideoComment; the sheet is closed only by the cancel
     * and back buttons or by that request's callback.
     */
    public void showBottomDialogEditComment(final AllCommentdata.Displaycomment commentdata) {
        View v = getLayoutInflater().inflate(R.layout.edit_comment_layout, null);
        // Stored in the shared field so the edit request's callbacks can dismiss this sheet.
        bottomdialog = new BottomSheetDialog(Addcomment.this);
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        ImageView iv_back = v.findViewById(R.id.iv_back);
        ImageView iv_commentimage = v.findViewById(R.id.iv_commentimage);
        Button btn_update = v.findViewById(R.id.btn_update);
        final AutoCompleteTextView edt_comment_update = v.findViewById(R.id.edt_comment_update);
        bottomdialog.setContentView(v);
        edt_comment_update.setText(commentdata.getComment());
        // An image name that is null, empty or a single space counts as no image, and the image
        // view keeps its layout visibility.
        if (commentdata.getComment_image() != null && !commentdata.getComment_image().isEmpty() && !commentdata.getComment_image().equalsIgnoreCase(" ")) {
            String imageCheck = commentdata.getComment_image();
            if (imageCheck != null && !imageCheck.isEmpty()) {
                iv_commentimage.setVisibility(View.VISIBLE);
                // The image URL is the stored "IMAGE_URL" preference followed by "images/" and the
                // file name; the placeholder shows while loading.
                Glide.with(Addcomment.this)
                        .load(Preferences.getPreference(Addcomment.this, "IMAGE_URL") + "images/" + commentdata.getComment_image())
                        .placeholder(R.drawable.ic_no_icon).into(iv_commentimage);

            }
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomdialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomdialog.dismiss();
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; text of spaces alone still counts as an edit
                // and is sent.
                if (!edt_comment_update.getText().toString().isEmpty()) {
                    Log.i(TAG,"updated text"+edt_comment_update.getText().toString());
                    editVideoComment(edt_comment_update.getText().toString(), commentdata);
                } else {
                    Log.i(TAG,"updated text"+edt_comment_update.getText().toString());
                    edt_comment_update.setError("Please enter comment.");
                    edt_comment_update.requestFocus();
                }
            }
        });
        bottomdialog.show();
    }

    /**
     * Opens a sheet showing the parent comment and a reply field. A reply sends the parent's
     * comment_id as comment_refrence_id with no date or file, so replies are always text only.
     */
    public void showBottomSheetDialogReplay(final AllCommentdata.Displaycomment commentdata) {
        View v = getLayoutInflater().inflate(R.layout.comment_replay_add_layout, null);
        bottomdialog = new BottomSheetDialog(Addcomment.this);
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        ImageView iv_back = v.findViewById(R.id.iv_back);
        ImageView iv_commentimage = v.findViewById(R.id.iv_commentimage);
        Button btn_reply = v.findViewById(R.id.btn_reply);
        final TextView tv_comment_text = v.findViewById(R.id.tv_comment_text);
        final AutoCompleteTextView edt_comment_reply = v.findViewById(R.id.edt_comment_reply);
        bottomdialog.setContentView(v);
        tv_comment_text.setText(commentdata.getComment());
        if (commentdata.getComment_image() != null && !commentdata.getComment_image().isEmpty() && !commentdata.getComment_image().equalsIgnoreCase(" ")) {
            String imageCheck = commentdata.getComment_image();
            if (imageCheck != null && !imageCheck.isEmpty()) {
                iv_commentimage.setVisibility(View.VISIBLE);
                Glide.with(Addcomment.this)
                        .load(Preferences.getPreference(Addcomment.this, "IMAGE_URL") + "images/" + commentdata.getComment_image())
                        .placeholder(R.drawable.ic_no_icon).into(iv_commentimage);

            }
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomdialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomdialog.dismiss();
            }
        });
        btn_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows an inline error and keeps focus in the field instead of
                // sending.
                if (!edt_comment_reply.getText().toString().isEmpty()) {
                    Log.i(TAG,"updated text"+edt_comment_reply.getText().toString());
                    ApiCallForAddVideocomment(edt_comment_reply.getText().toString(), null, null, commentdata.getComment_id());
                } else {
                    Log.i(TAG,"updated text"+edt_comment_reply.getText().toString());
                    edt_comment_reply.setError("Please enter reply.");
                    edt_comment_reply.requestFocus();
                }
            }
        });
        bottomdialog.show();
    }

    /**
     * Same sheet and flow as showBottomSheetDialogReplay, opened from a nested reply row. The
     * reference sent is the tapped reply's own comment_id, not its parent's.
     */
    public void showBottomSheetDialogChildReplay(final AllCommentdata.Displaycomment commentdata) {
        View v = getLayoutInflater().inflate(R.layout.comment_replay_add_layout, null);
        bottomdialog = new BottomSheetDialog(Addcomment.this);
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        ImageView iv_back = v.findViewById(R.id.iv_back);
        ImageView iv_commentimage = v.findViewById(R.id.iv_commentimage);
        Button btn_reply = v.findViewById(R.id.btn_reply);
        final TextView tv_comment_text = v.findViewById(R.id.tv_comment_text);
        final AutoCompleteTextView edt_comment_reply = v.findViewById(R.id.edt_comment_reply);
        bottomdialog.setContentView(v);
        tv_comment_text.setText(commentdata.getComment());
        if (commentdata.getComment_image() != null && !commentdata.getComment_image().isEmpty() && !commentdata.getComment_image().equalsIgnoreCase(" ")) {
            String imageCheck = commentdata.getComment_image();
            if (imageCheck != null && !imageCheck.isEmpty()) {
                iv_commentimage.setVisibility(View.VISIBLE);
                Glide.with(Addcomment.this)
                        .load(Preferences.getPreference(Addcomment.this, "IMAGE_URL") + "images/" + commentdata.getComment_image())
                        .placeholder(R.drawable.ic_no_icon).into(iv_commentimage);

            }
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomdialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomdialog.dismiss();
            }
        });
        btn_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edt_comment_reply.getText().toString().isEmpty()) {
                    Log.i(TAG,"updated text"+edt_comment_reply.getText().toString());
                    ApiCallForAddVideocomment(edt_comment_reply.getText().toString(), null, null, commentdata.getComment_id());
                } else {
                    Log.i(TAG,"updated text"+edt_comment_reply.getText().toString());
                    edt_comment_reply.setError("Please enter reply.");
                    edt_comment_reply.requestFocus();
                }
            }
        });
        bottomdialog.show();
    }

    /**
     * Posts a new comment or reply as multipart form parts built from the current post, the
     * logged-in writer and the API key. Every part is plain text except the optional image file.
     */
    public void ApiCallForAddVideocomment(String comment, String date, File cropingFile, String comment_refrence_id) {
        // Set so that a key refresh triggered by this response reloads the comment list.
        LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
        // Offline, the helper shows its popup against the root layout and no request is made.
        if (commonUtils.isNetworkAvailablewithPopup(Addcomment.this, findViewById(R.id.ll_rootMain))) {
            dialog = commonUtils.createDialog(Addcomment.this);
            ApiInterface apiService = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(Addcomment.this, "api_key")));
            // Needs both searchData and mCustomer_data; a null for either throws here, before any
            // request is sent.
            params.put("poster_id", RequestBody.create(MediaType.parse("text/plain"), searchData.getSeller_data().getCustomer_id()));
            params.put("writer_id", RequestBody.create(MediaType.parse("text/plain"), mCustomer_data.getCustomer_id()));
            // The fixed value "6" is also sent by the edit and like calls, and as main_category_id
            // by the list call.
            params.put("page_category_id", RequestBody.create(MediaType.parse("text/plain"), "6"));
            params.put("post_id", RequestBody.create(MediaType.parse("text/plain"), searchData.getContent_id()));
            // Both "comment" and "comment_refrence_id" are always present; a missing value is sent
            // as an empty string so the form always carries both keys.
            if (comment != null) {
                params.put("comment", RequestBody.create(MediaType.parse("text/plain"), comment));
            }else {
                params.put("comment", RequestBody.create(MediaType.parse("text/plain"), ""));
            }
            if(comment_refrence_id != null && !comment_refrence_id.isEmpty()) {
                params.put("comment_refrence_id", RequestBody.create(MediaType.parse("text/plain"), comment_refrence_id));
            } else {
                params.put("comment_refrence_id", RequestBody.create(MediaType.parse("text/plain"), ""));
            }

            Log.i(TAG, params.toString());

            // The image is uploaded as a multipart part only when both a file and a date are given
            Call<Commentdata> mService;
            if (cropingFile == null || date == null) {
                mService = apiService.callAddVideoComment(params);
            } else {
                MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("comment_image", cropingFile.getName(), RequestBody.create(MediaType.parse("image/*"), cropingFile));
                RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), cropingFile.getName());
                mService = apiService.callAddVideoComment(params, fileToUpload, filename);
            }

            mService.enqueue(new Callback<Commentdata>() {
                @Override
                public void onResponse(Call<Commentdata> call, Response<Commentdata> response) {
                    // Retrofit gives a null body for non-success HTTP responses; then only the
                    // dialogs and composer are reset.
                    Commentdata mCommentdata = response.body();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Marked changed on any response, including error statuses, before the body is
                    // inspected.
                    isChatStateChanged = true;
                    if (bottomdialog != null && bottomdialog.isShowing()) {
                        bottomdialog.dismiss();
                    }
                    // The composer is reset on every response, so the text and preview are gone
                    // even if the server rejected the comment.
                    if (imagelayout.getVisibility() == View.VISIBLE) {
                        imagelayout.setVisibility(View.GONE);
                    }
                    edt_comment.setText("");

                    if (mCommentdata != null) {
                        // "10" refreshes the API key, which then reloads the list; "5" shows the
                        // server message and logs the user out.
                        if (!mCommentdata.getStatus().equalsIgnoreCase("") && mCommentdata.getStatus().equalsIgnoreCase("10")) {
                            LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                            ApiCallForApiKey();
                        } else if (!mCommentdata.getStatus().equalsIgnoreCase("") && mCommentdata.getStatus().equalsIgnoreCase("5")) {
                            if (mCommentdata.getShow_status() != null && !mCommentdata.getShow_status().equalsIgnoreCase("")) {
                                commonUtils.displayToast(Addcomment.this, mCommentdata.getShow_status(), mCommentdata.getMessage());
                            }
                            CommonUtils.Logout(Addcomment.this);
                        }

                        // Runs regardless of the status branch above, so any response carrying a
                        // show status both reloads the list and shows its message.
                        if (mCommentdata.getShow_status() != null && !mCommentdata.getShow_status().equalsIgnoreCase("")) {
                            ApiCAllForGetCommentList();
                            commonUtils.displayToast(Addcomment.this, mCommentdata.getShow_status(), mCommentdata.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Commentdata> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (bottomdialog != null && bottomdialog.isShowing()) {
                        bottomdialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                    Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Sends edited text for an existing comment. Unlike the add call, poster_id and post_id come
     * from the comment itself rather than from searchData, and comment_id is included only when
     * non-empty.
     */
    public void editVideoComment(String comment, AllCommentdata.Displaycomment mDisplaycomment) {
        LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
        if (commonUtils.isNetworkAvailablewithPopup(Addcomment.this, findViewById(R.id.ll_rootMain))) {
            // Checked only after the network check, so when offline the popup shows even for a
            // null comment.
            if (mDisplaycomment == null) {
                Toast.makeText(Addcomment.this, "Somthing wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog = commonUtils.createDialog(Addcomment.this);
            ApiInterface apiService = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            // The catch covers failures while building the map or enqueuing, such as a null
            // mCustomer_data, and closes both dialogs before showing the error toast.
            try {
                params.put("api_key", Preferences.getPreference(this, "api_key"));
                params.put("poster_id", mDisplaycomment.getPoster_id());
                params.put("writer_id", mCustomer_data.getCustomer_id());
                params.put("page_category_id", "6");
                params.put("post_id", mDisplaycomment.getPost_id());
                params.put("comment", comment);
                if (mDisplaycomment.getComment_id() != null && !mDisplaycomment.getComment_id().isEmpty()) {
                    params.put("comment_id", mDisplaycomment.getComment_id());
                }
                Log.i(TAG, params.toString());

                Call<Commentdata> mService = apiService.editVieoComment(params);
                mService.enqueue(new Callback<Commentdata>() {
                    @Override
                    public void onResponse(Call<Commentdata> call, Response<Commentdata> response) {
                        Commentdata mCommentdata = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // As with adding, any response counts as a change, even one whose status
                        // reports an error.
                        isChatStateChanged = true;
                        if (bottomdialog != null && bottomdialog.isShowing()) {
                            bottomdialog.dismiss();
                        }

                        if (mCommentdata != null) {
                            if (!mCommentdata.getStatus().equalsIgnoreCase("") && mCommentdata.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                ApiCallForApiKey();
                            } else if (!mCommentdata.getStatus().equalsIgnoreCase("") && mCommentdata.getStatus().equalsIgnoreCase("5")) {
                                if (mCommentdata.getShow_status() != null && !mCommentdata.getShow_status().equalsIgnoreCase("")) {
                                    commonUtils.displayToast(Addcomment.this, mCommentdata.getShow_status(), mCommentdata.getMessage());
                                }
                                CommonUtils.Logout(Addcomment.this);
                            }

                            // Also independent of the status branch: a non-empty show status
                            // reloads the list and shows the message.
                            if (mCommentdata.getShow_status() != null && !mCommentdata.getShow_status().equalsIgnoreCase("")) {
                                ApiCAllForGetCommentList();
                                commonUtils.displayToast(Addcomment.this, mCommentdata.getShow_status(), mCommentdata.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Commentdata> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (bottomdialog != null && bottomdialog.isShowing()) {
                            bottomdialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (bottomdialog != null && bottomdialog.isShowing()) {
                    bottomdialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Delete comment
    public void ApiCallForDeleteVideocomment(final String comment_id) {
        // Deletes one comment by id for the logged-in customer. The progress dialog is reused when
        // one exists and shown explicitly, since the shared helper may have already dismissed it.
        if (commonUtils.isNetworkAvailablewithPopup(Addcomment.this, findViewById(R.id.ll_rootMain))) {
            if (dialog == null) {
                dialog = commonUtils.createDialog(Addcomment.this);
            }
            dialog.show();
            ApiInterface apiService = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            try {
                params.put("api_key", Preferences.getPreference(this, "api_key"));
                params.put("customer_id", mCustomer_data.getCustomer_id());
                params.put("comment_id", comment_id);
                Log.i(TAG, params.toString());

                Call<CheckResponseStatus> mService = apiService.callDeleteComment(params);
                mService.enqueue(new Callback<CheckResponseStatus>() {
                    @Override
                    public void onResponse(Call<CheckResponseStatus> call, Response<CheckResponseStatus> response) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The edit or reply sheet is not touched on a delete response; the
                        // confirmation dialog that started the delete closes itself.
                        isChatStateChanged = true;
                        CheckResponseStatus mCheckResponseStatus = response.body();
                        if (mCheckResponseStatus != null) {
                            if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                ApiCallForApiKey();
                            } else if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("5")) {
                                if (mCheckResponseStatus.getShow_status() != null && !mCheckResponseStatus.getShow_status().equalsIgnoreCase("")) {
                                    commonUtils.displayToast(Addcomment.this, mCheckResponseStatus.getShow_status(), mCheckResponseStatus.getMessage());
                                }
                                CommonUtils.Logout(Addcomment.this);
                            }

                            // A successful delete is seen only after the reload triggered here
                            // replaces commentdata; nothing is removed locally.
                            if (mCheckResponseStatus.getShow_status() != null && !mCheckResponseStatus.getShow_status().equalsIgnoreCase("")) {
                                ApiCAllForGetCommentList();
                                commonUtils.displayToast(Addcomment.this, mCheckResponseStatus.getShow_status(), mCheckResponseStatus.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckResponseStatus> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (bottomdialog != null && bottomdialog.isShowing()) {
                    bottomdialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches all comments for the current post and, on a status "0" response with a show status,
     * replaces commentdata, refreshes the adapter and scrolls to the last row. Each call creates
     * and stores a new progress dialog.
     */
    public void ApiCAllForGetCommentList() {
        if (commonUtils.isNetworkAvailablewithPopup(Addcomment.this, findViewById(R.id.ll_rootMain))) {
            dialog = commonUtils.createDialog(Addcomment.this);
            ApiInterface apiService = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            try {
                params.put("api_key", Preferences.getPreference(this, "api_key"));
                params.put("customer_id", mCustomer_data.getCustomer_id());
                params.put("main_category_id", "6");
                params.put("post_id", searchData.getContent_id());
                Log.i(TAG, params.toString());
                Call<AllCommentdata> mService = apiService.getCommentList(params);
                mService.enqueue(new Callback<AllCommentdata>() {
                    @Override
                    public void onResponse(Call<AllCommentdata> call, Response<AllCommentdata> response) {
                        AllCommentdata allCommentdata = response.body();
                        // Dismissed without the null and showing checks used elsewhere; this
                        // dialog was created a few lines above in this same call.
                        dialog.dismiss();
                        if (allCommentdata != null) {
                            if (!allCommentdata.getStatus().equalsIgnoreCase("") && allCommentdata.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                ApiCallForApiKey();
                            } else if (allCommentdata.getStatus().equalsIgnoreCase("") || !allCommentdata.getStatus().equalsIgnoreCase("5")) {
                                // Both status "0" and a non-empty show status are required;
                                // otherwise the displayed list is left as it was.
                                if (!allCommentdata.getStatus().equalsIgnoreCase("") && allCommentdata.getStatus().equalsIgnoreCase("0")) {
                                    if (allCommentdata.getShow_status() != null && !allCommentdata.getShow_status().equalsIgnoreCase("")) {
                                        commonUtils.displayToast(Addcomment.this, allCommentdata.getShow_status(), allCommentdata.getMessage());
                                        // Contents are replaced in place, so the adapter, which
                                        // reads commentdata directly, keeps seeing the same list
                                        // object.
                                        if (commentdata != null && commentdata.size() > 0) {
                                            commentdata.clear();
                                        }
                                        commentdata.addAll(allCommentdata.getComment_data());
                                        // The adapter is created on the first successful load
                                        // only; later loads only notify it of the changed data.
                                        if (commentListAdapter == null) {
                                            commentListAdapter = new CommentListAdapter();
                                            rv_comment.setAdapter(commentListAdapter);
                                        } else {
                                            commentListAdapter.notifyDataSetChanged();
                                        }
                                        // Scroll smoothly to the last comment
                                        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(Addcomment.this) {
                                            @Override protected int getVerticalSnapPreference() {
                                                return LinearSmoothScroller.SNAP_TO_START;
                                            }


                                        };
                                        // With an empty list the target would be -1, so the scroll
                                        // is skipped.
                                        if(commentdata.size() > 0) {
                                            smoothScroller.setTargetPosition(commentdata.size() - 1);
                                            rv_comment.getLayoutManager()
                                                    .startSmoothScroll(smoothScroller);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AllCommentdata> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (bottomdialog != null && bottomdialog.isShowing()) {
                    bottomdialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Requests a new API key with an empty parameter map, stores it in preferences under "api_key"
     * and, while LOAD_API is still 17, reloads the comment list. The request that received status
     * "10" is not retried.
     */
    public void ApiCallForApiKey() {
        LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
        if (commonUtils.isNetworkAvailablewithPopup(Addcomment.this, findViewById(R.id.ll_rootMain))) {
            dialog = commonUtils.createDialog(Addcomment.this);
            ApiInterface apiService = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            try {
                Call<ApiKey> mService = apiService.CallApiKey(params);
                mService.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (mApiKey != null) {
                            // Every later request reads "api_key" from preferences, so storing it
                            // here is what lets the next calls use the new key.
                            Preferences.setPreference(Addcomment.this, "api_key", mApiKey.getApi_key());
                            if (LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {
                                ApiCAllForGetCommentList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (bottomdialog != null && bottomdialog.isShowing()) {
                    bottomdialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows an edit/delete/cancel menu anchored to the tapped view, only for comments whose
     * modified flag is "true". The menu resource is expected to hold at least four items: the
     * first three are retitled and the fourth is hidden.
     */
    public void commenteditdeletedialog(final AllCommentdata.Displaycomment displaycomment, final View view) {

        if (displaycomment.getModified_flag().equalsIgnoreCase("true")) {

            final PopupMenu popup = new PopupMenu(Addcomment.this, view);
            popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
            popup.getMenu().getItem(0).setTitle("EDIT");
            popup.getMenu().getItem(1).setTitle("DELETE");
            popup.getMenu().getItem(2).setTitle("CANCEL");
            popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
            popup.getMenu().getItem(3).setVisible(false);
            popup.show();
            popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                @Override
                public void onDismiss(PopupMenu menu) {
                    menu.dismiss();
                }
            });

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {

                    switch (item.getItemId()) {
                        // Edit opens the prefilled bottom sheet; the popup has already closed
                        // because a menu click dismisses it.
                        case R.id.pm_change:

                            showBottomDialogEditComment(displaycomment);
                            break;
                        case R.id.pm_remove:

                            // Deletion asks for confirmation first; only "Yes" sends the delete
                            // request.
                            final AlertDialog.Builder builder = new AlertDialog.Builder(Addcomment.this);
                            builder.setTitle("Are you sure delete comment?");
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ApiCallForDeleteVideocomment(displaycomment.getComment_id());
                                }
                            });
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    popup.dismiss();
                                }
                            });
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                            break;
                        case R.id.pm_cancel:
                            popup.dismiss();
                            break;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Sends a like or unlike for a nested reply. parentpos is the top-level comment's index in
     * commentdata and position the reply's index inside its replied data, which the callback uses
     * to update the local counts.
     */
    public void ApiCallForIsChildCommentLike(final String comment_id, final String is_like, final int parentpos, final int position) {
        // The network popup is anchored to the currently focused view rather than the root layout
        // used by the other requests.
        if (commonUtils.isNetworkAvailablewithPopup(Addcomment.this, getCurrentFocus())) {
            if (dialog == null) {
                dialog = commonUtils.createDialog(Addcomment.this);
            }
            dialog.show();
            ApiInterface apiService = ApiClass.getClient(Addcomment.this).create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<String, String>();
            try {
                params.put("api_key", Preferences.getPreference(Addcomment.this, "api_key"));
                if (mCustomer_data != null) {
                    params.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    params.put("customer_id", "");
                }
                params.put("page_category_id", "6");
                params.put("id", comment_id);
                params.put("is_like", is_like);
                Logcate.i("CategoriesJobActivity", "mParameter : " + params.toString());
                Call<CheckResponseStatus> mService = apiService.callCommentLike(params);
                mService.enqueue(new Callback<CheckResponseStatus>() {
                    @Override
                    public void onResponse(Call<CheckResponseStatus> call, Response<CheckResponseStatus> response) {
                        Log.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        CheckResponseStatus mCheckResponseStatus = response.body();
                        if (mCheckResponseStatus != null) {
                            if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("10")) {
                                // The key refresh resets LOAD_API to 17 itself, so the list is
                                // reloaded after the new key arrives.
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                ApiCallForApiKey();
                            } else if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("5")) {

                                if (mCheckResponseStatus.getShow_status() != null && !mCheckResponseStatus.getShow_status().equalsIgnoreCase("")) {
                                    commonUtils.displayToast(Addcomment.this, mCheckResponseStatus.getShow_status(), mCheckResponseStatus.getMessage());
                                }
                                CommonUtils.Logout(Addcomment.this);
                            } else if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("0")) {
                                // Only on status "0" is the local reply changed: its like flag is
                                // set and its count moves by one. With a count of "3", is_like "1"
                                // stores "4" and "0" stores "2".
                                ArrayList<AllCommentdata.Displaycomment> mDisplaycomments = commentdata.get(parentpos).getReplied_data();
                                // The loop visits every reply but acts only at the given index, so
                                // an index outside the list changes nothing.
                                for (int i = 0; i < mDisplaycomments.size(); i++) {
                                    if (i == position) {
                                        mDisplaycomments.get(i).setComment_is_like(is_like);
                                        if (is_like.equals("1")) {
                                            mDisplaycomments.get(i).setComment_likes(String.valueOf(Integer.parseInt(mDisplaycomments.get(i).getComment_likes()) + 1));
                                        } else {
                                            mDisplaycomments.get(i).setComment_likes(String.valueOf(Integer.parseInt(mDisplaycomments.get(i).getComment_likes()) - 1));
                                        }
                                        commentdata.get(parentpos).setReplied_data(mDisplaycomments);
                                    }
                                }
                                // The whole list is rebound, which rebuilds each row's reply views
                                // from the updated data; isChatStateChanged is not set for likes.
                                commentListAdapter.notifyDataSetChanged();
                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckResponseStatus.toString());
                            } else {
                                if (mCheckResponseStatus.getShow_status() != null && !mCheckResponseStatus.getShow_status().equalsIgnoreCase("")) {
                                    commonUtils.displayToast(Addcomment.this, mCheckResponseStatus.getShow_status(), mCheckResponseStatus.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckResponseStatus> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Sends a like or unlike for the top-level comment at pos and, on status "0", updates that
     * comment's flag and count in commentdata without reloading the list.
     */
    public void ApiCallForIsCommentLike(final String comment_id, final String is_like, final int pos) {
        if (commonUtils.isNetworkAvailablewithPopup(Addcomment.this, getCurrentFocus())) {
            if (dialog == null) {
                dialog = commonUtils.createDialog(Addcomment.this);
            }
            dialog.show();
            ApiInterface apiService = ApiClass.getClient(Addcomment.this).create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<String, String>();
            try {
                params.put("api_key", Preferences.getPreference(Addcomment.this, "api_key"));
                if (mCustomer_data != null) {
                    params.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    params.put("customer_id", "");
                }
                params.put("page_category_id", "6");
                params.put("id", comment_id);
                params.put("is_like", is_like);
                Logcate.i("CategoriesJobActivity", "mParameter : " + params.toString());
                Call<CheckResponseStatus> mService = apiService.callCommentLike(params);
                mService.enqueue(new Callback<CheckResponseStatus>() {
                    @Override
                    public void onResponse(Call<CheckResponseStatus> call, Response<CheckResponseStatus> response) {
                        Log.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        CheckResponseStatus mCheckResponseStatus = response.body();
                        if (mCheckResponseStatus != null) {
                            if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                ApiCallForApiKey();
                            } else if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("5")) {

                                if (mCheckResponseStatus.getShow_status() != null && !mCheckResponseStatus.getShow_status().equalsIgnoreCase("")) {
                                    commonUtils.displayToast(Addcomment.this, mCheckResponseStatus.getShow_status(), mCheckResponseStatus.getMessage());
                                }
                                CommonUtils.Logout(Addcomment.this);
                            } else if (!mCheckResponseStatus.getStatus().equalsIgnoreCase("") && mCheckResponseStatus.getStatus().equalsIgnoreCase("0")) {
                                // The count is parsed as an integer and stored back as a string;
                                // "0" with is_like "1" becomes "1", which makes the count and icon
                                // visible on rebind.
                                commentdata.get(pos).setComment_is_like(is_like);
                                if (is_like.equals("1")) {
                                    commentdata.get(pos).setComment_likes(String.valueOf(Integer.parseInt(commentdata.get(pos).getComment_likes()) + 1));
                                } else {
                                    commentdata.get(pos).setComment_likes(String.valueOf(Integer.parseInt(commentdata.get(pos).getComment_likes()) - 1));
                                }
                                commentListAdapter.notifyDataSetChanged();
                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckResponseStatus.toString());
                            } else {
                                if (mCheckResponseStatus.getShow_status() != null && !mCheckResponseStatus.getShow_status().equalsIgnoreCase("")) {
                                    commonUtils.displayToast(Addcomment.this, mCheckResponseStatus.getShow_status(), mCheckResponseStatus.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckResponseStatus> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(Addcomment.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Renders commentdata, read straight from the activity field; each row shows one top-level
     * comment and builds its replies as child views inside the row. Changes to commentdata must be
     * followed by a notify call so this adapter rebinds.
     */
    public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentlistViewHolder> {

        @Override
        public CommentListAdapter.CommentlistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with the parent for layout parameters, but not attached; the RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(Addcomment.this).inflate(R.layout.raw_comment, viewGroup, false);
            return new CommentlistViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CommentlistViewHolder holder, int position) {

            // The item at this position when the row is bound; the click listeners below look it
            // up again by the same position when tapped.
            final AllCommentdata.Displaycomment displaycomment = commentdata.get(position);

            try {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss"
                    );
                    // Server dates and times are joined with a space to match the "yyyy-MM-dd
                    // HH:mm:ss" pattern, and the gap between creation and the server's current
                    // time is formatted by printDifference. tv_datetime is written only when both
                    // values parse.
                    Date date1 = format.parse(displaycomment.getCreated_date() + " " + displaycomment.getCreated_time());
                    Date date2 = format.parse(displaycomment.getCurrent_date() + " " + displaycomment.getCurrent_time());
                    String str = commonUtils.printDifference(date1, date2);
                    holder.tv_datetime.setText(str);
                    Log.i("TAG",str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!displaycomment.getComment().equalsIgnoreCase(" ")||displaycomment.getComment() !=null) {
                // The writer's name gets its first letter capitalized and is followed by two
                // spaces and the comment. For "abc" and "hello" the text is "Abc  hello", with
                // bold and the name color spanning characters 0 to 3.
                String name = StringUtils.capitalize(displaycomment.getWriter_name());
                String comment = displaycomment.getComment();
                String combined = name + "  " + comment;
                android.text.SpannableString span3= new android.text.SpannableString(combined);
                span3.setSpan(new ForegroundColorSpan(Addcomment.this.getResources().getColor(R.color.text_spannable_color)), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                span3.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tv_posername.setText(span3);
            }
            // A recycled holder may have shown an image before, so the view is explicitly hidden
            // when this comment has none.
            if (displaycomment.getComment_image() != null && !displaycomment.getComment_image().isEmpty()){
                holder.iv_commentimage.setVisibility(View.VISIBLE);
                Glide.with(Addcomment.this)
                        .load(Preferences.getPreference(Addcomment.this, "IMAGE_URL") + "images/" + displaycomment.getComment_image())
                        .placeholder(R.drawable.ic_no_icon)
                        .into(holder.iv_commentimage);
            } else {
                holder.iv_commentimage.setVisibility(View.GONE);
            }
            // Replies are added as child views, so the container is cleared first; otherwise
            // rebinding a recycled row would add its replies again on top of the previous row's.
            if (displaycomment.getReplied_data() != null) {
                holder.ll_reply_view.setVisibility(View.VISIBLE);
                holder.ll_reply_view.removeAllViews();
                final ArrayList<AllCommentdata.Displaycomment> replayData = displaycomment.getReplied_data();
                for (int replay = 0; replay < replayData.size(); replay++) {
                    // Each reply is inflated without an image view, so replies show text, time and
                    // likes only.
                    View convertView = LayoutInflater.from(Addcomment.this).inflate(R.layout.single_comment_without_image, holder.ll_reply_view, false);
                    TextView tv_posername = convertView.findViewById(R.id.tv_posername);
                    TextView tv_datetime = convertView.findViewById(R.id.tv_datetime);
                    TextView tv_replylabel = convertView.findViewById(R.id.tv_replylabel);
                    TextView tv_likelabel = convertView.findViewById(R.id.tv_likelabel);
                    TextView tv_likecount = convertView.findViewById(R.id.tv_likecount);
                    ImageView img_commentlike = convertView.findViewById(R.id.img_commentlike);
                    String name = StringUtils.capitalize(replayData.get(replay).getWriter_name());
                    String comment = replayData.get(replay).getComment();
                    String combined = name + "  " + comment;
                    android.text.SpannableString span3= new android.text.SpannableString(combined);
                    span3.setSpan(new ForegroundColorSpan(Addcomment.this.getResources().getColor(R.color.text_spannable_color)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span3.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_posername.setText(span3);
                    tv_posername.setVisibility(View.VISIBLE);

                    try {
                        try {
                            SimpleDateFormat format = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss"
                            );
                            Date date1 = format.parse(replayData.get(replay).getCreated_date() + " " + replayData.get(replay).getCreated_time());
                            Date date2 = format.parse(replayData.get(replay).getCurrent_date() + " " + replayData.get(replay).getCurrent_time());
                            String str = commonUtils.printDifference(date1, date2);
                            tv_datetime.setText(str);
                            Log.i("TAG",str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With a count present, the outline icon means the user has not liked it ("0")
                    // and the filled icon is used for any other value, including null. A count of
                    // "0" hides both views with INVISIBLE so the row keeps its spacing.
                    if (!replayData.get(replay).getComment_likes().isEmpty() && replayData.get(replay).getComment_likes() != null) {
                        tv_likecount.setVisibility(View.VISIBLE);
                        img_commentlike.setVisibility(View.VISIBLE);
                        tv_likecount.setText(replayData.get(replay).getComment_likes());
                        if (replayData.get(replay).getComment_is_like() != null && replayData.get(replay).getComment_is_like().equalsIgnoreCase("0")) {
                            img_commentlike.setImageResource(R.drawable.ic_like);
                        } else {
                            img_commentlike.setImageResource(R.drawable.ic_like_fill);
                        }
                        if (replayData.get(replay).getComment_likes().equalsIgnoreCase("0")) {
                            tv_likecount.setVisibility(View.INVISIBLE);
                            img_commentlike.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Copied to a final local because the listeners created in this loop need the
                    // index of their own reply.
                    final int finalReplay = replay;
                    tv_replylabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AllCommentdata.Displaycomment pos = replayData.get(finalReplay);
                            showBottomSheetDialogChildReplay(pos);
                        }
                    });
                    tv_likelabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AllCommentdata.Displaycomment pos = replayData.get(finalReplay);
                            // Toggles the current state: "1" sends "0", and any other non-empty
                            // value sends "1". An empty flag ignores the tap.
                            if (!pos.getComment_is_like().isEmpty()) {
                                String str_is_like = "0";
                                if (pos.getComment_is_like().equalsIgnoreCase("1")) {
                                    str_is_like = "0";
                                } else {
                                    str_is_like = "1";
                                }

                                // Passes both the row's position and the reply index so the
                                // callback can find the reply inside commentdata.
                                ApiCallForIsChildCommentLike(pos.getComment_id(), str_is_like, position, finalReplay);
                            }
                        }
                    });
                    tv_posername.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AllCommentdata.Displaycomment pos = replayData.get(finalReplay);
                            if (pos.getModified_flag().equalsIgnoreCase("true")) {
                                commenteditdeletedialog(pos, v);
                            }
                        }
                    });
                    holder.ll_reply_view.addView(convertView);
                }
            } else {
                // Comments whose replied data is null hide the container entirely.
                holder.ll_reply_view.setVisibility(View.GONE);
            }

            // Replying from a top-level row references that comment's own id.
            holder.tv_replylabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomSheetDialogReplay(commentdata.get(position));
                }
            });
            // Tapping the comment body opens the edit/delete menu only for comments the user may
            // modify.
            holder.ll_comment_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentdata.get(position).getModified_flag().equalsIgnoreCase("true")) {
                        commenteditdeletedialog(commentdata.get(position), v);
                    }
                }
            });

            holder.tv_likelabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as for replies: "1" becomes "0", any other non-empty value
                    // becomes "1".
                    if (!commentdata.get(position).getComment_is_like().isEmpty()) {
                        String str_is_like = "0";
                        if (commentdata.get(position).getComment_is_like().equalsIgnoreCase("1")) {
                            str_is_like = "0";

                        } else {
                            str_is_like = "1";
                        }

                        ApiCallForIsCommentLike(commentdata.get(position).getComment_id(), str_is_like, position);
                    }
                }
            });
            // Same display rule as the reply rows: icon chosen by the like flag, and both views
            // kept invisible while the count is "0".
            if (!commentdata.get(position).getComment_likes().isEmpty() && commentdata.get(position).getComment_likes() != null) {
                holder.tv_likecount.setVisibility(View.VISIBLE);
                holder.iv_commentlike.setVisibility(View.VISIBLE);
                holder.tv_likecount.setText(commentdata.get(position).getComment_likes());
                if (commentdata.get(position).getComment_is_like() != null && commentdata.get(position).getComment_is_like().equalsIgnoreCase("0")) {
                    holder.iv_commentlike.setImageResource(R.drawable.ic_like);
                } else {
                    holder.iv_commentlike.setImageResource(R.drawable.ic_like_fill);
                }
                if (commentdata.get(position).getComment_likes().equalsIgnoreCase("0")) {
                    holder.tv_likecount.setVisibility(View.INVISIBLE);
                    holder.iv_commentlike.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows commentdata directly; it is 0 until the first successful load
            // fills it.
            return commentdata.size();
        }


        /**
         * Holds the row views bound by the generated Butter Knife binding. Reply rows are not held
         * here; they are rebuilt inside ll_reply_view on each bind.
         */
        public class CommentlistViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_likelabel)
            TextView tv_likelabel;
            @BindView(R.id.img_commentlike)
            ImageView iv_commentlike;
            @BindView(R.id.ll_comment_view)
            LinearLayout ll_comment_view;
            @BindView(R.id.iv_commentimage)
            ImageView iv_commentimage;
            @BindView(R.id.tv_posername)
            TextView tv_posername;
            @BindView(R.id.tv_datetime)
            TextView tv_datetime;
            @BindView(R.id.tv_likecount)
            TextView tv_likecount;
            @BindView(R.id.tv_replylabel)
            TextView tv_replylabel;
            @BindView(R.id.ll_reply_view)
            LinearLayout ll_reply_view;

            public CommentlistViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view; onBindViewHolder depends on all of
                // them being set.
                ButterKnife.bind(this, itemView);
            }
        }
    }

     /**
      * Shared by the list loader, which replaces its contents; by the like callbacks, which edit
      * entries in place; and by the adapter, which renders it. Declared with an initializer so the
      * adapter and loader never see a null list.
      */
     ArrayList<AllCommentdata.Displaycomment> commentdata = new ArrayList<>();
     int deleteItemPosition = -1;

}
