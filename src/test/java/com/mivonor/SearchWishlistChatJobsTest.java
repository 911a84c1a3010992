/*
 * Robolectric tests of global search, the wishlist, ratings, api key renewal and chat. Each test
 * first sets up the device through AppRun.device, then signs in and builds home. open checks that
 * a started screen is the expected one and is declared in the manifest before building it.
 * openDetail taps a list row, waits for the detail fragment to replace the list, reads its title
 * and pops back, so every row of one list can be opened in turn. The helper name picks an item's
 * title field by its page_category_id, and like posts a like straight through the app's API client
 * so the wishlist tests start from known data.
 */
package com.mivonor;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mivonor.fragment.WishListFragment;
import com.mivonor.groupchannel.GroupChatFragment;
import com.mivonor.global.Preferences;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Global search, wishlist and messages. */
@RunWith(RobolectricTestRunner.class)
public class SearchWishlistChatJobsTest extends JobsTestBase {

    /**
     * What a device has from the start: the manifest's providers made (Robolectric makes them only when first
     * asked), an ANDROID_ID, and a new process with no chat connection yet.
     */
    @Before
    public void device() {
        // Runs before every test in the class.
        AppRun.device();
    }

    /** Home as the member sees it after signing in. */
    private static MainActivity home(String user, String password) throws InterruptedException {
        AppRun.signIn(user, password);
        return home();
    }

