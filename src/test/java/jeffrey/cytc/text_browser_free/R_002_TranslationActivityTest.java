/*
 * Tests the translation screen through its views. It is started with SPECIAL_SELECTED_TEXT and the
 * language positions SPECIAL_SRC and SPECIAL_DSC. The test then waits until the result text
 * contains "Remarks", which marks a finished fetch. StandInServer answers "[code] text", so each
 * expected string shows which language a spinner position gives (0 en, 2 ja, 3 ko, 4 fr, 5 de).
 * The tests cover the search box, language spinners, history and favourite lists, phrases, speech,
 * text size, dictionary lookup and speech input. Anything stored in one activity is checked again
 * by starting a second one.
 */
package jeffrey.cytc.text_browser_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Selection;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The translation screen's jobs, with the stand-in translation service. */
public class R_002_TranslationActivityTest extends R_002_TestSupport {

    private R_002_TranslationActivity translate(String text, int src, int dsc) throws InterruptedException {
        return start(text, src, dsc).get();
    }

    /**
     * Returns the controller, not the activity, so a test can drive pause, stop and destroy.
     */
    private ActivityController<R_002_TranslationActivity> start(String text, int src, int dsc) throws InterruptedException {
        Intent intent = new Intent(context, R_002_TranslationActivity.class)
                .putExtra("SPECIAL_SELECTED_TEXT", text).putExtra("SPECIAL_SRC", src).putExtra("SPECIAL_DSC", dsc);
        ActivityController<R_002_TranslationActivity> controller = Robolectric.buildActivity(R_002_TranslationActivity.class, intent).setup();
        waitForTranslation(controller.get());
        return controller;
    }

    private static void waitForTranslation(R_002_TranslationActivity activity) throws InterruptedException {
        TextView shown = view(activity, R.id.translated_id);
        // If no result arrives, waitFor gives up after about 5 s, and the asserts that follow
        // fail.
        waitFor(() -> shown.getText().toString().contains("Remarks"));
    }

    private static String shown(Activity activity) {
        return ((TextView) view(activity, R.id.translated_id)).getText().toString();
    }

    @Test
    public void textIsTranslatedShownWithRemarksAndKeptInHistory() throws InterruptedException {
        R_002_TranslationActivity activity = translate("good morning", 0, 4);
        // The shown result is the source text, a blank line, the translation, a blank line and the
        // attribution line, followed by the remarks.
        assertTrue(shown(activity).startsWith("good morning\n\n[fr] good morning\n\nTranslated by mymemory.translated.net"));
        ListView history = view(activity, R.id.myListView_Translated);
        // One translation has run, so the history holds one row.
        assertEquals(1, history.getCount());

        EditText search = view(activity, R.id.tt_search);
        search.setText("thank you");
        view(activity, R.id.tt_go).performClick();
        waitFor(() -> shown(activity).startsWith("thank you\n\n[fr] thank you"));
        ((Spinner) view(activity, R.id.spinner_dsc)).setSelection(5);
        idle(0);
        search.setText("see you");
        // The keyboard's Done action must start a translation, just as the go button does.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> shown(activity).startsWith("see you\n\n[de] see you"));
        assertTrue(shown(activity).startsWith("see you\n\n[de] see you"));
        // Three translations with text and differing languages give three history rows.
        assertEquals(3, history.getCount());
    }

    @Test
    public void emptyTextOrEqualLanguagesAreNotKept() throws InterruptedException {
        // Empty text gives no history row.
        assertEquals(0, ((ListView) view(translate("", 0, 4), R.id.myListView_Translated)).getCount());
        // The source and target positions are equal (2 and 2). The text is still translated and
        // shown, with [ja], but no history row is kept.
        R_002_TranslationActivity same = translate("hello", 2, 2);
        assertTrue(shown(same).startsWith("hello\n\n[ja] hello"));
        assertEquals(0, ((ListView) view(same, R.id.myListView_Translated)).getCount());
    }

