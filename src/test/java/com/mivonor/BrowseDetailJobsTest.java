/*
 * Tests that drive the app's browse, detail and apply screens under Robolectric against the
 * backend replacement, using the helpers in AppRun. Each test opens a screen and touches its views
 * through AppRun.tap, which first asserts that the view is shown with a size inside its window.
 * Network answers reach the main looper, so the test waits with AppRun.waitFor, which turns the
 * main looper until the condition holds or fails after 15 seconds. The test then checks the shown
 * text, the intents the screens start, or the rows that landed in the backend's tables. Tests
 * share the backend field and its tables, so a test that edits a row puts it back in a finally
 * block.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivonor.groupchannel.GroupChatFragment;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendData;


import static com.mivonor.BrowseRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and buy: educational content and its comments, filters and sort, share and zoom, messaging the seller; the apply screens' place drop-downs. */
@RunWith(RobolectricTestRunner.class)
public class BrowseDetailJobsTest extends JobsTestBase {

    /**
     * JUnit runs this before each test, so every test starts from BrowseRun's fresh start and not
     * from the screens or stored settings an earlier test left behind.
     */
    @Before
    public void freshStart() throws Exception {
        BrowseRun.freshStart();
    }

    // ---------------------------------------------------------------------------------- jobs

    @Test
    public void educationalVideoShowsTagsPlaysAndItsCommentsAreAddedRepliedEditedLikedAndRemoved() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatEducationalActivity cat = open(CatEducationalActivity.class, "6", null);
        RecyclerView grid = list(cat, R.id.rv_category);
        // The categories arrive from the backend. Counting before the looper has delivered them
        // would give zero, so the count of 2 is polled instead of asserted once.
        AppRun.waitFor("the content categories", () -> count(grid) == 2);
        AppRun.tap(row(grid, R.id.tv_category_title, "Religious studies").findViewById(R.id.cv_post_an_add));
        // The list is looked up again after the tap, so the videos are counted in whichever list
        // now carries this id on the screen.
        RecyclerView videos = list(cat, R.id.rv_category);
        AppRun.waitFor("the videos", () -> count(videos) == 1);
        AppRun.tap(row(videos, R.id.tv_title, "Basics of Lisan ud-Dawat").findViewById(R.id.cv_product_info));
        // The detail is a fragment inside the same activity. The wait ends only once the top
        // fragment is the detail type, not merely when something new is on top.
        AppRun.waitFor("the video detail", () -> top(cat) instanceof CatEducationalActivity.EducationDetailFragment);
        View detail = top(cat).getView();
        assertEquals("Basics of Lisan ud-Dawat", text(detail, R.id.tv_educationname));
        assertEquals("A first lesson: letters, sounds and common greetings.", text(detail, R.id.tv_contentDesc));
        ViewGroup tags = detail.findViewById(R.id.tag_group_content);
        List<String> tagTexts = new ArrayList<>();
        // Each tag is a ViewGroup whose first child holds the text. The list is compared in order,
        // so a change in tag order fails the test.
        for (int i = 0; i < tags.getChildCount(); i++) tagTexts.add(((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("language", "lecture", "beginner"), tagTexts);

        AppRun.tap(detail.findViewById(R.id.icon_play));
        Intent play = shadowOf(cat).getNextStartedActivity();
        // Robolectric records the started intent but does not start the activity, so the player is
        // built here from that intent.
        VideplayActivity player = Robolectric.buildActivity(VideplayActivity.class, play).setup().get();
        TextView screen = (TextView) ((ViewGroup) player.findViewById(R.id.youTubePlayerView)).getChildAt(0);
        // The player view's first child shows the cued video as text, and the wait ends when it
        // names the backend's video id.
        AppRun.waitFor("the video cued", () -> screen.getText().toString().equals("YouTube video aqz-KE-bpKQ"));

        AppRun.tap(detail.findViewById(R.id.rl_addcomment));
        // The comments screen is likewise built from the intent that the add-comment tap started.
        Addcomment comments = Robolectric.buildActivity(Addcomment.class, shadowOf(cat).getNextStartedActivity()).setup().get();
        RecyclerView thread = comments.findViewById(R.id.rv_comment);
        AppRun.waitFor("the comments", () -> count(thread) == 1);
        // The poster's name and the comment share one TextView, joined by two spaces. The next
        // line expects the existing comment to carry one reply.
        assertEquals("Murtaza Lokhandwala  Very helpful, thank you!", text(AppRun.rowAt(thread, 0), R.id.tv_posername));
        assertEquals(1, ((ViewGroup) AppRun.rowAt(thread, 0).findViewById(R.id.ll_reply_view)).getChildCount());

        ((EditText) comments.findViewById(R.id.edt_comment)).setText("When is part two coming?");
        AppRun.tap(comments.findViewById(R.id.iv_addcomment));
        // Posting is confirmed by the list growing from 1 to 2 rows, with the new comment last at
        // row 1.
        AppRun.waitFor("the new comment", () -> count(thread) == 2);
        assertEquals("Murtaza Lokhandwala  When is part two coming?", text(AppRun.rowAt(thread, 1), R.id.tv_posername));

        AppRun.tap(AppRun.rowAt(thread, 1).findViewById(R.id.tv_replylabel));
        // The reply box is a dialog, reached as the latest dialog Robolectric has seen.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.edt_comment_reply)).setText("And the slides, please");
        AppRun.tap(reply.findViewById(R.id.btn_reply));
        // The reply counts as delivered only when row 1's reply container holds one child; before
        // that it has none.
        AppRun.waitFor("the reply", () -> ((ViewGroup) AppRun.rowAt(thread, 1).findViewById(R.id.ll_reply_view)).getChildCount() == 1);

        AppRun.tap(AppRun.rowAt(thread, 1).findViewById(R.id.ll_comment_view));
        // Tapping the comment body opens a popup, and its entry 0 leads to the edit dialog used
        // next.
        chooseFromPopup(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_comment_update)).setText("When is part two out?");
        AppRun.tap(edit.findViewById(R.id.btn_update));
        AppRun.waitFor("the edited comment", () -> text(AppRun.rowAt(thread, 1), R.id.tv_posername).endsWith("When is part two out?"));

        AppRun.tap(AppRun.rowAt(thread, 0).findViewById(R.id.tv_likelabel));
        // The like is confirmed when row 0's like count text reads "2".
        AppRun.waitFor("the like", () -> text(AppRun.rowAt(thread, 0), R.id.tv_likecount).equals("2"));

        AppRun.tap(AppRun.rowAt(thread, 1).findViewById(R.id.ll_comment_view));
        // Entry 1 of the same popup asks for removal, which then needs the alert's positive
        // button.
        chooseFromPopup(1);
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor("the comment removed", () -> count(thread) == 1);

        AppRun.tap(comments.findViewById(R.id.iv_back));
        // Leaving by the back icon must set RESULT_OK, presumably so the caller can react to
        // changed comments.
        assertEquals(Activity.RESULT_OK, shadowOf(comments).getResultCode());
    }

