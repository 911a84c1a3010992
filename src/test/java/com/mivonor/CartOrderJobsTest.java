/*
 * Robolectric tests that drive the buying and selling screens end to end: a signed-in account's
 * home, the cart, delivery type, address, order summary, payment page and result, order history
 * and details, the seller dashboard and the payment key screen. Each screen is followed by popping
 * the intent it started and building that activity with next, while waitForStart only peeks, so
 * the intent is left for next to take. Accounts and server data persist between tests, so a test
 * that changes a cart puts it back, and order counts that other tests can raise are checked with
 * at least. AppRun.device prepares the device before every test.
 */
package com.mivonor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, checkout and payment, order history and details, the seller dashboard, the seller's payment keys. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderJobsTest extends JobsTestBase {

    @Before
    public void device() {
        AppRun.device();
    }

    /** Builds the activity that the given one started last, from the intent it started it with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes and returns the most recent intent the screen started, so
        // each started screen can be followed only once; the assertion fails the test when nothing
        // was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            // The class is looked up by the name in the intent's component and built with that
            // same intent, so the new screen reads the extras it was given; setup runs the create,
            // start and resume steps before get returns it.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Reached only if the started class is not on the test classpath, which becomes a test
            // failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the screen has no such view; the overload below does the same inside a list row.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A member's home after signing in (the screens the sign-in started are taken as seen). */
    static MainActivity home(String user, String password) throws Exception {
        // AppRun.signIn leaves the signed-in state behind and returns the sign-in screen, whose
        // started intents are not followed here.
        SignInActivity signIn = AppRun.signIn(user, password);
        // Each call removes one intent, so the loop drains the sign-in screen's queue and stops at
        // the first null.
        while (shadowOf(signIn).getNextStartedActivity() != null) {
            // already followed
        }
        // Home is built without an intent, so it starts with no extras and reads the signed-in
        // account from what the sign-in stored.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits until the given screen has started the named activity. */
    static void waitForStart(Activity from, Class<?> started) throws InterruptedException {
        // peekNextStartedActivity leaves the intent in place for next; the wait holds only while
        // the most recent intent names the expected class, so an unrelated later intent keeps it
        // waiting until AppRun.waitFor gives up.
        AppRun.waitFor(started.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null
                && started.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
    }

    /** A signed-in member's home, with one product put in the cart as the product screens do. */
    static MainActivity homeWithCartLine(String user, String password, String customerId, String productId, String variant) throws Exception {
        MainActivity main = home(user, password);
        // The arguments follow the helper's own: quantity "1", the product id, the variant JSON
        // and the customer id, with the coordinator view passed as the second argument.
        main.mCommonUtils.ApiCallForAddToCart(main, main.findViewById(R.id.coordinator), "1", productId, variant, customerId, "");
        // The toast is the only sign the server accepted the line, so the test waits for it before
        // any cart screen reads the cart.
        AppRun.waitFor("the cart line", () -> "Added to your cart".equals(ShadowToast.getTextOfLatestToast()));
        return main;
    }

    /** The cart icon opens the cart; its lines, plus and minus, totals, and delete. */
    @Test
    public void cartShowsLinesAndTotalsAndChangesQuantities() throws Exception {
        // Customer "2" adds product "3" with variant id "1" set to type v1-green, which the cart
        // row later shows as the colour line.
        MainActivity main = homeWithCartLine("murtaza@example.com", "murtaza123", "2", "3",
                "[{\"id\":\"1\",\"variant_name\":\"Colour\",\"type_list\":[{\"uuid\":\"v1-green\"}]}]");
        AppRun.tap(main.findViewById(R.id.rl_cart));
        AddCartActivity cart = next(main);
        RecyclerView list = cart.findViewById(R.id.rvCart);
        AppRun.waitFor("the cart", () -> list.getAdapter().getItemCount() == 1);

        // Samsung Galaxy A54: 32000 less 10%, green +500, tax 500, standard delivery 100.
        View line = AppRun.rowAt(list, 0);
        assertEquals("Samsung galaxy a54", text(line, R.id.tvName));
        // 32000 less 10% is 28800, and the green variant's 500 brings the line to 29300.
        assertEquals("₹ 29300", text(line, R.id.tvPrice));
        assertEquals("1", text(line, R.id.tvQty));
        assertEquals("Colour: Green", ((TextView) ((android.view.ViewGroup) line.findViewById(R.id.llVariant)).getChildAt(0)).getText().toString());
        // The total is the list price with the variant, 32000 + 500, before any discount.
        assertEquals("₹ 32500", text(cart, R.id.tvTotal));
        // The discount is 10% of 32000, so 3200, taken off the total.
        assertEquals("- ₹ 3200", text(cart, R.id.tvDiscount));
        assertEquals("₹ 500", text(cart, R.id.tvTaxes));
        assertEquals("₹ 100", text(cart, R.id.tvDeliveryCharge));
        // 32500 - 3200 + 500 tax gives 29800; the 100 delivery charge shown above is not part of
        // this figure.
        assertEquals("₹ 29800", text(cart, R.id.tvOrderTotal));

        AppRun.tap(line.findViewById(R.id.imgPlus));
        // The row is read again through rowAt rather than through the earlier line view, since
        // rows can be rebound when the adapter changes.
        AppRun.waitFor("quantity 2", () -> "2".equals(text(AppRun.rowAt(list, 0), R.id.tvQty)));
        // Two of the 29300 line give 58600.
        assertEquals("₹ 58600", text(AppRun.rowAt(list, 0), R.id.tvPrice));
        // 58600 plus 1000, which is twice the tax of 500 at quantity 1.
        assertEquals("₹ 59600", text(cart, R.id.tvOrderTotal));

        ImageView minus = AppRun.rowAt(list, 0).findViewById(R.id.imgMinus);
        // The minus must show its icon before it is tapped, so an empty image view fails here
        // rather than at the tap.
        assertNotNull("the minus shows no image", minus.getDrawable());
        AppRun.tap(minus);
        AppRun.waitFor("quantity 1", () -> "1".equals(text(AppRun.rowAt(list, 0), R.id.tvQty)));
        // Back at quantity 1, the order total returns to the 29800 checked first.
        assertEquals("₹ 29800", text(cart, R.id.tvOrderTotal));

        // Minus at 1 asks to remove the line.
        AppRun.tap(AppRun.rowAt(list, 0).findViewById(R.id.imgMinus));
        // The confirmation is the newest dialog and an appcompat AlertDialog, so its message and
        // buttons are read through that class.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to remove this from your cart?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button removes the line; the wait below then follows the server's
        // answer.
        AppRun.tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // An empty cart shows tvNoRecord and hides llCart, the row that the checkout test taps to
        // go on to delivery.
        AppRun.waitFor("the empty cart", () -> cart.findViewById(R.id.tvNoRecord).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, cart.findViewById(R.id.llCart).getVisibility());
    }

    /** Picks a place in the location search the way CountryCitySearch hands it back. */
    static void pick(Activity screen, int field, String type, String id, String name) {
        // Tapping the field starts CountryCitySearch, whose intent is taken at once so the result
        // can be sent back against it.
        AppRun.tap(screen.findViewById(field));
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(CountryCitySearch.class.getName(), search.getComponent().getClassName());
        // receiveResult hands the screen's onActivityResult a RESULT_OK with the chosen type, id
        // and name, and returns the location_parent the request carried.
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("location_type", type)
                .putExtra("location_parent", search.getStringExtra("location_parent")).putExtra("location_id", id).putExtra("location_name", name));
    }

    /** Cart, delivery type, address (typed, then a saved one), order summary, the payment page (the stand-in answers unpaid), the result. */
    @Test
    public void checkoutGoesFromCartToPaymentResult() throws Exception {
        // Customer "3" adds product "3" with no variant, so the line has the plain discounted
        // price.
        MainActivity main = homeWithCartLine("fatema@example.com", "fatema123", "3", "3", "[]");
        AppRun.tap(main.findViewById(R.id.rl_cart));
        AddCartActivity cart = next(main);
        AppRun.waitFor("the cart", () -> ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().getItemCount() == 1);
        // llCart is the cart's way on to choosing a delivery type.
        AppRun.tap(cart.findViewById(R.id.llCart));

        DeliveryAddressActivity delivery = next(cart);
        RecyclerView types = delivery.findViewById(R.id.rvDeliveryAddress);
        // Three delivery types are offered; index 1 is the express one.
        assertEquals(3, types.getAdapter().getItemCount());
        View express = AppRun.rowAt(types, 1);
        assertEquals("Express Delivery", text(express, R.id.tvTitle));
        assertEquals("Delivered in 1-2 days", text(express, R.id.tvDesc));
        // Tapping the row itself chooses it, and the header switches to that type's charge.
        AppRun.tap(express);
        assertEquals("₹ 250", text(delivery, R.id.tvDeliveryCharge));
        AppRun.rowAt(types, 1);
        // ll_apply passes the chosen type on to the address screen.
        AppRun.tap(delivery.findViewById(R.id.ll_apply));

        AddressActivity address = next(delivery);
        // The chosen type travels as the deliveryType extra.
        assertEquals("Express Delivery", address.getIntent().getStringExtra("deliveryType"));
        // An empty form is refused with a toast and no screen is started, so the first required
        // field is named.
        AppRun.tap(address.findViewById(R.id.ll_apply));
        assertEquals("Please enter street 1", ShadowToast.getTextOfLatestToast());
        ((TextView) address.findViewById(R.id.edt_street_1)).setText("12 Saifee Street");
        ((TextView) address.findViewById(R.id.edt_street_2)).setText("Bhendi Bazaar");
        // Country comes back as type "1", id "1"; the city as type "2", id "11".
        pick(address, R.id.tvCountry, "1", "1", "India");
        pick(address, R.id.tvCity, "2", "11", "Mumbai");
        ((TextView) address.findViewById(R.id.edt_pin_code)).setText("400003");
        AppRun.tap(address.findViewById(R.id.ll_apply));
        // The summary starts only after work that runs outside the tap, so the test waits for its
        // intent before following it.
        waitForStart(address, FinalOrderDetail.class);

        // 32000 less 10% and tax 500 (29300), with express delivery 250.
        FinalOrderDetail typed = next(address);
        AppRun.waitFor("the summary", () -> ((RecyclerView) typed.findViewById(R.id.rvCart)).getAdapter() != null);
        // The typed address is joined with commas and no spaces, in the order street 1, street 2,
        // country, city, pin code.
        assertEquals("12 Saifee Street,Bhendi Bazaar,India,Mumbai,400003", text(typed, R.id.tvFullAddress));
        // The summary's total line shows the 250 express charge with two decimals.
        assertEquals("₹ 250.00", text(typed, R.id.tvTotal));
        assertEquals("₹ 500", text(typed, R.id.tvTaxes));
        // 29300 + 250 = 29550, shown with two decimals.
        assertEquals("₹ 29550.00", text(typed, R.id.tvOrderTotal));

        // Back on the address screen, "My addresses" lists Fatema's saved address; picked, it goes with the order.
        AppRun.tap(address.findViewById(R.id.tvMyAddress));
        RecyclerView saved = address.findViewById(R.id.rvAddress);
        AppRun.waitFor("the saved addresses", () -> saved.getChildCount() == 1);
        // Each saved address is a RadioButton child of the list; this account has exactly one.
        RadioButton villa = (RadioButton) saved.getChildAt(0);
        assertEquals("Villa 7, Al Wasl Road, Jumeirah, Dubai, United Arab Emirates, 00000", villa.getText().toString());
        AppRun.tap(villa);
        AppRun.tap(address.findViewById(R.id.ll_apply));
        waitForStart(address, FinalOrderDetail.class);
        FinalOrderDetail summary = next(address);
        AppRun.waitFor("the summary", () -> ((RecyclerView) summary.findViewById(R.id.rvCart)).getAdapter() != null);
        assertEquals("Villa 7, Al Wasl Road, Jumeirah, Dubai, United Arab Emirates, 00000", text(summary, R.id.tvFullAddress));
        // With the saved address the total stays at 29550.
        assertEquals("₹ 29550.00", text(summary, R.id.tvOrderTotal));
        AppRun.tap(summary.findViewById(R.id.ll_apply));

        // The browser goes where the payment page sends it, and the page tells the app.
        RazorPayWebViewActivity pay = next(summary);
        android.webkit.WebView web = pay.findViewById(R.id.webView);
        // Redirects are turned off, so reading a header returns the address the payment page sends
        // to in Location instead of following it.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        String outcome = page.getHeaderField("Location");
        // Robolectric's WebView records the loaded address but does not run the client's
        // callbacks, so onPageStarted is called by hand and the app's client reacts to the outcome
        // address.
        web.loadUrl(outcome);
        shadowOf(web).getWebViewClient().onPageStarted(web, outcome, null);
        waitForStart(pay, SuccessFailPaymentActivity.class);

        SuccessFailPaymentActivity result = next(pay);
        // The outcome address leads to the result screen with status "Fail".
        assertEquals("Fail", text(result, R.id.tvStatus));
        AppRun.tap(result.findViewById(R.id.tvBack));
        OrderDetailsNewActivity order = next(result);
        // The order details load asynchronously; the wait ends once the payment status reads
        // Failed.
        AppRun.waitFor("the order", () -> "Failed".equals(text(order, R.id.tvPaymentStatus)));
        assertEquals("Samsung Galaxy A54", text(order, R.id.tvName));
        // Here the same 29550 shows without decimals.
        assertEquals("₹ 29550", text(order, R.id.tvPrice));
        assertEquals("Pending", text(order, R.id.tvStatus));
        assertEquals("Villa 7, Al Wasl Road, Jumeirah, Dubai, United Arab Emirates, 00000", text(order, R.id.tvDeliveryAddress));
        // IvImage, the status-change control used in the seller test, is hidden on this order.
        assertEquals(View.GONE, order.findViewById(R.id.IvImage).getVisibility());
    }

    /** A delivery type's radio button chooses as its row does: the header shows its charge, and a second tap keeps it. */
    @Test
    public void deliveryTypeRadioShowsItsChargeAndStaysChosen() throws Exception {
        // Customer "2" again, with no variant, so the cart holds the same line the cart test left
        // out.
        MainActivity main = homeWithCartLine("murtaza@example.com", "murtaza123", "2", "3", "[]");
        AppRun.tap(main.findViewById(R.id.rl_cart));
        AddCartActivity cart = next(main);
        RecyclerView list = cart.findViewById(R.id.rvCart);
        AppRun.waitFor("the cart", () -> list.getAdapter().getItemCount() == 1);
        AppRun.tap(cart.findViewById(R.id.llCart));

        DeliveryAddressActivity delivery = next(cart);
        RecyclerView types = delivery.findViewById(R.id.rvDeliveryAddress);
        // Before any choice the header shows 100, the charge the cart showed for delivery.
        assertEquals("₹ 100", text(delivery, R.id.tvDeliveryCharge));
        // The radio button inside row 1 is tapped, not the row, and must choose the type just as
        // the row does.
        AppRun.tap(AppRun.rowAt(types, 1).findViewById(R.id.radioButton));
        assertEquals("₹ 250", text(delivery, R.id.tvDeliveryCharge));
        // The button is looked up again after the change, since rows can be rebound.
        RadioButton express = AppRun.rowAt(types, 1).findViewById(R.id.radioButton);
        AppRun.tap(express);
        // A second tap leaves the type chosen instead of clearing it.
        assertTrue(express.isChecked());
        AppRun.tap(delivery.findViewById(R.id.ll_apply));
        // The chosen type reaches the next screen as the deliveryType extra.
        assertEquals("Express Delivery", shadowOf(delivery).getNextStartedActivity().getStringExtra("deliveryType"));

        // The line goes again, so that murtaza's cart is as the other jobs expect it.
        AppRun.tap(AppRun.rowAt(list, 0).findViewById(R.id.imgMinus));
        AppRun.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor("the empty cart", () -> list.getAdapter().getItemCount() == 0);
    }

    /** Taps an entry of a dropdown (BetterSpinner): its text goes in the field, then its item listener runs. */
    static void choose(android.widget.AutoCompleteTextView dropdown, String entry) {
        // The dropdown's adapter holds the offered entries, compared by their toString.
        android.widget.ListAdapter items = dropdown.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (entry.equals(items.getItem(i).toString())) {
                // Passing false keeps the text change from filtering the list or opening the
                // popup.
                dropdown.setText(entry, false);
                // The listener gets null for the list and row view, and the index as both position
                // and id, so it must work from the position alone.
                dropdown.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        // An entry not on offer fails the test.
        throw new AssertionError(entry + " is not offered");
    }

    /** The seller's order history (View all), search, order details and the status change. */
    @Test
    public void sellerOrderHistoryOpensDetailsAndChangesStatus() throws Exception {
        // This account is a seller, so home opens on the dashboard.
        MainActivity main = home("aisha@example.com", "aisha123");
        // viewAllOrder exists only once the dashboard layout is in place.
        AppRun.waitFor("the dashboard", () -> main.findViewById(R.id.viewAllOrder) != null);
        AppRun.tap(main.findViewById(R.id.viewAllOrder));
        OrderHistoryActivity history = next(main);
        RecyclerView orders = history.findViewById(R.id.rvOrder);
        // The month list comes with the first answer; its first month is then chosen, and the list reloads.
        AppRun.waitFor("the month filter", () -> history.findViewById(R.id.bs_main_cat).getTag() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The tag holds the chosen month's id; "1" is the first month offered.
        assertEquals("1", history.findViewById(R.id.bs_main_cat).getTag());
        // Aisha's three seeded sales (and whatever another test has bought from her).
        assertTrue(orders.getAdapter().getItemCount() >= 3);

        ((TextView) history.findViewById(R.id.edtSearch)).setText("kurta");
        // The search filters on the text change itself, so the count is checked right after
        // setText with no wait.
        assertEquals(1, orders.getAdapter().getItemCount());
        View kurta = AppRun.rowAt(orders, 0);
        assertEquals("Kurta saya set", text(kurta, R.id.tvName));
        assertEquals("₹ 4680", text(kurta, R.id.tvPrice));
        // The kurta order is already shipped in the seeded data.
        assertEquals("Shipped", text(kurta, R.id.tvStatus));
        AppRun.tap(kurta);

        OrderDetailsNewActivity order = next(history);
        AppRun.waitFor("the order", () -> "Shipped".equals(text(order, R.id.tvStatus)));
        // The details name the product with its quantity, here 2.
        assertEquals("Kurta saya set x 2", text(order, R.id.tvName));
        assertEquals("Flat 4, Burhani Manzil, Dongri, Mumbai, India, 400009", text(order, R.id.tvDeliveryAddress));
        // The status-change control shows while the order is shipped.
        assertEquals(View.VISIBLE, order.findViewById(R.id.IvImage).getVisibility());
        AppRun.tap(order.findViewById(R.id.IvImage));
        // Tapping it opens a dialog holding the status dropdown and the OK button.
        android.app.Dialog status = ShadowDialog.getLatestDialog();
        choose(status.findViewById(R.id.bsStatus), "Cancelled");
        AppRun.tap(status.findViewById(R.id.btnOk));
        // Cancelled needs a reason; without one OK only shows this toast and the dialog stays.
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());
        // Delivered needs no reason, so OK sends the change.
        choose(status.findViewById(R.id.bsStatus), "Delivered");
        AppRun.tap(status.findViewById(R.id.btnOk));
        AppRun.waitFor("the new status", () -> "Delivered".equals(text(order, R.id.tvStatus)));
        // Once delivered the status-change control is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.IvImage).getVisibility());
    }

    /**
     * Returns the first row whose tvName matches exactly, reading each through rowAt; a missing
     * name fails the test.
     */
    static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRun.rowAt(list, i);
            if (name.equals(text(row, R.id.tvName))) return row;
        }
        throw new AssertionError(name + " is not listed");
    }

    /** A seller's home is the dashboard: figures of the last 7 days, chart, a period filter, recent orders' status. */
    @Test
    public void sellerDashboardShowsFiguresFiltersAndChangesStatus() throws Exception {
        MainActivity main = home("aisha@example.com", "aisha123");
        // The revenue text is filled from the server, and the loading dialog must be closed before
        // figures are read.
        AppRun.waitFor("the dashboard", () -> main.findViewById(R.id.tvRevenue) != null && !text(main, R.id.tvRevenue).isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        // Placed, shipped or delivered orders of the last 7 days: kurta set x2 (4680) and home cleaning (2700).
        assertEquals("Last 7 days", text(main, R.id.bsMyRevenue));
        // 4680 + 2700 = 7380.
        assertEquals("₹7380", text(main, R.id.tvRevenue));
        assertEquals("100.0%", text(main, R.id.tvDayPer));
        assertEquals("2", text(main, R.id.edtNumberOfOrder));
        // Three items: two kurta sets and one cleaning.
        assertEquals("3", text(main, R.id.edtItemSold));
        com.github.mikephil.charting.charts.LineChart chart = main.findViewById(R.id.lineChart);
        // The chart has one entry per day of the 7-day period.
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());

        // Choosing another period runs the dropdown's listener, which reloads the figures.
        choose(main.findViewById(R.id.bsMyRevenue), "Last 30 days");
        AppRun.waitFor("the 30 days' revenue", () -> "₹36780".equals(text(main, R.id.tvRevenue)));
        // The 30-day period still counts two orders.
        assertEquals("2", text(main, R.id.edtNumberOfOrder));

        RecyclerView recent = main.findViewById(R.id.rvRecentOrders);
        View cleaning = rowNamed(recent, "Home deep cleaning");
        assertEquals("Placed", text(cleaning, R.id.tvStatus));
        // The recent order row's edit icon opens the same status dialog as the order details.
        AppRun.tap(cleaning.findViewById(R.id.imgEdit));
        android.app.Dialog status = ShadowDialog.getLatestDialog();
        choose(status.findViewById(R.id.bsStatus), "Shipped");
        AppRun.tap(status.findViewById(R.id.btnOk));
        // The row is found again by name because the list reloads after the change.
        AppRun.waitFor("the new status", () -> "Shipped".equals(text(rowNamed(recent, "Home deep cleaning"), R.id.tvStatus)));
    }

    /** Drawer row 16 opens the seller's payment keys; the server checks them and keeps them. */
    @Test
    public void sellerSavesPaymentKeysFromTheDrawer() throws Exception {
        MainActivity main = home("fatema@example.com", "fatema123");
        // The payment key row is visible in this account's drawer.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_razor_pay).getVisibility());
        AppRun.drawerRow(main, R.id.ll_razor_pay);
        waitForStart(main, RazorPayActivity.class);
        RazorPayActivity keys = next(main);
        // The signed-in customer's id, "3", goes with the screen.
        assertEquals("3", keys.getIntent().getStringExtra("customer_id"));

        AppRun.tap(keys.findViewById(R.id.card_createAccount));
        // The create-account card opens the sign-up page as a view intent with that address as its
        // data.
        assertEquals("https://dashboard.razorpay.com/signup", shadowOf(keys).getNextStartedActivity().getDataString());

        AppRun.tap(keys.findViewById(R.id.cv_submit));
        // An empty submit is sent anyway, and the refusal comes back from the server as a toast.
        AppRun.waitFor("the server's check", () -> "Please enter your Razorpay key id and key secret".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) keys.findViewById(R.id.edt_razor_key_id)).setText("rzp_test_fatema");
        ((TextView) keys.findViewById(R.id.edt_razorpay_key_secret)).setText("fatemaSecret");
        AppRun.tap(keys.findViewById(R.id.cv_submit));
        AppRun.waitFor("the saved keys", () -> "Razorpay keys saved".equals(ShadowToast.getTextOfLatestToast()));
        // Once the keys are saved the screen starts home.
        assertEquals(MainActivity.class.getName(), shadowOf(keys).getNextStartedActivity().getComponent().getClassName());

        // Opened again, the screen shows what the server kept.
        RazorPayActivity again = Robolectric.buildActivity(RazorPayActivity.class, keys.getIntent()).setup().get();
        assertEquals("rzp_test_fatema", text(again, R.id.edt_razor_key_id));
        assertEquals("fatemaSecret", text(again, R.id.edt_razorpay_key_secret));
    }

    /** Order history, the buyer's side: My orders' product card opens the buyer's history, newest first, and its "continue shopping" row. */
    @Test
    public void buyerOrderHistoryFromMyOrders() throws Exception {
        // A buyer account; My orders is a fragment reached from the drawer.
        MainActivity main = home("murtaza@example.com", "murtaza123");
        AppRun.drawerRow(main, R.id.ll_my_orders);
        AppRun.waitFor("my orders", () -> main.findViewById(R.id.cv_buy_product) != null);
        AppRun.tap(main.findViewById(R.id.cv_buy_product));
        OrderHistoryActivity history = next(main);
        // The buyer's history is started with no extras at all.
        assertEquals(null, history.getIntent().getExtras());
        RecyclerView orders = history.findViewById(R.id.rvOrder);
        AppRun.waitFor("the month filter", () -> history.findViewById(R.id.bs_main_cat).getTag() != null && !ShadowDialog.getLatestDialog().isShowing());
        // Three orders, newest first: the cleaning at row 0 and the phone at row 2.
        assertEquals(3, orders.getAdapter().getItemCount());
        assertEquals("Home deep cleaning", text(AppRun.rowAt(orders, 0), R.id.tvName));
        assertEquals("Samsung Galaxy A54", text(AppRun.rowAt(orders, 2), R.id.tvName));

        // Products of other sellers, newest first: the leather jacket is Fatema's.
        RecyclerView more = history.findViewById(R.id.rvShopping);
        View jacket = AppRun.rowAt(more, 0);
        assertEquals("Leather jacket", text(jacket, R.id.tvName));
        AppRun.tap(jacket);
        Intent product = shadowOf(history).getNextStartedActivity();
        assertEquals(CatProductActivity.class.getName(), product.getComponent().getClassName());
        // Tapping a product opens its screen with the product's id, here "5".
        assertEquals("5", product.getStringExtra("productId"));
    }

    /** Each row of the order history shows its order's number. */
    @Test
    public void orderHistoryRowsShowTheirOrderNumber() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        AppRun.drawerRow(main, R.id.ll_my_orders);
        AppRun.waitFor("my orders", () -> main.findViewById(R.id.cv_buy_product) != null);
        AppRun.tap(main.findViewById(R.id.cv_buy_product));
        OrderHistoryActivity history = next(main);
        RecyclerView orders = history.findViewById(R.id.rvOrder);
        AppRun.waitFor("the month filter", () -> history.findViewById(R.id.bs_main_cat).getTag() != null && !ShadowDialog.getLatestDialog().isShowing());
        View cleaning = AppRun.rowAt(orders, 0);
        assertEquals("Home deep cleaning", text(cleaning, R.id.tvName));
        // tvOrderId shows the order's number, "3" for the cleaning order.
        assertEquals("3", text(cleaning, R.id.tvOrderId));
    }

    /** Status "10" (the api key expired): the dashboard and the payment keys fetch a new key and send again. */
    @Test
    public void expiredApiKeyIsRenewedAndTheCallRepeated() throws Exception {
        // The sign-in runs first with a valid key; only then is the stored key overwritten, so the
        // dashboard's first call goes out with the expired key.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        AppRun.signIn("aisha@example.com", "aisha123");
        com.mivonor.global.Preferences.setPreference(app, "api_key", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The revenue appears only if the refused call was followed by a new key and a repeat of
        // the call.
        AppRun.waitFor("the dashboard", () -> "₹7380".equals(text(main, R.id.tvRevenue)));

        // The key is made expired again, since the dashboard has just replaced it.
        com.mivonor.global.Preferences.setPreference(app, "api_key", "expired");
        // Customer "1" has keys kept already, and only the key id field is typed over.
        RazorPayActivity keys = Robolectric.buildActivity(RazorPayActivity.class, new Intent().putExtra("customer_id", "1")).setup().get();
        ((TextView) keys.findViewById(R.id.edt_razor_key_id)).setText("rzp_test_aisha02");
        AppRun.tap(keys.findViewById(R.id.cv_submit));
        AppRun.waitFor("the saved keys", () -> "Razorpay keys saved".equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the new key id is also kept on the device under razorkeyid.
        assertEquals("rzp_test_aisha02", com.mivonor.global.Preferences.getPreference(app, "razorkeyid"));
    }
}
