/*
 * Drives the sign-in, forgotten-password and sign-up screens end to end under Robolectric,
 * checking what lands in Preferences, in toasts and in started intents. Every test but the
 * currency loop calls AppRun.launch() first, then builds the activities itself. Results of
 * activities a screen starts are handed back with receiveResult, because Robolectric only records
 * those launches. Social sign-in answers with the account that socialAccount stores in system
 * properties; these stay set across tests and are cleared once after the class. Asynchronous steps
 * are awaited with AppRun.waitFor on a visible outcome, such as a non-empty login status.
 */
package com.mivonor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.Preferences;
import com.mivonor.pinview.Pinview;
import com.mivonor.stepper.LockableViewPager;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Social and password sign-in, forgotten password, sign-up and the login bottom sheet. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTestBase {

    /**
     * Every Preferences check in these tests reads through this application context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs once after all tests: system properties are JVM-wide, so the account set by
     * socialAccount would otherwise remain for later test classes.
     */
    @AfterClass
    public static void forgetSignInAccount() {
        System.clearProperty("stub.signin.email");
        System.clearProperty("stub.signin.name");
        System.clearProperty("stub.signin.id");
    }

    /** The stand-in sign-in services answer with this account. */
    private static void socialAccount(String id, String name, String email) {
        // A later call overwrites all three values, so each test sets the account it expects
        // before tapping a sign-in button.
        System.setProperty("stub.signin.id", id);
        System.setProperty("stub.signin.name", name);
        System.setProperty("stub.signin.email", email);
    }

    /** From the landing page: Google with a known customer's e-mail logs that customer in. */
    @Test
    public void googleOnLandingPageLogsKnownCustomerIn() throws Exception {
        AppRun.launch();
        socialAccount("g-501", "Aisha S", "aisha@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.tap(login.findViewById(R.id.iv_google));
        // Robolectric records the Google chooser as a for-result start without running it; handing
        // back RESULT_OK with an empty intent is what lets the login screen go on with the
        // configured account.
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // The sign-in finishes asynchronously, so the test waits for stored login data before
        // taking the next started activity.
        AppRun.waitFor("the social sign-in", () -> !Preferences.getPreference(app, "Logindatastore").isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", Preferences.getPreference(app, "loginstatus"));
        // The stored data holds a longer full name than the one the social account gave, which
        // shows the customer was matched by e-mail.
        assertTrue(Preferences.getPreference(app, "Logindatastore").contains("Aisha Saifee"));
    }

    /** From the landing page: a Google account with no name, whose photo can't be had, still logs its customer in. */
    @Test
    public void googleWithoutNameOrReachablePhotoLogsIn() throws Exception {
        AppRun.launch();
        socialAccount("g-502", "", "fatema@example.com");
        // The photo url given here cannot be fetched; finally clears it, so later tests get no
        // photo even when an assertion fails.
        System.setProperty("stub.signin.photo", "http://127.0.0.1:1/photo.jpg");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            AppRun.tap(login.findViewById(R.id.iv_google));
            Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
            shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, new Intent());
            AppRun.waitFor("the social sign-in", () -> !Preferences.getPreference(app, "Logindatastore").isEmpty());
            // The account name is empty, so finding a name in the stored data shows that sign-in
            // went through without one.
            assertTrue(Preferences.getPreference(app, "Logindatastore").contains("Fatema"));
        } finally {
            System.clearProperty("stub.signin.photo");
        }
    }

    /** From the sign-in page: a second stranger by Google, with no photo, goes to sign-up without the first one's. */
    @Test
    public void googleSignUpGetsNoPhotoOfEarlierAccount() throws Exception {
        AppRun.launch();
        // The screen is built before any account is set, and both sign-ins below reuse this one
        // SignInActivity, so the second sees whatever state the first left.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().visible().get();
        socialAccount("g-601", "Huzaifa Kagalwala", "huzaifa@example.com");
        System.setProperty("stub.signin.photo", "http://127.0.0.1:1/photo.jpg");
        try {
            // The first stranger's sign-up bundle carries the photo url under 0x4.
            assertEquals("http://127.0.0.1:1/photo.jpg", googleSignUp(signIn).getString("0x4"));
        } finally {
            System.clearProperty("stub.signin.photo");
        }
        // The photo property is already cleared, so this account has none; an empty 0x4 shows the
        // first account's photo was not carried over on the same screen.
        socialAccount("g-602", "Sakina Rampurawala", "sakina@example.com");
        Bundle second = googleSignUp(signIn);
        assertEquals("sakina@example.com", second.getString("0x3"));
        assertEquals("", second.getString("0x4"));
    }

    /** Google on the screen, as a stranger: the user data that sign-up is opened with. */
    private static Bundle googleSignUp(Activity screen) throws Exception {
        AppRun.tap(screen.findViewById(R.id.iv_google));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The chooser is also in the plain started-activity queue; taking it off here keeps the
        // wait below from mistaking it for the sign-up launch.
        assertEquals(chooser, shadowOf(screen).getNextStartedActivity());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // Waits for any new start, then checks that it is sign-up; the stranger's details come
        // back in the userdata bundle extra.
        AppRun.waitFor("the sign-up screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        return next.getBundleExtra("userdata");
    }

    /**
     * From the sign-in page: Twitter with an account nobody has goes on to sign-up, name and e-mail filled in; the
     * same stranger by Facebook, whose picture can't be had here, registers there with the letter avatar.
     */
    @Test
    public void twitterOnSignInPageSendsStrangerToSignUpAndFacebookSignUpRegisters() throws Exception {
        AppRun.launch();
        socialAccount("7707", "Zainab Bhori", "zainab@example.com");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().visible().get();
        // The button with the iv_instagram id starts the sign-in whose provider name under 0x0 is
        // "twitter"; unlike Google, no chooser result has to be answered.
        AppRun.tap(signIn.findViewById(R.id.iv_instagram));
        AppRun.waitFor("the sign-up screen", () -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        Bundle user = next.getBundleExtra("userdata");
        assertEquals("twitter", user.getString("0x0"));
        assertEquals("7707", user.getString("0x2"));
        // A stranger sent on to sign-up is not logged in, so the login status stays empty.
        assertTrue(Preferences.getPreference(app, "loginstatus").isEmpty());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        EditText email = signUp.findViewById(R.id.edt_signup_email);
        AppRun.seen(signUp.findViewById(R.id.edt_signup_phone));
        assertEquals("zainab@example.com", email.getText().toString());
        assertEquals("Zainab Bhori", ((EditText) signUp.findViewById(R.id.edt_signup_fullname)).getText().toString());
        // The e-mail taken from the social account is fixed: the field is disabled, so the user
        // cannot replace it.
        assertTrue(!email.isEnabled());

        // Back on the same sign-in screen, Facebook with the same account finds no customer yet
        // either, so it also leads to sign-up.
        AppRun.tap(signIn.findViewById(R.id.iv_facebook));
        AppRun.waitFor("the sign-up screen", () -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent facebook = shadowOf(signIn).getNextStartedActivity();
        assertEquals("facebook", facebook.getBundleExtra("userdata").getString("0x0"));
        SignUpActivity facebookSignUp = Robolectric.buildActivity(SignUpActivity.class, facebook).setup().visible().get();
        LockableViewPager pager = facebookSignUp.findViewById(R.id.pager);
        ((EditText) facebookSignUp.findViewById(R.id.edt_signup_phone)).setText("9876507707");
        AppRun.tap(facebookSignUp.findViewById(R.id.cv_next));
        // Next on the phone page opens a dialog, and the code is sent only once its positive
        // button is pressed.
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor("the code page", () -> pager.getCurrentItem() == 1);
        // Each code message is logged under the PhoneAuthProvider tag with the code as its last
        // six characters; the newest entry belongs to this sign-up.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuthProvider");
        String text = sms.get(sms.size() - 1).msg;
        ((Pinview) facebookSignUp.findViewById(R.id.pinview)).setValue(text.substring(text.length() - 6));
        AppRun.tap(facebookSignUp.findViewById(R.id.cv_next));
        // the pager slides to the details page as frames are drawn; nothing draws them here, so the test runs the slide
        AppRun.waitFor("the details page", () -> AppRun.frame(pager) && pager.getScrollX() == 2 * pager.getWidth());
        BetterSpinner currency = facebookSignUp.findViewById(R.id.bs_curency);
        // setText with filtering off picks the first currency without opening the dropdown.
        currency.setText(currency.getAdapter().getItem(0).toString(), false);
        AppRun.tap(facebookSignUp.findViewById(R.id.ll_country));
        pickLocation(facebookSignUp, "India");
        AppRun.tap(facebookSignUp.findViewById(R.id.ll_city));
        pickLocation(facebookSignUp, "Pune");
        AppRun.tap(facebookSignUp.findViewById(R.id.cv_next));
        // Registration finishes the sign-up screen, and the toast asks the member to sign in,
        // which the next Facebook tap does.
        AppRun.waitFor("the registration", facebookSignUp::isFinishing);
        assertEquals("Registration successful, please sign in", ShadowToast.getTextOfLatestToast());
        AppRun.tap(signIn.findViewById(R.id.iv_facebook));
        // The same social account now matches the registered member, so this tap logs in directly
        // instead of opening sign-up.
        AppRun.waitFor("the Facebook sign-in", () -> !Preferences.getPreference(app, "loginstatus").isEmpty());
        assertTrue(Preferences.getPreference(app, "Logindatastore").contains("Zainab Bhori"));
    }

    /** From the login bottom sheet: a guest taps the cart, the sheet opens, Facebook logs the customer in. */
    @Test
    public void guestTappingCartGetsLoginSheetAndFacebookLogsIn() throws Exception {
        AppRun.launch();
        socialAccount("fb-3", "Murtaza L", "murtaza@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A guest tapping the cart gets the login bottom sheet; its dialog exists only once the
        // fragment is shown, hence the wait.
        AppRun.tap(main.findViewById(R.id.rl_cart));
        AppRun.waitFor("the login sheet", () -> main.bottomSheetDialogFragment.getDialog() != null);
        android.app.Dialog sheet = main.bottomSheetDialogFragment.getDialog();
        assertTrue(sheet.isShowing());
        AppRun.tap(sheet.findViewById(R.id.tv_signin));
        // The sheet's sign-in link starts the sign-in page; taking that intent off the queue
        // leaves only the home launch for the check below.
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppRun.tap(sheet.findViewById(R.id.iv_facebook));
        AppRun.waitFor("the social sign-in", () -> !Preferences.getPreference(app, "loginstatus").isEmpty());
        // Logging in from the sheet starts MainActivity again rather than going back to the
        // existing one.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Preferences.getPreference(app, "Logindatastore").contains("Murtaza Lokhandwala"));
    }

    /** The landing page's "Sign in" opens the sign-in page; a buyer's e-mail and password log in and home opens. */
    @Test
    public void passwordSignInFromLandingPageOpensHome() throws Exception {
        AppRun.launch();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.tap(login.findViewById(R.id.tv_signin));
        // The sign-in page is built from the intent the landing page started, so it gets whatever
        // extras that launch carried.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        AppRun.tap(signIn.findViewById(R.id.edt_user_name));
        ((EditText) signIn.findViewById(R.id.edt_user_name)).setText("murtaza@example.com");
        AppRun.tap(signIn.findViewById(R.id.edt_password));
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("murtaza123");
        AppRun.tap(signIn.findViewById(R.id.cv_login));
        AppRun.waitFor("the sign-in", () -> !Preferences.getPreference(app, "loginstatus").isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Preferences.getPreference(app, "Logindatastore").contains("Murtaza Lokhandwala"));
        // This account is a buyer, so the stored seller flag is "0"; the seller account in the
        // next test stores "1".
        assertEquals("0", Preferences.getPreference(app, "IS_SELLER"));
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
    }

    /** An empty password gets the page's own error, a wrong one the server's message; a stale api key is renewed. */
    @Test
    public void wrongPasswordShowsServerMessageAndStaleKeyIsRenewed() throws Exception {
        AppRun.launch();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        AppRun.tap(signIn.findViewById(R.id.edt_user_name));
        ((EditText) signIn.findViewById(R.id.edt_user_name)).setText("9820012345");
        AppRun.tap(signIn.findViewById(R.id.cv_login));
        // The error is checked right after the tap with no wait, so the page sets it itself before
        // any answer could come back.
        assertEquals(signIn.getString(R.string.err_msg_your_passord), ((TextInputLayout) signIn.findViewById(R.id.til_password)).getError());

        AppRun.tap(signIn.findViewById(R.id.edt_password));
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("wrong");
        AppRun.tap(signIn.findViewById(R.id.cv_login));
        // Any toast ends the wait; its text then shows that it is the server's message for bad
        // credentials.
        AppRun.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertTrue(Preferences.getPreference(app, "loginstatus").isEmpty());

        // A key the server will not accept is stored before the right password, so the sign-in
        // must renew it, and the key must differ afterwards.
        Preferences.setPreference(app, "api_key", "stale");
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("aisha123");
        AppRun.tap(signIn.findViewById(R.id.cv_login));
        AppRun.waitFor("the sign-in", () -> !Preferences.getPreference(app, "loginstatus").isEmpty());
        assertTrue(!Preferences.getPreference(app, "api_key").equals("stale"));
        // Besides the new key, this sign-in stores the account's seller flag and its razorkeyid
        // value.
        assertEquals("1", Preferences.getPreference(app, "IS_SELLER"));
        assertEquals("rzp_test_aisha01", Preferences.getPreference(app, "razorkeyid"));
    }

    /** The sign-in page's link opens forgot-password; an unknown e-mail gets the server's message, a known one is sent. */
    @Test
    public void forgotPasswordSendsResetLink() throws Exception {
        AppRun.launch();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        AppRun.tap(signIn.findViewById(R.id.tv_forgot_pwd_click));
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        EditText email = forgot.findViewById(R.id.edt_full_name);
        email.setText("fatema@");
        AppRun.tap(forgot.findViewById(R.id.cv_submit));
        // An address with nothing after "@" fails the page's own check, which sets the error at
        // once with no wait.
        assertEquals(forgot.getString(R.string.enter_valid_email_address), ((TextInputLayout) forgot.findViewById(R.id.til_full_name)).getError());

        email.setText("nobody@example.com");
        AppRun.tap(forgot.findViewById(R.id.cv_submit));
        AppRun.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account is registered with this email address", ShadowToast.getTextOfLatestToast());
        // An unknown address keeps the screen open for a correction; a known one below closes it
        // and shows the sent message.
        assertTrue(!forgot.isFinishing());

        email.setText("fatema@example.com");
        AppRun.tap(forgot.findViewById(R.id.cv_submit));
        AppRun.waitFor("the answer", forgot::isFinishing);
        assertEquals("We have sent a link to reset your password to fatema@example.com", ShadowToast.getTextOfLatestToast());
    }

    /** Sign-up: phone, the code the phone-auth stand-in sent, details, currency, country and city; the new member can sign in. */
    @Test
    public void signUpWithPhoneCodeRegistersNewMember() throws Exception {
        AppRun.launch();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.tap(login.findViewById(R.id.tv_signup));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        LockableViewPager pager = signUp.findViewById(R.id.pager);

        AppRun.tap(signUp.findViewById(R.id.edt_signup_phone));
        ((EditText) signUp.findViewById(R.id.edt_signup_phone)).setText("9876501234");
        AppRun.tap(signUp.findViewById(R.id.cv_next));
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor("the code page", () -> pager.getCurrentItem() == 1);
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuthProvider");
        String text = sms.get(sms.size() - 1).msg;
        // The message goes to the entered digits with +91 put in front of them.
        assertTrue(text, text.startsWith("SMS to +919876501234: "));
        Pinview pin = signUp.findViewById(R.id.pinview);
        // Enters a code that differs from the sent one: 000000, or 111111 when the sent code is
        // itself 000000. The invalid-code toast must follow.
        pin.setValue("000000".equals(text.substring(text.length() - 6)) ? "111111" : "000000");
        AppRun.tap(signUp.findViewById(R.id.cv_next));
        AppRun.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(signUp.getString(R.string.otp_code_invalid), ShadowToast.getTextOfLatestToast());
        pin.setValue(text.substring(text.length() - 6));
        AppRun.tap(signUp.findViewById(R.id.cv_next));
        // Only the right code moves the pager on to the details page.
        AppRun.waitFor("the details page", () -> pager.getCurrentItem() == 2);
        AppRun.frame(signUp);

        AppRun.tap(signUp.findViewById(R.id.edt_signup_email));
        ((EditText) signUp.findViewById(R.id.edt_signup_email)).setText("hussain@example.com");
        AppRun.tap(signUp.findViewById(R.id.edt_signup_fullname));
        ((EditText) signUp.findViewById(R.id.edt_signup_fullname)).setText("Hussain Kapadia");
        AppRun.tap(signUp.findViewById(R.id.edt_signup_password));
        ((EditText) signUp.findViewById(R.id.edt_signup_password)).setText("hussain123");
        ((EditText) signUp.findViewById(R.id.edt_referral_code)).setText("MIVAISH1");
        BetterSpinner currency = signUp.findViewById(R.id.bs_curency);
        // Item 1 of the currency list is USD, which the preference read after the later sign-in
        // must repeat.
        currency.setText(currency.getAdapter().getItem(1).toString(), false);
        assertEquals("USD", currency.getText().toString());
        AppRun.tap(signUp.findViewById(R.id.ll_country));
        pickLocation(signUp, "India");
        assertEquals("India", ((TextView) signUp.findViewById(R.id.tvCountry)).getText().toString());
        AppRun.tap(signUp.findViewById(R.id.ll_city));
        pickLocation(signUp, "Pune");
        assertEquals("Pune", ((TextView) signUp.findViewById(R.id.tvCity)).getText().toString());

        AppRun.tap(signUp.findViewById(R.id.cv_next));
        AppRun.waitFor("the registration", signUp::isFinishing);
        assertEquals("Registration successful, please sign in", ShadowToast.getTextOfLatestToast());
        // Signing in with the new credentials stores the member record, which must hold the phone
        // entered on the first page and the full name.
        AppRun.signIn("hussain@example.com", "hussain123");
        String member = Preferences.getPreference(app, "Logindatastore");
        assertTrue(member, member.contains("\"customer_contact\":\"9876501234\"") && member.contains("Hussain Kapadia"));
        assertEquals("USD", Preferences.getPreference(app, "customer_currency_name"));
    }

    /** Answers the location picker that the screen just started, as a user taps the row with this name. */
    private static void pickLocation(Activity screen, String name) throws Exception {
        // Takes the picker launch that the tap just recorded; Robolectric does not run it, so the
        // picker is built from that intent here.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        CountryCitySearch search = Robolectric.buildActivity(CountryCitySearch.class, asked).setup().get();
        RecyclerView rows = search.findViewById(R.id.recycle_searchproduct);
        // Rows load asynchronously; waiting for both adapter items and laid-out children makes
        // sure getChildAt finds row views.
        AppRun.waitFor("the locations", () -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        // Only laid-out rows are searched, and each row whose text starts with the name is tapped;
        // if no row matches, the picker stays open and the assertion below fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tv_text);
            if (row.getText().toString().startsWith(name)) AppRun.tap(row);
        }
        assertTrue(search.isFinishing());
        // The picker's result intent is handed back to the screen as its activity result, as the
        // system would do when the picker finishes.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    /** Sign-up leaving the optional currency empty still registers the member, with the default currency. */
    @Test
    public void signUpWithoutCurrencyRegistersNewMember() throws Exception {
        AppRun.launch();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.tap(login.findViewById(R.id.tv_signup));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        LockableViewPager pager = signUp.findViewById(R.id.pager);
        AppRun.tap(signUp.findViewById(R.id.edt_signup_phone));
        ((EditText) signUp.findViewById(R.id.edt_signup_phone)).setText("9876505678");
        AppRun.tap(signUp.findViewById(R.id.cv_next));
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor("the code page", () -> pager.getCurrentItem() == 1);
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuthProvider");
        String text = sms.get(sms.size() - 1).msg;
        ((Pinview) signUp.findViewById(R.id.pinview)).setValue(text.substring(text.length() - 6));
        AppRun.tap(signUp.findViewById(R.id.cv_next));
        AppRun.waitFor("the details page", () -> pager.getCurrentItem() == 2);
        AppRun.frame(signUp);

        AppRun.tap(signUp.findViewById(R.id.edt_signup_email));
        ((EditText) signUp.findViewById(R.id.edt_signup_email)).setText("yusuf@example.com");
        AppRun.tap(signUp.findViewById(R.id.edt_signup_fullname));
        ((EditText) signUp.findViewById(R.id.edt_signup_fullname)).setText("Yusuf Bohra");
        AppRun.tap(signUp.findViewById(R.id.edt_signup_password));
        ((EditText) signUp.findViewById(R.id.edt_signup_password)).setText("yusuf123");
        AppRun.tap(signUp.findViewById(R.id.ll_country));
        pickLocation(signUp, "India");
        AppRun.tap(signUp.findViewById(R.id.ll_city));
        pickLocation(signUp, "Pune");
        AppRun.tap(signUp.findViewById(R.id.cv_next));
        AppRun.waitFor("the registration", signUp::isFinishing);
        assertEquals("Registration successful, please sign in", ShadowToast.getTextOfLatestToast());
        AppRun.signIn("yusuf@example.com", "yusuf123");
        assertTrue(Preferences.getPreference(app, "Logindatastore").contains("Yusuf Bohra"));
    }

    /**
     * A member with another currency signs out from the drawer; the next member's social sign-in, on the sign-in page
     * (Google) and on the login sheet (Facebook), brings that member's own currency.
     */
    @Test
    public void socialSignInAfterSignOutTakesTheNewMembersCurrency() throws Exception {
        // Two rounds of one flow: round 0 signs the next member in with Google on the sign-in
        // page, round 1 with Facebook on a guest home screen's login sheet.
        for (int way = 0; way < 2; way++) {
            // Each round first clears the login status, so the sign-out wait below starts from a
            // known value.
            Preferences.removePreference(app, "loginstatus");
            AppRun.signIn("fatema@example.com", "fatema123");
            // This member's currency differs from the INR the next member must end with, so a
            // value left over from this member would fail the last check.
            assertEquals("AED", Preferences.getPreference(app, "customer_currency_name"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppRun.drawerRow(main, R.id.ll_sign_out);
            AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            AppRun.waitFor("the sign-out", () -> Preferences.getPreference(app, "loginstatus").isEmpty());
            if (way == 0) {
                socialAccount("g-701", "Aisha S", "aisha@example.com");
                SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().visible().get();
                AppRun.tap(signIn.findViewById(R.id.iv_google));
                Intent chooser = shadowOf(signIn).getNextStartedActivityForResult().intent;
                shadowOf(signIn).receiveResult(chooser, Activity.RESULT_OK, new Intent());
            } else {
                socialAccount("fb-7", "Murtaza L", "murtaza@example.com");
                // After sign-out MainActivity is started again; building it from that intent gives
                // the guest home, where the cart opens the login sheet.
                MainActivity guest = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
                AppRun.tap(guest.findViewById(R.id.rl_cart));
                AppRun.waitFor("the login sheet", () -> guest.bottomSheetDialogFragment.getDialog() != null);
                AppRun.tap(guest.bottomSheetDialogFragment.getDialog().findViewById(R.id.iv_facebook));
            }
            AppRun.waitFor("the social sign-in", () -> !Preferences.getPreference(app, "loginstatus").isEmpty());
            // Both rounds end alike: the new social login replaces the previous member's currency
            // with its own.
            assertEquals("INR", Preferences.getPreference(app, "customer_currency_name"));
        }
    }
}
