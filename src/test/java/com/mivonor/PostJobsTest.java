/*
 * Robolectric tests that drive the post-an-ad flow from the home drawer to a stored post. A test
 * signs in, shows the category picker, taps a category to get a wizard intent, and builds that
 * wizard from the intent. It then fills the wizard's pages with choose, type, pickPlace and
 * addPicture, and reads the result back with PostsPeek from the backend field inherited from
 * JobsTestBase. Robolectric records started activities but does not launch them. So each helper
 * pops the started intent from the shadow queue, builds the target activity itself, and hands its
 * result back through receiveResult. Every queued intent must be consumed in order, or a later
 * getNextStartedActivity returns the wrong one.
 */
package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivonor.fragment.SubFragment;
import com.mivonor.webservice.ApiClass;
import com.mivonor.global.CropActivity;
import com.mivonor.global.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import backend.BackendData;
import backend.PostsPeek;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The post-an-ad picker, the six wizards, the country/city picker and the image crop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostJobsTest extends JobsTestBase {

    /**
     * Runs AppRun.device before every test, so each test starts from the same device setup.
     */
    @Before
    public void device() {
        AppRun.device();
    }

    /** Signs in as a seller and opens the drawer's "post an ad" row; gives home back with the page categories shown. */
    static MainActivity openPicker() throws Exception {
        // Uses a fresh home controller; tests that must later pause or destroy home pass their own
        // to the overload below.
        return openPicker(Robolectric.buildActivity(MainActivity.class));
    }

    /**
     * Takes the controller rather than building one, so the caller keeps a handle on the same
     * MainActivity for later lifecycle steps.
     */
    static MainActivity openPicker(ActivityController<MainActivity> home) throws Exception {
        // Sign-in comes before setup(), so all of home's creation runs after the session exists.
        AppRun.signIn("aisha@example.com", "aisha123");
        MainActivity main = home.setup().get();
        AppRun.drawerRow(main, R.id.ll_post_an_ad);
        // picker(main) is null until the fragment is added, and its view is null until that view
        // is created, so both are checked before the grid below is looked up.
        AppRun.waitFor("the picker", () -> picker(main) != null && picker(main).getView() != null);
        RecyclerView grid = picker(main).getView().findViewById(R.id.rv_category);
        // A set adapter is not enough: tapCategory reads getChildAt, which only sees rows that
        // have been laid out, so at least one child must exist.
        AppRun.waitFor("the page categories", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        // Drains every intent started so far; getNextStartedActivity removes one per call.
        // Afterwards the next started intent that tapCategory reads can only be the wizard.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** Taps the picker's page category with the given id and gives back the wizard's intent. */
    static Intent tapCategory(MainActivity main, String pageCategoryId) throws Exception {
        // Rows are matched by their visible title, which description() derives from the page id;
        // the id itself is not shown on the row.
        RecyclerView grid = picker(main).getView().findViewById(R.id.rv_category);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_category_title);
            // There is no break, so every row whose title matches is tapped, not only the first.
            if (title.getText().toString().equals(description(pageCategoryId))) AppRun.tap(grid.getChildAt(i));
        }
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it; the
        // following get call removes and returns it.
        AppRun.waitFor("the wizard", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    static SubFragment picker(MainActivity main) {
        // Returns the first SubFragment among the added fragments, or null when none has been
        // added yet, which openPicker's wait relies on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SubFragment) return (SubFragment) f;
        return null;
    }

    /**
     * Maps a page id string to its row title by index, with index 0 left blank. For example "2"
     * gives "Things to buy and sell". A non-numeric id throws NumberFormatException, and one
     * outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    static String description(String page) {
        return new String[]{"", "Jobs and openings", "Things to buy and sell", "Places to stay and rent", "Services offered near you",
                "Things given away for free", "Videos to learn from"}[Integer.parseInt(page)];
    }

    /** Chooses an entry of a BetterSpinner drop-down as a tap on it would. */
    static void choose(AutoCompleteTextView spinner, String text) {
        // Entries are compared by the adapter item's toString, so the text must equal the shown
        // label exactly.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(text)) {
                // The text is set before the click listener runs, so the listener sees the field
                // already showing the chosen entry.
                spinner.setText(text);
                // Passes null for the parent and the row view, and i as both position and id, so
                // the listener must rely only on the position.
                spinner.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        // Fails the test when the label is not offered, rather than leaving the field unset and
        // failing later on a toast.
        throw new AssertionError("no " + text + " in " + spinner);
    }

    /**
     * Replaces the whole field text; it throws ClassCastException when the id is not an EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a place through CountryCitySearch, as the wizard's country or city field starts it. */
    static void pickPlace(Activity wizard, int field, String name) throws Exception {
        // The tap starts CountryCitySearch for a result; the next line pops that intent so it can
        // be built by hand.
        AppRun.tap(wizard.findViewById(field));
        Intent search = shadowOf(wizard).getNextStartedActivity();
        // Built from the popped intent, so the search screen gets the extras the wizard put on it,
        // such as the parent location for a city.
        CountryCitySearch picker = Robolectric.buildActivity(CountryCitySearch.class, search).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycle_searchproduct);
        AppRun.waitFor("the places", () -> list.getChildCount() > 0);
        boolean found = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_text);
            // Prefix match, since rows can carry more than the name: a city row reads like "New
            // York (United States)", which "New York" matches.
            if (row.getText().toString().startsWith(name)) { AppRun.tap(row); found = true; break; }
        }
        assertTrue(name, found);
        // Tapping a row is expected to finish the search screen with its answer.
        assertTrue(picker.isFinishing());
        // Hands the search screen's result code and data back to the wizard under the original
        // request intent, as the system would on return.
        shadowOf(wizard).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.waitFor("the place", () -> true);
    }

    /** A small picture in the app's cache, as the gallery hands it back. */
    static Uri picture() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "shoe.png");
        // Fills an 80 by 60 bitmap with solid red, so any crop or scaling still leaves a red
        // centre for assertPictureUploaded.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The stream is closed by try-with-resources even if compress fails. The same file name is
        // used each time, so each call overwrites the last picture.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, as a gallery answer would carry in the result's data.
        return Uri.fromFile(file);
    }

    /** Taps the images page's upload box, answers the picker with a picture and saves it in CropActivity. */
    static void addPicture(Activity wizard) throws Exception {
        // Splits the crop into start and save so a test can act on the crop screen in between.
        saveCrop(wizard, startCrop(wizard));
    }

    /** Taps the upload box, answers the picker with a picture and any permission asked: gives back the crop screen. */
    static CropActivity startCrop(Activity wizard) throws Exception {
        // Tapping the upload box starts a chooser for a result; the wait uses peek so that intent
        // stays queued until it is popped on the next line.
        AppRun.tap(wizard.findViewById(R.id.rl_upload_img));
        AppRun.waitFor("the picker", () -> shadowOf(wizard).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(wizard).getNextStartedActivity();
        // Answers the chooser with RESULT_OK and the picture's Uri as data, as a gallery would.
        shadowOf(wizard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture()));
        // The wizard may ask for a permission only after it gets the picture, so the request is
        // read after the result is delivered; null means nothing was asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(wizard).getLastRequestedPermission();
        if (asked != null) {
            // The system's dialog for what the app asked (an activity the request starts): the member allows it.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(wizard).getNextStartedActivity().getAction());
            // Grants the permissions in the shadow application first, so any later permission
            // check by the wizard also passes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            // One PERMISSION_GRANTED per requested permission, matching the lengths the callback
            // expects, then the wizard's callback runs as if the member had allowed all of them.
            int[] allowed = new int[asked.requestedPermissions.length];
            Arrays.fill(allowed, PackageManager.PERMISSION_GRANTED);
            wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allowed);
        }
        // After the picture and any permission answer, the wizard should start the crop screen;
        // asserting its class catches a different screen started first.
        AppRun.waitFor("the crop screen", () -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent crop = shadowOf(wizard).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        // Waits until the progress view is gone, which is when the crop screen has loaded the
        // picture and save can be tapped.
        AppRun.waitFor("the picture", () -> cropper.findViewById(R.id.rl_progressview).getVisibility() == View.GONE);
        return cropper;
    }

    static void saveCrop(Activity wizard, CropActivity cropper) throws Exception {
        // Saving should finish the cropper; the wait confirms that before its result is read.
        AppRun.tap(cropper.findViewById(R.id.tv_save_save));
        AppRun.waitFor("the crop", cropper::isFinishing);
        // Uses the cropper's own intent as the request, which is the intent the wizard started, so
        // receiveResult routes the answer to the matching request.
        shadowOf(wizard).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** The post's picture as the backend keeps it: the red one picked, as the wizard compressed and sent it. */
    static void assertPictureUploaded(JsonObject post) {
        // Fetches the stored bytes under "images/" plus the post's image name and decodes them.
        byte[] kept = BackendData.upload(backend, "images/" + post.get("image").getAsString());
        Bitmap picture = BitmapFactory.decodeByteArray(kept, 0, kept.length);
        // Samples only the centre pixel, since crop and compression can change the edges and size.
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Loose bounds allow for re-encoding: pure red, 255 red with 0 green and 0 blue, passes,
        // while a grey or white centre fails.
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60);
    }

    static int count(Activity a, int recycler) {
        // Uses the adapter's item count, not laid-out children, so it counts items even before
        // they are drawn.
        return ((RecyclerView) a.findViewById(recycler)).getAdapter().getItemCount();
    }

    @Test
    public void pickerOpensProductWizardWhichPostsAndIsThanked() throws Exception {
        // Page id "2" is the "Things to buy and sell" row.
        MainActivity main = openPicker();
        Intent intent = tapCategory(main, "2");
        assertEquals(PostAnAd_ProductActivity.class.getName(), intent.getComponent().getClassName());
        // The wizard receives the category list in its bundle, so its main category spinner can
        // offer "Clothing".
        assertTrue(intent.getBundleExtra("bundle").getString("content").contains("Clothing"));
        // visible() attaches the window, so the pager's pages get inflated and laid out.
        PostAnAd_ProductActivity wizard = Robolectric.buildActivity(PostAnAd_ProductActivity.class, intent).setup().visible().get();
        // The image upload box only exists once the pager's pages are inflated, so its presence
        // marks the wizard as ready.
        AppRun.waitFor("the pages", () -> wizard.findViewById(R.id.rl_upload_img) != null);

        choose(wizard.findViewById(R.id.bs_main_cat), "Clothing");
        choose(wizard.findViewById(R.id.bs_sub_cat), "Men");
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        pickPlace(wizard, R.id.tv_Country, "India");
        pickPlace(wizard, R.id.tv_City, "Pune");
        AppRun.tap(wizard.findViewById(R.id.cv_next));

        type(wizard, R.id.edt_product_desc, "White, hand stitched");
        type(wizard, R.id.edt_price, "1500");
        choose(wizard.findViewById(R.id.bs_types), "New");
        type(wizard, R.id.edt_shipping, "60");
        type(wizard, R.id.edt_std_min_days, "2");
        type(wizard, R.id.edt_std_max_days, "5");
        type(wizard, R.id.edt_mobile, "9820012345");
        // The product name was left empty on purpose: Next must show this toast and keep the pager
        // on page 2, since pages count from 0.
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        assertEquals(wizard.getString(R.string.enter_product_name), ShadowToast.getTextOfLatestToast());
        assertEquals(2, pager(wizard).getCurrentItem());
        type(wizard, R.id.edt_product_name, "Cotton kurta");
        // The add-variants link moves the pager straight to page 3, the variants page.
        AppRun.tap(wizard.findViewById(R.id.tvAddVariants));
        AppRun.waitFor("the variants page", () -> pager(wizard).getCurrentItem() == 3);
        RecyclerView variants = wizard.findViewById(R.id.rvVariants);
        ((EditText) variants.getChildAt(0).findViewById(R.id.edtVariantName)).setText("Size");
        type(variants.getChildAt(0), R.id.edtVariantType, "M");
        type(variants.getChildAt(0), R.id.edtDiscountPrice, "1600");
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        // The images page is page 4; onPage also waits for the slide to end, so taps land on the
        // page.
        AppRun.waitFor("the images page", () -> onPage(wizard, 4));

        addPicture(wizard);
        // One item in the image list means the cropped picture was uploaded and added.
        AppRun.waitFor("the upload", () -> count(wizard, R.id.rv_product_img) == 1);
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        AppRun.waitFor("the post", wizard::isFinishing);
        // The wizard finishes with RESULT_OK after a post; main shows its thanks dialog only on
        // that result.
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());

        JsonObject post = PostsPeek.newest(backend, "2");
        assertEquals("Cotton kurta", post.get("product_name").getAsString());
        assertEquals("1500", post.get("product_price_org").getAsString());
        assertEquals("202", post.get("parent_category_id").getAsString());
        assertEquals("2021", post.get("sub_category_id").getAsString());
        assertEquals("12", post.get("city_id").getAsString());
        assertEquals("M", post.getAsJsonArray("variantData").get(0).getAsJsonObject().getAsJsonArray("type_list").get(0).getAsJsonObject().get("label").getAsString());
        assertPictureUploaded(post);
        // Posting marks the member as a seller in preferences.
        assertEquals("1", Preferences.getPreference(wizard, "IS_SELLER"));

        // Hands the wizard's result back to home under the intent that started it, which is what
        // brings up the thanks dialog.
        shadowOf(main).receiveResult(intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        AppRun.tap(thanks.findViewById(R.id.tv_ok));
        // Tapping OK on the thanks dialog starts MainActivity again.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCategoryWhoseAnswerComesAfterHomeIsClosedOpensNoWizard() throws Exception {
        // The controller is kept so home can be driven through pause, stop and destroy below.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = openPicker(home);
        RecyclerView grid = picker(main).getView().findViewById(R.id.rv_category);
        // Tapping a category sends a network request whose answer would start a wizard.
        AppRun.tap(grid.getChildAt(0));
        // the member leaves for another app, which the system closes home for, before the answer is handled
        OkHttpClient calls = (OkHttpClient) ApiClass.getClient(main).callFactory();
        while (calls.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        // home is destroyed after the response arrived but before the main looper handled it.
        home.pause().stop().destroy();
        // Runs every queued main-thread task, including the answer's callback, now that home is
        // gone; no wizard may be started by it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void serviceAndJobWizardsPostWithTheirLogos() throws Exception {
        // The same home serves both wizards below, so each category tap starts from one picker.
        MainActivity main = openPicker();
        Intent intent = tapCategory(main, "4");
        PostA_ServiceActivity service = Robolectric.buildActivity(PostA_ServiceActivity.class, intent).setup().visible().get();
        AppRun.waitFor("the pages", () -> service.findViewById(R.id.rvSize) != null);
        type(service, R.id.edt_company_name, "Sparkle Homes");
        choose(service.findViewById(R.id.bs_main_cat), "Home services");
        choose(service.findViewById(R.id.bs_sub_cat), "Cleaning");
        AppRun.tap(service.findViewById(R.id.cv_next));
        // Next without a company logo shows this toast, so the logo step is required.
        assertEquals(service.getString(R.string.please_upload_company_logo), ShadowToast.getTextOfLatestToast());
        addPicture(service);
        AppRun.waitFor("the logo", () -> service.findViewById(R.id.iv_company_logo).getVisibility() == View.VISIBLE);
        AppRun.tap(service.findViewById(R.id.cv_next));
        pickPlace(service, R.id.tv_Country, "India");
        pickPlace(service, R.id.tv_City, "Mumbai");
        AppRun.tap(service.findViewById(R.id.cv_next));
        type(service, R.id.edt_job_title, "Sofa shampoo");
        type(service, R.id.edt_job_desc, "Three seater, at your home");
        choose(service.findViewById(R.id.bs_curency), "INR");
        type(service, R.id.edt_price, "900");
        choose(service.findViewById(R.id.bs_permanet), "At home");
        AppRun.tap(service.findViewById(R.id.tv_select_startdate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 here is stored as month 01 in start_date.
        date.updateDate(2030, 0, 15);
        AppRun.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // The date field stays empty until the dialog's positive button is handled, so text on it
        // marks the chosen date as applied.
        AppRun.waitFor("the date", () -> ((TextView) service.findViewById(R.id.tv_select_startdate)).getText().length() > 0);
        AppRun.tap(service.findViewById(R.id.cv_next));
        AppRun.waitFor("the sizes page", () -> pager(service).getCurrentItem() == 3);
        // Adding a size inserts one row into the sizes list; its name and price are then typed
        // into that row's own fields.
        AppRun.tap(service.findViewById(R.id.btnSizeAddMore));
        AppRun.waitFor("a size row", () -> ((RecyclerView) service.findViewById(R.id.rvSize)).getChildCount() == 1);
        View size = ((RecyclerView) service.findViewById(R.id.rvSize)).getChildAt(0);
        type(size, R.id.edtName, "Three seater");
        type(size, R.id.edtPrice, "300");
        // Next on the sizes page posts the service and finishes the wizard.
        AppRun.tap(service.findViewById(R.id.cv_next));
        AppRun.waitFor("the service post", service::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(service).getResultCode());
        JsonObject post = PostsPeek.newest(backend, "4");
        assertEquals("Sofa shampoo", post.get("service_name").getAsString());
        assertEquals("900", post.get("service_price_org").getAsString());
        assertEquals("Sparkle Homes", post.get("company_name").getAsString());
        assertEquals("2030-01-15", post.get("start_date").getAsString());
        assertEquals("Three seater", post.getAsJsonArray("size_data").get(0).getAsJsonObject().get("variant_name").getAsString());
        assertPictureUploaded(post);

        // Page id "1" is the jobs row; home's picker is reused after the service wizard finished.
        intent = tapCategory(main, "1");
        PostA_JobActivity job = Robolectric.buildActivity(PostA_JobActivity.class, intent).setup().visible().get();
        AppRun.waitFor("the pages", () -> job.findViewById(R.id.edt_min_salary) != null);
        type(job, R.id.edt_company_name, "Saifee Tech");
        choose(job.findViewById(R.id.bs_main_cat), "IT & Software");
        choose(job.findViewById(R.id.bs_sub_cat), "Tester");
        AppRun.tap(job.findViewById(R.id.cv_next));
        assertEquals(job.getString(R.string.please_upload_company_logo), ShadowToast.getTextOfLatestToast());
        addPicture(job);
        AppRun.waitFor("the logo", () -> job.findViewById(R.id.iv_company_logo).getVisibility() == View.VISIBLE);
        AppRun.tap(job.findViewById(R.id.cv_next));
        pickPlace(job, R.id.tv_Country, "United Arab Emirates");
        pickPlace(job, R.id.tv_City, "Dubai");
        AppRun.tap(job.findViewById(R.id.cv_next));
        type(job, R.id.edt_job_title, "QA engineer");
        type(job, R.id.edt_job_desc, "Manual and automated testing");
        type(job, R.id.edt_min_salary, "9000");
        // A maximum salary below the minimum, 7000 against 9000, must be refused with this toast
        // on Next.
        type(job, R.id.edt_salary_range, "7000");
        choose(job.findViewById(R.id.bs_permanet), "Full time");
        AppRun.tap(job.findViewById(R.id.cv_next));
        assertEquals(job.getString(R.string.max_salary_greater_mini), ShadowToast.getTextOfLatestToast());
        // 12000 is above the minimum 9000, so Next now posts; job_salary stores the maximum typed
        // here.
        type(job, R.id.edt_salary_range, "12000");
        AppRun.tap(job.findViewById(R.id.cv_next));
        AppRun.waitFor("the job post", job::isFinishing);
        post = PostsPeek.newest(backend, "1");
        assertEquals("QA engineer", post.get("job_name").getAsString());
        assertEquals("12000", post.get("job_salary").getAsString());
        assertEquals("1012", post.get("sub_category_id").getAsString());
        assertEquals("21", post.get("city_id").getAsString());
        assertPictureUploaded(post);
    }

    @Test
    public void accommodationGiveawayAndContentWizardsPost() throws Exception {
        MainActivity main = openPicker();
        Intent intent = tapCategory(main, "3");
        PostAnAd_AccomodationActivity stay = Robolectric.buildActivity(PostAnAd_AccomodationActivity.class, intent).setup().visible().get();
        AppRun.waitFor("the pages", () -> stay.findViewById(R.id.rl_upload_img) != null);
        choose(stay.findViewById(R.id.bs_main_cat), "Apartments");
        choose(stay.findViewById(R.id.bs_sub_cat), "2 BHK");
        choose(stay.findViewById(R.id.bs_rental_option), "Monthly");
        pickPlace(stay, R.id.tv_Country, "India");
        pickPlace(stay, R.id.tv_City, "Mumbai");
        AppRun.tap(stay.findViewById(R.id.cv_next));
        // Two taps on the first plus raise the guest count; the post stores ac_guest as 3, so the
        // count starts at 1.
        AppRun.tap(stay.findViewById(R.id.rl_first_plus));
        AppRun.tap(stay.findViewById(R.id.rl_first_plus));
        ((CompoundButton) stay.findViewById(R.id.sw_second)).setChecked(true);
        AppRun.tap(stay.findViewById(R.id.cv_next));
        type(stay, R.id.edt_product_name, "Sea view flat");
        type(stay, R.id.edt_product_desc, "Near Bandstand");
        choose(stay.findViewById(R.id.bs_curency), "INR");
        type(stay, R.id.edt_rate_per_night, "4000");
        // Next without a start date shows this toast and stays on the page.
        AppRun.tap(stay.findViewById(R.id.cv_next));
        assertEquals(stay.getString(R.string.enter_start_date), ShadowToast.getTextOfLatestToast());
        // Months count from 0 here too, so month 2 is March in the stored end_date.
        pickDate(stay, R.id.tv_select_startdate, 2031, 2, 1);
        pickDate(stay, R.id.tv_select_enddate, 2031, 2, 9);
        AppRun.tap(stay.findViewById(R.id.cv_next));
        AppRun.waitFor("the images page", () -> onPage(stay, 3));
        addPicture(stay);
        // The stay wizard asks for write storage when the picture comes back, so startCrop's
        // permission branch ran for this wizard.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(stay).getLastRequestedPermission().requestedPermissions[0]);
        AppRun.waitFor("the upload", () -> count(stay, R.id.rv_product_img) == 1);
        AppRun.tap(stay.findViewById(R.id.cv_next));
        AppRun.waitFor("the stay post", stay::isFinishing);
        JsonObject post = PostsPeek.newest(backend, "3");
        assertEquals("Sea view flat", post.get("ac_name").getAsString());
        assertEquals("Monthly", post.get("rental_option").getAsString());
        assertEquals("3", post.get("ac_guest").getAsString());
        assertEquals("1", post.get("ac_breakfast_dinner").getAsString());
        assertEquals("1", post.get("country_id").getAsString());
        assertEquals("2031-03-09", post.get("end_date").getAsString());
        assertPictureUploaded(post);

        intent = tapCategory(main, "5");
        PostAnAd_GiveawaysActivity give = Robolectric.buildActivity(PostAnAd_GiveawaysActivity.class, intent).setup().visible().get();
        AppRun.waitFor("the pages", () -> give.findViewById(R.id.rl_upload_img) != null);
        pickPlace(give, R.id.tv_Country, "India");
        pickPlace(give, R.id.tv_City, "Delhi");
        AppRun.tap(give.findViewById(R.id.cv_next));
        type(give, R.id.edt_product_name, "Study table");
        type(give, R.id.edt_product_desc, "Teak, a little worn");
        // Next without a type chosen shows this toast.
        AppRun.tap(give.findViewById(R.id.cv_next));
        assertEquals(give.getString(R.string.select_type), ShadowToast.getTextOfLatestToast());
        choose(give.findViewById(R.id.bs_types), "Free");
        AppRun.tap(give.findViewById(R.id.cv_next));
        AppRun.waitFor("the images page", () -> onPage(give, 2));
        // Next on the images page with no image shows this toast, so at least one picture is
        // required.
        AppRun.tap(give.findViewById(R.id.cv_next));
        assertEquals(give.getString(R.string.at_last_one_image), ShadowToast.getTextOfLatestToast());
        addPicture(give);
        AppRun.waitFor("the upload", () -> count(give, R.id.rv_product_img) == 1);
        AppRun.tap(give.findViewById(R.id.cv_next));
        AppRun.waitFor("the giveaway post", give::isFinishing);
        post = PostsPeek.newest(backend, "5");
        assertEquals("Study table", post.get("giveaways_name").getAsString());
        assertEquals("Free", post.get("giveaways_type").getAsString());
        assertEquals("13", post.get("city_id").getAsString());
        assertPictureUploaded(post);

        intent = tapCategory(main, "6");
        // Built without visible(), unlike the other wizards; its fields are still found once the
        // pages are inflated.
        PostAnEdu_ContentActivity edu = Robolectric.buildActivity(PostAnEdu_ContentActivity.class, intent).setup().get();
        AppRun.waitFor("the pages", () -> edu.findViewById(R.id.edt_videolink) != null);
        choose(edu.findViewById(R.id.bs_main_cat), "Skills");
        choose(edu.findViewById(R.id.bs_sub_cat), "Cooking");
        AppRun.tap(edu.findViewById(R.id.cv_next));
        type(edu, R.id.edt_product_name, "Dal chawal");
        type(edu, R.id.edt_product_desc, "Everyday dal");
        // setText replaces the field each time, yet both tags are posted joined as "dal,rice", so
        // each typed entry ending in a space is kept as a tag with the space dropped.
        type(edu, R.id.edt_education_tag, "dal ");
        type(edu, R.id.edt_education_tag, "rice ");
        // A link that is not a YouTube watch address is refused with the link format toast.
        type(edu, R.id.edt_videolink, "http://example.com/dal");
        AppRun.tap(edu.findViewById(R.id.cv_next));
        assertEquals(edu.getString(R.string.enter_content_video_link_format), ShadowToast.getTextOfLatestToast());
        type(edu, R.id.edt_videolink, "https://www.youtube.com/watch?v=abc123XYZ");
        AppRun.tap(edu.findViewById(R.id.cv_next));
        AppRun.waitFor("the content post", edu::isFinishing);
        post = PostsPeek.newest(backend, "6");
        assertEquals("Dal chawal", post.get("content_name").getAsString());
        assertEquals("dal,rice", post.get("tags").getAsString());
        assertEquals("6021", post.get("sub_category_id").getAsString());
    }

    @Test
    public void placePickerSearchesAfterACropAtAChosenRatio() throws Exception {
        MainActivity main = openPicker();
        PostA_ServiceActivity service = Robolectric.buildActivity(PostA_ServiceActivity.class, tapCategory(main, "4")).setup().visible().get();
        AppRun.waitFor("the pages", () -> service.findViewById(R.id.rvSize) != null);
        type(service, R.id.edt_company_name, "Sparkle Homes");
        choose(service.findViewById(R.id.bs_main_cat), "Tutoring");
        choose(service.findViewById(R.id.bs_sub_cat), "Maths");
        CropActivity cropper = startCrop(service);
        // Chooses the 16:9 ratio before saving, so the logo arrives already cropped to that ratio.
        AppRun.tap(cropper.findViewById(R.id.ratio169btn));
        AppRun.tap(cropper.findViewById(R.id.tv_save_save));
        AppRun.waitFor("the crop", cropper::isFinishing);
        // Passes RESULT_OK directly rather than the cropper's recorded code.
        shadowOf(service).receiveResult(cropper.getIntent(), Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        AppRun.waitFor("the logo", () -> service.findViewById(R.id.iv_company_logo).getVisibility() == View.VISIBLE);
        AppRun.tap(service.findViewById(R.id.cv_next));

        AppRun.tap(service.findViewById(R.id.tv_Country));
        Intent search = shadowOf(service).getNextStartedActivity();
        CountryCitySearch places = Robolectric.buildActivity(CountryCitySearch.class, search).setup().get();
        RecyclerView list = places.findViewById(R.id.recycle_searchproduct);
        // The country search starts with three countries in its adapter.
        AppRun.waitFor("the countries", () -> list.getAdapter().getItemCount() == 3);
        ((SearchView) places.findViewById(R.id.search_product)).setQuery("unit", false);
        AppRun.waitFor("the search", () -> list.getAdapter().getItemCount() == 2);
        // Item count and laid-out rows are separate, so the rows are waited for before getChildAt.
        AppRun.waitFor("the rows", () -> list.getChildCount() == 2);
        assertEquals("United Arab Emirates", ((TextView) list.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        // Taps the second filtered row, which the next assertions show is United States.
        AppRun.tap(list.getChildAt(1).findViewById(R.id.tv_text));
        shadowOf(service).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("United States", ((TextView) service.findViewById(R.id.tv_Country)).getText().toString());
        // Choosing a country reveals the city row.
        assertEquals(View.VISIBLE, service.findViewById(R.id.ll_city).getVisibility());

        AppRun.tap(service.findViewById(R.id.tv_City));
        search = shadowOf(service).getNextStartedActivity();
        // The city search is given the chosen country through location_parent, so it lists only
        // that country's cities.
        assertEquals("3", search.getStringExtra("location_parent"));
        places = Robolectric.buildActivity(CountryCitySearch.class, search).setup().get();
        RecyclerView cities = places.findViewById(R.id.recycle_searchproduct);
        AppRun.waitFor("the cities", () -> cities.getChildCount() == 2);
        assertEquals("New York (United States)", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        // Leaving through back gives no city result, so the wizard keeps no city and Next must
        // show the select-city toast.
        AppRun.tap(places.findViewById(R.id.iv_back));
        shadowOf(service).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        AppRun.tap(service.findViewById(R.id.cv_next));
        assertEquals(service.getString(R.string.select_city), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productPickupCityTappedBeforeItsCountryOpensTheCitySearch() throws Exception {
        MainActivity main = openPicker();
        PostAnAd_ProductActivity wizard = Robolectric.buildActivity(PostAnAd_ProductActivity.class, tapCategory(main, "2")).setup().visible().get();
        AppRun.waitFor("the pages", () -> wizard.findViewById(R.id.rl_upload_img) != null);
        choose(wizard.findViewById(R.id.bs_main_cat), "Clothing");
        choose(wizard.findViewById(R.id.bs_sub_cat), "Men");
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        pickPlace(wizard, R.id.tv_Country, "India");
        pickPlace(wizard, R.id.tv_City, "Pune");
        AppRun.tap(wizard.findViewById(R.id.cv_next));
        // Turning on self pickup shows a separate pickup city field.
        AppRun.tap(wizard.findViewById(R.id.cbSelfPickup));
        AppRun.tap(wizard.findViewById(R.id.tvCityDif));
        Intent search = shadowOf(wizard).getNextStartedActivity();
        assertEquals(CountryCitySearch.class.getName(), search.getComponent().getClassName());
        // Tapping that field before choosing its country still opens the place search, with
        // location_type "2".
        assertEquals("2", search.getStringExtra("location_type"));
    }

    @Test
    public void jobWizardPostsAMinimumSalaryWithDecimals() throws Exception {
        MainActivity main = openPicker();
        PostA_JobActivity job = Robolectric.buildActivity(PostA_JobActivity.class, tapCategory(main, "1")).setup().visible().get();
        AppRun.waitFor("the pages", () -> job.findViewById(R.id.edt_min_salary) != null);
        type(job, R.id.edt_company_name, "Saifee Tech");
        choose(job.findViewById(R.id.bs_main_cat), "IT & Software");
        choose(job.findViewById(R.id.bs_sub_cat), "Tester");
        addPicture(job);
        AppRun.waitFor("the logo", () -> job.findViewById(R.id.iv_company_logo).getVisibility() == View.VISIBLE);
        AppRun.tap(job.findViewById(R.id.cv_next));
        pickPlace(job, R.id.tv_Country, "India");
        pickPlace(job, R.id.tv_City, "Pune");
        AppRun.tap(job.findViewById(R.id.cv_next));
        type(job, R.id.edt_job_title, "Trainee tester");
        type(job, R.id.edt_job_desc, "Six months, then permanent");
        // The minimum salary keeps its decimals: the stored min_salary is the typed text
        // unchanged.
        type(job, R.id.edt_min_salary, "7500.50");
        type(job, R.id.edt_salary_range, "9000");
        choose(job.findViewById(R.id.bs_permanet), "Full time");
        AppRun.tap(job.findViewById(R.id.cv_next));
        AppRun.waitFor("the job post", job::isFinishing);
        assertEquals("7500.50", PostsPeek.newest(backend, "1").get("min_salary").getAsString());
    }

    @Test
    public void contentWizardSendsNeitherAnEmptyTagNorALinkSinceMadeInvalid() throws Exception {
        MainActivity main = openPicker();
        PostAnEdu_ContentActivity edu = Robolectric.buildActivity(PostAnEdu_ContentActivity.class, tapCategory(main, "6")).setup().get();
        AppRun.waitFor("the pages", () -> edu.findViewById(R.id.edt_videolink) != null);
        choose(edu.findViewById(R.id.bs_main_cat), "Skills");
        choose(edu.findViewById(R.id.bs_sub_cat), "Cooking");
        AppRun.tap(edu.findViewById(R.id.cv_next));
        type(edu, R.id.edt_product_desc, "Masala chai");
        type(edu, R.id.edt_education_tag, "chai ");
        // A blank tag is typed after "chai"; the final post shows only "chai" is kept.
        type(edu, R.id.edt_education_tag, " ");
        type(edu, R.id.edt_videolink, "https://www.youtube.com/watch?v=abc123XYZ");
        AppRun.tap(edu.findViewById(R.id.cv_next));
        // The title was left empty, yet the request still went out: this toast is the server's
        // answer, not an app string, so the test waits for it.
        AppRun.waitFor("the server's answer", () -> "Please enter a title for your ad".equals(ShadowToast.getTextOfLatestToast()));
        // Snapshot of the newest content post, to prove below that the invalid link sends nothing.
        JsonObject before = PostsPeek.newest(backend, "6");
        type(edu, R.id.edt_product_name, "Tea");
        type(edu, R.id.edt_videolink, "http://example.com/chai");
        AppRun.tap(edu.findViewById(R.id.cv_next));
        // The invalid link is refused locally with the format toast.
        assertEquals(edu.getString(R.string.enter_content_video_link_format), ShadowToast.getTextOfLatestToast());
        // Lets any pending work run, so a request sent despite the toast would reach the backend
        // before the comparison.
        AppRun.settle();
        // The newest post is unchanged, so no request was sent for the invalid link.
        assertEquals(before, PostsPeek.newest(backend, "6"));
        type(edu, R.id.edt_videolink, "https://www.youtube.com/watch?v=chai42");
        AppRun.tap(edu.findViewById(R.id.cv_next));
        AppRun.waitFor("the content post", edu::isFinishing);
        JsonObject post = PostsPeek.newest(backend, "6");
        assertEquals("https://www.youtube.com/watch?v=chai42", post.get("link").getAsString());
        // Only "chai" is in tags; the blank entry was not sent.
        assertEquals("chai", post.get("tags").getAsString());
    }

    /**
     * Opens the field's date dialog, sets the date with a month counted from 0, confirms it, and
     * waits for the field to show it.
     */
    static void pickDate(Activity a, int field, int year, int month, int day) throws Exception {
        AppRun.tap(a.findViewById(field));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        AppRun.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor("the date", () -> ((TextView) a.findViewById(field)).getText().length() > 0);
    }

    static androidx.viewpager.widget.ViewPager pager(Activity a) {
        // Every wizard keeps its pages in a ViewPager with the same id, so this works for any of
        // them.
        return a.findViewById(R.id.pager);
    }

    /**
     * The wizard is on the page, slid fully into sight as a member waits for it. A page slides as the screen draws
     * its frames, which Robolectric does not: each call draws the window once, as a frame would.
     */
    static boolean onPage(Activity a, int page) {
        // Draws the window once per call, as a frame would, so each poll of this check moves the
        // slide forward.
        AppRun.frame(a.getWindow().getDecorView());
        // The page is in place only when both the index and the scroll match; for page 4 in a
        // pager 480 pixels wide, scrollX must be 1920.
        return pager(a).getCurrentItem() == page && pager(a).getScrollX() == page * pager(a).getWidth();
    }

    /**
     * Same as the Activity overload but searches inside one view, such as a single row of a list.
     */
    static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }
}