    @Test
    public void hotDealsSortAndFiltersReloadTheList() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatServiceActivity cat = open(CatServiceActivity.class, "4", null);
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the service categories", () -> count(grid) == 2);
        AppRun.tap(top(cat).getView().findViewById(R.id.cv_see_all));
        View listing = top(cat).getView();
        RecyclerView services = listing.findViewById(R.id.rv_category);
        AppRun.waitFor("all services", () -> count(services) == 2);
        assertEquals(Arrays.asList("Maths tutoring, grades 8 to 10", "Home deep cleaning"), titles(services));

        AppRun.tap(listing.findViewById(R.id.ll_hot));
        // The hot-deals toggle reloads the list, leaving only the cleaning service.
        AppRun.waitFor("hot deals", () -> count(services) == 1);
        assertEquals(Arrays.asList("Home deep cleaning"), titles(services));

        AppRun.tap(listing.findViewById(R.id.ll_sort));
        // The sort choice is shown through the fragment manager. Running pending transactions
        // makes its dialog exist before getLatestDialog looks for it.
        cat.getSupportFragmentManager().executePendingTransactions();
        Dialog sort = ShadowDialog.getLatestDialog();
        RadioButton highToLow = sort.findViewById(R.id.rb_three);
        // The button is picked by its label, so the test fails if the high-to-low choice moves to
        // another button.
        assertEquals(cat.getString(R.string.price_high_to_low), highToLow.getText().toString());
        AppRun.tap(highToLow);
        AppRun.waitFor("the sorted list", () -> count(services) == 2);
        // After sorting high to low, the two services come back in the reverse of their earlier
        // order.
        assertEquals(Arrays.asList("Home deep cleaning", "Maths tutoring, grades 8 to 10"), titles(services));

