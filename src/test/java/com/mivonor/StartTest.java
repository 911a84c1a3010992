package com.mivonor;

import android.content.Context;
import android.content.Intent;

import com.mivonor.global.Preferences;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher loads the api key and the app settings, then "Get started" opens home as a guest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void settle() throws InterruptedException {
        AppRun.settle();
    }

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherLoadsSettingsAndGetStartedOpensHomeAsGuest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        AppRun.waitFor("the app settings", () -> !Preferences.getPreference(app, "currency_list").isEmpty());
        assertFalse(Preferences.getPreference(app, "api_key").isEmpty());
        assertEquals(backend.imageUrl(), Preferences.getPreference(app, "IMAGE_URL"));
        assertTrue(Preferences.getPreference(app, "currency_map").contains("INR"));

        AppRun.tap(login.findViewById(R.id.cv_get_started));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(Preferences.getPreference(app, "loginstatus").isEmpty());
    }
}
