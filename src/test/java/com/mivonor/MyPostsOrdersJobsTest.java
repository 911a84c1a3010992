/*
 * Robolectric tests that drive the signed-in app through the my posts and my orders screens,
 * against the backend replacement that JobsTestBase starts once per class. Each test signs in
 * through home, opens a drawer row with AppRun.drawerRow, then taps a category card with open and
 * reads rows of the RecyclerView it shows. Popup menus are found by searching window roots from
 * the top down, and confirmations are answered through the latest dialog. Results are checked by
 * reopening a list, or by reading the api_key preference, the toast shadow or BackendData tables.
 * Because the backend is shared, a test that changes data can affect later tests in the class.
 */
package com.mivonor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mivonor.fragment.MyOrderFragment;
import com.mivonor.fragment.MyPostFragment;
import com.mivonor.global.Preferences;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import backend.BackendData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My posts and my orders. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsOrdersJobsTest extends JobsTestBase {

    /** A device as the app finds it: location on with a last fix, library providers installed, an ANDROID_ID. */
    @Before
    public void device() {
        // Runs before every test, so each test starts from the same device state, while the
        // backend keeps whatever earlier tests in the class wrote to it.
        AppRun.device();
    }

    /** Home as a member sees it after signing in. */
    private static MainActivity home(String user, String password) throws InterruptedException {
        // Signing in comes first so that the MainActivity built on the next line starts from the
        // signed-in state.
        AppRun.signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(main).clearNextStartedActivities(); // the sign-in's start of home, built here
        // A seller's first screen is the dashboard: its drop-downs take focus badly before their data is in.
        RecyclerView recent = main.findViewById(R.id.rvRecentOrders);
        // A null view means the first screen has no recent-orders list, so there is nothing to
        // wait for; otherwise the wait ends once that list has an adapter.
        AppRun.waitFor("home", () -> recent == null || recent.getAdapter() != null);
        return main;
    }

    /** Taps a drawer row; the drawer hands the row on after 300 ms. */
    private static Fragment shown(FragmentActivity activity) {
        // Gives whatever fragment currently sits in the main container. open and the tests compare
        // this before and after a tap to tell when a new screen has taken its place.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /** Taps a card of the screen shown and waits until the next screen has replaced it. */
    private static Fragment open(MainActivity main, int card) throws InterruptedException {
        // The screen is kept by identity, so the wait below ends only on a different fragment
        // instance, even if it has the same class.
        Fragment before = shown(main);
        AppRun.tap(before.getView().findViewById(card));
        // The view must also exist, because callers call findViewById on the returned fragment's
        // view straight away.
        AppRun.waitFor("the next screen", () -> shown(main) != before && shown(main).getView() != null);
        return shown(main);
    }

    private static String text(View in, int id) {
        // The cast assumes the id names a TextView in that view, and an id missing from it gives a
        // NullPointerException here.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** Opens a popup menu through its anchor and gives the list it shows. */
    private static ListView menuOf(View anchor) {
        AppRun.tap(anchor);
        // Idling the main looper lets the popup's window be attached before popupMenu searches the
        // window roots.
        shadowOf(Looper.getMainLooper()).idle();
        return popupMenu();
    }

    private static List<String> titles(ListView menu) {
        List<String> titles = new ArrayList<>();
        // Titles come in adapter order, so an index into this list is also an adapter position,
        // which tap depends on.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) titles.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        return titles;
    }

    /** Taps the menu item with that title, as a finger does. */
    private static void tap(ListView menu, String title) {
        // The position is also used as a child index, which matches only while the list is
        // unscrolled: child i shows position i only when the first visible position is 0.
        int i = titles(menu).indexOf(title);
        // The message names the titles present, e.g. "no EDIT in [DELETE, CANCEL]" for a sold ad's
        // menu.
        assertTrue("no " + title + " in " + titles(menu), i >= 0);
        menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(View anchor, String title) {
        tap(menuOf(anchor), title);
    }

    /** The list of the popup menu shown last (the top window). */
    private static ListView popupMenu() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        // Walks the roots from last to first, so the most recently added window is searched before
        // the windows under it.
        for (int w = names.length - 1; w >= 0; w--) {
            ListView list = findList(WindowManagerGlobal.getInstance().getRootView(names[w]));
            if (list != null) return list;
        }
        // Reached only when no window holds a list of menu items, for example if the anchor's tap
        // opened nothing.
        throw new AssertionError("no popup menu shown");
    }

    private static ListView findList(View v) {
        // Only a ListView with a non-empty adapter whose first item is a MenuItem counts, so empty
        // lists and lists of other items are skipped.
        if (v instanceof ListView && ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 0
                && ((ListView) v).getAdapter().getItem(0) instanceof MenuItem) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The search is depth-first and returns the first match in child order.
                ListView found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers YES to the confirmation shown last. */
    private static void yes() {
        // Uses the most recent dialog, so it must run right after the action that raised the
        // confirmation and before anything else shows a dialog.
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void myPostsListPerCategoryOpenDetailMarkSoldAndRemove() throws Exception {
        MainActivity main = home("aisha@example.com", "aisha123");
        AppRun.drawerRow(main, R.id.ll_my_post);
        assertTrue(shown(main) instanceof MyPostFragment);
        Fragment products = open(main, R.id.cv_buy_product);
        assertTrue(products instanceof MyPostFragment.NewMyPostFragment);
        RecyclerView list = products.getView().findViewById(R.id.rv_chat_list);
        // aisha's products, newest first (seed.json)
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Kurta saya set", text(AppRun.rowAt(list, 0), R.id.tv_title));
        assertEquals("Samsung Galaxy A54", text(AppRun.rowAt(list, 1), R.id.tv_title));

        // Row 1 is the second product. Tapping its info card opens the detail screen, and the wait
        // ends once another fragment fills the container.
        AppRun.tap(AppRun.rowAt(list, 1).findViewById(R.id.cv_product_info));
        AppRun.waitFor("the detail", () -> shown(main) != products);
        assertEquals("Samsung Galaxy A54", text(shown(main).getView(), R.id.tv_productName));
        // Popping returns to the same list fragment, so the list reference taken earlier still
        // points at the rows on screen.
        main.getSupportFragmentManager().popBackStackImmediate();

        choose(AppRun.rowAt(list, 0).findViewById(R.id.ll_apply), "MARK AS SOLD");
        yes();
        // The sold-out badge on row 0 turning visible is the sign that the mark-as-sold request
        // came back.
        AppRun.waitFor("sold", () -> AppRun.rowAt(list, 0).findViewById(R.id.iv_soldout).getVisibility() == View.VISIBLE);
        // a sold ad can only be removed
        ListView soldMenu = menuOf(AppRun.rowAt(list, 0).findViewById(R.id.ll_apply));
        assertEquals(Arrays.asList("DELETE", "CANCEL"), titles(soldMenu));
        // CANCEL closes the menu without a change, so the next step still sees both rows in the
        // same order.
        tap(soldMenu, "CANCEL");

        choose(AppRun.rowAt(list, 1).findViewById(R.id.ll_apply), "DELETE");
        yes();
        // Deleting the second row drops the count from 2 to 1, leaving only the first product.
        AppRun.waitFor("removed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Kurta saya set", text(AppRun.rowAt(list, 0), R.id.tv_title));

        // what the server now holds: the kurta sold, the phone gone
        main.getSupportFragmentManager().popBackStackImmediate();
        // A new list fragment is built here, so these checks do not rest on rows the earlier steps
        // changed in place.
        RecyclerView again = open(main, R.id.cv_buy_product).getView().findViewById(R.id.rv_chat_list);
        assertEquals(1, again.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, AppRun.rowAt(again, 0).findViewById(R.id.iv_soldout).getVisibility());
    }

    @Test
    public void changeOpensTheWizardInEditModeAndTheRowShowsTheChange() throws Exception {
        MainActivity main = home("aisha@example.com", "aisha123");
        AppRun.drawerRow(main, R.id.ll_my_post);
        RecyclerView list = open(main, R.id.cv_educational).getView().findViewById(R.id.rv_chat_list);
        assertEquals("Basics of Lisan ud-Dawat", text(AppRun.rowAt(list, 0), R.id.tv_title));

        choose(AppRun.rowAt(list, 0).findViewById(R.id.ll_apply), "EDIT");
        // The wait ends once a start-for-result is recorded. The next line takes that start off
        // the queue.
        AppRun.waitFor("the wizard", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent change = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PostAnEdu_ContentActivity.class.getName(), change.getComponent().getClassName());
        Bundle extras = change.getBundleExtra("bundle");
        assertEquals("edit", extras.getString("status"));
        assertEquals(0, extras.getInt("position"));
        // The row's data travels as a JSON string in the bundle, and the check only looks for the
        // content id field inside it.
        assertTrue(extras.getString("data_load").contains("\"content_id\":\"12\""));

        // Robolectric does not launch started activities, so the wizard is built by hand from the
        // intent that was captured.
        PostAnEdu_ContentActivity wizard = Robolectric.buildActivity(PostAnEdu_ContentActivity.class, change).setup().visible().get();
        // The first Next passes the opening page, and the idle lets the page with the name field
        // come up.
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = wizard.findViewById(R.id.edt_product_name);
        assertEquals("Basics of Lisan ud-Dawat", name.getText().toString());
        name.setText("Lisan ud-Dawat for beginners");
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        // The second Next submits the change. The wizard finishing marks the end of that request.
        AppRun.waitFor("the change", wizard::isFinishing);

        // The wizard's result code and intent are handed back to main with the intent that started
        // it, as the system would. main's result handling is expected to update row 0 of the list
        // it already shows.
        shadowOf(main).receiveResult(change, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lisan ud-Dawat for beginners", text(AppRun.rowAt(list, 0), R.id.tv_title));
    }

    /** The list on the page of a my-orders tab (0 recent, 1 history). */
    private static RecyclerView tab(Fragment orders, int i) {
        // Taps tab i, runs a frame so the pager can create that page, then picks the child
        // fragment whose "status" argument is the index as text, e.g. tab 1 matches "1". Every
        // child fragment must carry arguments, or getString is called on null.
        TabLayout tabs = orders.getView().findViewById(R.id.tablayout);
        AppRun.tap(tabs.getTabAt(i).view);
        AppRun.frame(orders.getActivity());
        for (Fragment page : orders.getChildFragmentManager().getFragments()) {
            if (String.valueOf(i).equals(page.getArguments().getString("status"))) return page.getView().findViewById(R.id.rv_chat_list);
        }
        throw new AssertionError("no page for tab " + i);
    }

    @Test
    public void myOrdersRecentAndHistoryPerCategoryDetailAndBuyAgain() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        AppRun.drawerRow(main, R.id.ll_my_orders);
        assertTrue(shown(main) instanceof MyOrderFragment);
        Fragment services = open(main, R.id.cv_req_service);
        TabLayout tabs = services.getView().findViewById(R.id.tablayout);
        assertEquals("Recent", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        // murtaza's cleaning booked yesterday (seed.json) is recent; no service of his is older
        RecyclerView recent = tab(services, 0);
        assertEquals(1, recent.getAdapter().getItemCount());
        View cleaning = AppRun.rowAt(recent, 0);
        assertEquals("Home deep cleaning", text(cleaning, R.id.tv_title));
        assertTrue(text(cleaning, R.id.tv_location).contains("Saturday 10 am please"));
        AppRun.tap(cleaning.findViewById(R.id.ll_apply));
        // getNextStartedActivity takes the start off the queue, so the later lookup after the job
        // tap sees only that newer start.
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyServiceActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("8", again.getStringExtra("service_id"));
        // The history tab for services is empty, matching the seed's single recent service.
        assertEquals(0, tab(services, 1).getAdapter().getItemCount());

        // Returns from the services list to the my-orders category screen before the jobs card is
        // opened.
        main.getSupportFragmentManager().popBackStackImmediate();
        Fragment jobs = open(main, R.id.cv_find_job);
        // his application to the sales job, 40 days ago, is history
        assertEquals(0, tab(jobs, 0).getAdapter().getItemCount());
        RecyclerView history = tab(jobs, 1);
        assertEquals(1, history.getAdapter().getItemCount());
        View job = AppRun.rowAt(history, 0);
        assertEquals("Sales Executive", text(job, R.id.tv_title));
        assertTrue(text(job, R.id.tv_location).contains("Sales, Gujarati, Arabic"));
        AppRun.tap(job.findViewById(R.id.ll_apply));
        again = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyJobActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("2", again.getStringExtra("job_id"));
        // The details card replaces the list with a detail fragment in the main container. The
        // idle lets that transaction run.
        AppRun.tap(job.findViewById(R.id.cv_item_details));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sales Executive", text(shown(main).getView(), R.id.tv_productName));

        // Two pops are needed: the first leaves the job detail and the second leaves the jobs
        // list, back to the category cards.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.getSupportFragmentManager().popBackStackImmediate();
        // The product card starts an activity rather than showing a fragment, so the check reads
        // the next started activity.
        AppRun.tap(shown(main).getView().findViewById(R.id.cv_buy_product));
        assertEquals(OrderHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** My posts and my orders meet an expired api key ("10"): they fetch a new key and ask again. */
    @Test
    public void myPostsAndMyOrdersFetchANewKeyWhenTheirsHasExpired() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = home("murtaza@example.com", "murtaza123");
        AppRun.drawerRow(main, R.id.ll_my_orders);
        // The key is spoiled after sign-in but before the list is opened, so the list's first
        // request goes out with the expired key. One row, plus a key that has changed, shows the
        // request was asked again with a new key.
        Preferences.setPreference(app, "api_key", "expired");
        Fragment services = open(main, R.id.cv_req_service);
        assertEquals(1, tab(services, 0).getAdapter().getItemCount());
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));

        AppRun.drawerRow(main, R.id.ll_my_post);
        // The key is spoiled again because the services step above replaced it.
        Preferences.setPreference(app, "api_key", "expired");
        Fragment posts = open(main, R.id.cv_buy_product);
        // murtaza sells nothing
        assertEquals(0, ((RecyclerView) posts.getView().findViewById(R.id.rv_chat_list)).getAdapter().getItemCount());
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));
    }

    /** Taps the stars of a row's rating bar where four of five stars are. */
    private static void rateFour(View row) {
        SimpleRatingBar stars = row.findViewById(R.id.myRatingBar);
        // An unlaid-out view has zero size, so the bar gets a 500 by 100 box first. If the five
        // stars share the width evenly, x = 390 falls in the fourth fifth (300 to 400), which
        // reads as four stars.
        stars.layout(0, 0, 500, 100);
        long t = SystemClock.uptimeMillis();
        // Down and up share the same time and point, making a tap with no movement.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 390, 50, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 390, 50, 0));
    }

    /** Waits for the toast that the server's answer brings and gives its text. */
    private static String toastAfter(int toasts) throws InterruptedException {
        // The caller counts toasts before acting, so only a toast newer than that count ends the
        // wait, not one left from an earlier step.
        AppRun.waitFor("the answer", () -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** My posts' giveaway row likes and rates the giveaway, and the education detail rates the video itself. */
    @Test
    public void myPostsGiveawayRowAndEducationDetailLikeAndRateTheirOwnItem() throws Exception {
        MainActivity main = home("aisha@example.com", "aisha123");
        AppRun.drawerRow(main, R.id.ll_my_post);
        RecyclerView mine = open(main, R.id.cv_giveaways).getView().findViewById(R.id.rv_chat_list);
        assertEquals("Class 10 textbooks", text(AppRun.rowAt(mine, 0), R.id.tv_title));
        AppRun.tap(AppRun.rowAt(mine, 0).findViewById(R.id.iv_wishlists));
        // The heart's tag becoming "1" is what marks the giveaway as liked once the server has
        // answered.
        AppRun.waitFor("the like", () -> "1".equals(AppRun.rowAt(mine, 0).findViewById(R.id.iv_wishlists).getTag()));
        rateFour(AppRun.rowAt(mine, 0));
        AppRun.waitFor("the rating", () -> ((SimpleRatingBar) AppRun.rowAt(mine, 0).findViewById(R.id.myRatingBar)).getRating() == 4f);
        main.getSupportFragmentManager().popBackStackImmediate();
        // Reopening the giveaways gives new rows, so the tag and the rating below show what the
        // server kept, not what the old rows displayed.
        RecyclerView again = open(main, R.id.cv_giveaways).getView().findViewById(R.id.rv_chat_list);
        assertEquals("1", AppRun.rowAt(again, 0).findViewById(R.id.iv_wishlists).getTag());
        assertEquals(4f, ((SimpleRatingBar) AppRun.rowAt(again, 0).findViewById(R.id.myRatingBar)).getRating(), 0);

        main.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView videos = open(main, R.id.cv_educational).getView().findViewById(R.id.rv_chat_list);
        String video = text(AppRun.rowAt(videos, 0), R.id.tv_title);
        AppRun.tap(AppRun.rowAt(videos, 0).findViewById(R.id.cv_product_info));
        shadowOf(Looper.getMainLooper()).idle();
        View detail = shown(main).getView();
        assertEquals(video, text(detail, R.id.tv_educationname));
        // Counting toasts before rating lets toastAfter ignore toasts shown while the detail
        // opened.
        int toasts = ShadowToast.shownToastCount();
        rateFour(detail);
        assertEquals("Thank you for your rating", toastAfter(toasts));
    }

    /** My orders' giveaway row rates the giveaway asked for. */
    @Test
    public void myOrdersGiveawayRowRatesTheGiveaway() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        // murtaza asks fatema for her office chair, as its detail screen does
        HashMap<String, String> ask = new HashMap<>();
        Context app = RuntimeEnvironment.getApplication();
        // The request uses the key the sign-in stored, so it is accepted as coming from the
        // signed-in member.
        ask.put("api_key", Preferences.getPreference(app, "api_key"));
        ask.put("customer_id", "2");
        ask.put("page_category_id", "5");
        ask.put("id", "11");
        ask.put("quantity", "1");
        ask.put("address", "12 Bhendi Bazaar");
        ask.put("country_id", "1");
        ask.put("city_id", "11");
        // execute runs the call on the test thread and returns its response, so the order exists
        // before my orders is opened. A status of "0" is what this test expects on success.
        assertEquals("0", ApiClass.getClient(app).create(ApiInterface.class).callProductBuyProcess(ask).execute().body().getStatus());
        AppRun.drawerRow(main, R.id.ll_my_orders);
        // The new order is read from tab 0, the recent tab.
        RecyclerView asked = tab(open(main, R.id.cv_giveaways), 0);
        assertEquals("Office chair", text(AppRun.rowAt(asked, 0), R.id.tv_title));
        int toasts = ShadowToast.shownToastCount();
        rateFour(AppRun.rowAt(asked, 0));
        assertEquals("Thank you for your rating", toastAfter(toasts));
        main.getSupportFragmentManager().popBackStackImmediate();
        // A new list after going back, so the four stars come from what the server now returns for
        // the order.
        RecyclerView rated = tab(open(main, R.id.cv_giveaways), 0);
        assertEquals(4f, ((SimpleRatingBar) AppRun.rowAt(rated, 0).findViewById(R.id.myRatingBar)).getRating(), 0);
    }

    /** Changing only a service's price keeps its service type and its dates. */
    @Test
    public void changingAServicesPriceKeepsItsTypeAndDates() throws Exception {
        JsonObject cleaning = null;
        // Scans the backend's posts table for post 8. If it is missing, cleaning stays null and
        // the next line throws.
        for (JsonElement post : BackendData.table(backend, "posts")) {
            if (post.getAsJsonObject().get("post_id").getAsString().equals("8")) cleaning = post.getAsJsonObject();
        }
        // The dates are copied to strings first so they can be compared with the post after the
        // edit.
        String start = cleaning.get("start_date").getAsString();
        String end = cleaning.get("end_date").getAsString();
        MainActivity main = home("aisha@example.com", "aisha123");
        AppRun.drawerRow(main, R.id.ll_my_post);
        RecyclerView list = open(main, R.id.cv_req_service).getView().findViewById(R.id.rv_chat_list);
        // Looks for the row by title instead of assuming its position. If the title is absent,
        // rowAt is eventually asked for a row past the end.
        int row = 0;
        while (!"Home deep cleaning".equals(text(AppRun.rowAt(list, row), R.id.tv_title))) row++;

        choose(AppRun.rowAt(list, row).findViewById(R.id.ll_apply), "EDIT");
        AppRun.waitFor("the wizard", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent change = shadowOf(main).getNextStartedActivityForResult().intent;
        PostA_ServiceActivity wizard = Robolectric.buildActivity(PostA_ServiceActivity.class, change).setup().visible().get();
        // the page with the logo moves on once the logo it has is shown
        AppRun.waitFor("the logo", () -> "no_logo".equals(wizard.findViewById(R.id.rl_upload_img).getTag()));
        // Two Next taps pass the logo page and the page after it, which brings up the page with
        // the price field.
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        shadowOf(Looper.getMainLooper()).idle();
        EditText price = wizard.findViewById(R.id.edt_price);
        // The field starts with the service's stored price, 3000, before it is changed to 3200.
        assertEquals("3000", price.getText().toString());
        price.setText("3200");
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        shadowOf(Looper.getMainLooper()).idle();
        // The last Next submits. The wait ends when the wizard is finishing.
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        AppRun.waitFor("the change", wizard::isFinishing);

        // Only the price was typed, so the service type and both dates are expected to equal their
        // values from before the edit.
        assertEquals("3200", cleaning.get("service_price_org").getAsString());
        assertEquals("At home", cleaning.get("service_type").getAsString());
        assertEquals(start, cleaning.get("start_date").getAsString());
        assertEquals(end, cleaning.get("end_date").getAsString());
    }
}
