package com.mivonor;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import backend.BackendServer;

/**
 * What every job test class shares: the backend replacement started for the class and stopped after it, and the
 * app's calls in flight settled after each test.
 */
public abstract class JobsTestBase {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void settle() throws InterruptedException {
        AppRun.settle();
    }
}
