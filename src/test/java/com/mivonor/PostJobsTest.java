package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivonor.fragment.SubFragment;
import com.mivonor.global.CropActivity;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import backend.PostsPeek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22-J26: the post-an-ad picker, the six wizards, the country/city picker and the image crop. */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {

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
        // A device has its shared storage, which the images pages ask about before they open the picker.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Signs in, opens the drawer's "post an ad" row and taps the page category with the given id; gives home back. */
    static MainActivity openWizard(String pageCategoryId) throws Exception {
        AppRun.signIn("aisha@example.com", "aisha123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_post_an_ad).performClick();
        AppRun.waitFor("the picker", () -> picker(main) != null && picker(main).getView() != null);
        while (shadowOf(main).getNextStartedActivity() != null) { }
        RecyclerView grid = picker(main).getView().findViewById(R.id.rv_category);
        AppRun.waitFor("the page categories", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_category_title);
            if (title.getText().toString().equals(description(pageCategoryId))) grid.getChildAt(i).performClick();
        }
        AppRun.waitFor("the wizard", () -> shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }

    static SubFragment picker(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SubFragment) return (SubFragment) f;
        return null;
    }

    static String description(String page) {
        return new String[]{"", "Jobs and openings", "Things to buy and sell", "Places to stay and rent", "Services offered near you",
                "Things given away for free", "Videos to learn from"}[Integer.parseInt(page)];
    }

    /** Chooses an entry of a BetterSpinner drop-down as a tap on it would. */
    static void choose(AutoCompleteTextView spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(text)) {
                spinner.setText(text);
                spinner.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + spinner);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a place through CountryCitySearch, as the wizard's country or city field starts it. */
    static void pickPlace(Activity wizard, int field, String name) throws Exception {
        wizard.findViewById(field).performClick();
        Intent search = shadowOf(wizard).getNextStartedActivity();
        CountryCitySearch picker = Robolectric.buildActivity(CountryCitySearch.class, search).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycle_searchproduct);
        AppRun.waitFor("the places", () -> list.getChildCount() > 0);
        boolean found = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_text);
            if (row.getText().toString().startsWith(name)) { row.performClick(); found = true; break; }
        }
        assertTrue(name, found);
        assertTrue(picker.isFinishing());
        shadowOf(wizard).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.waitFor("the place", () -> true);
    }

    /** A small picture in the app's cache, as the gallery hands it back. */
    static Uri picture() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "shoe.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the images page's upload box, answers the picker with a picture and saves it in CropActivity. */
    static void addPicture(Activity wizard) throws Exception {
        wizard.findViewById(R.id.rl_upload_img).performClick();
        AppRun.waitFor("the picker", () -> shadowOf(wizard).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(wizard).getNextStartedActivity();
        shadowOf(wizard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture()));
        AppRun.waitFor("the crop screen", () -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent crop = shadowOf(wizard).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        AppRun.waitFor("the picture", () -> cropper.findViewById(R.id.rl_progressview).getVisibility() == View.GONE);
        cropper.findViewById(R.id.tv_save_save).performClick();
        AppRun.waitFor("the crop", cropper::isFinishing);
        shadowOf(wizard).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    static int count(Activity a, int recycler) {
        return ((RecyclerView) a.findViewById(recycler)).getAdapter().getItemCount();
    }

    @Test
    public void pickerOpensProductWizardWhichPostsAndIsThanked() throws Exception {
        MainActivity main = openWizard("2");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PostAnAd_ProductActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBundleExtra("bundle").getString("content").contains("Clothing"));
        PostAnAd_ProductActivity wizard = Robolectric.buildActivity(PostAnAd_ProductActivity.class, intent).setup().get();
        AppRun.waitFor("the pages", () -> wizard.findViewById(R.id.rl_upload_img) != null);

        choose(wizard.findViewById(R.id.bs_main_cat), "Clothing");
        choose(wizard.findViewById(R.id.bs_sub_cat), "Men");
        wizard.findViewById(R.id.cv_next).performClick();
        pickPlace(wizard, R.id.tv_Country, "India");
        pickPlace(wizard, R.id.tv_City, "Pune");
        wizard.findViewById(R.id.cv_next).performClick();

        type(wizard, R.id.edt_product_name, "Cotton kurta");
        type(wizard, R.id.edt_product_desc, "White, hand stitched");
        type(wizard, R.id.edt_price, "1500");
        choose(wizard.findViewById(R.id.bs_types), "New");
        type(wizard, R.id.edt_shipping, "60");
        type(wizard, R.id.edt_std_min_days, "2");
        type(wizard, R.id.edt_std_max_days, "5");
        type(wizard, R.id.edt_mobile, "9820012345");
        wizard.findViewById(R.id.tvAddVariants).performClick();
        AppRun.waitFor("the variants page", () -> pager(wizard).getCurrentItem() == 3);
        RecyclerView variants = wizard.findViewById(R.id.rvVariants);
        ((EditText) variants.getChildAt(0).findViewById(R.id.edtVariantName)).setText("Size");
        type(variants.getChildAt(0), R.id.edtVariantType, "M");
        type(variants.getChildAt(0), R.id.edtDiscountPrice, "1600");
        wizard.findViewById(R.id.cv_next).performClick();
        AppRun.waitFor("the images page", () -> pager(wizard).getCurrentItem() == 4);

        addPicture(wizard);
        AppRun.waitFor("the upload", () -> count(wizard, R.id.rv_product_img) == 1);
        wizard.findViewById(R.id.cv_next).performClick();
        AppRun.waitFor("the post", wizard::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());

        JsonObject post = PostsPeek.newest(backend, "2");
        assertEquals("Cotton kurta", post.get("product_name").getAsString());
        assertEquals("1500", post.get("product_price_org").getAsString());
        assertEquals("202", post.get("parent_category_id").getAsString());
        assertEquals("2021", post.get("sub_category_id").getAsString());
        assertEquals("12", post.get("city_id").getAsString());
        assertEquals("M", post.getAsJsonArray("variantData").get(0).getAsJsonObject().getAsJsonArray("type_list").get(0).getAsJsonObject().get("label").getAsString());
        assertTrue(post.get("image").getAsString().endsWith(".jpg"));
        assertEquals("1", Preferences.getPreference(wizard, "IS_SELLER"));

        shadowOf(main).receiveResult(intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        thanks.findViewById(R.id.tv_ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static androidx.viewpager.widget.ViewPager pager(Activity a) {
        return a.findViewById(R.id.pager);
    }

    static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }
}