        AppRun.tap(listing.findViewById(R.id.ll_filters));
        Intent filters = shadowOf(cat).getNextStartedActivity();
        // The filters screen receives the category id "4" as both its status and its page
        // category.
        assertEquals("4", filters.getStringExtra("status"));
        assertEquals("4", filters.getStringExtra("page_category_id"));
        FiltersActivity filter = Robolectric.buildActivity(FiltersActivity.class, filters).setup().get();
        ViewGroup countries = filter.findViewById(R.id.ll_filters_country);
        // The country check boxes are filled from the backend, so the wait is for all three of
        // them.
        AppRun.waitFor("the filter lists", () -> countries.getChildCount() == 3);
        for (int i = 0; i < countries.getChildCount(); i++) {
            CheckBox box = (CheckBox) countries.getChildAt(i);
            if (box.getText().toString().equals("United Arab Emirates")) AppRun.tap(box);
        }
        AppRun.tap(filter.findViewById(R.id.btn_filters_apply));
        // Chosen country ids come back as one string with each id followed by a comma. With one
        // box ticked, that is "2,".
        assertEquals("2,", shadowOf(filter).getResultIntent().getStringExtra("country"));
        // Robolectric does not return a finished activity's result itself, so the filter's result
        // is handed to the category screen here, as onActivityResult would receive it.
        shadowOf(cat).receiveResult(filters, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppRun.waitFor("the filtered list", () -> count(services) == 1);
        assertEquals(Arrays.asList("Maths tutoring, grades 8 to 10"), titles(services));
    }

    @Test
    public void sharingAnItemSendsItsTextAndSavedPictureAndThePictureZooms() throws Exception {
        member("murtaza@example.com", "murtaza123");
        Intent category = new Intent(RuntimeEnvironment.getApplication(), CatProductActivity.class).putExtra("page_category_id", "2").putExtra("isFrom", "click");
        // visible() attaches the views to a window. Without it, AppRun.tap's assertion that the
        // view lies inside its window would fail.
        CatProductActivity cat = Robolectric.buildActivity(CatProductActivity.class, category).setup().visible().get();
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        AppRun.tap(row(grid, R.id.tv_category_title, "Bohra Products").findViewById(R.id.cv_post_an_add));
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("the list", () -> count(products) == 1);
        View kurta = row(products, R.id.tv_title, "Kurta saya set");

        AppRun.tap(kurta.findViewById(R.id.iv_sharelist_product));
        Intent chooser = shadowOf(cat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Name: Kurta saya set\nSold by: Aisha Saifee\nCategory: Bohra Products\nLocation: Mumbai, India"));
        assertTrue(text, text.contains(backend.baseUrl().replace("/api/", "/share/product/4")));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.mivonor.fileprovider/external/p_kurta_1.jpg", stream.toString());
        File picture = new File(Environment.getExternalStorageDirectory(), "p_kurta_1.jpg");
        // The picture is written after the share intent has already gone out, so the test waits
        // for the file to have content.
        AppRun.waitFor("the shared picture saved", () -> picture.length() > 0);
        // Deleting the file makes the detail share below save the picture again, which the second
        // wait then checks.
        assertTrue(picture.delete());

        AppRun.tap(kurta.findViewById(R.id.cv_product_info));
        AppRun.waitFor("the product detail", () -> top(cat) instanceof CatProductActivity.ProductDetailFragment);
        View detail = top(cat).getView();
        // The picture pager is filled after the detail opens, so its image view may not exist yet.
        AppRun.waitFor("the picture pager", () -> detail.findViewById(R.id.iv_banner_category) != null);
        AppRun.tap(detail.findViewById(R.id.card_post_sharelist));
        Intent detailShare = shadowOf(cat).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing from the detail points at the same content URI as sharing from the list row.
        assertEquals(stream, detailShare.getParcelableExtra(Intent.EXTRA_STREAM));
        AppRun.waitFor("the detail's picture saved", () -> picture.length() > 0);
        AppRun.tap(detail.findViewById(R.id.iv_banner_category));
        Dialog zoom = ShadowDialog.getLatestDialog();
        ImageView zoomed = zoom.findViewById(R.id.iv_img_zoom);
        // The zoomed image loads asynchronously, so the test waits for its drawable to be set.
        AppRun.waitFor("the zoomed picture", () -> zoomed.getDrawable() != null);
        AppRun.tap(zoom.findViewById(R.id.iv_zoomclose));
        assertFalse(zoom.isShowing());
    }

    @Test
    public void aProductWithoutPicturesIsSharedWithItsText() throws Exception {
        // Post 5 in the backend table is the leather jacket. Its pictures are blanked for this
        // test only.
        JsonObject jacket = null;
        for (JsonElement post : BackendData.table(backend, "posts")) {
            if (post.getAsJsonObject().get("post_id").getAsString().equals("5")) jacket = post.getAsJsonObject();
        }
        String pictures = jacket.get("image").getAsString();
        jacket.addProperty("image", "");
        try {
            member("murtaza@example.com", "murtaza123");
            CatProductActivity cat = open(CatProductActivity.class, "2", "click");
            View detail = detail(cat, "Clothing", "Leather jacket", CatProductActivity.ProductDetailFragment.class);
            AppRun.tap(detail.findViewById(R.id.card_post_sharelist));
            Intent share = shadowOf(cat).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            String text = share.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains("Name: Leather jacket\nSold by: Fatema Rangwala\nCategory: Clothing\n"));
            // With an empty image field, the share carries only text and no stream.
            assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        } finally {
            // The pictures are restored even when an assertion fails, because other tests share
            // this backend table.
            jacket.addProperty("image", pictures);
        }
    }

