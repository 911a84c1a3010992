package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.squareup.picasso.PicassoProvider;

import com.mivonor.webservice.ApiClass;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does for a run: the backend replacement on a loopback port, the app's one server setting pointed
 * at it, and the main looper turned until what the app fetched over the network has arrived.
 */
public final class AppRun {

    private AppRun() {
    }

    public static BackendServer startBackend() throws Exception {
        BackendServer backend = BackendServer.start();
        ApiClass.BASE_URL = backend.baseUrl();
        return backend;
    }

    /** The app's start, so that later screens find the api key and settings it stores. */
    public static void launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        touchMode();
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor("the app settings", () -> !Preferences.getPreference(app, "customerAppSettings").isEmpty());
    }

    /** Signs in through SignInActivity, as a member does, and waits for the session it stores. */
    public static SignInActivity signIn(String user, String password) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        touchMode();
        if (Preferences.getPreference(app, "api_key").isEmpty()) launch();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        tap(signIn.findViewById(R.id.edt_user_name));
        ((EditText) signIn.findViewById(R.id.edt_user_name)).setText(user);
        tap(signIn.findViewById(R.id.edt_password));
        ((EditText) signIn.findViewById(R.id.edt_password)).setText(password);
        tap(signIn.findViewById(R.id.cv_login));
        waitFor("the sign-in", () -> !Preferences.getPreference(app, "loginstatus").isEmpty());
        return signIn;
    }

    /**
     * What a device has before the app runs: the location permission with a last fix (home waits for it), its shared
     * storage (the images pages ask about it before they open the picker), its ANDROID_ID, the content providers that
     * the libraries declare (Robolectric starts them only on request), and no chat connection left from an earlier
     * test.
     */
    public static void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.0596);
        here.setLongitude(72.8295);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ShadowEnvironment.addExternalDir("emulated/0");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Consts.IS_CONNECT = false;
        Robolectric.setupContentProvider(PicassoProvider.class, "com.mivonor.com.squareup.picasso");
    }

    /** A finger's tap: only a view a user sees (see {@link #seen}) is clicked. */
    public static void tap(View view) {
        seen(view);
        view.performClick();
    }

    /**
     * What a user sees: the view is scrolled into sight as a user scrolls, and must then be shown, with a size and a
     * part inside its window that no parent clips away.
     */
    public static void seen(View view) {
        // a user lets a slide under way (a pager's page) bring the view in, for up to a second, and scrolls to it
        for (int frame = 0; frame < 60; frame++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
            if (view.getGlobalVisibleRect(new Rect())) break;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame(view);
        }
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " lies outside the window", view.getGlobalVisibleRect(new Rect()));
    }

    /** A frame as a device draws it, once the slides under way (a pager's page) are over. */
    public static void frame(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        frame(screen.getWindow().getDecorView());
    }

    /** A drawer row as a user reaches it: the menu button opens the drawer, the row is tapped, the drawer closes. */
    public static void drawerRow(MainActivity main, int row) throws InterruptedException {
        View rowView = main.findViewById(row);
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        tap(main.findViewById(R.id.imgNavmenu));
        waitFor("the drawer", () -> frame(drawer) && drawer.isDrawerOpen(GravityCompat.START));
        tap(rowView);
        waitFor("the drawer to close", () -> frame(drawer) && !drawer.isDrawerVisible(GravityCompat.START));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * A frame of the view's window: Robolectric draws none, and a slide under way (a drawer's, a pager's) moves on only
     * in a frame, where each view computes its scroll.
     */
    public static boolean frame(View view) {
        view = view.getRootView();
        computeScrolls(view);
        return true;
    }

    private static void computeScrolls(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) computeScrolls(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Row i of a list as a user reaches it: the list is scrolled to it and laid out, and the row's view is given. */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        for (int frame = 0; frame < 50 && (list.isLayoutRequested() || list.findViewHolderForAdapterPosition(position) == null); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** A screen a finger has touched is in touch mode: views then don't take the focus of a view that goes away. */
    public static void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * After a test: lets the calls the app still has in flight answer while its screens are alive, so that no answer
     * reaches the next test's main looper.
     */
    public static void settle() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        OkHttpClient calls = (OkHttpClient) ApiClass.getClient(app).callFactory();
        OkHttpClient rxCalls = (OkHttpClient) ApiClass.getRXClient(app).callFactory();
        waitFor("the calls in flight", () -> calls.dispatcher().runningCallsCount() == 0
                && rxCalls.dispatcher().runningCallsCount() == 0);
    }

    /**
     * Runs the main looper (where Retrofit and RxAndroid deliver answers), letting the app's clock go on by 100 ms a
     * turn for its delayed posts, until the condition holds.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }
}