    @Test
    public void offlineSaysThereIsNoInternet() {
        // The network is cleared before the screen starts, so its first attempt finds no
        // connection.
        goOffline();
        Intent intent = new Intent(context, R_002_TranslationActivity.class).putExtra("SPECIAL_SELECTED_TEXT", "good morning");
        Activity activity = Robolectric.buildActivity(R_002_TranslationActivity.class, intent).setup().get();
        // The whole result text is just the tt_internet message, with no waiting for a fetch.
        assertEquals(activity.getString(R.string.tt_internet), shown(activity));
    }

    @Test
    public void historyAndFavouritesOpenAndDelete() throws InterruptedException {
        R_002_TranslationActivity activity = translate("good night", 0, 3);
        // Adds the current pair (good night, en to ko) to favourites before the search text
        // changes.
        view(activity, R.id.fr_add_button).performClick();
        EditText search = view(activity, R.id.tt_search);
        search.setText("good luck");
        view(activity, R.id.tt_go).performClick();
        waitFor(() -> shown(activity).startsWith("good luck\n\n[ko] good luck"));

        // Runs the same steps on history and on favourites. Each pair is the button that shows the
        // list and the list itself.
        for (int[] lists : new int[][]{{R.id.tt_list, R.id.myListView_Translated}, {R.id.fr_button, R.id.myListView_Favourite}}) {
            view(activity, lists[0]).performClick();
            ListView list = view(activity, lists[1]);
            ((Spinner) view(activity, R.id.spinner_src)).setSelection(4);
            ((Spinner) view(activity, R.id.spinner_dsc)).setSelection(6);
            idle(0);
            // Clicking a row must refill the search box, translate again with the row's languages
            // and reset both spinners.
            clickRow(list, 0);
            idle(0);
            assertEquals("good night", search.getText().toString());
            assertTrue(shown(activity).startsWith("good night\n\n[ko] good night"));
            assertEquals(0, ((Spinner) view(activity, R.id.spinner_src)).getSelectedItemPosition());
            assertEquals(3, ((Spinner) view(activity, R.id.spinner_dsc)).getSelectedItemPosition());

            int rows = list.getCount();
            longClickRow(list, 0);
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
            // BUTTON_POSITIVE removes exactly one row. The count is taken just before the long
            // click, since the click above may already have changed the list.
            assertEquals(rows - 1, list.getCount());
        }
        assertEquals(1, ((ListView) view(activity, R.id.myListView_Translated)).getCount());
        longClickRow(view(activity, R.id.myListView_Translated), 0);
        // BUTTON_NEUTRAL on the history dialog is expected to clear the whole history.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals(0, ((ListView) view(activity, R.id.myListView_Translated)).getCount());
        // A new screen reads the favourites from storage, so this checks that the deletion was
        // stored.
        assertEquals(0, ((ListView) view(translate("again", 0, 1), R.id.myListView_Favourite)).getCount());
    }

    @Test
    public void phrasesFillTheSearchBox() throws InterruptedException {
        R_002_TranslationActivity activity = translate("hi", 0, 1);
        // The conversation control shows the phrase spinners: 10 categories. The source language
        // spinner is disabled while they are shown.
        view(activity, R.id.conversation).performClick();
        Spinner categories = view(activity, R.id.spinner_conMain), phrases = view(activity, R.id.spinner_conSub);
        assertEquals(10, categories.getCount());
        assertFalse(((Spinner) view(activity, R.id.spinner_src)).isEnabled());
        categories.setSelection(3);
        idle(0);
        // Category 3 has 5 phrases. Picking phrase 1 puts its English sentence into the search
        // box.
        assertEquals(5, phrases.getCount());
        phrases.setSelection(1);
        idle(0);
        assertEquals("I want to make a phone call.", ((EditText) view(activity, R.id.tt_search)).getText().toString());
    }

