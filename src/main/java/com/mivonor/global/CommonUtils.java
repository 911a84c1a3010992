/*
 * Static helpers used across the app's screens: toasts and dialogs, a connectivity check, log-out,
 * text, number and date formatting, bitmap drawing and saving, and SendBird chat calls. A few
 * methods are instance methods, so callers need a CommonUtils object for those. The server
 * requests share one pattern: check the network, show the non-cancelable progress dialog from
 * createDialog, enqueue a Retrofit call and branch on the reply's status text. Status "10" goes
 * through ApiCallForApiKey, which stores a new key under the "api_key" preference and then reruns
 * the original request through a Runnable. Status "5" ends in Logout. Shared state is kept in the
 * static mNotifyCountRefresh, in the static Consts fields and in the stored preferences.
 */
package com.mivonor.global;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mivonor.AddCartActivity;
import com.mivonor.DeliveryAddressActivity;
import com.mivonor.MainActivity;
import com.mivonor.MyApplication;
import com.mivonor.R;
import com.mivonor.appinterface.onViewRefresh;
import com.mivonor.groupchannel.GroupChatFragment;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CartData;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers shared by the whole app: toasts, the progress dialog, the network check, log-out,
 * text/number/date formatting, bitmaps, the rating and add-to-cart requests, and the SendBird
 * chat entry points (new channel, unread badge).
 */
public class CommonUtils {

    /**
     * Set by the home screen; the post-an-ad wizards and the messages screen call it on the way
     * back so the home badges are refreshed.
     */
    public static onViewRefresh mNotifyCountRefresh;

    /**
     * Used by getLocalBitmapUri with FileProvider.getUriForFile. That call throws
     * IllegalArgumentException when this text does not match a provider declared by the app, or
     * when the file's folder is not in that provider's paths; getLocalBitmapUri catches the
     * exception and returns null.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.mivonor.fileprovider";

    /**
     * Called by ApiCallForAddRating with the item's new average rating and rating count.
     */
    public interface getRateListner {
        /**
         * Both values are the texts from the CheckStatus reply, passed on unchanged. The callback
         * only runs for a reply with status "0", and only when a listener was given.
         */
        void onRateCall(String avg, String count);
    }

    /**
     * Needed only for the instance methods (printDifference, loadImageFromStorage,
     * ApiCallForAddToCart and the chat methods); the rest are static.
     */
    public CommonUtils() {
    }

    /*************************************** Toasts ***************************************/

    /**
     * Shows the server's message. Callers pass the reply's show_status, and only call this when
     * it is not empty.
     */
    public static void displayToast(Context context, String show_status, String message) {
        // show_status is only logged here; it does not change what is shown.
        Logcate.i("CommonUtils", "displayToast(), show_status : " + show_status + ", message : " + message);
        // Prefixing "" turns a null message into the text "null" rather than handing makeText a
        // null text.
        Toast.makeText(context, "" + message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a toast for about the given number of milliseconds (a plain toast lasts at most
     * 3.5 s, so it is shown again every second until the time is up).
     */
    public static void showToast(Context context, String message, int duration) {
        // The toast is shown at once; the timer below keeps it on screen.
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
        // The tick interval is 1000 ms, so show() is called again on the same Toast about once a
        // second and it never times out by itself. onFinish cancels it, so 5000 keeps it up for
        // about five seconds.
        new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }

    /*************************************** Dialogs ***************************************/

    /**
     * Creates and shows the app's progress dialog: a spinner on a transparent, non-cancelable
     * dialog. The caller dismisses it when its request ends.
     */
    public static Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.TransparentProgressDialog);
        // Android requires window features to be requested before content is set, so this line
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // getWindow can return null, so the transparent background is only set when a window
        // exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches do not close the dialog, so it stays until the caller
        // dismisses it. The request methods below do this in onResponse, in onFailure and in their
        // catch blocks.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is already showing when it is returned; callers do not call show()
        // themselves.
        dialog.show();
        return dialog;
    }

