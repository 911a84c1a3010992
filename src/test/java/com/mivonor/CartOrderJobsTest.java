package com.mivonor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J29-J33: cart, checkout and payment, order history and details, the seller dashboard, the seller's payment keys. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderJobsTest {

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
    public void startProcess() {
        ShadowLog.stream = System.out;
        // The providers a device starts with the process (Robolectric starts them only on request).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.mivonor.com.squareup.picasso");
    }

    /** Builds the activity that the given one started last, from the intent it started it with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A signed-in member's home, with one product put in the cart as the product screens do. */
    static MainActivity homeWithCartLine(String user, String password, String customerId, String productId, String variant) throws Exception {
        AppRun.signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mCommonUtils.ApiCallForAddToCart(main, main.findViewById(R.id.coordinator), "1", productId, variant, customerId, "");
        AppRun.waitFor("the cart line", () -> "Added to your cart".equals(ShadowToast.getTextOfLatestToast()));
        return main;
    }

    /** J29: the cart icon opens the cart; its lines, plus and minus, totals, and delete. */
    @Test
    public void cartShowsLinesAndTotalsAndChangesQuantities() throws Exception {
        MainActivity main = homeWithCartLine("murtaza@example.com", "murtaza123", "2", "3",
                "[{\"id\":\"1\",\"variant_name\":\"Colour\",\"type_list\":[{\"uuid\":\"v1-green\"}]}]");
        main.findViewById(R.id.rl_cart).performClick();
        AddCartActivity cart = next(main);
        RecyclerView list = cart.findViewById(R.id.rvCart);
        AppRun.waitFor("the cart", () -> list.getAdapter().getItemCount() == 1);

        // Samsung Galaxy A54: 32000 less 10%, green +500, tax 500, standard delivery 100.
        View line = row(list, 0);
        assertEquals("Samsung galaxy a54", text(line, R.id.tvName));
        assertEquals("₹ 29300", text(line, R.id.tvPrice));
        assertEquals("1", text(line, R.id.tvQty));
        assertEquals("Colour: Green", ((TextView) ((android.view.ViewGroup) line.findViewById(R.id.llVariant)).getChildAt(0)).getText().toString());
        assertEquals("₹ 32500", text(cart, R.id.tvTotal));
        assertEquals("- ₹ 3200", text(cart, R.id.tvDiscount));
        assertEquals("₹ 500", text(cart, R.id.tvTaxes));
        assertEquals("₹ 100", text(cart, R.id.tvDeliveryCharge));
        assertEquals("₹ 29800", text(cart, R.id.tvOrderTotal));

        line.findViewById(R.id.imgPlus).performClick();
        AppRun.waitFor("quantity 2", () -> "2".equals(text(row(list, 0), R.id.tvQty)));
        assertEquals("₹ 58600", text(row(list, 0), R.id.tvPrice));
        assertEquals("₹ 59600", text(cart, R.id.tvOrderTotal));

        row(list, 0).findViewById(R.id.imgMinus).performClick();
        AppRun.waitFor("quantity 1", () -> "1".equals(text(row(list, 0), R.id.tvQty)));
        assertEquals("₹ 29800", text(cart, R.id.tvOrderTotal));

        // Minus at 1 asks to remove the line.
        row(list, 0).findViewById(R.id.imgMinus).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to remove this from your cart?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the empty cart", () -> cart.findViewById(R.id.tvNoRecord).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, cart.findViewById(R.id.llCart).getVisibility());
    }
}