    @Test
    public void sourceAndTranslationAreSpokenInTheirLanguages() throws InterruptedException {
        ActivityController<R_002_TranslationActivity> controller = start("good evening", 0, 4);
        R_002_TranslationActivity activity = controller.get();
        view(activity, R.id.tt_speak_01).performClick();
        ShadowTextToSpeech first = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The app only speaks after its engine reports ready, so the test calls the listener with
        // SUCCESS itself. The source text is then spoken in English, from source position 0.
        first.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("good evening", first.getLastSpokenText());
        assertEquals(Locale.ENGLISH, first.getCurrentLanguage());
        view(activity, R.id.tt_speak_02).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The second control speaks the translated text in French, from target position 4, on a
        // new engine.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("[fr] good evening", tts.getLastSpokenText());
        assertEquals(Locale.FRENCH, tts.getCurrentLanguage());
        // Each press releases the engine before it, and leaving the screen releases the last one.
        assertTrue(first.isShutdown());
        controller.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void textSizeIsChosenAndStored() throws InterruptedException {
        R_002_TranslationActivity activity = translate("big", 0, 1);
        view(activity, R.id.tt_size).performClick();
        // Dialog item 3 is expected to set 40 sp. A new screen must restore that size from
        // storage.
        shadowOf(dialog()).clickOnItem(3);
        float size40 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, activity.getResources().getDisplayMetrics());
        assertEquals(size40, ((TextView) view(activity, R.id.translated_id)).getTextSize(), 0.01);
        assertEquals(size40, ((TextView) view(translate("big", 0, 1), R.id.translated_id)).getTextSize(), 0.01);
    }

    @Test
    public void dictionaryOpensForTheSelectedWord() throws InterruptedException {
        R_002_TranslationActivity activity = translate("Apple pie", 0, 1);
        TextView shown = view(activity, R.id.translated_id);
        // The long click puts the text into selection mode. The selection is then set to "Apple",
        // characters 0 to 5.
        shown.performLongClick();
        Selection.setSelection((Spannable) shown.getText(), 0, 5);
        PopupMenu menu = new PopupMenu(activity, shown);
        menu.inflate(R.menu.style_dictionary);
        // Calls the screen's selection callback directly, passing the Dictionary item from the
        // menu resource and a null action mode. It must return true, meaning handled, and open a
        // dialog of 8 site entries.
        assertTrue(shown.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.getMenu().findItem(R.id.Dictionary)));
        ViewGroup sites = (ViewGroup) shadowOf(dialog()).getView();
        assertEquals(8, sites.getChildCount());
        sites.getChildAt(0).performClick();
        // The first site's URL holds the selected word in lower case.
        assertEquals("https://www.dictionary.com/browse/apple?s=t", shadowOf(activity).getNextStartedActivity().getDataString());

        // A selection dragged backwards, from its end to its start, gives the same word.
        Selection.setSelection((Spannable) shown.getText(), 9, 6);
        assertTrue(shown.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.getMenu().findItem(R.id.Dictionary)));
        ((ViewGroup) shadowOf(dialog()).getView()).getChildAt(0).performClick();
        assertEquals("https://www.dictionary.com/browse/pie?s=t", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void recognisedSpeechIsTranslated() throws InterruptedException {
        R_002_TranslationActivity activity = translate("hi", 0, 4);
        view(activity, R.id.speak).performClick();
        // The speak control starts the platform speech recognizer for a result.
        ShadowActivity.IntentForResult listen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.intent.getAction());
        ArrayList<String> words = new ArrayList<>(List.of("where is the station"));
        // Returns RESULT_OK with one recognised phrase. The app is expected to translate that
        // phrase to French, from target position 4.
        shadowOf(activity).receiveResult(listen.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, words));
        waitFor(() -> shown(activity).startsWith("where is the station\n\n[fr] where is the station"));
        assertTrue(shown(activity).startsWith("where is the station\n\n[fr] where is the station"));
    }
}
