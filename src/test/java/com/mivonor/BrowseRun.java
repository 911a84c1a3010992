package com.mivonor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendBird;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendData;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the browse-and-buy tests do as a member does it: sign in, open a category screen as home does, tap rows, pick places and dates. */
final class BrowseRun {

    private BrowseRun() {
    }

    /** Each test is a fresh start of the app on a device (AppRun.device), nobody connected to the chat yet. */
    static void freshStart() throws Exception {
        AppRun.device();
        SendBird.disconnect(null);
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the folders it resolved for an authority in a static cache; on a device they never move, but
     * each test here has its own storage folders.
     */
    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count(rv); i++) titles.add(text(AppRun.rowAt(rv, i), R.id.tv_title));
        return titles;
    }

    /** Taps an entry of the popup menu now showing. */
    static void chooseFromPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView entries = find(popup.getContentView(), ListView.class);
        entries.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the date picker of a field and sets the day in it, as a member does. */
    static void pickDate(View field, Calendar day) {
        AppRun.tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        AppRun.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        assertEquals(String.format(Locale.ENGLISH, "%02d-%02d-%d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.YEAR)), ((TextView) field).getText().toString());
    }

    /** From a category screen's grid to the detail of one of its items, as a member taps through. */
    static View detail(AppCompatActivity cat, String category, String item, Class<? extends Fragment> detail) throws InterruptedException {
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the categories", () -> count(grid) > 0);
        AppRun.tap(row(grid, R.id.tv_category_title, category).findViewById(R.id.cv_post_an_add));
        RecyclerView items = list(cat, R.id.rv_category);
        AppRun.waitFor("the " + category + " list", () -> count(items) > 0);
        View card = row(items, R.id.tv_title, item);
        AppRun.tap(card.findViewById(R.id.cv_item_details) != null ? card.findViewById(R.id.cv_item_details) : card.findViewById(R.id.cv_product_info));
        AppRun.waitFor("the detail", () -> detail.isInstance(top(cat)));
        return top(cat).getView();
    }

    /** Taps a place field, searches in CountryCitySearch as it opens, picks the row and hands its answer back. */
    static void pickPlace(Activity from, int field, String query, String rowText) throws InterruptedException {
        AppRun.tap(from.findViewById(field));
        Intent started = shadowOf(from).getNextStartedActivity();
        CountryCitySearch search = Robolectric.buildActivity(CountryCitySearch.class, started).setup().get();
        RecyclerView rows = search.findViewById(R.id.recycle_searchproduct);
        // a member types once the list the screen opens with (for the place types 1 to 3) is in: an answer that comes
        // later replaces the search's
        if (Arrays.asList("1", "2", "3").contains(started.getStringExtra("location_type"))) {
            AppRun.waitFor("the places", () -> count(rows) > 0);
        }
        ((SearchView) search.findViewById(R.id.search_product)).setQuery(query, false);
        AppRun.waitFor("places " + query, () -> count(rows) > 0 && text(AppRun.rowAt(rows, 0), R.id.tv_text).contains(query));
        AppRun.tap(row(rows, R.id.tv_text, rowText).findViewById(R.id.tv_text));
        assertTrue(search.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(rowText.replaceAll(" \\(.*\\)$", ""), text(from, field));
    }

    /** Waits for the thank-you dialog the apply screens end with and gives its message. */
    static String thankYou() throws InterruptedException {
        AppRun.waitFor("the thank-you dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    static JsonObject last(JsonArray table) {
        return table.get(table.size() - 1).getAsJsonObject();
    }

    /** Signs in and opens home, which connects the member to the chat. */
    static MainActivity member(String user, String password) throws InterruptedException {
        SignInActivity signIn = AppRun.signIn(user, password);
        Intent home = shadowOf(signIn).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    /** A category screen started as home's category row starts it (MainFragment1.MainCategoryAdapter). */
    static <T extends AppCompatActivity> T open(Class<T> screen, String pageCategoryId, String isFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("page_category_id", pageCategoryId);
        if (isFrom != null) intent.putExtra("isFrom", isFrom);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Fragment top(AppCompatActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fv_category);
    }

    /** The list with that id in the fragment now on top. */
    static RecyclerView list(AppCompatActivity activity, int id) {
        return top(activity).getView().findViewById(id);
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The laid-out row whose text view shows the text. */
    static View row(RecyclerView rv, int textId, String text) {
        for (int i = 0; i < count(rv); i++) {
            View item = AppRun.rowAt(rv, i);
            if (text.equals(text(item, textId))) return item;
        }
        throw new AssertionError("no row " + text + " in " + rv);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The member's cart line of a post, as the backend keeps it. */
    static JsonObject cartLine(BackendServer backend, String customerId, String postId) {
        for (JsonElement e : BackendData.table(backend, "cart")) {
            JsonObject line = e.getAsJsonObject();
            if (customerId.equals(line.get("customer_id").getAsString()) && postId.equals(line.get("entity_id").getAsString())) return line;
        }
        return null;
    }
}
