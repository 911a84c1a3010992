package com.mivonor;

import android.os.Looper;

import com.mivonor.webservice.ApiClass;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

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

    /** Runs the main looper (where Retrofit and RxAndroid deliver answers) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