    /**
     * The seller-payment notice (the Razorpay texts from the app settings), with its links made
     * tappable.
     */
    public static void showRazorAlertDialog(Context context, String message) {
        SpannableString text = new SpannableString(message);
        // Linkify.ALL turns web addresses, e-mail addresses and phone numbers in the text into URL
        // spans, among other kinds.
        Linkify.addLinks(text, Linkify.ALL);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        // AlertDialog builds its views when it is first shown, so the message view can only be
        // found after show().
        TextView tv_message = dialog.findViewById(android.R.id.message);
        if (tv_message != null) {
            // Without LinkMovementMethod the linked text is drawn but taps on it do nothing.
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /*************************************** Network ***************************************/

    /**
     * True when a network is connected. Otherwise a snackbar on the given view (a toast when
     * there is no view) tells the user, and false is returned.
     */
    public static boolean isNetworkAvailablewithPopup(Context context, View view) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as having no network. getActiveNetworkInfo
        // returns null when there is no default network.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // isConnected reports a live link; it does not prove the server can be reached.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        String message = "No internet connection. Please check your network and try again.";
        // A Snackbar needs a view to find its parent layout, hence the toast fallback when view is
        // null.
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /*************************************** Session ***************************************/

    /**
     * Ends the session (the server answered status "5"): leaves the chat server, removes the
     * stored login and opens the home screen as a guest on a fresh task.
     */
    public static void Logout(Context context) {
        Logcate.i("CommonUtils", "Logout(), called");
        // The chat-connection flag is cleared before disconnecting.
        Consts.IS_CONNECT = false;
        // The disconnect handler is empty, so log-out goes on at once without waiting for the chat
        // server to answer.
        SendBird.disconnect(new SendBird.DisconnectHandler() {
            @Override
            public void onDisconnected() {

            }
        });
        // The preference keys are read from instance fields of Consts, so an instance is made
        // here.
        Consts mConsts = new Consts();
        // Removes the login data, login status, seller flag and the three payment settings. The
        // "api_key" preference is not removed, so the next request still sends the current key.
        Preferences.removePreference(context, mConsts.logindatastore);
        Preferences.removePreference(context, mConsts.loginstatus);
        Preferences.removePreference(context, mConsts.PREF_IS_SELLER);
        Preferences.removePreference(context, mConsts.razorkeyid);
        Preferences.removePreference(context, mConsts.razorkeysecret);
        Preferences.removePreference(context, mConsts.is_razor_pay_show);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every screen in the task, so Back cannot lead to a screen
        // of the old session. NEW_TASK also lets the start work when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Only an Activity can be finished; with any other context the new task alone replaces the
        // screens.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Customer id of the logged-in user, from the stored login JSON; "" for a guest.
     */
    private static String getCustomerId(Context context) {
        if (Preferences.getPreference(context, "Logindatastore").length() > 0) {
            // The stored text is parsed with Gson into CustomerRegistration. The null checks cover
            // JSON without customer data.
            CustomerRegistration mLoginDataSet = new Gson().fromJson(Preferences.getPreference(context, "Logindatastore"), CustomerRegistration.class);
            if (mLoginDataSet != null && mLoginDataSet.getCustomer_data() != null) {
                // The id is joined to "" so that it is always returned as text, whatever its type.
                return "" + mLoginDataSet.getCustomer_data().getCustomer_id();
            }
        }
        return "";
    }

    /*************************************** Analytics ***************************************/

    /**
     * Logs the opening of a screen (its name) to Firebase Analytics.
     */
    public static void addFirebaseEvent(String screenName) {
        Context context = MyApplication.getInstance();
        // Nothing is logged when the application instance is not available.
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        // The event is named "screen_view" and carries the screen name under the "screen_name"
        // parameter.
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
    }

    /*************************************** Text ***************************************/

    public static Spanned fromHtml(String html) {
        if (html == null) {
            // A null input gives an empty Spanned instead of reaching HtmlCompat.
            html = "";
        }
        // In legacy mode, block elements such as paragraphs are separated by blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A price as text: whole amounts without decimals ("250"), others with two ("12.50"). Text
     * that is not a number is returned unchanged.
     */
    public static String formatDecimal(String number) {
        try {
            // The text is trimmed before parsing, so " 250 " is accepted. A null argument throws
            // inside the try and is returned as null.
            double value = Double.parseDouble(number.trim());
            // Math.rint equals the value only for whole numbers. 12.5 fails this test and gives
            // "12.50"; 9.999 also fails and is rounded by %.2f to "10.00".
            if (value == Math.rint(value)) {
                // Locale.ENGLISH keeps a dot as the decimal mark whatever the device language.
                return String.format(Locale.ENGLISH, "%.0f", value);
            }
            return String.format(Locale.ENGLISH, "%.2f", value);
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * Short form of a count: 950 -> "950", 1500 -> "1.5K", 2300000 -> "2.3M".
     */
    public static String numberFormate(double count) {
        if (count < 1000) {
            // Counts under 1000 lose their fraction (999.9 gives "999"), and negative counts are
            // printed whole.
            return String.valueOf((long) count);
        }
        // The exponent is the number of whole thousands groups. For 1500, log(1500)/log(1000) is
        // about 1.06, so exp is 1; for 2300000 it is about 2.12, so exp is 2.
        int exp = (int) (Math.log(count) / Math.log(1000));
        // "KMGTPE" has six letters and is indexed with exp - 1, so exp is capped at 6.
        if (exp > 6) {
            exp = 6;
        }
        // The "0.#" pattern keeps at most one decimal and drops a trailing zero, so 2000 gives
        // "2K" and 1500 gives "1.5K".
        String value = new DecimalFormat("0.#").format(count / Math.pow(1000, exp));
        return value + "KMGTPE".charAt(exp - 1);
    }

    /**
     * Re-formats a date text, e.g. ("yyyy/MM/dd", "dd-MM-yyyy", "2024/03/05") -> "05-03-2024".
     * A date that does not parse is returned unchanged.
     */
    public static String getdatefromoneformattoAnother(String inputFormat, String outputFormat, String date) {
        try {
            // New SimpleDateFormat objects are made on each call because the class is not
            // thread-safe. English locale keeps month names from changing with the device
            // language.
            Date parsed = new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            // Parse errors, and a null date or format, end here and return the input unchanged.
            e.printStackTrace();
            return date;
        }
    }

    /**
     * True for a text with content: not null, not blank and not the word "null".
     */
    public static boolean isStringTextValid(String text) {
        // Text is trimmed before both checks, so "   " and " NULL " are both rejected.
        return text != null && !text.trim().isEmpty() && !text.trim().equalsIgnoreCase("null");
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * A file size for display: 512 -> "512 B", 2048 -> "2 KB", 1572864 -> "1.5 MB".
     */
    public static String getReadableFileSize(long size) {
        // This branch also keeps a zero or negative size away from log10, which would give
        // infinity or NaN.
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the number of times 1024 fits in the size's order of magnitude. For 1023
        // it is 0, giving "1,023 B", because the "#,##0.#" pattern groups thousands.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // Sizes above the TB range stay in TB; 2^50 bytes gives "1,024 TB".
        if (digitGroups >= units.length) {
            digitGroups = units.length - 1;
        }
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * How long before endDate startDate was, as a comment's age: "just now", "5 minutes ago",
     * "3 hours ago", "2 days ago".
     */
    public String printDifference(Date startDate, Date endDate) {
        // Both dates are compared in milliseconds. The remainder steps split the gap into whole
        // days, hours and minutes; seconds are ignored.
        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Only the largest non-zero unit is reported. 90 minutes gives 0 days, 1 hour and 30
        // minutes, so the result is "1 hour ago"; 26 hours gives "1 day ago".
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;
        long elapsedMinutes = different / minutesInMilli;

        // A gap under one minute, or an endDate before startDate, leaves all three counts at zero
        // or below and falls through to "just now".
        if (elapsedDays > 0) {
            return elapsedDays + (elapsedDays == 1 ? " day ago" : " days ago");
        } else if (elapsedHours > 0) {
            return elapsedHours + (elapsedHours == 1 ? " hour ago" : " hours ago");
        } else if (elapsedMinutes > 0) {
            return elapsedMinutes + (elapsedMinutes == 1 ? " minute ago" : " minutes ago");
        }
        return "just now";
    }

    /**
     * Returns the 11-character video id of a YouTube link (watch?v=, youtu.be/, embed/, v/ ...),
     * or "" when none is found.
     */
    public static String getVideoIdFromYoutubeUrl(String url) {
        if (url == null) {
            return "";
        }
        // Group 1 takes the 11 characters after youtu.be/ or after a youtube.com (or
        // youtube-nocookie.com) path. The optional "(?:.*&)?" lets v= come after other parameters,
        // as in "watch?feature=share&v=...".
        Pattern pattern = Pattern.compile("(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    /**
     * Cuts the text of tv to maxLine lines, ending with ellipsis and a tappable expandText that
     * shows the whole text, which then ends with a tappable "View less" that cuts it again.
     * viewMore false shows the whole text with the "View less" link.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText,
                                             final String ellipsis, final boolean viewMore) {
        // The original text is kept before any change, so both links restore exactly this text,
        // even after earlier truncation.
        final CharSequence fullText = tv.getText();
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // Line breaks are only known after the view has been measured, so the work waits for a
        // layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first, because the setText calls below cause a new
                // layout that would otherwise run it again.
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Layout layout = tv.getLayout();
                // With no layout yet, the text is left as it is.
                if (layout == null) {
                    return;
                }
                if (viewMore) {
                    // Text that already fits within maxLine lines is left without a link.
                    if (layout.getLineCount() <= maxLine) {
                        return;
                    }
                    // This is the character offset just after the last allowed line, so maxLine
                    // must be at least 1.
                    int lineEnd = layout.getLineEnd(maxLine - 1);
                    // Room is made by characters, not by width, for the ellipsis, the space and
                    // the link. With lineEnd 120, ellipsis "..." and expandText "View more", cut
                    // is 120 - 3 - 9 - 1 = 107. A wide link can therefore still wrap onto one more
                    // line.
                    int cut = lineEnd - ellipsis.length() - expandText.length() - 1;
                    // A short last line can make cut negative; it is clamped to 0 so subSequence
                    // stays valid.
                    if (cut < 0) {
                        cut = 0;
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(fullText.subSequence(0, cut)).append(ellipsis).append(" ");
                    int start = builder.length();
                    builder.append(expandText);
                    // The click span covers only expandText, which starts after the ellipsis and
                    // the space.
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The full text is restored and the method runs again with viewMore
                            // false. That run waits for the next layout before adding "View less".
                            tv.setText(fullText);
                            makeTextViewResizable(tv, maxLine, expandText, ellipsis, false);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // The underline is removed; the span keeps the view's link colour from
                            // the default draw state.
                            ds.setUnderlineText(false);
                        }
                    }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(builder, TextView.BufferType.SPANNABLE);
                } else {
                    // In this branch the whole original text is kept and " View less" is added
                    // after it.
                    SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
                    builder.append(" ");
                    int start = builder.length();
                    builder.append("View less");
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            tv.setText(fullText);
                            // Running again with viewMore true truncates the text on the next
                            // layout pass.
                            makeTextViewResizable(tv, maxLine, expandText, ellipsis, true);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(builder, TextView.BufferType.SPANNABLE);
                }
                // LinkMovementMethod is what makes the ClickableSpan react to taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        // requestLayout makes sure a layout pass follows, so the listener also fires for a view
        // that has already been laid out.
        tv.requestLayout();
    }

    /*************************************** Bitmaps ***************************************/

    /**
     * A FontAwesome icon drawn in the given colour, as a 24dp bitmap.
     */
    public static Bitmap IconicsDrawable(Context context, FontAwesome.Icon icon, int color) {
        // The library class is named in full because this method has the same name. The icon is
        // drawn at 24dp and then turned into a bitmap.
        return new com.mikepenz.iconics.IconicsDrawable(context)
                .icon(icon)
                .color(color)
                .sizeDp(24)
                .toBitmap();
    }

    /**
     * A round avatar of the given diameter in the given colour with the letter centred in
     * white (used when an account has no picture).
     */
    public static Bitmap generateCircleBitmap(Context context, int circleColor, int diameter, String text) {
        // Bitmap.createBitmap throws for a zero or negative size, so such a diameter becomes 1
        // pixel.
        if (diameter <= 0) {
            diameter = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(circleColor);
        // The centre and the radius are both half the diameter, so the circle fills the square
        // bitmap.
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, circlePaint);

        if (text != null && !text.isEmpty()) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            // The letter is half as tall as the circle.
            textPaint.setTextSize(diameter / 2f);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            // CENTER alignment centres the text across. Moving the baseline down by half the
            // text's bounds height centres it vertically: with diameter 100 and a letter 36 pixels
            // high, the baseline is at 50 + 18 = 68. Empty or null text leaves a plain circle.
            canvas.drawText(text, diameter / 2f, diameter / 2f + bounds.height() / 2f, textPaint);
        }
        return bitmap;
    }

    /**
     * Saves the picture shown by the image view to the app cache and returns its FileProvider
     * uri for sharing, or null when the view shows nothing.
     */
    public static Uri getLocalBitmapUri(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        Bitmap bmp;
        // A BitmapDrawable's own bitmap is used directly, without copying.
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are drawn into a new bitmap at their natural size. When they report
            // no size (-1), the view's size is used instead, at least 1 pixel.
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(imageView.getWidth(), 1);
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(imageView.getHeight(), 1);
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        // A BitmapDrawable can hold a null bitmap.
        if (bmp == null) {
            return null;
        }
        Context context = imageView.getContext();
        try {
            // The millisecond time gives each share its own file in the cache folder, which the
            // system may clear.
            File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 is ignored by Bitmap.compress.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The content uri is built from the cache file; errors from writing or from the
            // provider lookup are caught below.
            return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG named name into the app's private "ImagesDir" folder and
     * returns the file's full path ("" when it could not be written).
     */
    public static String saveToInternalStorage(Context context, String name, Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        // Context.getDir creates the folder if needed, under the name "app_ImagesDir" in the app's
        // private storage.
        File directory = cw.getDir("ImagesDir", Context.MODE_PRIVATE);
        // A file with the same name is overwritten.
        File mypath = new File(directory, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // JPEG at quality 100. The result of compress is not checked, so a failed encode still
            // returns the path.
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still closes the stream before this "" is returned.
            return "";
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mypath.getAbsolutePath();
    }

    /**
     * The file called name in the folder path (as saved by saveToInternalStorage or PhotoLoader).
     */
    public File loadImageFromStorage(String path, String name) {
        // Only a File object is built; it does not check whether the file exists.
        return new File(path, name);
    }

    /**
     * JPEG bytes of the bitmap as one line of Base64 (sent as social_image / customer_image).
     */
    public static String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 70 keeps the text small. A null bitmap throws here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        // NO_WRAP leaves out the line breaks that Base64 otherwise adds every 76 characters.
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP);
    }

    /*************************************** Screen ***************************************/

    /**
     * Stores the screen size in pixels in Consts.width and Consts.height.
     */
    public static void getWidthheight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics describe the app's display area, which may exclude system bars. Code that
        // reads Consts.width or Consts.height needs this to have run first.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Consts.height = displayMetrics.heightPixels;
        Consts.width = displayMetrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The platform's "status_bar_height" dimension is looked up by name; the id is 0 when it
        // does not exist, and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new unattached View is used. It has no window token, so the
            // hide call then has no window to act on.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*************************************** Rating ***************************************/

    public static void ApiCallForAddRating(final Activity mActivity, final View view, final String page_category_id,
                                           final String id, final String rating) {
        // Same request without a listener, so the new average and count from the reply are not
        // passed on.
        ApiCallForAddRating(mActivity, view, page_category_id, id, rating, null);
    }

    /**
     * Sends the user's rating of an item (add_ratting). "0" hands the item's new average and
     * count to the listener, "10" fetches a new api key and sends again, "5" logs out.
     */
    public static void ApiCallForAddRating(final Activity mActivity, final View view, final String page_category_id,
                                           final String id, final String rating, final getRateListner mRateListner) {
        // When offline, only the popup from isNetworkAvailablewithPopup is shown and nothing is
        // sent.
        if (isNetworkAvailablewithPopup(mActivity, view)) {
            final Dialog dialog = createDialog(mActivity);
            ApiInterface apiService = ApiClass.getClient(mActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                // The key currently stored is sent; after a "10" reply the retry reads the newly
                // stored one here.
                mParameter.put("api_key", Preferences.getPreference(mActivity, "api_key"));
                // A guest sends an empty customer id.
                mParameter.put("customer_id", getCustomerId(mActivity));
                // Prefixing "" turns null arguments into the text "null" rather than null map
                // values.
                mParameter.put("page_category_id", "" + page_category_id);
                mParameter.put("id", "" + id);
                mParameter.put("rating", "" + rating);
                Logcate.i("CommonUtils", "ApiCallForAddRating(), id : " + id + ", rating : " + rating);

                Call<CheckStatus> call = apiService.callAddRating(mParameter);
                // enqueue runs the request off the main thread; Retrofit on Android delivers the
                // callbacks on the main thread, so they can touch the UI.
                call.enqueue(new Callback<CheckStatus>() {
                    @Override
                    public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                        // body() is null for an unsuccessful HTTP reply; then only the dialog is
                        // closed.
                        CheckStatus checkStatus = response.body();
                        // The dialog is dismissed before branching, so the key fetch on "10" can
                        // show its own dialog.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (checkStatus != null) {
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                ApiCallForApiKey(mActivity, view, new Runnable() {
                                    @Override
                                    public void run() {
                                        // The retry sends the same arguments and listener again,
                                        // with its own network check and dialog. Each further "10"
                                        // reply leads to one more key fetch and resend.
                                        ApiCallForAddRating(mActivity, view, page_category_id, id, rating, mRateListner);
                                    }
                                });
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                                // The message is shown before Logout, which restarts the home
                                // screen and finishes this activity.
                                Logout(mActivity);
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("CommonUtils", "checkStatus : " + checkStatus.toString());
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                                if (mRateListner != null) {
                                    mRateListner.onRateCall(checkStatus.getGet_avg(), checkStatus.getGet_rate_count());
                                }
                            } else {
                                // Any other status only shows the server's message when it has a
                                // show_status.
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckStatus> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On failure the user sees no message; the error is only printed.
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a new api key (apikey), stores it as "api_key" and then runs the request again.
     */
    private static void ApiCallForApiKey(final Activity mActivity, View view, final Runnable retry) {
        if (isNetworkAvailablewithPopup(mActivity, view)) {
            final Dialog dialog = createDialog(mActivity);
            ApiInterface apiService = ApiClass.getClient(mActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                // The key request sends an empty parameter map.
                Call<ApiKey> call = apiService.CallApiKey(mParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {
                            // The key is stored before retry runs, so the resent request reads the
                            // new value.
                            Preferences.setPreference(mActivity, "api_key", apiKey.getApi_key());
                            // A null body leaves the key unchanged and drops the retry without a
                            // message.
                            retry.run();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        // Unlike the rating and cart failures, a failed key fetch tells the user.
                        Toast.makeText(mActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }

    /*************************************** Cart ***************************************/

    /**
     * Puts one unit of an item (entity_type "1" product, "2" service) with the chosen variants
     * (JSON array text) into the customer's cart (add_to_cart). On success the last argument
     * decides what follows: "" stays on the screen with the server's message, "buy" opens the
     * cart, "next" goes on to the delivery step of the checkout with the cart the server
     * returned.
     */
    public void ApiCallForAddToCart(final Activity mActivity, final View view, final String type, final String id,
                                    final String variant, final String customer_id, final String action) {
        if (isNetworkAvailablewithPopup(mActivity, view)) {
            final Dialog dialog = createDialog(mActivity);
            ApiInterface apiService = ApiClass.getClient(mActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mActivity, "api_key"));
                mParameter.put("entity_type", "" + type);
                mParameter.put("entity_id", "" + id);
                // The quantity sent is always 1.
                mParameter.put("qty", "1");
                // The customer id comes from the caller, not from the stored login as in the
                // rating request.
                mParameter.put("customer_id", "" + customer_id);
                // variant is sent as the text the caller gives, "null" when it is null.
                mParameter.put("variant", "" + variant);
                Logcate.i("CommonUtils", "ApiCallForAddToCart(), entity_id : " + id + ", action : " + action);

                Call<CartData> call = apiService.callAddToCart(mParameter);
                call.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(Call<CartData> call, Response<CartData> response) {
                        CartData cartData = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (cartData != null) {
                            if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("10")) {
                                ApiCallForApiKey(mActivity, view, new Runnable() {
                                    @Override
                                    public void run() {
                                        // The retry resends with the same arguments, including
                                        // action, so its success branch follows the same path.
                                        ApiCallForAddToCart(mActivity, view, type, id, variant, customer_id, action);
                                    }
                                });
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("5")) {
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(mActivity, cartData.getShow_status(), cartData.getMessage());
                                }
                                Logout(mActivity);
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("CommonUtils", "cartData : " + cartData.toString());
                                // action is compared with Consts.BUY and Consts.NEXT, ignoring
                                // case.
                                if (action.equalsIgnoreCase(Consts.BUY)) {
                                    Intent intent = new Intent(mActivity, AddCartActivity.class);
                                    intent.putExtra("customer_id", customer_id);
                                    mActivity.startActivity(intent);
                                } else if (action.equalsIgnoreCase(Consts.NEXT)) {
                                    // The delivery type, shipping price and currency data are
                                    // taken from this reply and passed to the delivery screen with
                                    // the customer id.
                                    mActivity.startActivity(new Intent(mActivity, DeliveryAddressActivity.class)
                                            .putExtra("DeliveryType", cartData.getDeliveryType())
                                            .putExtra("shippingPrice", cartData.getShippingPrice())
                                            .putExtra("customer_id", customer_id)
                                            .putExtra("currency_data", cartData.getCurrency_data()));
                                } else if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(mActivity, cartData.getShow_status(), cartData.getMessage());
                                }
                            } else {
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(mActivity, cartData.getShow_status(), cartData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }

    /*************************************** Chat ***************************************/

    /**
     * Opens (or, with distinct true, reuses) the chat channel with the given users and starts
     * the chat screen (GroupChatFragment) on it, as the messages screen's people list does.
     */
    public void createGroupChannel(final FragmentActivity mActivity, List<String> userIds, boolean distinct) {
        // With distinct true, SendBird returns the existing channel that has exactly these members
        // instead of making a new one.
        GroupChannel.createChannelWithUserIds(userIds, distinct, new GroupChannel.GroupChannelCreateHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                if (e != null) {
                    // On an error the SendBird code and message are shown, and no screen opens.
                    Toast.makeText(mActivity, "" + e.getCode() + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (groupChannel.getUrl() != null) {
                    // The class is started as an activity, and the channel url is passed under
                    // "groupChannelUrl".
                    Intent intent = new Intent(mActivity, GroupChatFragment.class);
                    intent.putExtra("groupChannelUrl", groupChannel.getUrl());
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the number of unread chat messages on the badge, or hides the badge when there are
     * none.
     */
    public void load(Context context, final TextView badge) {
        // SendBird's total counts unread messages across the user's group channels.
        GroupChannel.getTotalUnreadMessageCount(new GroupChannel.GroupChannelTotalUnreadMessageCountHandler() {
            @Override
            public void onResult(int totalUnreadMessageCount, SendBirdException e) {
                if (e != null) {
                    Logcate.e("CommonUtils", "load(), " + e.getCode() + ": " + e.getMessage());
                    return;
                }
                // A null badge means the result is ignored.
                if (badge == null) {
                    return;
                }
                if (totalUnreadMessageCount > 0) {
                    badge.setText(String.valueOf(totalUnreadMessageCount));
                    badge.setVisibility(View.VISIBLE);
                } else {
                    // GONE also frees the badge's space in the layout.
                    badge.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Registers the home screen's badge refresh (see mNotifyCountRefresh).
     */
    public void setUnreadNotifyMainCount(onViewRefresh refresh) {
        // The field is static, so every CommonUtils instance shares this one slot, and the last
        // registration replaces earlier ones.
        mNotifyCountRefresh = refresh;
    }
}