    private static MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is true from the start, so this call serves only for whatever
        // AppRun.waitFor does before its first check.
        AppRun.waitFor("home", () -> true);
        return main;
    }

    /** Taps a result row's card and returns the title the detail screen shows. */
    private static String openDetail(FragmentActivity host, int container, View row) throws InterruptedException {
        // The current fragment is kept so that its replacement can be told apart by identity.
        Fragment before = host.getSupportFragmentManager().findFragmentById(container);
        // Search rows and wishlist rows use different card ids; whichever this row has is the one
        // tapped.
        View card = row.findViewById(R.id.cv_item_details) != null ? row.findViewById(R.id.cv_item_details) : row.findViewById(R.id.cv_product_info);
        AppRun.tap(card);
        // Any tap that changes the container's fragment to another instance ends the wait.
        AppRun.waitFor("the detail", () -> host.getSupportFragmentManager().findFragmentById(container) != before);
        View detail = host.getSupportFragmentManager().findFragmentById(container).getView();
        // The education detail shows its title in tv_educationname, while the other details use
        // tv_productName.
        TextView title = detail.findViewById(R.id.tv_productName) != null ? detail.findViewById(R.id.tv_productName) : detail.findViewById(R.id.tv_educationname);
        String text = title.getText().toString();
        // Popping back restores the list before the next row is tapped.
        host.getSupportFragmentManager().popBackStackImmediate();
        return text;
    }

    @Test
    public void searchShowsAllSixKindsAndEachResultOpensItsDetail() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        AppRun.tap(main.findViewById(R.id.ll_search_click));
        GlobalSearchActivity search = open(main, GlobalSearchActivity.class);
        SearchView box = search.findViewById(R.id.search_product);
        RecyclerView list = search.findViewById(R.id.recycle_searchproduct);

        Set<Integer> kinds = new TreeSet<>();
        // Neither query alone needs to cover every kind; the check after the loop requires that
        // together they show all six.
        for (String query : new String[]{"and", "chair"}) {
            box.setQuery(query, false);
            // The first result must contain the query in its description or title, lowercased, so
            // results left over from the earlier query do not end the wait.
            AppRun.waitFor("results for " + query, () -> !search.searchdataArrayList.isEmpty()
                    && (search.searchdataArrayList.get(0).getDescription() + name(search.searchdataArrayList.get(0))).toLowerCase().contains(query));
            assertEquals(search.searchdataArrayList.size(), list.getAdapter().getItemCount());
            for (int i = 0; i < search.searchdataArrayList.size(); i++) {
                ListData.Searchdata item = search.searchdataArrayList.get(i);
                int kind = list.getAdapter().getItemViewType(i);
                // The adapter's view type is the item's page_category_id as a number; a service
                // item with "4" must get type 4.
                assertEquals(Integer.parseInt(item.getPage_category_id()), kind);
                kinds.add(kind);
                View row = AppRun.rowAt(list, i);
                assertEquals(name(item), text(row, R.id.tv_title));
                // The title on the row and the title on the detail screen it opens must both be
                // the item's name.
                assertEquals(name(item), openDetail(search, R.id.fl_search_container, row));
            }
        }
        // The TreeSet collapses repeated kinds, so this holds only if exactly the types 1 to 6
        // occurred.
        assertEquals(new TreeSet<>(Arrays.asList(1, 2, 3, 4, 5, 6)), kinds);
    }

    /** The giveaway row asks for and rates the giveaway itself (its id, not the empty product id). */
    @Test
    public void searchGiveawayRowAppliesAndRatesWithTheGiveawaysId() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        AppRun.tap(main.findViewById(R.id.ll_search_click));
        GlobalSearchActivity search = open(main, GlobalSearchActivity.class);
        ((SearchView) search.findViewById(R.id.search_product)).setQuery("chair", false);
        // "chair" matches a single item, the giveaway, as the later test confirms by its name.
        AppRun.waitFor("the giveaway", () -> search.searchdataArrayList.size() == 1);
        RecyclerView list = search.findViewById(R.id.recycle_searchproduct);
        View row = AppRun.rowAt(list, 0);
        AppRun.tap(row.findViewById(R.id.ll_apply));
        Intent apply = shadowOf(search).getNextStartedActivity();
        assertEquals(ApplyGiveawayActivity.class.getName(), apply.getComponent().getClassName());
        // The apply screen is given the giveaway's own id, "11".
        assertEquals("11", apply.getStringExtra("giveaways_id"));

        SimpleRatingBar stars = row.findViewById(R.id.myRatingBar);
        // Laying out the bar 500 wide makes each of its five stars 100 pixels wide. A touch at x
        // 390 then falls in the fourth star, between 300 and 400, so it is a rating of 4.
        stars.layout(0, 0, 500, 100);
        long t = android.os.SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 390, 50, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 390, 50, 0));
        // The count of ratings becoming "1" shows the server took the rating; with only this
        // rating the average is "4.0".
        AppRun.waitFor("the rating", () -> "1".equals(search.searchdataArrayList.get(0).getGet_rate_count()));
        assertEquals("4.0", search.searchdataArrayList.get(0).getGet_avg());
    }

    @Test
    public void wishlistShowsTheLikedItemsOfAllKindsAndEachOpensItsDetail() throws Exception {
        // The member only signs in here, and the likes are posted before home is built, so the
        // wishlist's fetch sees them.
        AppRun.signIn("murtaza@example.com", "murtaza123");
        // murtaza liked the phone (3), then the Bandra flat (6) (seed.json); now one post of each other kind
        for (String post : new String[]{"1", "8", "10", "12"}) like("2", post);
        // Home is built only now, after the likes above, so its wishlist request includes them.
        MainActivity main = home();
        AppRun.drawerRow(main, R.id.ll_wishlists);
        // The wishlist fragment is checked right after the tap, with no wait.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertTrue(shown instanceof WishListFragment);
        RecyclerView list = shown.getView().findViewById(R.id.rv_chat_list);
        // An adapter is set only once the wishlist request has answered.
        AppRun.waitFor("the wishlist", () -> list.getAdapter() != null);

        // The rows come in reverse order of liking: post 12, liked last, is row 0, and the phone,
        // liked first, is row 5.
        String[] liked = {"Basics of Lisan ud-Dawat", "Class 10 textbooks", "Home deep cleaning", "Android Developer",
                "Sea view 2 BHK in Bandra", "Samsung Galaxy A54"};
        int[] kinds = {6, 5, 4, 1, 3, 2};
        assertEquals(liked.length, list.getAdapter().getItemCount());
        for (int i = 0; i < liked.length; i++) {
            assertEquals(kinds[i], list.getAdapter().getItemViewType(i));
            View row = AppRun.rowAt(list, i);
            assertEquals(liked[i], text(row, R.id.tv_title));
            assertEquals(liked[i], openDetail(main, R.id.fl_main_container, row));
        }
    }

    /** The wishlist's giveaway row and a video's detail rate the item itself, not the empty product or giveaway id. */
    @Test
    public void wishlistGiveawayRowAndEducationDetailRateTheirOwnItem() throws Exception {
        AppRun.signIn("fatema@example.com", "fatema123");
        // fatema likes aisha's textbooks (10), then her Lisan ud-Dawat video (12)
        for (String post : new String[]{"10", "12"}) like("3", post);
        MainActivity main = home();
        AppRun.drawerRow(main, R.id.ll_wishlists);
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView().findViewById(R.id.rv_chat_list);
        AppRun.waitFor("the wishlist", () -> list.getAdapter() != null);
        // Row 0 is the video (kind 6), liked last, and row 1 is the textbooks giveaway (kind 5).
        assertEquals(6, list.getAdapter().getItemViewType(0));
        assertEquals(5, list.getAdapter().getItemViewType(1));
        // The server's thanks toast shows it accepted the rating for the giveaway row.
        assertEquals("Thank you for your rating", rateFour(AppRun.rowAt(list, 1)));

        // Tapping the video's card opens its education detail in the main container.
        AppRun.tap(AppRun.rowAt(list, 0).findViewById(R.id.cv_product_info));
        AppRun.waitFor("the video", () -> main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView().findViewById(R.id.tv_educationname) != null);
        assertEquals("Thank you for your rating", rateFour(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView()));
    }

    /** Taps four of five stars of the rating bar in the view, and gives the toast the server's answer brings. */
    private static String rateFour(View in) throws InterruptedException {
        SimpleRatingBar stars = in.findViewById(R.id.myRatingBar);
        // With the bar laid out 500 wide, x 390 falls inside the fourth of five stars.
        stars.layout(0, 0, 500, 100);
        // The toast count is noted first, so the wait needs a new toast and cannot be ended by an
        // old one.
        int toasts = ShadowToast.shownToastCount();
        long t = android.os.SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 390, 50, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 390, 50, 0));
        AppRun.waitFor("the answer", () -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Likes a post for a customer through the app's own API, as the heart on a detail screen does. */
    private static void like(String customerId, String postId) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HashMap<String, String> form = new HashMap<>();
        form.put("api_key", Preferences.getPreference(app, "api_key"));
        form.put("customer_id", customerId);
        // Left empty; the post is identified by its id alone.
        form.put("page_category_id", "");
        form.put("id", postId);
        form.put("is_like", "1");
        // The like must come back with status "0" before the test goes on.
        assertEquals("0", ApiClass.getClient(app).create(ApiInterface.class).callIsLike(form).execute().body().getStatus());
    }

    /** Search and wishlist meet an expired api key ("10"): they fetch a new key and ask again. */
    @Test
    public void searchAndWishlistFetchANewKeyWhenTheirsHasExpired() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = home("murtaza@example.com", "murtaza123");
        // A key the server refuses replaces the stored one before the wishlist is opened.
        Preferences.setPreference(app, "api_key", "expired");
        AppRun.drawerRow(main, R.id.ll_wishlists);
        RecyclerView wishes = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView().findViewById(R.id.rv_chat_list);
        AppRun.waitFor("the wishlist", () -> wishes.getAdapter() != null);
        // The stored key has changed, which shows a new key was fetched and saved.
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));

        // The key is spoiled again so that search, too, has to renew it.
        Preferences.setPreference(app, "api_key", "expired");
        AppRun.tap(main.findViewById(R.id.ll_search_click));
        GlobalSearchActivity search = open(main, GlobalSearchActivity.class);
        ((SearchView) search.findViewById(R.id.search_product)).setQuery("chair", false);
        AppRun.waitFor("the results", () -> search.searchdataArrayList.size() == 1);
        // Getting the giveaway back shows the search was asked again with the new key and
        // succeeded.
        assertEquals("Office chair", search.searchdataArrayList.get(0).getGiveaways_name());
    }

    @Test
    public void messagesListPeopleOpenAChatSendAndFindItUnderChats() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        AppRun.tap(main.findViewById(R.id.iv_textsms));
        // The controller is kept so the contacts screen can be paused, stopped and resumed as a
        // device would while the chat is open.
        ActivityController<ContactActivity> screen = Robolectric.buildActivity(ContactActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ContactActivity contacts = screen.get();
        TabLayout tabs = contacts.findViewById(R.id.tablayout);
        // The second tab lists people.
        AppRun.tap(tabs.getTabAt(1).view);
        AppRun.waitFor("the people", () -> !contacts.seller_datasList.isEmpty());
        AppRun.frame(contacts);
        // the two sellers with live posts, A to Z, not murtaza himself
        ListView people = contacts.findViewById(R.id.pepole_list);
        assertEquals(2, people.getAdapter().getCount());
        View aisha = people.getChildAt(0);
        assertEquals("Aisha Saifee", text(aisha, R.id.listview_item__friendNameTextView));
        // The second row is built straight from the adapter rather than read from the laid-out
        // children.
        assertEquals("Fatema Rangwala", text(people.getAdapter().getView(1, null, people), R.id.listview_item__friendNameTextView));

        // A person starts the chat screen on the channel with them; closing it comes back to Messages.
        AppRun.tap(aisha.findViewById(R.id.ll_seller_item));
        GroupChatFragment chat = chat(contacts);
        // Contacts is stopped as it would be with the chat screen in front of it.
        screen.pause().stop();
        send(chat, "Is the flat free in May?");
        // The back arrow finishes the chat screen.
        AppRun.tap(chat.findViewById(R.id.iv_chat_back));
        assertTrue(chat.isFinishing());
        // Contacts is restarted and resumed, as when the device comes back to it after the chat
        // closes.
        screen.restart().resume();
        AppRun.tap(tabs.getTabAt(0).view);
        AppRun.waitFor("the chats", () -> true);
        // the chats, the most recently active first (the chat stand-in lives as long as the process)
        View channel = AppRun.rowAt(contacts.findViewById(R.id.rv_group_channel_list), 0);
        assertEquals("Is the flat free in May?", text(channel, R.id.tv_channel_last_message));
        AppRun.tap(channel.findViewById(R.id.ll_group_channel_item));
        // The channel row opens the same chat, and a second message is sent there.
        RecyclerView messages = send(chat(contacts), "From the 3rd, for a week.");
        // The new message sits at count - 1, so the earlier one must be at count - 2.
        assertEquals("Is the flat free in May?", text(AppRun.rowAt(messages, messages.getAdapter().getItemCount() - 2), R.id.tv_message_text));
    }

    /** The chat screen that a tap on the given screen starts, opened as the device does. */
    private static GroupChatFragment chat(android.app.Activity from) throws InterruptedException {
        // Peeking leaves the start queued for open() to take.
        AppRun.waitFor("the chat", () -> shadowOf(from).peekNextStartedActivity() != null);
        return open(from, GroupChatFragment.class);
    }

    /** Writes a message in the open chat and sends it; the box empties and the chat shows it last. */
    private static RecyclerView send(FragmentActivity host, String message) throws InterruptedException {
        AppRun.waitFor("the chat", () -> host.findViewById(R.id.et_chat_message) != null);
        RecyclerView messages = host.findViewById(R.id.rv_chat_messages);
        // The count before sending is also the index the new message must take.
        int before = messages.getAdapter().getItemCount();
        ((EditText) host.findViewById(R.id.et_chat_message)).setText(message);
        AppRun.tap(host.findViewById(R.id.btn_chat_send));
        // The message row is checked at once, with no wait, so sending must add it straight away.
        assertEquals(before + 1, messages.getAdapter().getItemCount());
        assertEquals(message, text(AppRun.rowAt(messages, before), R.id.tv_message_text));
        assertEquals("", text(host, R.id.et_chat_message));
        return messages;
    }

    /** The screen the given one started last, opened as the device does (only a screen the manifest declares). */
    private static <T extends android.app.Activity> T open(android.app.Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // resolveActivity gives null for a screen the manifest does not declare, and then the
        // assertion fails with this message.
        assertNotNull(screen.getSimpleName() + " is not in the manifest", from.getPackageManager().resolveActivity(next, 0));
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static String name(ListData.Searchdata d) {
        // Each kind keeps its title in its own field; "1" is a job's name, "5" a giveaway's name,
        // and any other id falls back to the content name.
        switch (d.getPage_category_id()) {
            case "1": return d.getJob_name();
            case "2": return d.getProduct_name();
            case "3": return d.getAc_name();
            case "4": return d.getService_name();
            case "5": return d.getGiveaways_name();
            default: return d.getContent_name();
        }
    }
}
