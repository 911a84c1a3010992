/*
 * Robolectric tests that drive the category screens as home's category row opens them. The
 * educational screens are covered by searching, liking, commenting and replying, and by attaching
 * pictures to comments. Other tests renew an expired key while comments and filter choices load,
 * and share a giveaway and a service from their details. Each test signs in through home(), then
 * reaches a screen through fromHomeRow, which maps a page category id to its tile position. The
 * tests tap views and wait on recycler adapters through AppRun.waitFor and the statically imported
 * BrowseRun helpers. They read or change rows of the backend's tables through BackendData.table.
 */
package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivonor.global.Preferences;
import com.sendbird.android.SendBird;

import backend.BackendData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendData;




import static com.mivonor.BrowseRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Educational content (search, the last comment, replies), the filter screen and comments on an expired key, and
 * sharing from a detail: the category screens as home's category row opens them. (Sort and filters, zoom and
 * messaging the seller are in BrowseDetailJobsTest and BrowseJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseMoreJobsTest extends JobsTestBase {

    /**
     * Runs before each test: AppRun.device resets the device, and disconnecting SendBird (with no
     * handler) leaves nobody connected to the chat; unlike BrowseRun.freshStart it does not clear
     * FileProvider's roots, which the picture test does itself.
     */
    @Before
    public void device() {
        AppRun.device();
        SendBird.disconnect(null);
    }

    // --------------------------------------------------------------------- educational content

    @Test
    public void aVideoIsFoundByItsNameAndItsDetailShowsTheLastCommentAlsoAfterOneIsWritten() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        // Page category "6" sits at position 4 of fromHomeRow's tile order, so this taps the fifth
        // tile.
        CatEducationalActivity cat = fromHomeRow(main, "6", CatEducationalActivity.class);
        RecyclerView grid = list(cat, R.id.rv_category);
        // count gives -1 while the grid has no adapter, so this wait covers both the adapter
        // arriving and its two categories loading.
        AppRun.waitFor("the content categories", () -> count(grid) == 2);
        AppRun.tap(top(cat).getView().findViewById(R.id.cv_see_all));
        // Fetched again after See all because the fragment on top changes, and with it the
        // rv_category view.
        RecyclerView videos = list(cat, R.id.rv_category);
        AppRun.waitFor("all videos", () -> count(videos) == 2);
        ((SearchView) top(cat).getView().findViewById(R.id.action_search)).setQuery("lisan", false);
        // The query is lower case while the title has a capital, so a single match here shows the
        // search ignores case.
        AppRun.waitFor("the search", () -> count(videos) == 1);
        View lesson = row(videos, R.id.tv_title, "Basics of Lisan ud-Dawat");
        // The list row joins name and last comment with one space; the detail at the next
        // assertion uses two, and both formats are pinned.
        assertEquals("Aisha Saifee Glad it helped, part two is coming soon.", text(lesson, R.id.tv_posername));

        AppRun.tap(lesson.findViewById(R.id.cv_product_info));
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatEducationalActivity.EducationDetailFragment);
        // This view is kept across the trip to the comments screen, so the later wait sees it
        // updated in place rather than a new detail.
        TextView last = top(cat).getView().findViewById(R.id.tv_posername);
        assertEquals("Aisha Saifee  Glad it helped, part two is coming soon.", last.getText().toString());

        // Murtaza answers Aisha's reply: it goes on the thread of his comment, the only level of replies there is
        AppRun.tap(top(cat).getView().findViewById(R.id.rl_addcomment));
        // Robolectric only records the started intent, so the comments screen is built from it by
        // hand.
        Intent open = shadowOf(cat).getNextStartedActivity();
        Addcomment comments = Robolectric.buildActivity(Addcomment.class, open).setup().visible().get();
        RecyclerView rows = comments.findViewById(R.id.rv_comment);
        AppRun.waitFor("the comments", () -> count(rows) == 1);
        // The first child of the comment's reply thread is Aisha's reply; its reply label opens
        // the bottom sheet read next as the latest dialog.
        AppRun.tap(((ViewGroup) AppRun.rowAt(rows, 0).findViewById(R.id.ll_reply_view)).getChildAt(0).findViewById(R.id.tv_replylabel));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.edt_comment_reply)).setText("Looking forward to it");
        AppRun.tap(sheet.findViewById(R.id.btn_reply));
        // Two children means the thread now holds the existing reply plus Murtaza's, added at the
        // same level rather than nested.
        AppRun.waitFor("the reply", () -> ((ViewGroup) AppRun.rowAt(rows, 0).findViewById(R.id.ll_reply_view)).getChildCount() == 2);
        ViewGroup thread = AppRun.rowAt(rows, 0).findViewById(R.id.ll_reply_view);
        assertEquals("Murtaza Lokhandwala  Looking forward to it", text(thread.getChildAt(1), R.id.tv_posername));

        AppRun.tap(comments.findViewById(R.id.iv_back));
        // Closing the comments screen sets its result, and Robolectric does not deliver it;
        // handing it back here is what lets the detail refresh its last comment.
        shadowOf(cat).receiveResult(open, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());
        AppRun.waitFor("the detail's last comment", () -> last.getText().toString().endsWith("Looking forward to it"));
        assertEquals("Murtaza Lokhandwala  Looking forward to it", last.getText().toString());
    }

    @Test
    public void aVideoFoundByItsNameInCapitalsIsTheOneLikedFromItsDetail() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatEducationalActivity cat = fromHomeRow(main, "6", CatEducationalActivity.class);
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the content categories", () -> count(grid) == 2);
        AppRun.tap(top(cat).getView().findViewById(R.id.cv_see_all));
        RecyclerView videos = list(cat, R.id.rv_category);
        AppRun.waitFor("all videos", () -> count(videos) == 2);
        SearchView search = top(cat).getView().findViewById(R.id.action_search);
        search.setQuery("Lisan", false);
        AppRun.waitFor("the search", () -> count(videos) == 1);

        AppRun.tap(row(videos, R.id.tv_title, "Basics of Lisan ud-Dawat").findViewById(R.id.cv_product_info));
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatEducationalActivity.EducationDetailFragment);
        View heart = top(cat).getView().findViewById(R.id.iv_wishlists);
        AppRun.tap(heart);
        // The heart's tag carries the like state as a string: "1" once liked, "0" otherwise.
        AppRun.waitFor("the like", () -> "1".equals(heart.getTag()));
        AppRun.tap(top(cat).getView().findViewById(R.id.iv_back));
        AppRun.waitFor("the list", () -> !(top(cat) instanceof CatEducationalActivity.EducationDetailFragment));
        // Back on the filtered list the only row is the liked video, and it keeps the like made in
        // the detail.
        assertEquals("1", AppRun.rowAt(videos, 0).findViewById(R.id.iv_wishlists).getTag());
        search.setQuery("", false);
        AppRun.waitFor("all videos", () -> count(videos) == 2);
        // With the query cleared both videos show, and only the liked one has tag "1".
        assertEquals("0", row(videos, R.id.tv_title, "Quick chicken biryani").findViewById(R.id.iv_wishlists).getTag());
    }

    @Test
    public void anExpiredKeyIsRenewedAndTheCommentsAndFilterChoicesStillLoad() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatEducationalActivity content = fromHomeRow(main, "6", CatEducationalActivity.class);
        AppRun.tap(detail(content, "Religious studies", "Basics of Lisan ud-Dawat", CatEducationalActivity.EducationDetailFragment.class).findViewById(R.id.rl_addcomment));
        Intent comments = shadowOf(content).getNextStartedActivity();
        // The key is spoiled after the intent is recorded and before the screen is built, so the
        // screen's first request goes out with the bad key.
        Preferences.setPreference(main, "api_key", "expired");
        RecyclerView rows = Robolectric.buildActivity(Addcomment.class, comments).setup().get().findViewById(R.id.rv_comment);
        AppRun.waitFor("the comments", () -> count(rows) == 1);
        // The comments loaded and a new key replaced "expired", so the renewal both stored a key
        // and retried the request.
        assertFalse(Preferences.getPreference(main, "api_key").equals("expired"));

        // Page category "1" is the first tile, at position 0.
        CatJobActivity jobs = fromHomeRow(main, "1", CatJobActivity.class);
        RecyclerView grid = list(jobs, R.id.rv_category);
        AppRun.waitFor("the job categories", () -> count(grid) == 2);
        AppRun.tap(row(grid, R.id.tv_category_title, "IT & Software").findViewById(R.id.cv_post_an_add));
        AppRun.waitFor("the IT jobs", () -> count(list(jobs, R.id.rv_category)) == 1);
        AppRun.tap(top(jobs).getView().findViewById(R.id.ll_filters));
        Intent open = shadowOf(jobs).getNextStartedActivity();
        // The key is spoiled again, so the filter screen's own first request must also renew it.
        Preferences.setPreference(main, "api_key", "expired");
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, open).setup().get();
        ViewGroup subCategories = filters.findViewById(R.id.ll_filters_category);
        AppRun.waitFor("the filter choices", () -> subCategories.getChildCount() > 0);
        // texts keeps child order, so the list's toString pins both the names and their order.
        assertEquals("[Developer, Tester]", texts(subCategories).toString());
        assertEquals("IT & Software", text(filters.getWindow().getDecorView(), R.id.tv_filters_category_title));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCommentPictureWithNoFilePathIsRefusedAndAClosedPictureIsNotSentWithTheText() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatEducationalActivity content = fromHomeRow(main, "6", CatEducationalActivity.class);
        AppRun.tap(detail(content, "Skills", "Quick chicken biryani", CatEducationalActivity.EducationDetailFragment.class).findViewById(R.id.rl_addcomment));
        Addcomment comments = Robolectric.buildActivity(Addcomment.class, shadowOf(content).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = comments.findViewById(R.id.rv_comment);
        // The biryani video starts with no comments, so the later count of 1 is the one this test
        // writes.
        AppRun.waitFor("the comments", () -> count(rows) == 0);
        shadowOf(comments.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(PostJobsTest.picture().getPath());

        // A document provider's picture has no file path: the screen says so and keeps no preview.
        BrowseRun.forgetFileProviderRoots();
        Robolectric.buildContentProvider(FileProvider.class).create(comments.getPackageManager()
                .resolveContentProvider("com.mivonor.fileprovider", PackageManager.GET_META_DATA));
        // A FileProvider content uri, not a MediaStore row, is the kind of uri the screen cannot
        // turn into a file path.
        Uri document = FileProvider.getUriForFile(comments, "com.mivonor.fileprovider", picture);
        pickPicture(comments, document);
        assertEquals("something went wrong please try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(comments.findViewById(R.id.imagelayout).isShown());

        // A gallery picture, closed again before the text is sent, stays behind.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "rice.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting a MediaStore row and copying the picture's bytes into it gives a gallery uri
        // backed by real content.
        Uri gallery = comments.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = comments.getContentResolver().openOutputStream(gallery)) {
            Files.copy(picture.toPath(), out);
        }
        pickPicture(comments, gallery);
        // Closing the attachment before sending is the case under test: the comment must go out
        // with text only.
        AppRun.tap(comments.findViewById(R.id.img_close));
        ((TextView) comments.findViewById(R.id.edt_comment)).setText("Which rice is best?");
        AppRun.tap(comments.findViewById(R.id.iv_addcomment));
        AppRun.waitFor("the new comment", () -> count(rows) == 1);
        // last takes the final element of the comments table, the comment just written; its image
        // field is the empty string.
        assertEquals("", last(BackendData.table(backend, "comments")).get("comment_image").getAsString());
        assertFalse(AppRun.rowAt(rows, 0).findViewById(R.id.iv_commentimage).isShown());
    }

    /** Taps the attach icon and answers the media chooser with the picked uri. */
    private static void pickPicture(Addcomment comments, Uri picked) {
        // The attach tap starts a chooser intent; answering it with RESULT_OK and the uri as data
        // is what the screen sees when a member picks a picture.
        AppRun.tap(comments.findViewById(R.id.iv_attachphoto));
        Intent chooser = shadowOf(comments).getNextStartedActivity();
        shadowOf(comments).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
    }

    // ----------------------------------------------------------------------------------- share

    @Test
    public void aGiveawayIsSharedFromItsDetailWithTheTextAndThePictureItShows() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        // Page category "5" is the last tile, at position 5, after "6" in the tile order.
        CatGiveawaysActivity cat = fromHomeRow(main, "5", CatGiveawaysActivity.class);
        RecyclerView giveaways = list(cat, R.id.rv_category);
        AppRun.waitFor("the giveaways", () -> count(giveaways) == 2);
        AppRun.tap(row(giveaways, R.id.tv_title, "Office chair").findViewById(R.id.cv_product_info));
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatGiveawaysActivity.GiveDetailFragment);
        File saved = new File(Environment.getExternalStorageDirectory(), "g_chair_1.jpg");
        // The detail writes the picture to external storage for sharing; waiting for a non-empty
        // file keeps the share tap from racing that write.
        AppRun.waitFor("the picture saved for sharing", () -> saved.length() > 0);

        AppRun.tap(top(cat).getView().findViewById(R.id.card_sharelist_give));
        Intent chooser = shadowOf(cat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("\nName: Office chair\nGiven by: Fatema Rangwala\nLocation: Dubai, United Arab Emirates\n"
                + "Click on the link to view the ad: " + backend.baseUrl().replace("/api/", "/share/giveaways/11") + "\n"));
        // The stream uri runs through the app's FileProvider authority and its "external" root, so
        // the receiving app needs the read grant checked next.
        assertEquals("content://com.mivonor.fileprovider/external/g_chair_1.jpg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("image/jpg", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aServiceWithoutAPictureIsSharedFromItsDetailWithItsText() throws Exception {
        JsonObject maths = null;
        // Looks up post "9" in the backend's posts table; the loop keeps the last row with that
        // id.
        for (JsonElement post : BackendData.table(backend, "posts")) {
            if (post.getAsJsonObject().get("post_id").getAsString().equals("9")) maths = post.getAsJsonObject();
        }
        String picture = maths.get("image").getAsString();
        // The saved picture value is put back in the finally block, so the post's row is restored
        // even when an assertion fails.
        maths.addProperty("image", ""); // its seller posted it without a logo
        try {
            MainActivity main = home("murtaza@example.com", "murtaza123");
            CatServiceActivity cat = fromHomeRow(main, "4", CatServiceActivity.class);
            RecyclerView grid = list(cat, R.id.rv_category);
            AppRun.waitFor("the service categories", () -> count(grid) == 2);
            AppRun.tap(top(cat).getView().findViewById(R.id.cv_see_all));
            RecyclerView services = list(cat, R.id.rv_category);
            AppRun.waitFor("all services", () -> count(services) == 2);
            // Service rows open their detail from cv_item_details rather than cv_product_info.
            AppRun.tap(row(services, R.id.tv_title, "Maths tutoring, grades 8 to 10").findViewById(R.id.cv_item_details));
            AppRun.waitFor("the detail", () -> top(cat) instanceof CatServiceActivity.ServiceDetailFragment);

            AppRun.tap(top(cat).getView().findViewById(R.id.card_sharelist));
            Intent share = shadowOf(cat).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Name: Maths tutoring, grades 8 to 10\n"));
            // With an empty image the share carries only text, and no stream extra is attached.
            assertFalse(share.hasExtra(Intent.EXTRA_STREAM));
        } finally {
            maths.addProperty("image", picture);
        }
    }

    // --------------------------------------------------------------------------------- helpers

    /** The texts of the views in a group, in order. */
    static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        // Each child is cast to TextView, so a child of another type throws ClassCastException; an
        // empty group gives an empty list.
        for (int i = 0; i < group.getChildCount(); i++) texts.add(((TextView) group.getChildAt(i)).getText().toString());
        return texts;
    }

    /** Signs in and opens home as the sign-in does, with its data loaded. */
    static MainActivity home(String user, String password) throws InterruptedException {
        SignInActivity signIn = AppRun.signIn(user, password);
        Intent intent = shadowOf(signIn).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // An adapter on the new-listings list is the sign that home's data has loaded; unlike
        // BrowseRun.member, home is also made visible.
        AppRun.waitFor("the home data", () -> ((RecyclerView) main.findViewById(R.id.rvNewListing)).getAdapter() != null);
        return main;
    }

    /** Taps the tile of a page category in home's category row and starts what it opens. */
    static <T extends Activity> T fromHomeRow(MainActivity main, String pageCategoryId, Class<T> screen) {
        RecyclerView categories = main.findViewById(R.id.rvMainCategory);
        // The ids in the order their tiles appear in home's category row; for example, "4" gives
        // position 3.
        String[] order = {"1", "2", "3", "4", "6", "5"};
        int position = java.util.Arrays.asList(order).indexOf(pageCategoryId);
        AppRun.tap(AppRun.rowAt(categories, position).findViewById(R.id.llMainCategory));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checks that the tap started the expected screen and passed the id through, before
        // building that screen from the intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(pageCategoryId, intent.getStringExtra("page_category_id"));
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }
}
