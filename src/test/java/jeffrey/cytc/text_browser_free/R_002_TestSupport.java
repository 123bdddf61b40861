/*
 * Base class for the screen tests. It runs them under Robolectric and starts StandInServer before
 * each test, so the app's outside requests are answered on this machine. Robolectric's main looper
 * is paused: posted work runs only when idle() moves its clock forward. waitFor() adds real sleeps
 * for work done on other threads. startMain() and main() build the main screen through its whole
 * start and give it 1.5 s of looper time. The view, dialog and row helpers act on what those
 * screens show.
 */
package jeffrey.cytc.text_browser_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Starts the screens as the app does, with the stand-in hosts, and lets the host's time pass. */
@RunWith(RobolectricTestRunner.class)
public abstract class R_002_TestSupport {

    /**
     * The application object of the current test, used for intents, system services and
     * preferences.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startStandIns() throws Exception {
        // StandInServer.start() does nothing after its first call, so one server serves the whole
        // JVM.
        StandInServer.start();
    }

    protected static ActivityController<R_002_MyActivity> startMain(Intent intent) {
        // A null intent starts the main screen as a plain launch with no extras.
        ActivityController<R_002_MyActivity> controller = Robolectric.buildActivity(R_002_MyActivity.class, intent).setup();
        // Runs everything the screen posted to run within 1.5 s of starting, on Robolectric's
        // clock, not real time.
        idle(1500);
        return controller;
    }

    protected static R_002_MyActivity main() {
        return startMain(null).get();
    }

    /** Lets the main looper run what is due within ms. */
    protected static void idle(long ms) {
        // Moves the paused looper's clock ahead by ms and runs each task that falls due. With 0 it
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper while background work (a fetch, a translation) finishes. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 50 ms sleep, about 5 s. On timeout it returns without failing,
        // so callers must assert the result themselves.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
    }

    protected void goOffline() {
        // After this, ConnectivityManager reports no network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
    }

    protected static <T extends View> T view(Activity activity, int id) {
        // The cast to T is unchecked. A wrong type throws ClassCastException at the caller's use,
        // and an unknown id gives null.
        return activity.findViewById(id);
    }

    protected static AlertDialog dialog() {
        // The last dialog shown in this test. Call it after the action that opens the dialog.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Clicks a list row as a finger would, after the list has laid out its rows. */
    protected static void clickRow(ListView list, int position) {
        // A ListView has no row views until it is measured and laid out. The fixed 480 by 800 size
        // makes getChildAt(position) a row only while the rows from 0 to position fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    protected static void longClickRow(ListView list, int position) {
        // Calls the listener directly. This throws NullPointerException if no long-click listener
        // is set.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }
}
