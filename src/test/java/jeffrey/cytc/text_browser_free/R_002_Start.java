/*
 * Runs the app under Robolectric with native graphics, so drawing a window gives real pixels.
 * StandInServer starts first, so the app's update and translation requests are answered on this
 * machine. The launcher activity is taken from the package manager's launch intent, not named in
 * the code. After it, the translation screen is started with selected text. Each screen is built
 * through setup() and passed to screenshot(), which lets queued work finish and then writes the
 * window as a PNG under target/. That folder is relative to the working directory and must already
 * exist.
 */
package jeffrey.cytc.text_browser_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;

import standin.StandInServer;

/**
 * The start: runs the app under Robolectric, its Android host here. It starts the launcher
 * activity that the manifest names, then the translation screen with a selected text, and writes a
 * PNG of each window into target/. The stand-in server answers for the update file and the
 * translation service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class R_002_Start {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is null when the manifest names no launcher activity, and the next
        // line would then throw.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        screenshot(Robolectric.buildActivity(launcherClass, launcher).setup().get(), "target/start_main.png");

        Intent translation = new Intent(context, R_002_TranslationActivity.class);
        // SPECIAL_SELECTED_TEXT is the extra that the translation screen reads as its text to
        // translate.
        translation.putExtra("SPECIAL_SELECTED_TEXT", "good morning");
        screenshot(Robolectric.buildActivity(R_002_TranslationActivity.class, translation).setup().get(), "target/start_translation.png");
    }

    /** Lets the screen's background work finish, then draws its window into a PNG file. */
    private static void screenshot(Activity activity, String file) throws IOException, InterruptedException {
        // Twenty rounds of a 100 ms real sleep, about 2 s in all. The sleeps give background
        // threads time to post their results. Robolectric keeps the main looper paused, so the
        // results only run when idleMainLooper is called.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View window = activity.getWindow().getDecorView();
        // createBitmap throws if the window's width or height is 0. setup() has already made the
        // window visible and laid it out.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
