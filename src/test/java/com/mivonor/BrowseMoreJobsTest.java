package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cunoraz.tagview.TagView;
import com.mivonor.global.Consts;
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

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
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
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    // ------------------------------------------------------------------------------------- J16

    @Test
    public void educationalContentListDetailWithTagsAndTheVideoPlays() throws Exception {
        MainActivity main = home("murtaza@example.com", "murtaza123");
        CatEducationalActivity cat = fromHomeRow(main, "6", CatEducationalActivity.class);

        RecyclerView grid = list(cat, R.id.rv_category);
        AppRun.waitFor("the content categories", () -> count(grid) == 2);
        row(grid, R.id.tv_category_title, "Religious studies").findViewById(R.id.cv_post_an_add).performClick();
        RecyclerView videos = list(cat, R.id.rv_category);
        AppRun.waitFor("the Religious studies list", () -> count(videos) == 1);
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

    // --------------------------------------------------------------------------------- helpers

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
