package com.mivonor;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonor.fragment.MyOrderFragment;
import com.mivonor.fragment.MyPostFragment;
import com.mivonor.global.Preferences;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J27 my posts and J28 my orders, from their drawer rows. */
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

    @Before
    public void device() {
        ShadowLog.stream = System.out;
        // The member has allowed storage when the app asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A device creates the manifest's content providers (Picasso's among them) when the app starts.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.mivonor.com.squareup.picasso").close();
    }

    /** Signs in, builds home and taps a drawer row. */
    static MainActivity drawerRow(String user, String password, int row) throws Exception {
        AppRun.signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(row).performClick();
        // The drawer closes for 300 ms before the row's screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> kind) {
        T last = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) last = kind.cast(f);
        return last;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list whose title reads as given. */
    static View row(RecyclerView list, String title) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = at(list, i);
            if (text(row, R.id.tv_title).equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** The row at a position, scrolled into view. */
    static View at(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppRun.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a row's menu and picks an item; answers YES when it asks. */
    static void menu(View row, int item, boolean confirm) throws Exception {
        row.findViewById(R.id.ll_apply).performClick();
        ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) items.performItemClick(null, i, i);
        }
        if (confirm) {
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppRun.waitFor("the menu", () -> true);
    }

    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myPostsListsDetailsChangesSellsAndRemoves() throws Exception {
        MainActivity main = drawerRow("aisha@example.com", "aisha123", R.id.ll_my_post);
        MyPostFragment posts = shown(main, MyPostFragment.class);
        posts.getView().findViewById(R.id.cv_buy_product).performClick();
        AppRun.waitFor("my products", () -> shown(main, MyPostFragment.NewMyPostFragment.class) != null
                && shown(main, MyPostFragment.NewMyPostFragment.class).getView() != null);
        RecyclerView list = shown(main, MyPostFragment.NewMyPostFragment.class).getView().findViewById(R.id.rv_chat_list);
        AppRun.waitFor("the rows", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Kurta saya set", text(at(list, 0), R.id.tv_title));

        // Detail
        row(list, "Samsung Galaxy A54").findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the detail", () -> shown(main, MyPostFragment.NewMyPostFragment.ProductDetailFragment.class) != null);
        View detail = shown(main, MyPostFragment.NewMyPostFragment.ProductDetailFragment.class).getView();
        assertEquals("Samsung Galaxy A54", text(detail, R.id.tv_productName));
        main.getSupportFragmentManager().popBackStack();
        AppRun.waitFor("the list again", () -> list.isAttachedToWindow());

        // Sold out
        menu(row(list, "Samsung Galaxy A54"), R.id.pm_soldout, true);
        AppRun.waitFor("sold out", () -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_soldout).getVisibility() == View.VISIBLE);
        assertEquals("Your ad has been marked as sold", ShadowToast.getTextOfLatestToast());

        // Change: the product wizard in edit mode, then the row shows what was saved
        menu(row(list, "Kurta saya set"), R.id.pm_change, false);
        AppRun.waitFor("the wizard", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals("edit", edit.getBundleExtra("bundle").getString("status"));
        PostAnAd_ProductActivity wizard = Robolectric.buildActivity(PostAnAd_ProductActivity.class, edit).setup().get();
        AppRun.waitFor("the pages", () -> wizard.findViewById(R.id.rl_upload_img) != null);
        assertEquals("Bohra Products", text(wizard.getWindow().getDecorView(), R.id.bs_main_cat));
        wizard.findViewById(R.id.cv_next).performClick();
        assertEquals("Mumbai", text(wizard.getWindow().getDecorView(), R.id.tv_City));
        wizard.findViewById(R.id.cv_next).performClick();
        ((EditText) wizard.findViewById(R.id.edt_product_name)).setText("Kurta saya set, white");
        wizard.findViewById(R.id.cv_next).performClick();
        AppRun.waitFor("the images page", () -> ((androidx.viewpager.widget.ViewPager) wizard.findViewById(R.id.pager)).getCurrentItem() == 4);
        assertEquals(1, ((RecyclerView) wizard.findViewById(R.id.rv_product_img)).getAdapter().getItemCount());
        wizard.findViewById(R.id.cv_next).performClick();
        AppRun.waitFor("the change", wizard::isFinishing);
        shadowOf(main).receiveResult(edit, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        list.scrollToPosition(0);
        AppRun.waitFor("the changed row", () -> list.findViewHolderForAdapterPosition(0) != null
                && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title).equals("Kurta saya set, white"));

        // Remove
        menu(row(list, "Kurta saya set, white"), R.id.pm_remove, true);
        AppRun.waitFor("the removal", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Your ad has been removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOrdersShowRecentAndHistoryTabsDetailAndBuyAgain() throws Exception {
        MainActivity main = drawerRow("murtaza@example.com", "murtaza123", R.id.ll_my_orders);
        // An api key that the server no longer knows: the screen fetches a new one and asks again.
        Preferences.setPreference(main, "api_key", "expired");
        shown(main, MyOrderFragment.class).getView().findViewById(R.id.cv_req_service).performClick();
        AppRun.waitFor("the order tabs", () -> shown(main, MyOrderFragment.NewMyOrdersFragment.class) != null
                && pages(main).size() == 2 && pages(main).get(1).getView() != null);
        androidx.viewpager.widget.ViewPager pager = shown(main, MyOrderFragment.NewMyOrdersFragment.class).getView().findViewById(R.id.viewpager);
        assertEquals("Recent", pager.getAdapter().getPageTitle(0));
        assertEquals("History", pager.getAdapter().getPageTitle(1));
        RecyclerView recent = pages(main).get(0).getView().findViewById(R.id.rv_chat_list);
        RecyclerView history = pages(main).get(1).getView().findViewById(R.id.rv_chat_list);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(0, history.getAdapter().getItemCount());
        View row = at(recent, 0);
        assertEquals("Home deep cleaning", text(row, R.id.tv_title));

        row.findViewById(R.id.ll_apply).performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyServiceActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("8", again.getStringExtra("service_id"));

        row.findViewById(R.id.cv_item_details).performClick();
        AppRun.waitFor("the detail", () -> shown(main, MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment.class) != null
                && shown(main, MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment.class).getView() != null);
        assertEquals("Home deep cleaning", text(shown(main, MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment.class).getView(), R.id.tv_productName));
    }

    /** The order tab pages (recent first), from the tabs' own fragment manager. */
    static java.util.List<Fragment> pages(MainActivity main) {
        java.util.List<Fragment> pages = new java.util.ArrayList<>();
        Fragment tabs = shown(main, MyOrderFragment.NewMyOrdersFragment.class);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment) pages.add(f);
        }
        pages.sort((a, b) -> a.getArguments().getString("status").compareTo(b.getArguments().getString("status")));
        return pages;
    }
}
