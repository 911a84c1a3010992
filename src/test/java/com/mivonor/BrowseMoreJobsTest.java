package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cunoraz.tagview.TagView;
import com.mivonor.fragment.SortDialogFragment;
import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.mivonor.groupchannel.GroupChatFragment;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.sendbird.android.SendBird;
import com.squareup.picasso.PicassoProvider;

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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import backend.PicturesPeek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16 educational content, J17 filters and sort, J18 share and zoom, J19 message the seller: the category screens as
 * home opens them, their lists and details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class BrowseMoreJobsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A device as home needs it (location on, a last fix), its providers, an ANDROID_ID, no chat connection yet. */
    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.0596);
        here.setLongitude(72.8295);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.mivonor.com.squareup.picasso");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        SendBird.disconnect(null);
        Consts.IS_CONNECT = false;
    }

    // ------------------------------------------------------------------------------------- J16

    @Test
    public void educationalContentListSearchDetailWithTagsAndTheVideoPlays() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatEducationalActivity cat = fromHomeRow(main, "6", CatEducationalActivity.class);

        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the content categories", () -> count(grid) == 2);
        top(cat).getView().findViewById(R.id.cv_see_all).performClick();
        RecyclerView videos = list(cat, R.id.rv_category);
        AppRun.waitFor("all videos", () -> count(videos) == 2);
        ((SearchView) top(cat).getView().findViewById(R.id.action_search)).setQuery("lisan", false);
        AppRun.waitFor("the search", () -> count(videos) == 1);
        View lesson = row(videos, R.id.tv_title, "Basics of Lisan ud-Dawat");
        assertEquals("Aisha Saifee Glad it helped, part two is coming soon.", text(lesson, R.id.tv_posername));

        lesson.findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatEducationalActivity.EducationDetailFragment);
        View detail = top(cat).getView();
        assertEquals("Basics of Lisan ud-Dawat", text(detail, R.id.tv_educationname));
        List<String> tags = new ArrayList<>();
        TagView tagView = detail.findViewById(R.id.tag_group_content);
        for (int i = 0; i < tagView.getChildCount(); i++) tags.add(((TextView) ((ViewGroup) tagView.getChildAt(i)).getChildAt(0)).getText().toString());
        assertEquals("[language, lecture, beginner]", tags.toString());

        detail.findViewById(R.id.icon_play).performClick();
        Intent play = shadowOf(cat).getNextStartedActivity();
        assertEquals(VideplayActivity.class.getName(), play.getComponent().getClassName());
        VideplayActivity player = Robolectric.buildActivity(VideplayActivity.class, play).setup().visible().get();
        ViewGroup video = player.findViewById(R.id.youTubePlayerView);
        AppRun.waitFor("the player", () -> ((TextView) video.getChildAt(0)).getText().toString().startsWith("YouTube video "));
        assertEquals("YouTube video aqz-KE-bpKQ", ((TextView) video.getChildAt(0)).getText().toString());
    }

    @Test
    public void commentsAreListedAddedRepliedToChangedRemovedAndLikedAndTheDetailShowsTheLastOne() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatEducationalActivity cat = fromHomeRow(main, "6", CatEducationalActivity.class);
        View detail = contentDetail(cat, "Religious studies", "Basics of Lisan ud-Dawat");

        detail.findViewById(R.id.rl_addcomment).performClick();
        Intent open = shadowOf(cat).getNextStartedActivity();
        assertEquals(Addcomment.class.getName(), open.getComponent().getClassName());
        Addcomment comments = Robolectric.buildActivity(Addcomment.class, open).setup().visible().get();
        RecyclerView rows = comments.findViewById(R.id.rv_comment);
        AppRun.waitFor("the comments", () -> count(rows) == 1);
        View first = bound(rows, 0);
        assertEquals("Murtaza Lokhandwala  Very helpful, thank you!", text(first, R.id.tv_posername));
        ViewGroup replies = first.findViewById(R.id.ll_reply_view);
        assertEquals(1, replies.getChildCount());
        assertEquals("Aisha Saifee  Glad it helped, part two is coming soon.", text(replies.getChildAt(0), R.id.tv_posername));

        // a new comment
        ((TextView) comments.findViewById(R.id.edt_comment)).setText("When does part two come?");
        comments.findViewById(R.id.iv_addcomment).performClick();
        AppRun.waitFor("the new comment", () -> count(rows) == 2);
        assertTrue(ShadowToast.showedToast("Comment added"));
        assertEquals("Murtaza Lokhandwala  When does part two come?", text(bound(rows, 1), R.id.tv_posername));

        // a like on the first, counted on the spot
        bound(rows, 0).findViewById(R.id.tv_likelabel).performClick();
        AppRun.waitFor("the like", () -> "1".equals(text(bound(rows, 0), R.id.tv_likecount)));

        // a reply to Aisha's reply: an empty one is refused by the sheet itself
        ((ViewGroup) bound(rows, 0).findViewById(R.id.ll_reply_view)).getChildAt(0).findViewById(R.id.tv_replylabel).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_reply).performClick();
        assertEquals("Please enter reply.", ((TextView) sheet.findViewById(R.id.edt_comment_reply)).getError().toString());
        ((TextView) sheet.findViewById(R.id.edt_comment_reply)).setText("Looking forward to it");
        sheet.findViewById(R.id.btn_reply).performClick();
        AppRun.waitFor("the reply", () -> ShadowToast.showedToast("Reply added")
                && ((ViewGroup) bound(rows, 0).findViewById(R.id.ll_reply_view)).getChildCount() == 2);

        // his own comment offers change and remove
        menuOn(bound(rows, 1).findViewById(R.id.ll_comment_view), "EDIT");
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.edt_comment_update)).setText("When does part two come out?");
        edit.findViewById(R.id.btn_update).performClick();
        AppRun.waitFor("the change", () -> ShadowToast.showedToast("Comment updated")
                && text(bound(rows, 1), R.id.tv_posername).endsWith("come out?"));

        menuOn(bound(rows, 1).findViewById(R.id.ll_comment_view), "DELETE");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the removal", () -> count(rows) == 1);
        assertTrue(ShadowToast.showedToast("Comment removed"));

        // back on the detail, which reloads and shows the last comment written
        comments.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(comments).getResultCode());
        shadowOf(cat).receiveResult(open, Activity.RESULT_OK, shadowOf(comments).getResultIntent());
        TextView last = detail.findViewById(R.id.tv_posername);
        AppRun.waitFor("the detail's last comment", () -> last.getText().toString().endsWith("Looking forward to it"));
        assertEquals("Murtaza Lokhandwala  Looking forward to it", last.getText().toString());
    }

    @Test
    public void anExpiredKeyIsRenewedAndTheCommentsAndFilterChoicesStillLoad() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatEducationalActivity content = fromHomeRow(main, "6", CatEducationalActivity.class);
        contentDetail(content, "Religious studies", "Basics of Lisan ud-Dawat").findViewById(R.id.rl_addcomment).performClick();
        Intent comments = shadowOf(content).getNextStartedActivity();
        Preferences.setPreference(main, "api_key", "expired");
        RecyclerView rows = Robolectric.buildActivity(Addcomment.class, comments).setup().get().findViewById(R.id.rv_comment);
        AppRun.waitFor("the comments", () -> count(rows) == 1);
        assertFalse(Preferences.getPreference(main, "api_key").equals("expired"));

        CatJobActivity jobs = fromHomeRow(main, "1", CatJobActivity.class);
        RecyclerView grid = list(jobs, R.id.rv_category);
        AppRun.waitFor("the job categories", () -> count(grid) == 2);
        row(grid, R.id.tv_category_title, "IT & Software").findViewById(R.id.cv_post_an_add).performClick();
        AppRun.waitFor("the IT jobs", () -> count(list(jobs, R.id.rv_category)) == 1);
        top(jobs).getView().findViewById(R.id.ll_filters).performClick();
        Intent open = shadowOf(jobs).getNextStartedActivity();
        Preferences.setPreference(main, "api_key", "expired");
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, open).setup().get();
        ViewGroup subCategories = filters.findViewById(R.id.ll_filters_category);
        AppRun.waitFor("the filter choices", () -> subCategories.getChildCount() > 0);
        assertEquals("[Developer, Tester]", texts(subCategories).toString());
        assertEquals("IT & Software", text(filters.getWindow().getDecorView(), R.id.tv_filters_category_title));
    }

    // ------------------------------------------------------------------------------------- J17

    @Test
    public void filtersOfferTheServersChoicesAndReloadTheListAndSortOrdersIt() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatProductActivity cat = fromHomeRow(main, "2", CatProductActivity.class);
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the product categories", () -> count(grid) == 3);
        top(cat).getView().findViewById(R.id.cv_see_all).performClick();
        RecyclerView products = list(cat, R.id.rv_category);
        AppRun.waitFor("all products", () -> count(products) == 3);

        top(cat).getView().findViewById(R.id.ll_filters).performClick();
        Intent open = shadowOf(cat).getNextStartedActivity();
        assertEquals(FiltersActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("page_category_id"));
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, open).setup().visible().get();
        ViewGroup countries = filters.findViewById(R.id.ll_filters_country);
        AppRun.waitFor("the filter choices", () -> countries.getChildCount() > 0);
        assertEquals("[Mobiles, Laptops, Men, Women, Attire, Books]", texts(filters.findViewById(R.id.ll_filters_category)).toString());
        assertEquals("[India, United Arab Emirates, United States]", texts(countries).toString());
        countries.getChildAt(0).performClick();
        filters.findViewById(R.id.btn_filters_apply).performClick();
        assertTrue(filters.isFinishing());
        Intent chosen = shadowOf(filters).getResultIntent();
        assertEquals("1,", chosen.getStringExtra("country"));
        assertEquals("", chosen.getStringExtra("sub_category_id"));

        shadowOf(cat).receiveResult(open, shadowOf(filters).getResultCode(), chosen);
        AppRun.waitFor("the products in India", () -> count(products) == 2);
        assertEquals("[Kurta saya set, Samsung Galaxy A54]", titles(products).toString());

        top(cat).getView().findViewById(R.id.ll_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SortDialogFragment sort = null;
        for (Fragment f : cat.getSupportFragmentManager().getFragments()) if (f instanceof SortDialogFragment) sort = (SortDialogFragment) f;
        assertNotNull(sort);
        RadioButton highToLow = sort.getDialog().findViewById(R.id.rb_three);
        assertEquals(cat.getString(R.string.price_high_to_low), highToLow.getText().toString());
        highToLow.performClick();
        AppRun.waitFor("the sorted list", () -> "Samsung Galaxy A54".equals(titles(products).get(0)));
        assertEquals("[Samsung Galaxy A54, Kurta saya set]", titles(products).toString());
    }

    // ------------------------------------------------------------------------------------- J18

    @Test
    public void anItemIsSharedWithItsTextAndSavedPictureAndThePictureZooms() throws Exception {
        PicturesPeek.putPicture(backend, "g_chair_1.jpg", jpeg(64, 48));
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatGiveawaysActivity cat = fromHomeRow(main, "5", CatGiveawaysActivity.class);
        RecyclerView giveaways = list(cat, R.id.rv_category);
        AppRun.waitFor("the giveaways", () -> count(giveaways) == 2);
        row(giveaways, R.id.tv_title, "Office chair").findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatGiveawaysActivity.GiveDetailFragment);
        View detail = top(cat).getView();
        File saved = new File(Environment.getExternalStorageDirectory(), "g_chair_1.jpg");
        AppRun.waitFor("the picture saved for sharing", () -> saved.length() > 0);

        detail.findViewById(R.id.card_sharelist_give).performClick();
        Intent chooser = shadowOf(cat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("\nName: Office chair\nGiven by: Fatema Rangwala\nLocation: Dubai, United Arab Emirates\n"
                + "Click on the link to view the ad: " + backend.baseUrl().replace("/api/", "/share/giveaways/11") + "\n"));
        assertEquals("content://com.mivonor.fileprovider/external/g_chair_1.jpg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("image/jpg", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        ViewGroup pager = detail.findViewById(R.id.viewpager);
        pager.getChildAt(0).findViewById(R.id.iv_banner_category).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        ImageView zoomed = zoom.findViewById(R.id.iv_img_zoom);
        AppRun.waitFor("the zoomed picture", () -> zoomed.getDrawable() != null);
        assertEquals(64, zoomed.getDrawable().getIntrinsicWidth());
        zoom.findViewById(R.id.iv_zoomclose).performClick();
        assertFalse(zoom.isShowing());
    }

    // ------------------------------------------------------------------------------------- J19

    @Test
    public void aBuyerMessagesTheSellerFromTheDetailButNobodyMessagesThemselves() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatJobActivity cat = fromHomeRow(main, "1", CatJobActivity.class);
        View detail = jobDetail(cat, "Sales & Marketing", "Sales Executive");
        detail.findViewById(R.id.ll_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment chat = cat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(chat), chat instanceof GroupChatFragment);
        List<String> members = new ArrayList<>();
        GroupChannel.getChannel(chat.getArguments().getString(GroupChatFragment.EXTRA_GROUP_CHANNEL_URL),
                (channel, e) -> { for (User u : channel.getMembers()) members.add(u.getUserId()); });
        assertEquals("[2, 3]", members.toString());

        // the seller on her own ad
        MainActivity hers = home("fatema@example.com", "fatema123");
        CatJobActivity own = fromHomeRow(hers, "1", CatJobActivity.class);
        jobDetail(own, "Sales & Marketing", "Sales Executive").findViewById(R.id.ll_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You can't send message.", ShadowToast.getTextOfLatestToast());
        assertFalse(own.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof GroupChatFragment);
    }

    // --------------------------------------------------------------------------------- helpers

    /** A real JPEG picture of the size. */
    static byte[] jpeg(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** From the job screen's category grid to the detail of one job. */
    static View jobDetail(CatJobActivity cat, String category, String name) throws InterruptedException {
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the job categories", () -> count(grid) > 0);
        row(grid, R.id.tv_category_title, category).findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView jobs = list(cat, R.id.rv_category);
        AppRun.waitFor("the " + category + " jobs", () -> count(jobs) > 0);
        row(jobs, R.id.tv_title, name).findViewById(R.id.cv_item_details).performClick();
        AppRun.waitFor("the job detail", () -> top(cat) instanceof CatJobActivity.JobDetailFragment);
        return top(cat).getView();
    }

    /** The texts of the views in a group, in order. */
    static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) texts.add(((TextView) group.getChildAt(i)).getText().toString());
        return texts;
    }

    /** The titles of a list's rows, in order. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count(list); i++) titles.add(text(bound(list, i), R.id.tv_title));
        return titles;
    }

    /** Taps a view that opens a popup menu and taps the item with that title in it. */
    static void menuOn(View view, String title) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView items = content instanceof ListView ? (ListView) content : (ListView) content.getChildAt(0);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** From a content screen's category grid to the detail of one of its videos. */
    static View contentDetail(CatEducationalActivity cat, String category, String name) throws InterruptedException {
        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the content categories", () -> count(grid) > 0);
        row(grid, R.id.tv_category_title, category).findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView videos = list(cat, R.id.rv_category);
        AppRun.waitFor("the " + category + " list", () -> count(videos) > 0);
        row(videos, R.id.tv_title, name).findViewById(R.id.cv_product_info).performClick();
        AppRun.waitFor("the detail", () -> top(cat) instanceof CatEducationalActivity.EducationDetailFragment);
        return top(cat).getView();
    }

    /** Signs in and opens home as the sign-in does, with its data loaded. */
    static MainActivity home(String user, String password) throws InterruptedException {
        SignInActivity signIn = AppRun.signIn(user, password);
        Intent intent = shadowOf(signIn).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        AppRun.waitFor("the home data", () -> ((RecyclerView) main.findViewById(R.id.rvNewListing)).getAdapter() != null);
        return main;
    }

    /** Taps the tile of a page category in home's category row and starts what it opens. */
    static <T extends Activity> T fromHomeRow(MainActivity main, String pageCategoryId, Class<T> screen) {
        RecyclerView categories = main.findViewById(R.id.rvMainCategory);
        String[] order = {"1", "2", "3", "4", "6", "5"};
        int position = java.util.Arrays.asList(order).indexOf(pageCategoryId);
        bound(categories, position).findViewById(R.id.llMainCategory).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(pageCategoryId, intent.getStringExtra("page_category_id"));
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    static Fragment top(AppCompatActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fv_category);
    }

    static RecyclerView list(AppCompatActivity activity, int id) {
        return top(activity).getView().findViewById(id);
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Makes and binds row i of a list as the RecyclerView does. */
    @SuppressWarnings("unchecked")
    static View bound(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The row whose text view shows the text. */
    static View row(RecyclerView rv, int textId, String text) {
        for (int i = 0; i < count(rv); i++) {
            View item = bound(rv, i);
            if (text.equals(text(item, textId))) return item;
        }
        throw new AssertionError("no row " + text);
    }

    static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
