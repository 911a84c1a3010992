package com.mivonor;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonor.fragment.MyPostFragment;
import com.mivonor.global.Consts;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J27 my posts, J28 my orders. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsOrdersJobsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A device as the app finds it: location on with a last fix, library providers installed, an ANDROID_ID. */
    @Before
    public void device() {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.0596);
        here.setLongitude(72.8295);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Consts.IS_CONNECT = false;
        Robolectric.setupContentProvider(PicassoProvider.class, "com.mivonor.com.squareup.picasso");
    }

    /** Home as a member sees it after signing in. */
    private static MainActivity home(String user, String password) throws InterruptedException {
        AppRun.signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppRun.waitFor("home", () -> true);
        return main;
    }

    /** Taps a drawer row; the drawer hands the row on after 300 ms. */
    private static void drawerRow(MainActivity main, int row) {
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /** Taps a card of the screen shown and waits until the next screen has replaced it. */
    private static Fragment open(MainActivity main, int card) throws InterruptedException {
        Fragment before = shown(main);
        before.getView().findViewById(card).performClick();
        AppRun.waitFor("the next screen", () -> shown(main) != before && shown(main).getView() != null);
        return shown(main);
    }

    /** The row at position i of a laid-out list. */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** Opens a popup menu through its anchor and taps the item with that title, as a finger does. */
    private static void choose(View anchor, String title) {
        anchor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = popupMenu();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no " + title + " in the menu");
    }

    /** The list of the popup menu shown last (the top window). */
    private static ListView popupMenu() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int w = names.length - 1; w >= 0; w--) {
            ListView list = findList(WindowManagerGlobal.getInstance().getRootView(names[w]));
            if (list != null) return list;
        }
        throw new AssertionError("no popup menu shown");
    }

    private static ListView findList(View v) {
        if (v instanceof ListView && ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 0
                && ((ListView) v).getAdapter().getItem(0) instanceof MenuItem) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers YES to the confirmation shown last. */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myPostsListPerCategoryOpenDetailMarkSoldAndRemove() throws Exception {
        MainActivity main = home("aisha@example.com", "aisha123");
        drawerRow(main, R.id.ll_my_post);
        assertTrue(shown(main) instanceof MyPostFragment);
        Fragment products = open(main, R.id.cv_buy_product);
        assertTrue(products instanceof MyPostFragment.NewMyPostFragment);
        RecyclerView list = products.getView().findViewById(R.id.rv_chat_list);
        // aisha's products, newest first (seed.json)
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Kurta saya set", text(row(list, 0), R.id.tv_title));
        assertEquals("Samsung Galaxy A54", text(row(list, 1), R.id.tv_title));

        row(list, 1).findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the detail", () -> shown(main) != products);
        assertEquals("Samsung Galaxy A54", text(shown(main).getView(), R.id.tv_productName));
        main.getSupportFragmentManager().popBackStackImmediate();

        choose(row(list, 0).findViewById(R.id.ll_apply), "MARK AS SOLD");
        yes();
        AppRun.waitFor("sold", () -> row(list, 0).findViewById(R.id.iv_soldout).getVisibility() == View.VISIBLE);

        choose(row(list, 1).findViewById(R.id.ll_apply), "DELETE");
        yes();
        AppRun.waitFor("removed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Kurta saya set", text(row(list, 0), R.id.tv_title));

        // what the server now holds: the kurta sold, the phone gone
        main.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView again = open(main, R.id.cv_buy_product).getView().findViewById(R.id.rv_chat_list);
        assertEquals(1, again.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(again, 0).findViewById(R.id.iv_soldout).getVisibility());
    }

    @Test
    public void changeOpensTheWizardInEditModeAndTheRowShowsTheChange() throws Exception {
        MainActivity main = home("aisha@example.com", "aisha123");
        drawerRow(main, R.id.ll_my_post);
        RecyclerView list = open(main, R.id.cv_educational).getView().findViewById(R.id.rv_chat_list);
        assertEquals("Basics of Lisan ud-Dawat", text(row(list, 0), R.id.tv_title));

        choose(row(list, 0).findViewById(R.id.ll_apply), "EDIT");
        AppRun.waitFor("the wizard", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals(PostAnEdu_ContentActivity.class.getName(), change.getComponent().getClassName());
        Bundle extras = change.getBundleExtra("bundle");
        assertEquals("edit", extras.getString("status"));
        assertEquals(0, extras.getInt("position"));
        assertTrue(extras.getString("data_load").contains("\"content_id\":\"12\""));

        PostAnEdu_ContentActivity wizard = Robolectric.buildActivity(PostAnEdu_ContentActivity.class, change).setup().visible().get();
        wizard.findViewById(R.id.cv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = wizard.findViewById(R.id.edt_product_name);
        assertEquals("Basics of Lisan ud-Dawat", name.getText().toString());
        name.setText("Lisan ud-Dawat for beginners");
        wizard.findViewById(R.id.cv_next).performClick();
        AppRun.waitFor("the change", wizard::isFinishing);

        shadowOf(main).receiveResult(change, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lisan ud-Dawat for beginners", text(row(list, 0), R.id.tv_title));
    }
}
