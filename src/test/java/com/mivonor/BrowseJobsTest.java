/*
 * Drives the app's browse-and-apply screens under Robolectric the way a signed-in member would: a
 * category grid, then an item list, a detail fragment and finally an apply activity or checkout.
 * Each test then checks what the in-memory backend recorded in its orders, cart, reports or likes
 * tables, read through BackendData.table. Loads are asynchronous, so every step that waits on data
 * goes through AppRun.waitFor before reading views, and taps go through AppRun.tap. Apply
 * activities are not launched for the test: it takes the intent the detail screen started and
 * builds the activity from that intent itself. Tests that edit backend rows in place put the old
 * values back in a finally block. The later tests make the api_key preference stale, rotate the
 * activity, or check refusals and edge-case prices.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivonor.global.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import backend.BackendData;

import static com.mivonor.BrowseRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and buy: products, services, jobs, accommodation and giveaways from their category screens to their apply screens. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest extends JobsTestBase {

    /**
     * Runs before every test, so each one starts from the state BrowseRun.freshStart sets up. The
     * row counts the tests wait for, such as three product categories, rely on that state.
     */
    @Before
    public void freshStart() throws Exception {
        BrowseRun.freshStart();
    }

    // ---------------------------------------------------------------------------------- jobs

    @Test
    public void productsGridListDetailVariantsAndBuyNowGoToCheckout() throws Exception {
        member("murtaza@example.com", "murtaza123");
        // Opens the product category screen with the same arguments every product test here uses.
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");

        // The category grid is the first content of rv_category, and this test expects three
        // categories in it.
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        AppRun.tap(row(grid, R.id.tv_category_title, "Electronics").findViewById(R.id.cv_post_an_add));

        // The categories and the products of a category are both shown in rv_category, so the list
        // is looked up again after the tap. The wait now counts the single Electronics product
        // rather than the three categories.
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("the Electronics list", () -> count(products) == 1);
        View phone = row(products, R.id.tv_title, "Samsung Galaxy A54");
        // In the list, the currency code and the rupee amount are on separate lines; the detail
        // screen below shows them on one line with a space before the amount.
        assertEquals("INR\n\u20b928800", text(phone, R.id.tv_price));

        AppRun.tap(phone.findViewById(R.id.cv_product_info));
        AppRun.waitFor("the product detail", () -> top(cat) instanceof CatProductActivity.ProductDetailFragment);
        View detail = top(cat).getView();
        assertEquals("Samsung Galaxy A54", text(detail, R.id.tv_productName));
        assertEquals("INR\u20b9 28800", text(detail, R.id.tv_productNewPrice));
        // The discount is shown as a plain percentage string next to the price.
        assertEquals("10%", text(detail, R.id.tv_descount));

        RecyclerView variants = detail.findViewById(R.id.rvSize);
        // Each variant group is a row of rvSize with its own chip list, rvVariantsType. Groups are
        // found by their tvName label and chips by tvTypeName.
        RecyclerView colours = row(variants, R.id.tvName, "Colour").findViewById(R.id.rvVariantsType);
        AppRun.tap(row(colours, R.id.tvTypeName, "Green"));
        RecyclerView storage = row(variants, R.id.tvName, "Storage").findViewById(R.id.rvVariantsType);
        AppRun.tap(row(storage, R.id.tvTypeName, "256 GB"));
        // rowAt scrolls each chip list back to position 0 after the taps, so checkout happens
        // after the picked chips have gone through a scroll.
        AppRun.rowAt(colours, 0);
        AppRun.rowAt(storage, 0);

        AppRun.tap(detail.findViewById(R.id.ll_apply));
        // Peeking leaves the started intent queued, so the wait does not use it up and the next
        // line can still take it.
        AppRun.waitFor("checkout", () -> shadowOf(cat).peekNextStartedActivity() != null);
        Intent next = shadowOf(cat).getNextStartedActivity();
        assertEquals(DeliveryAddressActivity.class.getName(), next.getComponent().getClassName());
        // Reads the cart entry for customer 2 and post 3, the ids the later tests use for this
        // member and this phone. Its variant text must name both chips tapped above.
        JsonObject line = cartLine(backend, "2", "3");
        assertNotNull(line);
        assertTrue(line.get("variant").toString(), line.get("variant").toString().contains("Green")
                && line.get("variant").toString().contains("256 GB"));
    }

    @Test
    public void productOfSellerWithoutKeysIsReportedAndBoughtThroughApplyProduct() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        // detail opens the named category and item and returns the view of the detail fragment it
        // expects on top.
        View detail = detail(cat, "Clothing", "Leather jacket", CatProductActivity.ProductDetailFragment.class);

        AppRun.tap(detail.findViewById(R.id.card_post_report));
        Dialog report = ShadowDialog.getLatestDialog();
        // With an empty comment the report is refused by a toast and the dialog stays open, so the
        // same dialog takes the comment next.
        AppRun.tap(report.findViewById(R.id.btnOk));
        assertEquals("Please enter comments", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.edtComment)).setText("Photos are of another jacket");
        AppRun.tap(report.findViewById(R.id.btnOk));
        AppRun.waitFor("the report", () -> "Thank you, the ad has been reported".equals(ShadowToast.getTextOfLatestToast()));
        // The last row of the reports table carries the typed comment as its description.
        assertEquals("Photos are of another jacket", last(BackendData.table(backend, "reports")).get("description").getAsString());

        // Unlike the phone, which went to the delivery address screen, this product's apply button
        // starts ApplyProductActivity and passes its id and price as string extras.
        AppRun.tap(detail.findViewById(R.id.ll_apply));
        Intent buy = shadowOf(cat).getNextStartedActivity();
        assertEquals(ApplyProductActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("5", buy.getStringExtra("product_id"));
        assertEquals("450", buy.getStringExtra("price"));
        // The intent taken above is used to build and start the apply screen by hand.
        ApplyProductActivity apply = Robolectric.buildActivity(ApplyProductActivity.class, buy).setup().get();
        ((EditText) apply.findViewById(R.id.edt_quantity)).setText("2");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        // Only the quantity is filled in, and the first complaint is about the missing country, so
        // the country check comes before the pincode and address checks.
        assertEquals(apply.getString(R.string.select_country), ShadowToast.getTextOfLatestToast());
        // pickPlace types a prefix into the field and picks the full suggestion. The city
        // suggestion carries its country in brackets.
        pickPlace(apply, R.id.tv_Country, "Uni", "United Arab Emirates");
        pickPlace(apply, R.id.tv_City, "Dub", "Dubai (United Arab Emirates)");
        ((EditText) apply.findViewById(R.id.edt_pincode)).setText("00000");
        ((EditText) apply.findViewById(R.id.edt_address)).setText("14 Al Rigga Road");
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("Please call before delivery");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        // thankYou returns the confirmation message shown once the order is placed.
        assertEquals("Your order has been placed", thankYou());
        JsonObject order = last(BackendData.table(backend, "orders"));
        assertEquals("5", order.get("post_id").getAsString());
        assertEquals("2", order.get("customer_id").getAsString());
        assertEquals("2", order.get("quantity").getAsString());
        // The city id stored is the one the backend uses for the Dubai pick above.
        assertEquals("21", order.get("city_id").getAsString());
    }

    @Test
    public void serviceSizeAndTypeChangeThePriceAndBookingIsSent() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatServiceActivity cat = open(CatServiceActivity.class, "4", null);
        View detail = detail(cat, "Home services", "Home deep cleaning", CatServiceActivity.ServiceDetailFragment.class);
        // Before any option is picked, the detail screen shows the base service price of 2700.
        assertEquals("INR\u20b9 2700", text(detail, R.id.tv_productNewPrice));

        AppRun.tap(row(detail.findViewById(R.id.rvSize), R.id.tvName, "2 BHK").findViewById(R.id.llLinear));
        AppRun.tap(row(detail.findViewById(R.id.rvType), R.id.tvName, "Premium").findViewById(R.id.llLinear));
        AppRun.rowAt(detail.findViewById(R.id.rvSize), 0);
        AppRun.rowAt(detail.findViewById(R.id.rvType), 0);
        // Base 2700 plus the 2 BHK and Premium prices gives 4200. The decimal test at the end sets
        // 2 BHK back to 1000, which leaves 500 for Premium.
        assertEquals("INR\u20b9 4200", text(detail, R.id.tv_productNewPrice));

        AppRun.tap(detail.findViewById(R.id.ll_apply));
        Intent book = shadowOf(cat).getNextStartedActivity();
        assertEquals(ApplyServiceActivity.class.getName(), book.getComponent().getClassName());
        // The service id passed on is the same 8 that appears as post_id in the order below.
        assertEquals("8", book.getStringExtra("service_id"));
        ApplyServiceActivity apply = Robolectric.buildActivity(ApplyServiceActivity.class, book).setup().get();
        pickPlace(apply, R.id.tv_Country, "Ind", "India");
        pickPlace(apply, R.id.tv_City, "Mum", "Mumbai (India)");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        // Country and city alone are not enough: the remark is required before booking.
        assertEquals(apply.getString(R.string.enter_remark), ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("Two bathrooms, Saturday morning");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        assertEquals(apply.getString(R.string.thank_msg_service), thankYou());
        JsonObject order = last(BackendData.table(backend, "orders"));
        assertEquals("8", order.get("post_id").getAsString());
        assertEquals("Two bathrooms, Saturday morning", order.get("remark").getAsString());
    }

    @Test
    public void jobDetailShowsThePayAndApplyingSendsExperiencePayAndResume() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatJobActivity cat = open(CatJobActivity.class, "1", null);
        RecyclerView grid = list(cat, R.id.rv_category);
        // The job grid has two categories; opening IT & Software leaves a single job in the list.
        AppRun.waitFor("the job categories", () -> count(grid) == 2);
        AppRun.tap(row(grid, R.id.tv_category_title, "IT & Software").findViewById(R.id.cv_post_an_add));
        RecyclerView jobs = list(cat, R.id.rv_category);
        AppRun.waitFor("the IT jobs", () -> count(jobs) == 1);
        AppRun.tap(row(jobs, R.id.tv_title, "Android Developer").findViewById(R.id.cv_item_details));
        AppRun.waitFor("the job detail", () -> top(cat) instanceof CatJobActivity.JobDetailFragment);
        View detail = top(cat).getView();
        // A job's pay is a range: the new-price field shows the lower bound and the old-price
        // field shows the upper bound after a dash.
        assertEquals("INR\u20b9 40000", text(detail, R.id.tv_productNewPrice));
        assertEquals("- INR\u20b9 80000", text(detail, R.id.tv_productOldPrice));

        AppRun.tap(detail.findViewById(R.id.ll_apply));
        Intent applyIntent = shadowOf(cat).getNextStartedActivity();
        assertEquals("1", applyIntent.getStringExtra("job_id"));
        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class, applyIntent).setup().get();
        // Submitting the empty form fails first on total experience.
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        assertEquals(apply.getString(R.string.enter_total_experience), ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.edt_quantity)).setText("3");
        ((EditText) apply.findViewById(R.id.edt_address)).setText("Kotlin, Jetpack");
        ((EditText) apply.findViewById(R.id.edt_current_ctc)).setText("30000");
        ((EditText) apply.findViewById(R.id.edt_expected_ctc)).setText("45000");
        ((EditText) apply.findViewById(R.id.edt_current_location)).setText("Pune");

        // The system document picker hands back a content uri of the chosen file.
        File cv = new File(Environment.getExternalStorageDirectory(), "Download/cv.pdf");
        // The Download folder may not exist yet on the emulated storage, so it is created before
        // the file is written.
        cv.getParentFile().mkdirs();
        Files.write(cv.toPath(), "%PDF-1.4 resume of Murtaza".getBytes(StandardCharsets.UTF_8));
        // The FileProvider is created from the manifest entry for the app's authority, so
        // getUriForFile and the content resolver can turn the file into a content uri.
        Robolectric.buildContentProvider(FileProvider.class).create(apply.getPackageManager()
                .resolveContentProvider("com.mivonor.fileprovider", PackageManager.GET_META_DATA));
        // The upload area starts an ACTION_OPEN_DOCUMENT picker, which the test answers itself
        // instead of showing a system screen.
        AppRun.tap(apply.findViewById(R.id.rl_upload_img));
        Intent picker = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Uri picked = FileProvider.getUriForFile(apply, "com.mivonor.fileprovider", cv);
        // The JVM can't hand out the file's descriptor, so the same bytes are given as a stream.
        shadowOf(apply.getContentResolver()).registerInputStream(picked, new FileInputStream(cv));
        // Delivers the picked uri as the picker's result, which the activity handles the way it
        // handles a real pick.
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The name shown on screen is the picked file's name.
        assertEquals("cv.pdf", text(apply, R.id.tv_file_name));

        AppRun.tap(apply.findViewById(R.id.cv_submit));
        assertEquals(apply.getString(R.string.thank_msg_job), thankYou());
        JsonObject application = last(BackendData.table(backend, "orders"));
        assertEquals("1", application.get("post_id").getAsString());
        assertEquals("3", application.get("total_experience").getAsString());
        assertEquals("45000", application.get("expected_ctc").getAsString());
        // The resume field names a stored upload; its bytes, read from images/, must match exactly
        // what was written to cv.pdf.
        assertEquals("%PDF-1.4 resume of Murtaza", new String(BackendData.upload(backend,
                "images/" + application.get("resume").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void accommodationSearchFindsThePlaceForTheGuestsAndDatesAndBooksIt() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatAccomodationActivity cat = open(CatAccomodationActivity.class, "3", null);
        // The accommodation screen opens on a search form fragment rather than on a list.
        View form = top(cat).getView();
        AppRun.tap(form.findViewById(R.id.cv_next));
        // Searching with no place picked is refused with a toast asking for country and city.
        assertEquals(cat.getString(R.string.enter_country_city), ShadowToast.getTextOfLatestToast());

        // This screen has one place field, and it takes a city together with its country.
        pickPlace(cat, R.id.tv_Country, "Mum", "Mumbai (India)");
        // The check-in date is two days from today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(form.findViewById(R.id.tv_select_dates), day);
        // The check-out date is three days after check-in, so the stay is three nights.
        day.add(Calendar.DAY_OF_MONTH, 3);
        pickDate(form.findViewById(R.id.tv_check_out), day);
        // The plus buttons are guest counters: this one is tapped twice and the child counter
        // three times.
        AppRun.tap(form.findViewById(R.id.rl_four_plus));
        AppRun.tap(form.findViewById(R.id.rl_four_plus));
        AppRun.tap(form.findViewById(R.id.rl_five_plus));
        // Three children are more than the place takes: nothing matches, and the app says so.
        AppRun.tap(form.findViewById(R.id.rl_five_plus));
        AppRun.tap(form.findViewById(R.id.rl_five_plus));
        AppRun.tap(form.findViewById(R.id.cv_next));
        AppRun.waitFor("the empty answer", () -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        // Two minus taps take the children from three down to one, and the same search then finds
        // the place.
        AppRun.tap(form.findViewById(R.id.rl_five_minus));
        AppRun.tap(form.findViewById(R.id.rl_five_minus));
        AppRun.tap(form.findViewById(R.id.cv_next));

        AppRun.waitFor("the results", () -> top(cat) instanceof CatAccomodationActivity.AccomodationListFragment);
        RecyclerView results = list(cat, R.id.rv_category);
        // Only one place fits these dates and guests.
        assertEquals(1, count(results));
        AppRun.tap(row(results, R.id.tv_title, "Sea view 2 BHK in Bandra").findViewById(R.id.cv_product_info));
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatAccomodationActivity.AccomodationDetailFragment);
        View detail = top(cat).getView();
        assertEquals("INR\u20b9 4500", text(detail, R.id.tv_productNewPrice));

        AppRun.tap(detail.findViewById(R.id.ll_apply));
        Intent book = shadowOf(cat).getNextStartedActivity();
        // The booking id 6 is the same one that appears as post_id in the order and as the liked
        // id in the next test.
        assertEquals("6", book.getStringExtra("ac_id"));
        ApplyAccomodationActivity apply = Robolectric.buildActivity(ApplyAccomodationActivity.class, book).setup().get();
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("Arriving by the evening train");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        assertEquals(apply.getString(R.string.thank_msg_accommodation), thankYou());
        JsonObject booking = last(BackendData.table(backend, "orders"));
        assertEquals("6", booking.get("post_id").getAsString());
        assertEquals("Arriving by the evening train", booking.get("comment").getAsString());
    }

    @Test
    public void anAccommodationUnlikedAndLikedInASearchedListShowsItsHeart() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatAccomodationActivity cat = open(CatAccomodationActivity.class, "3", null);
        // See all lists every place without filling in the search form; there are two, in this
        // order.
        AppRun.tap(top(cat).getView().findViewById(R.id.cv_see_all));
        AppRun.waitFor("the results", () -> top(cat) instanceof CatAccomodationActivity.AccomodationListFragment);
        RecyclerView results = list(cat, R.id.rv_category);
        assertEquals(Arrays.asList("Guest room near Deira", "Sea view 2 BHK in Bandra"), titles(results));
        ((SearchView) top(cat).getView().findViewById(R.id.action_search)).setQuery("bandra", false);
        AppRun.waitFor("the search", () -> count(results) == 1);
        // The heart's tag is "1" for liked and "0" for not liked, and this place starts out liked.
        assertEquals("1", AppRun.rowAt(results, 0).findViewById(R.id.iv_wishlists).getTag());
        AppRun.tap(AppRun.rowAt(results, 0).findViewById(R.id.iv_wishlists));
        // Each tap flips the heart, and the wait shows the tag follows the backend answer.
        AppRun.waitFor("the heart emptied", () -> "0".equals(AppRun.rowAt(results, 0).findViewById(R.id.iv_wishlists).getTag()));
        AppRun.tap(AppRun.rowAt(results, 0).findViewById(R.id.iv_wishlists));
        AppRun.waitFor("the heart filled", () -> "1".equals(AppRun.rowAt(results, 0).findViewById(R.id.iv_wishlists).getTag()));
        // The last like recorded is for place 6, the Bandra flat the search left on screen.
        assertEquals("6", last(BackendData.table(backend, "likes")).get("id").getAsString());
    }

    @Test
    public void giveawayIsAskedForThroughApplyGiveaway() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatGiveawaysActivity cat = open(CatGiveawaysActivity.class, "5", null);
        RecyclerView gifts = list(cat, R.id.rv_category);
        // The giveaway screen shows its two items straight away, with no category grid first.
        AppRun.waitFor("the giveaways", () -> count(gifts) == 2);
        AppRun.tap(row(gifts, R.id.tv_title, "Class 10 textbooks").findViewById(R.id.cv_product_info));
        AppRun.waitFor("the giveaway detail", () -> top(cat) instanceof CatGiveawaysActivity.GiveDetailFragment);
        View detail = top(cat).getView();
        assertEquals("Class 10 textbooks", text(detail, R.id.tv_productName));

        AppRun.tap(detail.findViewById(R.id.ll_apply));
        Intent ask = shadowOf(cat).getNextStartedActivity();
        // The giveaway id is passed on under giveaways_id and comes back as the order's post_id.
        assertEquals("10", ask.getStringExtra("giveaways_id"));
        ApplyGiveawayActivity apply = Robolectric.buildActivity(ApplyGiveawayActivity.class, ask).setup().get();
        ((EditText) apply.findViewById(R.id.edt_quantity)).setText("1");
        pickPlace(apply, R.id.tv_Country, "Ind", "India");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        // With the country picked but no city, the city is the next thing asked for.
        assertEquals(apply.getString(R.string.select_city), ShadowToast.getTextOfLatestToast());
        pickPlace(apply, R.id.tv_City, "Pun", "Pune (India)");
        ((EditText) apply.findViewById(R.id.edt_address)).setText("5 FC Road");
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("For my younger brother");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        assertEquals(apply.getString(R.string.thank_msg_giveaways), thankYou());
        JsonObject request = last(BackendData.table(backend, "orders"));
        assertEquals("10", request.get("post_id").getAsString());
        // The stored city id is the one the backend uses for Pune.
        assertEquals("12", request.get("city_id").getAsString());
    }

    @Test
    public void aGiveawayFoundByItsNameInCapitalsIsTheOneLiked() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatGiveawaysActivity cat = open(CatGiveawaysActivity.class, "5", null);
        RecyclerView gifts = list(cat, R.id.rv_category);
        AppRun.waitFor("the giveaways", () -> count(gifts) == 2);
        SearchView search = top(cat).getView().findViewById(R.id.action_search);
        // The query keeps the capital letter of the title and leaves only the textbooks row.
        search.setQuery("Class", false);
        AppRun.waitFor("the search", () -> count(gifts) == 1);
        assertEquals(Arrays.asList("Class 10 textbooks"), titles(gifts));

        AppRun.tap(AppRun.rowAt(gifts, 0).findViewById(R.id.iv_wishlists));
        // While filtered, the only row is the textbooks, so this like is for them.
        AppRun.waitFor("the like", () -> "1".equals(AppRun.rowAt(gifts, 0).findViewById(R.id.iv_wishlists).getTag()));
        search.setQuery("", false);
        AppRun.waitFor("all giveaways", () -> count(gifts) == 2);
        // After the filter is cleared, the office chair is still not liked, so the like went to
        // the item that was found and not to whichever row now sits first.
        assertEquals("0", row(gifts, R.id.tv_title, "Office chair").findViewById(R.id.iv_wishlists).getTag());
    }

    // ------------------------------------------------------------------------- error paths

    @Test
    public void onOnesOwnAdMessagingIsRefusedAndThereIsNoReport() throws Exception {
        // Signs in through AppRun.signIn as the account that owns the phone ad, which is why the
        // report card is hidden and messaging is refused.
        AppRun.signIn("aisha@example.com", "aisha123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        View phone = detail(cat, "Electronics", "Samsung Galaxy A54", CatProductActivity.ProductDetailFragment.class);
        assertEquals(View.GONE, phone.findViewById(R.id.card_post_report).getVisibility());
        // Clearing the started intents first means the null check below can only fail if the
        // message tap started something.
        shadowOf(cat).clearNextStartedActivities();
        AppRun.tap(phone.findViewById(R.id.ll_message));
        assertEquals("You can't send message.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cat).getNextStartedActivity());
    }

    @Test
    public void anExpiredApiKeyIsRenewedAndTheGridAndListStillLoad() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRun.signIn("murtaza@example.com", "murtaza123");
        // The stored key is made stale before the screen loads, so the first grid request has to
        // cope with a rejected key.
        Preferences.setPreference(app, "api_key", "expired");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        // The grid still loads, and the stored key has been replaced.
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));

        // The key is made stale again, so the see-all request also starts on a rejected key.
        Preferences.setPreference(app, "api_key", "expired");
        AppRun.tap(top(cat).getView().findViewById(R.id.cv_see_all));
        RecyclerView products = list(cat, R.id.rv_category);
        // See all lists the three products of every category together.
        AppRun.waitFor("all products", () -> count(products) == 3);
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));
    }

    @Test
    public void aProductSearchOnAnExpiredKeyShowsWhatItFinds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        AppRun.tap(row(grid, R.id.tv_category_title, "Electronics").findViewById(R.id.cv_post_an_add));
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("the Electronics list", () -> count(products) == 1);

        // The key goes stale only after the Electronics list is shown, so the search itself is the
        // first request to meet it.
        Preferences.setPreference(app, "api_key", "expired");
        ((SearchView) top(cat).getView().findViewById(R.id.action_search)).setQuery("jacket", false);
        // The wait checks the exact titles, so a stale list left over from Electronics cannot pass
        // it.
        AppRun.waitFor("the search", () -> titles(products).equals(Arrays.asList("Leather jacket")));
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));
    }

    @Test
    public void aServiceSearchOnAnExpiredKeyShowsWhatItFound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        member("murtaza@example.com", "murtaza123");
        CatServiceActivity cat = open(CatServiceActivity.class, "4", null);
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the service categories", () -> count(grid) == 2);
        AppRun.tap(top(cat).getView().findViewById(R.id.cv_see_all));
        RecyclerView services = list(cat, R.id.rv_category);
        AppRun.waitFor("all services", () -> count(services) == 2);

        Preferences.setPreference(app, "api_key", "expired");
        ((SearchView) top(cat).getView().findViewById(R.id.action_search)).setQuery("maths", false);
        // The code waits first for the new key and then for the progress bar to hide, so the
        // titles are read only after the retried search has answered.
        AppRun.waitFor("the new key", () -> !"expired".equals(Preferences.getPreference(app, "api_key")));
        View progress = top(cat).getView().findViewById(R.id.simpleProgressBar);
        AppRun.waitFor("the answer", () -> progress.getVisibility() != View.VISIBLE);
        assertEquals(Arrays.asList("Maths tutoring, grades 8 to 10"), titles(services));
    }

    @Test
    public void afterARotationTheProductGridStillOpensACategory() throws Exception {
        member("murtaza@example.com", "murtaza123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatProductActivity.class);
        intent.putExtra("page_category_id", "2");
        intent.putExtra("isFrom", "click");
        // The activity is built by hand with the same extras as the other product tests, so the
        // controller is kept for the recreate call.
        ActivityController<CatProductActivity> controller = Robolectric.buildActivity(CatProductActivity.class, intent).setup();
        AppRun.waitFor("the product categories", () -> count(list(controller.get(), R.id.rv_category)) == 3);

        // The device is turned: the screen is made again around the grid it kept.
        controller.recreate();
        // After recreate, get returns a new activity, so every view is looked up again from it and
        // none is reused from before.
        CatProductActivity cat = controller.get();
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        AppRun.tap(row(grid, R.id.tv_category_title, "Electronics").findViewById(R.id.cv_post_an_add));
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("the Electronics list", () -> count(products) == 1);
        assertEquals(Arrays.asList("Samsung Galaxy A54"), titles(products));
    }

    @Test
    public void aColourChosenAgainAfterScrollingTheChipsIsTheOnlyOneBought() throws Exception {
        // Finds the type list of the first variant group of post 3, the phone, which is the Colour
        // group.
        JsonArray colours = null;
        for (JsonElement post : BackendData.table(backend, "posts")) {
            if (post.getAsJsonObject().get("post_id").getAsString().equals("3"))
                colours = post.getAsJsonObject().getAsJsonArray("variantData").get(0).getAsJsonObject().getAsJsonArray("type_list");
        }
        // the seller offers the phone in more colours than the row shows at once
        for (String colour : Arrays.asList("Awesome Lilac", "Awesome Lime", "Awesome Violet", "Awesome White",
                "Awesome Graphite", "Awesome Navy", "Awesome Silver", "Awesome Iceblue")) {
            // Each added colour needs its own uuid, a zero price and the in-stock flag to show as
            // a chip.
            JsonObject type = new JsonObject();
            type.addProperty("uuid", "v1-" + colour);
            type.addProperty("label", colour);
            type.addProperty("price", "0");
            type.addProperty("in_stock", 1);
            colours.add(type);
        }
        JsonArray cart = BackendData.table(backend, "cart");
        // The cart size is noted so the finally block can remove exactly the rows this test adds.
        int carted = cart.size();
        try {
            member("murtaza@example.com", "murtaza123");
            CatProductActivity cat = open(CatProductActivity.class, "2", "click");
            View detail = detail(cat, "Electronics", "Samsung Galaxy A54", CatProductActivity.ProductDetailFragment.class);
            RecyclerView chips = row(detail.findViewById(R.id.rvSize), R.id.tvName, "Colour").findViewById(R.id.rvVariantsType);
            AppRun.tap(row(chips, R.id.tvTypeName, "Black"));
            // Black is picked and the row is scrolled back to its start while Black is still in
            // view.
            AppRun.rowAt(chips, 0);
            // the member scrolls the row to its end, out of Black's sight, and picks another colour there
            AppRun.tap(row(chips, R.id.tvTypeName, "Awesome Iceblue"));
            // Position 9 is the last of the ten chips, the two already there plus the eight added,
            // so this scrolls to Awesome Iceblue.
            AppRun.rowAt(chips, 9);
            // No holder is left at position 0, so Black's chip is off screen and its view was
            // recycled.
            assertNull(chips.findViewHolderForAdapterPosition(0));

            AppRun.tap(detail.findViewById(R.id.ll_apply));
            AppRun.waitFor("checkout", () -> shadowOf(cat).peekNextStartedActivity() != null);
            JsonArray bought = last(cart).getAsJsonArray("variant");
            // The variant bought holds a single type, so the earlier pick of Black did not carry
            // over.
            assertEquals(bought.toString(), 1, bought.get(0).getAsJsonObject().getAsJsonArray("type_list").size());
            assertEquals("Awesome Iceblue", bought.get(0).getAsJsonObject().getAsJsonArray("type_list").get(0).getAsJsonObject().get("label").getAsString());
        } finally {
            while (colours.size() > 2) colours.remove(2);
            while (cart.size() > carted) cart.remove(carted);
        }
    }

    @Test
    public void serviceOptionsWithADecimalOrNoPriceAddJustThatToTheShownPrice() throws Exception {
        // Finds the 2 BHK size and the Premium type of the cleaning service, post 8, to edit them
        // in place.
        JsonObject twoBhk = null;
        JsonObject premium = null;
        for (JsonElement post : BackendData.table(backend, "posts")) {
            if (!post.getAsJsonObject().get("post_id").getAsString().equals("8")) continue;
            for (JsonElement size : post.getAsJsonObject().getAsJsonArray("size_data")) {
                if (size.getAsJsonObject().get("variant_name").getAsString().equals("2 BHK")) twoBhk = size.getAsJsonObject();
            }
            for (JsonElement type : post.getAsJsonObject().getAsJsonArray("type_data")) {
                if (type.getAsJsonObject().get("variant_name").getAsString().equals("Premium")) premium = type.getAsJsonObject();
            }
        }
        // Keeps Premium's price so the finally block can put it back.
        String premiumPrice = premium.get("variant_price").getAsString();
        // its seller priced one option with decimals, and named another but left its price empty
        twoBhk.addProperty("variant_price", "1000.50");
        premium.addProperty("variant_price", "");
        try {
            member("murtaza@example.com", "murtaza123");
            CatServiceActivity cat = open(CatServiceActivity.class, "4", null);
            View detail = detail(cat, "Home services", "Home deep cleaning", CatServiceActivity.ServiceDetailFragment.class);

            AppRun.tap(row(detail.findViewById(R.id.rvSize), R.id.tvName, "2 BHK").findViewById(R.id.llLinear));
            AppRun.rowAt(detail.findViewById(R.id.rvSize), 0);
            // The base 2700 plus 1000.50 gives 3700.50, and both decimal places are kept.
            assertEquals("INR\u20b9 3700.50", text(detail, R.id.tv_productNewPrice));
            AppRun.tap(row(detail.findViewById(R.id.rvType), R.id.tvName, "Premium").findViewById(R.id.llLinear));
            AppRun.rowAt(detail.findViewById(R.id.rvType), 0);
            // A Premium option with an empty price adds nothing, so the shown price stays at
            // 3700.50.
            assertEquals("INR\u20b9 3700.50", text(detail, R.id.tv_productNewPrice));
        } finally {
            // 2 BHK is put back to 1000, the value the earlier 4200 total relies on.
            twoBhk.addProperty("variant_price", "1000");
            premium.addProperty("variant_price", premiumPrice);
        }
    }
}
