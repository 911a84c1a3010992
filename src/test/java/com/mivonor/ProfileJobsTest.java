package com.mivonor;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivonor.fragment.FeedbackActivity;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.Preferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.ProfilePeek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34-J36: my profile, feedback and reviews, refer a friend and my referrals, each opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private static BackendServer backend;
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void log() {
        ShadowLog.stream = System.out;
    }

    /** Signs in, opens home and taps a drawer row; gives back home. */
    private static MainActivity homeAfterDrawerRow(String user, String password, int row) throws Exception {
        AppRun.signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in's start of home
        }
        main.findViewById(row).performClick();
        AppRun.waitFor("the drawer row", () -> shadowOf(main).peekNextStartedActivity() != null
                || main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof com.mivonor.fragment.RefereList);
        return main;
    }

    /** The screen home started, checked to be the expected one. */
    private static Intent opened(MainActivity main, Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** J35: feedback from the drawer; the page's own check, then the form reaches the server with the category's id. */
    @Test
    public void feedbackIsSent() throws Exception {
        MainActivity main = homeAfterDrawerRow("murtaza@example.com", "murtaza123", R.id.ll_feedback);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opened(main, FeedbackActivity.class)).setup().get();
        feedback.findViewById(R.id.cv_submit).performClick();
        assertEquals(feedback.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.edt_customer_name)).setText("Murtaza");
        ((EditText) feedback.findViewById(R.id.edt_customer_email)).setText("murtaza@example.com");
        ((EditText) feedback.findViewById(R.id.edt_customer_phone)).setText("9820054321");
        ((EditText) feedback.findViewById(R.id.edt_write_feedback)).setText("The plumber came on time.");
        BetterSpinner category = feedback.findViewById(R.id.bs_category);
        category.setText(category.getAdapter().getItem(3).toString(), false);
        feedback.findViewById(R.id.cv_submit).performClick();
        AppRun.waitFor("the feedback", feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        JsonObject sent = ProfilePeek.table(backend, "feedback").get(0).getAsJsonObject();
        assertEquals("2", sent.get("customer_id").getAsString());
        assertEquals("4", sent.get("page_category_id").getAsString());
        assertEquals("+91", sent.get("county_code").getAsString());
    }

    /** J35: write a review from the drawer; no category gets the page's message, then the review is posted. */
    @Test
    public void reviewIsPosted() throws Exception {
        MainActivity main = homeAfterDrawerRow("murtaza@example.com", "murtaza123", R.id.ll_write_review);
        WriteReviewActivity review = Robolectric.buildActivity(WriteReviewActivity.class, opened(main, WriteReviewActivity.class)).setup().get();
        ((EditText) review.findViewById(R.id.edt_title)).setText("Great buyers");
        ((EditText) review.findViewById(R.id.edt_write_review)).setText("Everyone paid on time.");
        review.findViewById(R.id.cv_post_review).performClick();
        assertEquals(review.getString(R.string.please_select_category), ShadowToast.getTextOfLatestToast());

        review.findViewById(R.id.rb_individual).performClick();
        review.findViewById(R.id.cv_post_review).performClick();
        AppRun.waitFor("the review", review::isFinishing);
        assertEquals("Thank you, your review has been submitted", ShadowToast.getTextOfLatestToast());
        JsonObject posted = ProfilePeek.table(backend, "reviews").get(0).getAsJsonObject();
        assertEquals("2", posted.get("customer_id").getAsString());
        assertEquals("3", posted.get("category_id").getAsString());
        assertEquals("Great buyers", posted.get("title").getAsString());
    }

    /** J36: refer a friend shows the member's code, copies it and shares the message with it. */
    @Test
    public void referShowsCopiesAndSharesCode() throws Exception {
        MainActivity main = homeAfterDrawerRow("aisha@example.com", "aisha123", R.id.ll_refer_code);
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class, opened(main, ReferActivity.class)).setup().get();
        TextView code = refer.findViewById(R.id.tv_referral_code);
        AppRun.waitFor("the referral programme", () -> code.getText().toString().equals("MIVAISH1"));
        refer.findViewById(R.id.tvTapCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MIVAISH1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast());

        refer.findViewById(R.id.tv_refer_now).performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me on Mivonor to buy, sell and rent. Sign up with my code MIVAISH1.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** J36: my referrals lists the members who signed up with the code. */
    @Test
    public void myReferralsListsWhoJoined() throws Exception {
        MainActivity main = homeAfterDrawerRow("aisha@example.com", "aisha123", R.id.ll_my_refer_list);
        AppRun.waitFor("the referrals", () -> main.findViewById(R.id.recycler_list_item) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_list_item)).getChildCount() > 0);
        RecyclerView list = main.findViewById(R.id.recycler_list_item);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Murtaza Lokhandwala", ((TextView) list.getChildAt(0).findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("100", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }
}
