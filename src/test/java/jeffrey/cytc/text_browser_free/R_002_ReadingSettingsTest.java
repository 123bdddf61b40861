/*
 * Drives the main screen into its reading-settings panel, picks spinner entries there, and checks
 * the change on the open screen and on a second main screen started afterwards. The second screen
 * has to read each choice back from storage, so it shows that the choice was stored and applied
 * again on start. settings() returns the main screen with the panel already open. choose() selects
 * an entry and then runs the main looper, so the app's selection listener has applied the choice
 * before anything is asserted.
 */
package jeffrey.cytc.text_browser_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

/** Reading settings: each choice applies to the text and the sample, is stored, and is restored on the next start. */
public class R_002_ReadingSettingsTest extends R_002_TestSupport {

    /**
     * Clicks open-text first and then the settings control, so the settings panel and its spinners
     * are shown on the returned screen.
     */
    private static R_002_MyActivity settings() {
        R_002_MyActivity activity = main();
        view(activity, R.id.open_text_id).performClick();
        view(activity, R.id.setting_id).performClick();
        return activity;
    }

    /**
     * A spinner passes a new selection to its listener through the main looper, so the listener
     * runs at idle(0), not inside setSelection.
     */
    private static void choose(R_002_MyActivity activity, int spinner, int position) {
        ((Spinner) view(activity, spinner)).setSelection(position);
        idle(0);
    }

    @Test
    public void everyFontOpensAndBuiltInStylesAreRestored() {
        R_002_MyActivity activity = settings();
        // The font spinner has 45 entries. The loop selects each one in turn, so every font must
        // load without throwing. Position 44 is the last one picked and stays selected.
        assertEquals(45, ((Spinner) view(activity, R.id.spinner_font)).getCount());
        for (int font = 0; font < 45; font++) {
            choose(activity, R.id.spinner_font, font);
        }
        // The font left selected must be set on the text and on the sample, and main() starts a
        // new screen that has to restore it.
        Typeface assetFont = ((TextView) view(activity, R.id.text_id)).getTypeface();
        assertNotNull(assetFont);
        assertEquals(assetFont, ((TextView) view(activity, R.id.sample_txtview)).getTypeface());
        assertEquals(assetFont, ((TextView) view(main(), R.id.text_id)).getTypeface());

        // Position 1 is expected to give bold monospace. It is compared with Typeface.create for
        // that family and style, on yet another new main screen.
        choose(activity, R.id.spinner_font, 1);
        assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), ((TextView) view(main(), R.id.text_id)).getTypeface());
    }

    @Test
    public void coloursSizeAndBrightnessAreRestored() {
        R_002_MyActivity activity = settings();
        choose(activity, R.id.spinner_bg_color, 4);
        choose(activity, R.id.spinner_tx_color, 3);
        choose(activity, R.id.spinner_font_size, 5);
        choose(activity, R.id.spinner_Brightness, 2);

        // The same checks run on the screen where the choices were made and on a new screen that
        // reads them back from storage.
        for (R_002_MyActivity shown : new R_002_MyActivity[]{activity, main()}) {
            TextView text = view(shown, R.id.text_id);
            // Background position 4 is expected to set the roseanna drawable on the layout. The
            // shadow reports which resource the drawable was made from.
            assertEquals(R.drawable.roseanna, shadowOf(((LinearLayout) view(shown, R.id.bg_id)).getBackground()).getCreatedFromResId());
            assertEquals(Color.WHITE, text.getCurrentTextColor());
            // Size position 5 is expected to give 35 sp. That value is turned into pixels with the
            // screen's own metrics, so the check holds at any density.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, shown.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
            // Brightness position 2 is expected to set the window brightness to 0.4, on the 0 to 1
            // scale.
            assertEquals(0.4f, shown.getWindow().getAttributes().screenBrightness, 0.001);
        }

        // Colour position 13 is expected to paint the text with a shader, not a plain colour. A
        // nonzero int must be stored under tt_color_myInt. getInt returns 0 when the key is
        // missing, so a missing key fails the check.
        choose(activity, R.id.spinner_tx_color, 13);
        assertNotNull(((TextView) view(main(), R.id.text_id)).getPaint().getShader());
        assertNotEquals(0, activity.getSharedPreferences("tt_color_PreferencesName", 0).getInt("tt_color_myInt", 0));
    }
}
