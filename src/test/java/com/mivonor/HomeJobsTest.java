/*
 * Robolectric tests for the home screen and what hangs off it: the server's home sections, the
 * side drawer, toolbar badges, member-only actions for guests, liking and rating a hot job, the
 * policy page, notifications, location permission handling and screens no other screen opens. Each
 * test starts from AppRun.device, then signs in or launches without an account, builds
 * MainActivity and waits with AppRun.waitFor until the server's data has reached the views.
 * Started screens are checked through the intents Robolectric records, and some are built from
 * those intents to be driven further. Two tests store an expired api_key first to check that the
 * calls still succeed after a new key is fetched.
 */
package com.mivonor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mivonor.fragment.FeedbackActivity;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.fragment.MainFragment1;
import com.mivonor.fragment.MainnewFragment;
import com.mivonor.fragment.MyOrderFragment;
import com.mivonor.fragment.MyPostFragment;
import com.mivonor.fragment.PageFragment;
import com.mivonor.fragment.RefereList;
import com.mivonor.fragment.SellerFragment;
import com.mivonor.fragment.SubFragment;
import com.mivonor.fragment.WishListFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Preferences;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import backend.BackendData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home, drawer, toolbar badges, like and rate, privacy page, notifications, the screens
 * nothing opens. Home waits for the device's location (both providers on, the permission granted, a last fix).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobsTestBase {

    @Before
    public void device() {
        AppRun.device();
    }

    /** Home as "Get started" or the sign-in opens it, once its first screen has what the server sent. */
    private static MainActivity openHome() throws InterruptedException {
        // visible attaches and lays out the window, so views have sizes, which the banner check
        // and the rating bar touch depend on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // rvNewListing gets its adapter only after the home answer arrives, so this marks the
        // first screen as filled.
        AppRun.waitFor("the home data", () -> ((RecyclerView) main.findViewById(R.id.rvNewListing)).getAdapter() != null);
        return main;
    }

    /** Taps a drawer row; the drawer hands the row on after 300 ms. */
    private static Fragment shown(FragmentActivity activity) {
        // Returns the fragment now in the main container, or null when it holds none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    private static String next(MainActivity main) {
        // Pops the most recent started intent and returns its class name, or null when nothing was
        // started, which the guest test uses to show nothing opened.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static boolean loginSheetShown(FragmentActivity activity) {
        // Any LoginDialogFragment among the fragments counts as the login sheet showing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof LoginDialogFragment) return true;
        return false;
    }

    @Test
    public void homeShowsTheServersSectionsAndItemsOpenTheirScreens() throws Exception {
        AppRun.signIn("murtaza@example.com", "murtaza123");
        MainActivity main = openHome();
        assertTrue(shown(main) instanceof MainFragment1);
        RecyclerView categories = main.findViewById(R.id.rvMainCategory);
        // Six main categories come from the server.
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.firstSliderViewPager)).getAdapter().getCount());
        // The refer banner shows the server's picture, cropped to the view, not the placeholder.
        ImageView refer = main.findViewById(R.id.imgReferalImage);
        // The loaded picture is scaled to the view, so its height matches the view's; a
        // placeholder's would not.
        AppRun.waitFor("the refer banner picture", () -> refer.getDrawable().getIntrinsicHeight() == refer.getHeight());
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.rvNewListing)).getAdapter().getItemCount());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.hotJobsViewPager)).getAdapter().getCount());
        // top picks: the rated posts, best average first (the cleaning service's single 5)
        RecyclerView picks = main.findViewById(R.id.rvTopPicksWeek);
        // Five rated posts; the first is the cleaning service.
        assertEquals(5, picks.getAdapter().getItemCount());
        View first = picks.getChildAt(0);
        assertEquals("Home deep cleaning", ((TextView) first.findViewById(R.id.tvTopPickName)).getText().toString());

        AppRun.tap(first.findViewById(R.id.llTopPicks));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CatServiceActivity.class.getName(), detail.getComponent().getClassName());
        // The top pick opens the service screen with its id "8" and isFrom "Home".
        assertEquals("8", detail.getStringExtra("serviceId"));
        assertEquals("Home", detail.getStringExtra("isFrom"));

        AppRun.tap(categories.getChildAt(1).findViewById(R.id.llMainCategory));
        Intent products = shadowOf(main).getNextStartedActivity();
        assertEquals(CatProductActivity.class.getName(), products.getComponent().getClassName());
        // The second category tile opens the product list for category "2".
        assertEquals("2", products.getStringExtra("page_category_id"));
        // Built only to check that the product list starts with this intent.
        Robolectric.buildActivity(CatProductActivity.class, products).setup();

        // the newest video's title opens its detail, where a comment sent shows in the list
        View video = ((ViewPager) main.findViewById(R.id.insightfulViewPager)).getChildAt(0);
        assertEquals("Quick chicken biryani", ((TextView) video.findViewById(R.id.tvTitle)).getText().toString());
        AppRun.tap(video.findViewById(R.id.tvTitle));
        // The video's detail is built from the intent home started, and its comment row starts the
        // comment screen.
        CatEducationalActivity education = Robolectric.buildActivity(CatEducationalActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        AppRun.tap(BrowseRun.top(education).getView().findViewById(R.id.rl_addcomment));
        Addcomment comments = Robolectric.buildActivity(Addcomment.class, shadowOf(education).getNextStartedActivity()).setup().visible().get();
        RecyclerView thread = comments.findViewById(R.id.rv_comment);
        // The thread starts empty, so the one sent below is the only row afterwards.
        AppRun.waitFor("the comments", () -> BrowseRun.count(thread) == 0);
        ((EditText) comments.findViewById(R.id.edt_comment)).setText("Can it be made with brown rice?");
        AppRun.tap(comments.findViewById(R.id.iv_addcomment));
        AppRun.waitFor("the new comment", () -> BrowseRun.count(thread) == 1);
        // The row shows the poster's name and the comment joined by two spaces.
        assertEquals("Murtaza Lokhandwala  Can it be made with brown rice?", BrowseRun.text(AppRun.rowAt(thread, 0), R.id.tv_posername));
    }

    @Test
    public void homeAsksForANewKeyWhenTheOldOneHasExpiredAndStillLoads() throws Exception {
        // AppRun.launch opens the app without signing in, as in the guest test.
        AppRun.launch();
        Preferences.setPreference(RuntimeEnvironment.getApplication(), "api_key", "expired");
        MainActivity main = openHome();
        // The expired key was replaced by a new one during loading.
        assertFalse(Preferences.getPreference(main, "api_key").equals("expired"));
        // The listings still arrive in full, ten as with a valid key.
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.rvNewListing)).getAdapter().getItemCount());
    }

    @Test
    public void aSellerStartsOnTheSellerDashboard() throws Exception {
        AppRun.signIn("aisha@example.com", "aisha123");
        // The server marks this account a seller, stored as IS_SELLER "1".
        assertEquals("1", Preferences.getPreference(RuntimeEnvironment.getApplication(), "IS_SELLER"));
        // The toast count before and after shows the dashboard loads without any toast.
        int toasts = ShadowToast.shownToastCount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        assertTrue(shown(main) instanceof SellerFragment);
        RecyclerView recent = main.findViewById(R.id.rvRecentOrders);
        AppRun.waitFor("the dashboard", () -> recent.getAdapter() != null);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void drawerRowsOpenTheirScreensAndSignOutLogsOut() throws Exception {
        AppRun.signIn("murtaza@example.com", "murtaza123");
        MainActivity main = openHome();
        // rows and screens are parallel by index: each of these eight rows starts the screen at
        // the same index.
        int[] rows = {R.id.ll_search, R.id.ll_my_messages, R.id.ll_write_review, R.id.ll_feedback, R.id.rl_profile,
                R.id.ll_notification, R.id.ll_refer_code, R.id.ll_my_cart};
        Class<?>[] screens = {GlobalSearchActivity.class, ContactActivity.class, WriteReviewActivity.class,
                FeedbackActivity.class, MyProfileActivity.class, Notificationresult.class, ReferActivity.class,
                AddCartActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppRun.drawerRow(main, rows[i]);
            assertEquals(screens[i].getName(), next(main));
        }
        // These seven rows swap the main container's fragment instead of starting a screen, again
        // matched by index.
        int[] swaps = {R.id.ll_post_an_ad, R.id.ll_my_post, R.id.ll_my_orders, R.id.ll_wishlists,
                R.id.ll_privacy_policy, R.id.ll_my_refer_list, R.id.ll_home};
        Class<?>[] fragments = {SubFragment.class, MyPostFragment.class, MyOrderFragment.class, WishListFragment.class,
                PageFragment.class, RefereList.class, MainFragment1.class};
        for (int i = 0; i < swaps.length; i++) {
            AppRun.drawerRow(main, swaps[i]);
            assertEquals(fragments[i], shown(main).getClass());
        }

        AppRun.drawerRow(main, R.id.ll_sign_out);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sign-out needs the confirmation's positive button.
        AppRun.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Idling the main looper runs the work the sign-out posted before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Preferences.getPreference(main, "loginstatus").isEmpty());
        assertTrue(Preferences.getPreference(main, "Logindatastore").isEmpty());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), next(main));
        // Sign-out also disconnects the chat client, leaving no current user.
        assertNull(SendBird.getCurrentUser());
    }

    @Test
    public void aGuestIsAskedToLogInForMemberOnlyActions() throws Exception {
        AppRun.launch();
        MainActivity main = openHome();
        // For a guest the row shows the login sheet and home stays in place.
        AppRun.drawerRow(main, R.id.ll_my_post);
        assertTrue(loginSheetShown(main));
        assertTrue(shown(main) instanceof MainFragment1);

        // A new home is built so the cart tap starts from a fresh screen.
        MainActivity again = openHome();
        AppRun.tap(again.findViewById(R.id.rl_cart));
        // The sheet is shown through a fragment transaction, which commits only when the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loginSheetShown(again));
        // The cart is not opened for a guest.
        assertNull(next(again));
    }

    @Test
    public void toolbarShowsCartLinesAndUnreadMessagesAndTheCartIconOpensTheCart() throws Exception {
        // another member writes to Murtaza from her own device
        int[] before = new int[1];
        // Connecting as user "2" reads that user's unread count before the new message, through
        // the callback into before.
        SendBird.connect("2", null);
        GroupChannel.getTotalUnreadMessageCount((count, e) -> before[0] = count);
        SendBird.connect("3", null);
        // User "3" opens a distinct channel with "2" and sends one message.
        GroupChannel.createChannelWithUserIds(Collections.singletonList("2"), true,
                (channel, e) -> channel.sendUserMessage("Is the kurta still there?", (m, x) -> { }));
        // The test's own connection ends so the app connects afresh as the signed-in member.
        SendBird.disconnect(null);

        AppRun.signIn("murtaza@example.com", "murtaza123");
        MainActivity main = openHome();
        TextView cart = main.findViewById(R.id.tv_cart);
        // The badge is hidden while the cart is empty.
        assertEquals(View.GONE, cart.getVisibility());
        // two products put in the cart as their detail screen does
        int toasts = ShadowToast.shownToastCount();
        // Each add shows a toast, so counting toasts tells when each line has been saved; the
        // lines are products "4" and "5" for customer "2".
        new CommonUtils().ApiCallForAddToCart(main, null, "1", "4", "[]", "2", "");
        AppRun.waitFor("the first line", () -> ShadowToast.shownToastCount() == toasts + 1);
        new CommonUtils().ApiCallForAddToCart(main, null, "1", "5", "[]", "2", "");
        AppRun.waitFor("the second line", () -> ShadowToast.shownToastCount() == toasts + 2);

        // A new home reads the cart count when it starts, so the badge is checked there.
        MainActivity back = openHome();
        TextView badge = back.findViewById(R.id.tv_cart);
        AppRun.waitFor("the cart badge", () -> badge.getVisibility() == View.VISIBLE);
        AppRun.seen(badge);
        assertEquals("2", badge.getText().toString());
        TextView unread = back.findViewById(R.id.tv_textsmscount);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // The unread count is the earlier count plus the one new message.
        assertEquals(String.valueOf(before[0] + 1), unread.getText().toString());

        AppRun.tap(back.findViewById(R.id.rl_cart));
        Intent open = shadowOf(back).getNextStartedActivity();
        assertEquals(AddCartActivity.class.getName(), open.getComponent().getClassName());
        // The cart opens with the signed-in customer's id.
        assertEquals("2", open.getStringExtra("customer_id"));
    }

    /** The hot job's page on the home pager whose title is the job's name. */
    private static View hotJob(MainActivity main, String name) {
        // Each page is brought into view in turn, so the pager creates its view before its title
        // is compared.
        ViewPager pager = main.findViewById(R.id.hotJobsViewPager);
        for (int position = 0; position < pager.getAdapter().getCount(); position++) {
            pager.setCurrentItem(position, false); // a swipe to the page
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // The pager keeps neighbouring pages as children too, so only the page whose left
                // edge equals the scroll position is the one showing.
                if (page.getLeft() == pager.getScrollX()
                        && name.equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString())) return page;
            }
        }
        // No page with that title fails the test.
        throw new AssertionError("no hot job " + name);
    }

    @Test
    public void aMemberLikesAndRatesAHotJobFromHome() throws Exception {
        // This account opens on the seller dashboard, so the drawer's home row is used to reach
        // the listings.
        AppRun.signIn("fatema@example.com", "fatema123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView recent = main.findViewById(R.id.rvRecentOrders);
        AppRun.waitFor("the seller dashboard", () -> recent.getAdapter() != null);
        AppRun.drawerRow(main, R.id.ll_home);
        AppRun.waitFor("the home data", () -> ((RecyclerView) main.findViewById(R.id.rvNewListing)).getAdapter() != null);
        View job = hotJob(main, "Android Developer");
        View heart = job.findViewById(R.id.iv_wishlists);
        // The heart's tag is "0" while not liked and turns "1" once the server has the like.
        assertEquals("0", heart.getTag());
        AppRun.tap(heart);
        AppRun.waitFor("the like", () -> "1".equals(heart.getTag()));

        // five stars on a job rated 3.5 once before: the bar shows the server's new average, (3.5 + 5) / 2 to one place
        SimpleRatingBar stars = job.findViewById(R.id.myRatingBar);
        // With the expired key, the rating must fetch a new key and repeat the call.
        Preferences.setPreference(main, "api_key", "expired"); // the rating fetches a new key and sends again
        int toasts = ShadowToast.shownToastCount();
        long now = SystemClock.uptimeMillis();
        // A press and release one pixel inside the bar's right edge give the full five stars.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        AppRun.waitFor("the rating", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Thank you for your rating", ShadowToast.getTextOfLatestToast());
        // (3.5 + 5) / 2 is 4.25, which the bar shows as 4.3.
        assertEquals(4.3f, stars.getRating(), 0.001f);

        // A fresh home shows what the server kept: the like and the new average.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppRun.drawerRow(again, R.id.ll_home);
        AppRun.waitFor("the home data", () -> ((RecyclerView) again.findViewById(R.id.rvNewListing)).getAdapter() != null);
        View reloaded = hotJob(again, "Android Developer");
        assertEquals("1", reloaded.findViewById(R.id.iv_wishlists).getTag());
        assertEquals(4.3f, ((SimpleRatingBar) reloaded.findViewById(R.id.myRatingBar)).getRating(), 0.001f);
    }

    @Test
    public void privacyPolicyRowShowsThePolicyPage() throws Exception {
        AppRun.launch();
        MainActivity main = openHome();
        AppRun.drawerRow(main, R.id.ll_privacy_policy);
        assertTrue(shown(main) instanceof PageFragment);
        WebView page = main.findViewById(R.id.wv_viewer);
        // The policy arrives through loadDataWithBaseURL once the server answers.
        AppRun.waitFor("the policy", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The expected text is the first row of the backend's pages table, and the page's HTML
        // must contain it.
        String policy = BackendData.table(backend, "pages").get(0).getAsJsonObject().get("page_content").getAsString();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(policy));
    }

    @Test
    public void notificationsRowListsTheCustomersNotifications() throws Exception {
        AppRun.signIn("murtaza@example.com", "murtaza123");
        MainActivity main = openHome();
        AppRun.drawerRow(main, R.id.ll_notification);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The notifications screen gets the signed-in customer's id, "2".
        assertEquals("2", intent.getStringExtra("customer_id"));
        Notificationresult screen = Robolectric.buildActivity(Notificationresult.class, intent).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.rv_notification);
        AppRun.waitFor("the notifications", () -> list.getAdapter().getItemCount() > 0);
        // his own (order shipped, newest first) and the one for everybody
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Order shipped", ((TextView) list.getChildAt(0).findViewById(R.id.tv_notification_title)).getText().toString());
    }

    @Test
    public void deniedLocationIsAskedForAgainOnlyWhileTheSystemOffersThePrompt() throws Exception {
        AppRun.launch();
        // Both location permissions are denied before home starts, so home asks for them on start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // While the system still offers the prompt, home must ask again after a refusal.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // the system closes the request before it hands its answer on
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        // A new request object shows that home asked again.
        assertNotSame(asked, again);
        // refused for good: the system shows no prompt any more, and home stops asking
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        main.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, denied);
        // The same object shows no new request once the prompt is no longer offered.
        assertSame(again, shadowOf(main).getLastRequestedPermission());
        // home then loads without a location
        AppRun.waitFor("the home data", () -> ((RecyclerView) main.findViewById(R.id.rvNewListing)).getAdapter() != null);
    }

    @Test
    public void screensNothingOpensShowWhenStarted() throws Exception {
        AppRun.launch();
        // LayoutTesting only needs to start without finishing itself.
        assertFalse(Robolectric.buildActivity(LayoutTesting.class).setup().visible().get().isFinishing());
        educationdetail education = Robolectric.buildActivity(educationdetail.class).setup().visible().get();
        assertNotNull(education.findViewById(R.id.youTubePlayerView));
        assertNotNull(education.findViewById(R.id.tag_group_content));
        Intent web = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("Url", "https://www.example.com/terms");
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, web).setup().visible().get();
        // WebViewActivity loads the address given in its Url extra.
        assertEquals("https://www.example.com/terms", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        // a volume key leaves the page open
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(browser.isFinishing());
        ReferalFriendAcitvity refer = Robolectric.buildActivity(ReferalFriendAcitvity.class).setup().visible().get();
        assertNotNull(refer.findViewById(R.id.tv_refer_titile));

        MainActivity main = openHome();
        // The tag "replace" swaps the fragment in; idling commits the transaction before the tiles
        // are read.
        main.addOrReplace(new MainnewFragment(), "replace");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = main.findViewById(R.id.rv_main_category);
        // The tile list has the same six categories as home.
        assertEquals(6, tiles.getAdapter().getItemCount());
        AppRun.tap(tiles.getChildAt(0).findViewById(R.id.ll_cate));
        Intent jobs = shadowOf(main).getNextStartedActivity();
        // Tile 0 opens category "1"; its intent is kept to build the job category grid.
        assertEquals("1", jobs.getStringExtra("page_category_id"));
        AppRun.tap(AppRun.rowAt(tiles, 3).findViewById(R.id.ll_cate));
        Intent services = shadowOf(main).getNextStartedActivity();
        assertEquals(CatServiceActivity.class.getName(), services.getComponent().getClassName());
        // Tile 3 opens the service screen for category "4" instead of the product list.
        assertEquals("4", services.getStringExtra("page_category_id"));
        SubCategoryActivity grid = Robolectric.buildActivity(SubCategoryActivity.class, jobs).setup().visible().get();
        RecyclerView categories = grid.findViewById(R.id.rv_category);
        AppRun.waitFor("the job categories", () -> categories.getAdapter() != null);
        // Category "1" has two categories in its grid.
        assertEquals(2, categories.getAdapter().getItemCount());
    }
}
