/*
 * Robolectric tests that sign a member into the app, open home, tap one drawer row and drive the
 * screen it opens: my profile, feedback, write a review, refer a friend and my referrals. Each
 * test checks the screen's own messages from ShadowToast, then what reached the server through the
 * backend's tables, uploads or the stored sign-in record. The helpers split the work:
 * homeAfterDrawerRow waits only until something has happened after the tap, and opened then takes
 * that started screen off the queue. The tests share the backend's data, so the referrals test
 * allows for the profile test having renamed the member.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivonor.global.CropActivity;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.fragment.FeedbackActivity;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.BackendData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile, feedback and reviews, refer a friend and my referrals, each opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends JobsTestBase {

    /**
     * Application context used for the cache directory that holds the picked photo, for stored
     * preferences and for the clipboard service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Signs in, opens home and taps a drawer row; gives back home. */
    private static MainActivity homeAfterDrawerRow(String user, String password, int row) throws Exception {
        AppRun.signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so this empties the queue of
        // starts made so far. The next queued start is then the drawer row's own, and opened()
        // would otherwise read the wrong screen.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in's start of home
        }
        AppRun.drawerRow(main, row);
        // Most rows start another screen, but my referrals swaps RefereList into home's container
        // instead, so either outcome ends the wait. peekNextStartedActivity leaves the intent
        // queued for opened() to take.
        AppRun.waitFor("the drawer row", () -> shadowOf(main).peekNextStartedActivity() != null
                || main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof com.mivonor.fragment.RefereList);
        return main;
    }

    /** The screen home started, checked to be the expected one. */
    private static Intent opened(MainActivity main, Class<?> screen) {
        // This takes the intent off the queue, so each started screen can be opened once; a second
        // call gives the next start, or null if there is none.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The drawer's profile header opens my profile, loaded; a new name and a picked, cropped photo are saved, and the
     * reopened profile shows the photo from the server. In the start's graphics, where the photo is really compressed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileLoadsAndSavesWithPhoto() throws Exception {
        MainActivity main = homeAfterDrawerRow("murtaza@example.com", "murtaza123", R.id.rl_profile);
        // Built from the intent home sent, so whatever home put in it reaches the profile screen.
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, opened(main, MyProfileActivity.class)).setup().get();
        // The name box filling is the sign that the profile request has answered; until then the
        // field is absent or empty.
        AppRun.waitFor("the profile", () -> profile.findViewById(R.id.edt_full_name) != null
                && ((EditText) profile.findViewById(R.id.edt_full_name)).getText().length() > 0);
        EditText name = profile.findViewById(R.id.edt_full_name);
        assertEquals("Murtaza Lokhandwala", name.getText().toString());
        assertEquals("murtaza@example.com", ((EditText) profile.findViewById(R.id.edt_email)).getText().toString());
        assertEquals("9820054321", ((EditText) profile.findViewById(R.id.edt_phone)).getText().toString());
        assertEquals("INR", ((TextView) profile.findViewById(R.id.bs_curency)).getText().toString());

        ImageView photo = profile.findViewById(R.id.iv_user_profile);
        AppRun.tap(photo);
        // Tapping the photo starts a screen for a result; its intent is kept so a result can be
        // delivered back to the profile for it.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        File picked = new File(app.getCacheDir(), "picked.jpg");
        // A solid blue 320 by 240 JPEG is written to the cache and used as the picked file; the
        // same blue is checked in the shown photo at the end.
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics paint = image.getGraphics();
        paint.setColor(java.awt.Color.BLUE);
        paint.fillRect(0, 0, 320, 240);
        ImageIO.write(image, "jpg", picked);
        // Answering the chooser with the file's URI makes the profile ask for CropActivity, which
        // is checked next.
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropAsked = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), cropAsked.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropAsked).setup().get();
        // The crop screen hides its progress view once the picture has loaded, and only then does
        // save have something to crop.
        AppRun.waitFor("the picture to crop", () -> crop.findViewById(R.id.rl_progressview).getVisibility() == View.GONE);
        AppRun.tap(crop.findViewById(R.id.tv_save_save));
        AppRun.waitFor("the crop", crop::isFinishing);
        // The crop's own result intent is handed back to the profile as the answer to its crop
        // request.
        shadowOf(profile).receiveResult(cropAsked, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The test takes a non-empty tag on the photo view as the sign that the cropped picture
        // has been compressed and is ready to send.
        AppRun.waitFor("the compressed photo", () -> !photo.getTag().toString().isEmpty());

        name.setText("Murtaza A. Lokhandwala");
        AppRun.tap(profile.findViewById(R.id.cv_submit));
        AppRun.waitFor("the save", () -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The stored sign-in record is JSON in the Logindatastore preference, so a successful save
        // must have rewritten it with the new name.
        CustomerRegistration.Customer_data saved = new Gson().fromJson(Preferences.getPreference(app, "Logindatastore"),
                CustomerRegistration.class).getCustomer_data();
        assertEquals("Murtaza A. Lokhandwala", saved.getCustomer_name());
        // The saved record names the image file, and the backend must hold non-empty bytes for it
        // under customer/, so the upload reached the server.
        assertTrue(BackendData.upload(backend, "customer/" + saved.getCustomer_image()).length > 0);

        // A fresh profile built from the same intent loads everything again, which is what shows
        // the photo now comes from the server.
        MyProfileActivity again = Robolectric.buildActivity(MyProfileActivity.class, profile.getIntent()).setup().get();
        ImageView shown = again.findViewById(R.id.iv_user_profile);
        // The image view holds a RoundedBitmapDrawable only once the downloaded photo is in place.
        AppRun.waitFor("the photo", () -> shown.getDrawable() instanceof RoundedBitmapDrawable);
        Bitmap photoShown = ((RoundedBitmapDrawable) shown.getDrawable()).getBitmap();
        // The centre pixel is sampled because it lies well inside the crop.
        int middle = photoShown.getPixel(photoShown.getWidth() / 2, photoShown.getHeight() / 2);
        // The thresholds allow for JPEG drift after two compressions: blue must stay above 200
        // while red and green stay below 60.
        assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 60 && Color.green(middle) < 60);
    }

    /** My profile shows what the server holds now, not what was stored at sign-in. */
    @Test
    public void profileShowsNameChangedSinceSignIn() throws Exception {
        // Signing in happens first, so the stored record still holds the old name when the
        // server's copy is changed below.
        MainActivity main = homeAfterDrawerRow("aisha@example.com", "aisha123", R.id.rl_profile);
        // The name is changed directly in the backend's customers table, keyed by email, before
        // the profile screen is built.
        for (JsonElement customer : BackendData.table(backend, "customers")) {
            JsonObject c = customer.getAsJsonObject();
            if (c.get("customer_email").getAsString().equals("aisha@example.com")) c.addProperty("customer_name", "Aisha M. Saifee");
        }
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, opened(main, MyProfileActivity.class)).setup().get();
        // The wait only ends if the screen shows the server's new name, which it can only get from
        // a fresh request.
        AppRun.waitFor("the loaded profile", () -> profile.findViewById(R.id.edt_full_name) != null
                && "Aisha M. Saifee".equals(((EditText) profile.findViewById(R.id.edt_full_name)).getText().toString()));
    }

    /** Change password; a mismatch gets the page's message, a wrong old password the server's; the new one signs in. */
    @Test
    public void changePasswordFromProfile() throws Exception {
        MainActivity main = homeAfterDrawerRow("fatema@example.com", "fatema123", R.id.rl_profile);
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, opened(main, MyProfileActivity.class)).setup().get();
        AppRun.waitFor("the profile", () -> profile.findViewById(R.id.ll_change_password) != null);
        AppRun.tap(profile.findViewById(R.id.ll_change_password));
        // The latest dialog is the change password form opened by the tap above.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edt_old_password)).setText("fatema000");
        ((EditText) form.findViewById(R.id.edt_new_password)).setText("rangwala1");
        ((EditText) form.findViewById(R.id.edt_retype_password)).setText("rangwala2");
        // The new and retyped passwords differ, so the page rejects the form itself. The toast is
        // checked straight away with no wait, because no request is made.
        AppRun.tap(form.findViewById(R.id.cv_change_paassord));
        assertEquals(profile.getString(R.string.password_do_not_match), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edt_retype_password)).setText("rangwala1");
        AppRun.tap(form.findViewById(R.id.cv_change_paassord));
        // With matching passwords but a wrong old one, the message comes from the server's answer
        // and has to be waited for.
        AppRun.waitFor("the answer", () -> "Your old password is not correct".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected change leaves the form open so the fields can be corrected in place.
        assertTrue(form.isShowing());

        ((EditText) form.findViewById(R.id.edt_old_password)).setText("fatema123");
        AppRun.tap(form.findViewById(R.id.cv_change_paassord));
        // Only a successful change closes the form, so its closing is what ends the wait.
        AppRun.waitFor("the change", () -> !form.isShowing());
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // The stored loginstatus flag is removed before the last step, which signs in with the new
        // password.
        Preferences.removePreference(app, "loginstatus");
        AppRun.signIn("fatema@example.com", "rangwala1");
    }

    /** Feedback from the drawer; the page's own check, then the form reaches the server with the category's id. */
    @Test
    public void feedbackIsSent() throws Exception {
        MainActivity main = homeAfterDrawerRow("murtaza@example.com", "murtaza123", R.id.ll_feedback);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opened(main, FeedbackActivity.class)).setup().get();
        // Submitting an empty form hits the page's first check, on the name, and the toast is
        // there at once.
        AppRun.tap(feedback.findViewById(R.id.cv_submit));
        assertEquals(feedback.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.edt_customer_name)).setText("Murtaza");
        ((EditText) feedback.findViewById(R.id.edt_customer_email)).setText("murtaza@example.com");
        ((EditText) feedback.findViewById(R.id.edt_customer_phone)).setText("9820054321");
        ((EditText) feedback.findViewById(R.id.edt_write_feedback)).setText("The plumber came on time.");
        BetterSpinner category = feedback.findViewById(R.id.bs_category);
        // The fourth entry of the spinner's adapter (index 3) is chosen, and the server row must
        // then carry page_category_id "4".
        category.setText(category.getAdapter().getItem(3).toString(), false);
        AppRun.tap(feedback.findViewById(R.id.cv_submit));
        AppRun.waitFor("the feedback", feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // Reads the first row of the backend's feedback table, so that table must be empty before
        // this test runs.
        JsonObject sent = BackendData.table(backend, "feedback").get(0).getAsJsonObject();
        // "2" is murtaza's customer id, the same one like("2", ...) in the search tests uses for
        // him.
        assertEquals("2", sent.get("customer_id").getAsString());
        assertEquals("4", sent.get("page_category_id").getAsString());
        // No country code is typed into the form, so "+91" is the value the page adds on its own.
        assertEquals("+91", sent.get("county_code").getAsString());
    }

    /** Write a review from the drawer; no category gets the page's message, then the review is posted. */
    @Test
    public void reviewIsPosted() throws Exception {
        MainActivity main = homeAfterDrawerRow("murtaza@example.com", "murtaza123", R.id.ll_write_review);
        WriteReviewActivity review = Robolectric.buildActivity(WriteReviewActivity.class, opened(main, WriteReviewActivity.class)).setup().get();
        ((EditText) review.findViewById(R.id.edt_title)).setText("Great buyers");
        ((EditText) review.findViewById(R.id.edt_write_review)).setText("Everyone paid on time.");
        AppRun.tap(review.findViewById(R.id.cv_post_review));
        // With no category radio chosen, the page refuses to post and shows its message
        // synchronously.
        assertEquals(review.getString(R.string.please_select_category), ShadowToast.getTextOfLatestToast());

        // Choosing the individual category is what the server later records as category_id "3".
        AppRun.tap(review.findViewById(R.id.rb_individual));
        AppRun.tap(review.findViewById(R.id.cv_post_review));
        AppRun.waitFor("the review", review::isFinishing);
        assertEquals("Thank you, your review has been submitted", ShadowToast.getTextOfLatestToast());
        // The review is read from the first row of the backend's reviews table.
        JsonObject posted = BackendData.table(backend, "reviews").get(0).getAsJsonObject();
        assertEquals("2", posted.get("customer_id").getAsString());
        assertEquals("3", posted.get("category_id").getAsString());
        assertEquals("Great buyers", posted.get("title").getAsString());
    }

    /** Refer a friend shows the member's code, copies it and shares the message with it. */
    @Test
    public void referShowsCopiesAndSharesCode() throws Exception {
        MainActivity main = homeAfterDrawerRow("aisha@example.com", "aisha123", R.id.ll_refer_code);
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class, opened(main, ReferActivity.class)).setup().get();
        TextView code = refer.findViewById(R.id.tv_referral_code);
        // The code text only appears once the referral request has answered.
        AppRun.waitFor("the referral programme", () -> code.getText().toString().equals("MIVAISH1"));
        AppRun.tap(refer.findViewById(R.id.tvTapCopy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the code alone, with none of the share message around it.
        assertEquals("MIVAISH1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast());

        AppRun.tap(refer.findViewById(R.id.tv_refer_now));
        // The share goes through a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me on Mivonor to buy, sell and rent. Sign up with my code MIVAISH1.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** My referrals lists the members who signed up with the code. */
    @Test
    public void myReferralsListsWhoJoined() throws Exception {
        MainActivity main = homeAfterDrawerRow("aisha@example.com", "aisha123", R.id.ll_my_refer_list);
        // My referrals is a fragment inside home rather than a new screen, so the wait looks at
        // home's list until it has rows.
        AppRun.waitFor("the referrals", () -> main.findViewById(R.id.recycler_list_item) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_list_item)).getChildCount() > 0);
        RecyclerView list = main.findViewById(R.id.recycler_list_item);
        // Exactly one member joined with aisha's code.
        assertEquals(1, list.getAdapter().getItemCount());
        // (the profile test may have renamed him)
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_userName)).getText().toString().startsWith("Murtaza "));
        // Reward shown for that referral.
        assertEquals("100", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }
}