    @Test
    public void applyingForAJobSendsThePlaceChosenInItsDropDowns() throws Exception {
        // AppRun.signIn runs the app's launch first if no api key is stored yet.
        AppRun.signIn("murtaza@example.com", "murtaza123");
        Intent applyIntent = new Intent(RuntimeEnvironment.getApplication(), ApplyJobActivity.class)
                .putExtra("page_category_id", "1").putExtra("job_id", "1");
        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class, applyIntent).setup().get();
        AutoCompleteTextView country = apply.findViewById(R.id.bs_country);
        AppRun.waitFor("the countries", () -> country.getAdapter().getCount() == 3);
        // Each drop-down is chosen in turn, country before state before area.
        PostJobsTest.choose(country, "India");
        PostJobsTest.choose(apply.findViewById(R.id.bs_state), "Mumbai");
        PostJobsTest.choose(apply.findViewById(R.id.bs_area), "Andheri");
        ((EditText) apply.findViewById(R.id.edt_quantity)).setText("2");
        ((EditText) apply.findViewById(R.id.edt_current_location)).setText("Andheri");
        AppRun.tap(apply.findViewById(R.id.cv_submit));
        assertEquals(apply.getString(R.string.thank_msg_job), thankYou());
        // The newest order row is the submitted application.
        JsonObject application = last(BackendData.table(backend, "orders"));
        assertEquals("1", application.get("country_id").getAsString());
        // The state chosen earlier is stored as city_id, so its id is checked here.
        assertEquals("11", application.get("city_id").getAsString());
    }

    @Test
    public void askingForAGiveawayOffersNoAreaBeforeAState() throws Exception {
        AppRun.signIn("murtaza@example.com", "murtaza123");
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), ApplyGiveawayActivity.class)
                .putExtra("page_category_id", "5").putExtra("giveaways_id", "10");
        ApplyGiveawayActivity apply = Robolectric.buildActivity(ApplyGiveawayActivity.class, ask).setup().get();
        AutoCompleteTextView country = apply.findViewById(R.id.bs_country);
        AppRun.waitFor("the countries", () -> country.getAdapter().getCount() == 3);
        // Before a state is chosen, the area drop-down offers no entries at all.
        assertEquals(0, ((AutoCompleteTextView) apply.findViewById(R.id.bs_area)).getAdapter().getCount());
    }

    @Test
    public void messagingTheSellerOpensAChatWithThem() throws Exception {
        member("murtaza@example.com", "murtaza123");
        CatProductActivity cat = open(CatProductActivity.class, "2", "click");
        View jacket = detail(cat, "Clothing", "Leather jacket", CatProductActivity.ProductDetailFragment.class);
        AppRun.tap(jacket.findViewById(R.id.ll_message));
        // The chat is started only after the app has a result to act on, so the test waits until
        // an activity start has been recorded.
        AppRun.waitFor("the chat", () -> shadowOf(cat).peekNextStartedActivity() != null);
        Intent started = shadowOf(cat).getNextStartedActivity();
        // GroupChatFragment is started and built as an activity, despite its name.
        assertEquals(GroupChatFragment.class.getName(), started.getComponent().getClassName());
        GroupChatFragment chat = Robolectric.buildActivity(GroupChatFragment.class, started).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rv_chat_messages);
        int before = messages.getAdapter().getItemCount();
        ((EditText) chat.findViewById(R.id.et_chat_message)).setText("Is the jacket still for sale?");
        AppRun.tap(chat.findViewById(R.id.btn_chat_send));
        // Sending adds the message to the list at once, without any wait for the looper.
        assertEquals(before + 1, messages.getAdapter().getItemCount());
        String url = started.getStringExtra(GroupChatFragment.EXTRA_GROUP_CHANNEL_URL);
        List<String> members = new ArrayList<>();
        GroupChannel.getChannel(url, (channel, e) -> {
            for (User user : channel.getMembers()) members.add(user.getUserId());
        });
        // The members are sorted so that the check does not depend on the order in which the
        // channel lists them.
        Collections.sort(members);
        assertEquals(Arrays.asList("2", "3"), members);
    }
}
