package com.mivonor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.mivonor.groupchannel.GroupChatFragment;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.squareup.picasso.PicassoProvider;
import com.sendbird.android.SendBird;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.BackendData;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and buy (J11-J19): the six category screens as home opens them, their details and apply screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class BrowseJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test is a fresh start of the app: nobody connected to the chat yet. */
    @Before
    public void freshStart() {
        SendBird.disconnect(null);
        Consts.IS_CONNECT = false;
        Robolectric.setupContentProvider(PicassoProvider.class, "com.mivonor.com.squareup.picasso");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    // ---------------------------------------------------------------------------------- jobs

    @Test
    public void productsGridListDetailVariantsAndBuyNowGoToCheckout() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");

        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        row(grid, R.id.tv_category_title, "Electronics").findViewById(R.id.cv_post_an_add).performClick();

        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("the Electronics list", () -> count(products) == 1);
        View phone = row(products, R.id.tv_title, "Samsung Galaxy A54");
        assertEquals("INR\n\u20b928800", text(phone, R.id.tv_price));

        phone.findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the product detail", () -> top(cat) instanceof CatProductActivity.ProductDetailFragment);
        View detail = top(cat).getView();
        assertEquals("Samsung Galaxy A54", text(detail, R.id.tv_productName));
        assertEquals("INR\u20b9 28800", text(detail, R.id.tv_productNewPrice));
        assertEquals("10%", text(detail, R.id.tv_descount));

        RecyclerView variants = detail.findViewById(R.id.rvSize);
        RecyclerView colours = row(variants, R.id.tvName, "Colour").findViewById(R.id.rvVariantsType);
        row(colours, R.id.tvTypeName, "Green").performClick();
        RecyclerView storage = row(variants, R.id.tvName, "Storage").findViewById(R.id.rvVariantsType);
        row(storage, R.id.tvTypeName, "256 GB").performClick();
        AppRun.waitFor("the choices", () -> true);

        detail.findViewById(R.id.ll_apply).performClick();
        AppRun.waitFor("checkout", () -> shadowOf(cat).peekNextStartedActivity() != null);
        Intent next = shadowOf(cat).getNextStartedActivity();
        assertEquals(DeliveryAddressActivity.class.getName(), next.getComponent().getClassName());
        JsonObject line = cartLine("2", "3");
        assertNotNull(line);
        assertTrue(line.get("variant").toString(), line.get("variant").toString().contains("Green")
                && line.get("variant").toString().contains("256 GB"));
    }


    @Test
    public void productOfSellerWithoutKeysIsReportedAndBoughtThroughApplyProduct() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        View detail = productDetail(cat, "Clothing", "Leather jacket");

        detail.findViewById(R.id.card_post_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter comments", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.edtComment)).setText("Photos are of another jacket");
        report.findViewById(R.id.btnOk).performClick();
        AppRun.waitFor("the report", () -> "Thank you, the ad has been reported".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Photos are of another jacket", last(BackendData.table(backend, "reports")).get("description").getAsString());

        detail.findViewById(R.id.ll_apply).performClick();
        Intent buy = shadowOf(cat).getNextStartedActivity();
        assertEquals(ApplyProductActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("5", buy.getStringExtra("product_id"));
        assertEquals("450", buy.getStringExtra("price"));
        ApplyProductActivity apply = Robolectric.buildActivity(ApplyProductActivity.class, buy).setup().get();
        ((EditText) apply.findViewById(R.id.edt_quantity)).setText("2");
        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals(apply.getString(R.string.select_country), ShadowToast.getTextOfLatestToast());
        pickPlace(apply, R.id.tv_Country, "Uni", "United Arab Emirates");
        pickPlace(apply, R.id.tv_City, "Dub", "Dubai (United Arab Emirates)");
        ((EditText) apply.findViewById(R.id.edt_pincode)).setText("00000");
        ((EditText) apply.findViewById(R.id.edt_address)).setText("14 Al Rigga Road");
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("Please call before delivery");
        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals("Your order has been placed", thankYou());
        JsonObject order = last(BackendData.table(backend, "orders"));
        assertEquals("5", order.get("post_id").getAsString());
        assertEquals("2", order.get("customer_id").getAsString());
        assertEquals("2", order.get("quantity").getAsString());
        assertEquals("21", order.get("city_id").getAsString());
    }

    @Test
    public void serviceSizeAndTypeChangeThePriceAndBookingIsSent() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatServiceActivity cat = open(CatServiceActivity.class, "4", null);
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the service categories", () -> count(grid) == 2);
        row(grid, R.id.tv_category_title, "Home services").findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView services = list(cat, R.id.rv_category);
        AppRun.waitFor("the Home services list", () -> count(services) == 1);
        row(services, R.id.tv_title, "Home deep cleaning").findViewById(R.id.cv_item_details).performClick();
        AppRun.waitFor("the service detail", () -> top(cat) instanceof CatServiceActivity.ServiceDetailFragment);
        View detail = top(cat).getView();
        assertEquals("INR\u20b9 2700", text(detail, R.id.tv_productNewPrice));

        row(detail.findViewById(R.id.rvSize), R.id.tvName, "2 BHK").findViewById(R.id.llLinear).performClick();
        row(detail.findViewById(R.id.rvType), R.id.tvName, "Premium").findViewById(R.id.llLinear).performClick();
        rowAt(detail.findViewById(R.id.rvSize), 0);
        rowAt(detail.findViewById(R.id.rvType), 0);
        assertEquals("INR\u20b9 4200", text(detail, R.id.tv_productNewPrice));

        detail.findViewById(R.id.ll_apply).performClick();
        Intent book = shadowOf(cat).getNextStartedActivity();
        assertEquals(ApplyServiceActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("8", book.getStringExtra("service_id"));
        ApplyServiceActivity apply = Robolectric.buildActivity(ApplyServiceActivity.class, book).setup().get();
        pickPlace(apply, R.id.tv_Country, "Ind", "India");
        pickPlace(apply, R.id.tv_City, "Mum", "Mumbai (India)");
        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals(apply.getString(R.string.enter_remark), ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("Two bathrooms, Saturday morning");
        apply.findViewById(R.id.cv_submit).performClick();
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
        AppRun.waitFor("the job categories", () -> count(grid) == 2);
        row(grid, R.id.tv_category_title, "IT & Software").findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView jobs = list(cat, R.id.rv_category);
        AppRun.waitFor("the IT jobs", () -> count(jobs) == 1);
        row(jobs, R.id.tv_title, "Android Developer").findViewById(R.id.cv_item_details).performClick();
        AppRun.waitFor("the job detail", () -> top(cat) instanceof CatJobActivity.JobDetailFragment);
        View detail = top(cat).getView();
        assertEquals("INR\u20b9 40000", text(detail, R.id.tv_productNewPrice));
        assertEquals("- INR\u20b9 80000", text(detail, R.id.tv_productOldPrice));

        detail.findViewById(R.id.ll_apply).performClick();
        Intent applyIntent = shadowOf(cat).getNextStartedActivity();
        assertEquals("1", applyIntent.getStringExtra("job_id"));
        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class, applyIntent).setup().get();
        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals(apply.getString(R.string.enter_total_experience), ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.edt_quantity)).setText("3");
        ((EditText) apply.findViewById(R.id.edt_address)).setText("Kotlin, Jetpack");
        ((EditText) apply.findViewById(R.id.edt_current_ctc)).setText("30000");
        ((EditText) apply.findViewById(R.id.edt_expected_ctc)).setText("45000");
        ((EditText) apply.findViewById(R.id.edt_current_location)).setText("Pune");

        // The system document picker hands back a content uri of the chosen file.
        File cv = new File(Environment.getExternalStorageDirectory(), "Download/cv.pdf");
        cv.getParentFile().mkdirs();
        Files.write(cv.toPath(), "%PDF-1.4 resume of Murtaza".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildContentProvider(FileProvider.class).create(apply.getPackageManager()
                .resolveContentProvider("com.mivonor.fileprovider", PackageManager.GET_META_DATA));
        apply.findViewById(R.id.rl_upload_img).performClick();
        Intent picker = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Uri picked = FileProvider.getUriForFile(apply, "com.mivonor.fileprovider", cv);
        // The JVM can't hand out the file's descriptor, so the same bytes are given as a stream.
        shadowOf(apply.getContentResolver()).registerInputStream(picked, new FileInputStream(cv));
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("cv.pdf", text(apply, R.id.tv_file_name));

        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals(apply.getString(R.string.thank_msg_job), thankYou());
        JsonObject application = last(BackendData.table(backend, "orders"));
        assertEquals("1", application.get("post_id").getAsString());
        assertEquals("3", application.get("total_experience").getAsString());
        assertEquals("45000", application.get("expected_ctc").getAsString());
        assertEquals("%PDF-1.4 resume of Murtaza", new String(BackendData.upload(backend,
                "images/" + application.get("resume").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void accommodationSearchFindsThePlaceForTheGuestsAndDatesAndBooksIt() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatAccomodationActivity cat = open(CatAccomodationActivity.class, "3", null);
        View form = top(cat).getView();
        form.findViewById(R.id.cv_next).performClick();
        assertEquals(cat.getString(R.string.enter_country_city), ShadowToast.getTextOfLatestToast());

        pickPlace(cat, R.id.tv_Country, "Mum", "Mumbai (India)");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(form.findViewById(R.id.tv_select_dates), day);
        day.add(Calendar.DAY_OF_MONTH, 3);
        pickDate(form.findViewById(R.id.tv_check_out), day);
        form.findViewById(R.id.rl_four_plus).performClick();
        form.findViewById(R.id.rl_four_plus).performClick();
        form.findViewById(R.id.rl_five_plus).performClick();
        form.findViewById(R.id.cv_next).performClick();

        AppRun.waitFor("the results", () -> top(cat) instanceof CatAccomodationActivity.AccomodationListFragment);
        RecyclerView results = list(cat, R.id.rv_category);
        assertEquals(1, count(results));
        row(results, R.id.tv_title, "Sea view 2 BHK in Bandra").findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatAccomodationActivity.AccomodationDetailFragment);
        View detail = top(cat).getView();
        assertEquals("INR\u20b9 4500", text(detail, R.id.tv_productNewPrice));

        detail.findViewById(R.id.ll_apply).performClick();
        Intent book = shadowOf(cat).getNextStartedActivity();
        assertEquals("6", book.getStringExtra("ac_id"));
        ApplyAccomodationActivity apply = Robolectric.buildActivity(ApplyAccomodationActivity.class, book).setup().get();
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("Arriving by the evening train");
        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals(apply.getString(R.string.thank_msg_accommodation), thankYou());
        JsonObject booking = last(BackendData.table(backend, "orders"));
        assertEquals("6", booking.get("post_id").getAsString());
        assertEquals("Arriving by the evening train", booking.get("comment").getAsString());
    }

    @Test
    public void giveawayIsAskedForThroughApplyGiveaway() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatGiveawaysActivity cat = open(CatGiveawaysActivity.class, "5", null);
        RecyclerView gifts = list(cat, R.id.rv_category);
        AppRun.waitFor("the giveaways", () -> count(gifts) == 2);
        row(gifts, R.id.tv_title, "Class 10 textbooks").findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the giveaway detail", () -> top(cat) instanceof CatGiveawaysActivity.GiveDetailFragment);
        View detail = top(cat).getView();
        assertEquals("Class 10 textbooks", text(detail, R.id.tv_productName));

        detail.findViewById(R.id.ll_apply).performClick();
        Intent ask = shadowOf(cat).getNextStartedActivity();
        assertEquals("10", ask.getStringExtra("giveaways_id"));
        ApplyGiveawayActivity apply = Robolectric.buildActivity(ApplyGiveawayActivity.class, ask).setup().get();
        ((EditText) apply.findViewById(R.id.edt_quantity)).setText("1");
        pickPlace(apply, R.id.tv_Country, "Ind", "India");
        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals(apply.getString(R.string.select_city), ShadowToast.getTextOfLatestToast());
        pickPlace(apply, R.id.tv_City, "Pun", "Pune (India)");
        ((EditText) apply.findViewById(R.id.edt_address)).setText("5 FC Road");
        ((EditText) apply.findViewById(R.id.edt_write_comment)).setText("For my younger brother");
        apply.findViewById(R.id.cv_submit).performClick();
        assertEquals(apply.getString(R.string.thank_msg_giveaways), thankYou());
        JsonObject request = last(BackendData.table(backend, "orders"));
        assertEquals("10", request.get("post_id").getAsString());
        assertEquals("12", request.get("city_id").getAsString());
    }

    @Test
    public void sharingAnItemSendsItsTextAndSavedPictureAndThePictureZooms() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        row(grid, R.id.tv_category_title, "Bohra Products").findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("the list", () -> count(products) == 1);
        View kurta = row(products, R.id.tv_title, "Kurta saya set");

        kurta.findViewById(R.id.iv_sharelist_product).performClick();
        Intent chooser = shadowOf(cat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Name: Kurta saya set\nSold by: Aisha Saifee\nCategory: Bohra Products\nLocation: Mumbai, India"));
        assertTrue(text, text.contains(backend.baseUrl().replace("/api/", "/share/product/4")));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.mivonor.fileprovider/external/p_kurta_1.jpg", stream.toString());
        File picture = new File(Environment.getExternalStorageDirectory(), "p_kurta_1.jpg");
        AppRun.waitFor("the shared picture saved", () -> picture.length() > 0);

        kurta.findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the product detail", () -> top(cat) instanceof CatProductActivity.ProductDetailFragment);
        View detail = top(cat).getView();
        AppRun.waitFor("the picture pager", () -> detail.findViewById(R.id.iv_banner_category) != null);
        detail.findViewById(R.id.iv_banner_category).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        ImageView zoomed = zoom.findViewById(R.id.iv_img_zoom);
        AppRun.waitFor("the zoomed picture", () -> zoomed.getDrawable() != null);
        zoom.findViewById(R.id.iv_zoomclose).performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void messagingTheSellerOpensAChatWithThem() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        View jacket = productDetail(cat, "Clothing", "Leather jacket");
        jacket.findViewById(R.id.ll_message).performClick();
        AppRun.waitFor("the chat", () -> cat.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof GroupChatFragment);
        String url = cat.getSupportFragmentManager().findFragmentById(android.R.id.content).getArguments().getString(GroupChatFragment.EXTRA_GROUP_CHANNEL_URL);
        List<String> members = new ArrayList<>();
        GroupChannel.getChannel(url, (channel, e) -> {
            for (User user : channel.getMembers()) members.add(user.getUserId());
        });
        assertEquals(Arrays.asList("2", "3"), members);
    }

    // ------------------------------------------------------------------------- error paths

    @Test
    public void onOnesOwnAdMessagingIsRefusedAndThereIsNoReport() throws Exception {
        AppRun.signIn("aisha@example.com", "aisha123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        View phone = productDetail(cat, "Electronics", "Samsung Galaxy A54");
        assertEquals(View.GONE, phone.findViewById(R.id.card_post_report).getVisibility());
        phone.findViewById(R.id.ll_message).performClick();
        assertEquals("You can't send message.", ShadowToast.getTextOfLatestToast());
        assertFalse(cat.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof GroupChatFragment);
    }

    @Test
    public void anExpiredApiKeyIsRenewedAndTheGridAndListStillLoad() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRun.signIn("murtaza@example.com", "murtaza123");
        Preferences.setPreference(app, "api_key", "expired");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));

        Preferences.setPreference(app, "api_key", "expired");
        top(cat).getView().findViewById(R.id.cv_see_all).performClick();
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("all products", () -> count(products) == 3);
        assertNotEquals("expired", Preferences.getPreference(app, "api_key"));
    }

    @Test
    public void educationalVideoShowsTagsPlaysAndItsCommentsAreAddedRepliedEditedLikedAndRemoved() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatEducationalActivity cat = open(CatEducationalActivity.class, "6", null);
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the content categories", () -> count(grid) == 2);
        row(grid, R.id.tv_category_title, "Religious studies").findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView videos = list(cat, R.id.rv_category);
        AppRun.waitFor("the videos", () -> count(videos) == 1);
        row(videos, R.id.tv_title, "Basics of Lisan ud-Dawat").findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the video detail", () -> top(cat) instanceof CatEducationalActivity.EducationDetailFragment);
        View detail = top(cat).getView();
        assertEquals("Basics of Lisan ud-Dawat", text(detail, R.id.tv_educationname));
        ViewGroup tags = detail.findViewById(R.id.tag_group_content);
        List<String> tagTexts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) tagTexts.add(((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("language", "lecture", "beginner"), tagTexts);

        detail.findViewById(R.id.icon_play).performClick();
        Intent play = shadowOf(cat).getNextStartedActivity();
        VideplayActivity player = Robolectric.buildActivity(VideplayActivity.class, play).setup().get();
        TextView screen = (TextView) ((ViewGroup) player.findViewById(R.id.youTubePlayerView)).getChildAt(0);
        AppRun.waitFor("the video cued", () -> screen.getText().toString().equals("YouTube video aqz-KE-bpKQ"));

        detail.findViewById(R.id.rl_addcomment).performClick();
        Addcomment comments = Robolectric.buildActivity(Addcomment.class, shadowOf(cat).getNextStartedActivity()).setup().get();
        RecyclerView thread = comments.findViewById(R.id.rv_comment);
        AppRun.waitFor("the comments", () -> count(thread) == 1);
        assertEquals("Murtaza Lokhandwala  Very helpful, thank you!", text(rowAt(thread, 0), R.id.tv_posername));
        assertEquals(1, ((ViewGroup) rowAt(thread, 0).findViewById(R.id.ll_reply_view)).getChildCount());

        ((EditText) comments.findViewById(R.id.edt_comment)).setText("When is part two coming?");
        comments.findViewById(R.id.iv_addcomment).performClick();
        AppRun.waitFor("the new comment", () -> count(thread) == 2);
        assertEquals("Murtaza Lokhandwala  When is part two coming?", text(rowAt(thread, 1), R.id.tv_posername));

        rowAt(thread, 1).findViewById(R.id.tv_replylabel).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.edt_comment_reply)).setText("And the slides, please");
        reply.findViewById(R.id.btn_reply).performClick();
        AppRun.waitFor("the reply", () -> ((ViewGroup) rowAt(thread, 1).findViewById(R.id.ll_reply_view)).getChildCount() == 1);

        rowAt(thread, 1).findViewById(R.id.ll_comment_view).performClick();
        chooseFromPopup(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_comment_update)).setText("When is part two out?");
        edit.findViewById(R.id.btn_update).performClick();
        AppRun.waitFor("the edited comment", () -> text(rowAt(thread, 1), R.id.tv_posername).endsWith("When is part two out?"));

        rowAt(thread, 0).findViewById(R.id.tv_likelabel).performClick();
        AppRun.waitFor("the like", () -> text(rowAt(thread, 0), R.id.tv_likecount).equals("2"));

        rowAt(thread, 1).findViewById(R.id.ll_comment_view).performClick();
        chooseFromPopup(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the comment removed", () -> count(thread) == 1);

        comments.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(comments).getResultCode());
    }

    @Test
    public void hotDealsSortAndFiltersReloadTheList() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        top(cat).getView().findViewById(R.id.cv_see_all).performClick();
        View listing = top(cat).getView();
        RecyclerView products = listing.findViewById(R.id.rv_category);
        AppRun.waitFor("all products", () -> count(products) == 3);

        listing.findViewById(R.id.ll_hot).performClick();
        AppRun.waitFor("hot deals", () -> count(products) == 2);
        assertEquals(Arrays.asList("Samsung Galaxy A54", "Kurta saya set"), titles(products));

        listing.findViewById(R.id.ll_sort).performClick();
        cat.getSupportFragmentManager().executePendingTransactions();
        Dialog sort = ShadowDialog.getLatestDialog();
        RadioButton lowToHigh = sort.findViewById(R.id.rb_two);
        assertEquals(cat.getString(R.string.price_low_to_high), lowToHigh.getText().toString());
        lowToHigh.performClick();
        AppRun.waitFor("the sorted list", () -> count(products) == 3);
        assertEquals(Arrays.asList("Leather jacket", "Kurta saya set", "Samsung Galaxy A54"), titles(products));

        listing.findViewById(R.id.ll_filters).performClick();
        Intent filters = shadowOf(cat).getNextStartedActivity();
        assertEquals("2", filters.getStringExtra("status"));
        assertEquals("2", filters.getStringExtra("page_category_id"));
        FiltersActivity filter = Robolectric.buildActivity(FiltersActivity.class, filters).setup().get();
        ViewGroup countries = filter.findViewById(R.id.ll_filters_country);
        AppRun.waitFor("the filter lists", () -> countries.getChildCount() == 3);
        for (int i = 0; i < countries.getChildCount(); i++) {
            CheckBox box = (CheckBox) countries.getChildAt(i);
            if (box.getText().toString().equals("India")) box.performClick();
        }
        filter.findViewById(R.id.btn_filters_apply).performClick();
        assertEquals("1,", shadowOf(filter).getResultIntent().getStringExtra("country"));
        shadowOf(cat).receiveResult(filters, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppRun.waitFor("the filtered list", () -> count(products) == 2);
        assertEquals(Arrays.asList("Kurta saya set", "Samsung Galaxy A54"), titles(products));
    }

    // ------------------------------------------------------------------------------ helpers

    static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count(rv); i++) titles.add(text(rowAt(rv, i), R.id.tv_title));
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
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(String.format(Locale.ENGLISH, "%02d-%02d-%d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.YEAR)), ((TextView) field).getText().toString());
    }

    /** From the category grid to the detail of one product, as a member taps through. */
    static View productDetail(CatProductActivity cat, String category, String product) throws InterruptedException {
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) > 0);
        row(grid, R.id.tv_category_title, category).findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("the " + category + " list", () -> count(products) > 0);
        row(products, R.id.tv_title, product).findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the product detail", () -> top(cat) instanceof CatProductActivity.ProductDetailFragment);
        return top(cat).getView();
    }

    /** Taps a place field, searches in CountryCitySearch as it opens, picks the row and hands its answer back. */
    static void pickPlace(Activity from, int field, String query, String rowText) throws InterruptedException {
        from.findViewById(field).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        CountryCitySearch search = Robolectric.buildActivity(CountryCitySearch.class, started).setup().get();
        ((SearchView) search.findViewById(R.id.search_product)).setQuery(query, false);
        RecyclerView rows = search.findViewById(R.id.recycle_searchproduct);
        AppRun.waitFor("places " + query, () -> count(rows) > 0);
        row(rows, R.id.tv_text, rowText).findViewById(R.id.tv_text).performClick();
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
            View item = rowAt(rv, i);
            if (text.equals(text(item, textId))) return item;
        }
        throw new AssertionError("no row " + text + " in " + rv);
    }

    static View rowAt(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(16000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The member's cart line of a post, as the backend keeps it. */
    static JsonObject cartLine(String customerId, String postId) {
        for (JsonElement e : BackendData.table(backend, "cart")) {
            JsonObject line = e.getAsJsonObject();
            if (customerId.equals(line.get("customer_id").getAsString()) && postId.equals(line.get("entity_id").getAsString())) return line;
        }
        return null;
    }
}
