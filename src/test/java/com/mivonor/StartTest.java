/*
 * Checks the guest path through start-up in one test. It builds the launcher activity and waits
 * for the currency list from the settings call. It then checks the other stored preferences, taps
 * Get started and inspects the activity that is fired.
 */
package com.mivonor;

import android.content.Context;
import android.content.Intent;

import com.mivonor.global.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher loads the api key and the app settings, then "Get started" opens home as a guest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobsTestBase {

    @Test
    public void launcherLoadsSettingsAndGetStartedOpensHomeAsGuest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The currency list serves as the sign that the settings answer is stored, so the other
        // preferences are checked only after it.
        AppRun.waitFor("the app settings", () -> !Preferences.getPreference(app, "currency_list").isEmpty());
        assertFalse(Preferences.getPreference(app, "api_key").isEmpty());
        // The stored image base must be the test backend's own /images/ address, so that pictures
        // load from it.
        assertEquals(backend.imageUrl(), Preferences.getPreference(app, "IMAGE_URL"));
        assertTrue(Preferences.getPreference(app, "currency_map").contains("INR"));

        AppRun.tap(login.findViewById(R.id.cv_get_started));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // An empty loginstatus is what marks home as opened by a guest rather than a signed-in
        // customer.
        assertTrue(Preferences.getPreference(app, "loginstatus").isEmpty());
    }
}
