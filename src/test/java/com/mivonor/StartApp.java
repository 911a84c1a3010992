/*
 * Runs the app's start-up under Robolectric in one JUnit method. The backend comes up first, so
 * the launcher's first requests reach it. The launcher activity is then created, started and
 * shown, and the method waits until the settings answer is stored. Only after that is the decor
 * view drawn to a PNG, and printTexts walks the same tree.
 */
package com.mivonor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start command (README): does the host's part and no more. Starts the backend replacement, launches the
 * manifest's launcher activity as a device would, saves a picture of its screen to target/start-screen.png and
 * prints the texts on it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = AppRun.startBackend();
        // Looking the launcher up through the package manager follows whichever activity the
        // manifest marks as launcher, so no class is named here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().visible().get();
        // Drawing before this preference is non-empty would capture the screen as it is before the
        // settings load.
        AppRun.waitFor("the app settings", () -> !com.mivonor.global.Preferences
                .getPreference(activity, "customerAppSettings").isEmpty());

        View root = activity.getWindow().getDecorView();
        // The decor view's size follows the config qualifiers and is only nonzero once visible()
        // has laid the window out; createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File picture = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + "; screen saved to " + picture.getAbsolutePath());
        printTexts(root);
        backend.stop();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE skips its whole subtree, since none of it is on screen. Text
        // views with empty text print nothing but are still searched.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
