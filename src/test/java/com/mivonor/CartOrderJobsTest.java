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

    /** Picks a place in the location search the way CountryCitySearch hands it back. */
    static void pick(Activity screen, int field, String type, String id, String name) {
        screen.findViewById(field).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(CountryCitySearch.class.getName(), search.getComponent().getClassName());
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("location_type", type)
                .putExtra("location_parent", search.getStringExtra("location_parent")).putExtra("location_id", id).putExtra("location_name", name));
    }

    /** J30: cart, delivery type, address, order summary, the payment page (the stand-in answers unpaid), the result. */
    @Test
    public void checkoutGoesFromCartToPaymentResult() throws Exception {
        MainActivity main = homeWithCartLine("fatema@example.com", "fatema123", "3", "3", "[]");
        main.findViewById(R.id.rl_cart).performClick();
        AddCartActivity cart = next(main);
        AppRun.waitFor("the cart", () -> ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().getItemCount() == 1);
        cart.findViewById(R.id.llCart).performClick();

        DeliveryAddressActivity delivery = next(cart);
        RecyclerView types = delivery.findViewById(R.id.rvDeliveryAddress);
        assertEquals(3, types.getAdapter().getItemCount());
        View express = row(types, 1);
        assertEquals("Express Delivery", text(express, R.id.tvTitle));
        assertEquals("Delivered in 1-2 days", text(express, R.id.tvDesc));
        express.performClick();
        assertEquals("₹ 250", text(delivery, R.id.tvDeliveryCharge));
        row(types, 1);
        delivery.findViewById(R.id.ll_apply).performClick();

        AddressActivity address = next(delivery);
        assertEquals("Express Delivery", address.getIntent().getStringExtra("deliveryType"));
        address.findViewById(R.id.ll_apply).performClick();
        assertEquals("Please enter street 1", ShadowToast.getTextOfLatestToast());
        ((TextView) address.findViewById(R.id.edt_street_1)).setText("12 Saifee Street");
        ((TextView) address.findViewById(R.id.edt_street_2)).setText("Bhendi Bazaar");
        pick(address, R.id.tvCountry, "1", "1", "India");
        pick(address, R.id.tvCity, "2", "11", "Mumbai");
        ((TextView) address.findViewById(R.id.edt_pin_code)).setText("400003");
        address.findViewById(R.id.ll_apply).performClick();
        AppRun.waitFor("the order summary", () -> shadowOf(address).peekNextStartedActivity() != null);

        // 32000 less 10% and tax 500 (29300), with express delivery 250.
        FinalOrderDetail summary = next(address);
        AppRun.waitFor("the summary", () -> ((RecyclerView) summary.findViewById(R.id.rvCart)).getAdapter() != null);
        assertEquals("12 Saifee Street,Bhendi Bazaar,India,Mumbai,400003", text(summary, R.id.tvFullAddress));
        assertEquals("₹ 250.00", text(summary, R.id.tvTotal));
        assertEquals("₹ 500", text(summary, R.id.tvTaxes));
        assertEquals("₹ 29550.00", text(summary, R.id.tvOrderTotal));
        summary.findViewById(R.id.ll_apply).performClick();

        // The browser goes where the payment page sends it, and the page tells the app.
        RazorPayWebViewActivity pay = next(summary);
        android.webkit.WebView web = pay.findViewById(R.id.webView);
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        String outcome = page.getHeaderField("Location");
        web.loadUrl(outcome);
        shadowOf(web).getWebViewClient().onPageStarted(web, outcome, null);
        AppRun.waitFor("the payment result", () -> shadowOf(pay).peekNextStartedActivity() != null);

        SuccessFailPaymentActivity result = next(pay);
        assertEquals("Fail", text(result, R.id.tvStatus));
        result.findViewById(R.id.tvBack).performClick();
        OrderDetailsNewActivity order = next(result);
        AppRun.waitFor("the order", () -> "Failed".equals(text(order, R.id.tvPaymentStatus)));
        assertEquals("Samsung Galaxy A54", text(order, R.id.tvName));
        assertEquals("₹ 29550", text(order, R.id.tvPrice));
        assertEquals("Pending", text(order, R.id.tvStatus));
        assertEquals("12 Saifee Street, Bhendi Bazaar, Mumbai, India, 400003", text(order, R.id.tvDeliveryAddress));
    }

    /** Taps an entry of a dropdown (BetterSpinner): its text goes in the field, then its item listener runs. */
    static void choose(android.widget.AutoCompleteTextView dropdown, String entry) {
        android.widget.ListAdapter items = dropdown.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (entry.equals(items.getItem(i).toString())) {
                dropdown.setText(entry, false);
                dropdown.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError(entry + " is not offered");
    }

    /** J31: the seller's order history (View all), search, order details and the status change. */
    @Test
    public void sellerOrderHistoryOpensDetailsAndChangesStatus() throws Exception {
        AppRun.signIn("aisha@example.com", "aisha123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.waitFor("the dashboard", () -> main.findViewById(R.id.viewAllOrder) != null);
        main.findViewById(R.id.viewAllOrder).performClick();
        OrderHistoryActivity history = next(main);
        RecyclerView orders = history.findViewById(R.id.rvOrder);
        // The month list comes with the first answer; its first month is then chosen, and the list reloads.
        AppRun.waitFor("the month filter", () -> history.findViewById(R.id.bs_main_cat).getTag() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", history.findViewById(R.id.bs_main_cat).getTag());
        assertEquals(3, orders.getAdapter().getItemCount());

        ((TextView) history.findViewById(R.id.edtSearch)).setText("kurta");
        assertEquals(1, orders.getAdapter().getItemCount());
        View kurta = row(orders, 0);
        assertEquals("Kurta saya set", text(kurta, R.id.tvName));
        assertEquals("₹ 4680", text(kurta, R.id.tvPrice));
        assertEquals("Shipped", text(kurta, R.id.tvStatus));
        kurta.performClick();

        OrderDetailsNewActivity order = next(history);
        AppRun.waitFor("the order", () -> "Shipped".equals(text(order, R.id.tvStatus)));
        assertEquals("Kurta saya set x 2", text(order, R.id.tvName));
        assertEquals("Flat 4, Burhani Manzil, Dongri, Mumbai, India, 400009", text(order, R.id.tvDeliveryAddress));
        assertEquals(View.VISIBLE, order.findViewById(R.id.IvImage).getVisibility());
        order.findViewById(R.id.IvImage).performClick();
        android.app.Dialog status = ShadowDialog.getLatestDialog();
        choose(status.findViewById(R.id.bsStatus), "Cancelled");
        status.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());
        choose(status.findViewById(R.id.bsStatus), "Delivered");
        status.findViewById(R.id.btnOk).performClick();
        AppRun.waitFor("the new status", () -> "Delivered".equals(text(order, R.id.tvStatus)));
        assertEquals(View.GONE, order.findViewById(R.id.IvImage).getVisibility());
    }
}
