package com.dalnenia.nunchee.android.liga1play;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class that runs the app against the backend stand-in, started once for the class. */
public abstract class WithBackend {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }
}
