package com.dalnenia.nunchee.android.liga1play;

import android.app.Activity;
import java.io.File;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the backend stand-in and runs the app from its launcher
 * up to the film's first scene, printing each screen's visible texts and saving it as
 * target/screens/N.png. Its name matches none of surefire's test patterns, so only -Dtest=Launcher
 * runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private int screens;

    @BeforeClass
    public static void startBackend() throws Exception {
        System.out.println("backend stand-in at " + AppRun.startBackend().baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void run() throws Exception {
        show(AppRun.launch());
        System.out.println("started service " + AppRun.startNextService(60_000).getClass().getName());
        show(AppRun.followNextActivity(60_000));
    }

    private void show(Activity activity) throws Exception {
        File png = AppRun.savePng(activity, new File("target/screens/" + (++screens) + ".png"));
        System.out.println("screen " + screens + ": " + activity.getClass().getName() + " (" + png + ")");
        for (String text : AppRun.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
    }
}
