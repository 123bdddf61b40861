/*
 * Drives R_002_MyActivity under Robolectric as a user would, through inherited helpers such as
 * main, startMain, view, dialog, idle and waitFor. Each test starts a fresh screen and acts
 * through clicks, key events, editor actions, activity results or direct calls into the WebView's
 * clients. It then checks what the shadows recorded: loaded URLs, started intents, toasts,
 * dialogs, spoken text, scheduled tasks and stored preferences. Several tests advance the main
 * looper with idle before asserting, because the screen posts or delays some of its work.
 */
package jeffrey.cytc.text_browser_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import android.speech.tts.TextToSpeech;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import java.nio.file.Files;
import java.nio.file.Path;

/** The main screen's jobs, run from the start as a user would. */
public class R_002_MyActivityTest extends R_002_TestSupport {

    @Test
    public void startShowsBookmarksTipAndUpdateNotes() throws Exception {
        R_002_MyActivity activity = main();
        assertEquals(View.VISIBLE, view(activity, R.id.myListView_Web).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.bookmark_News_Add).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.webView).getVisibility());
        assertEquals("User Tips", shadowOf(dialog()).getTitle().toString());
        assertEquals(1, context.getSharedPreferences("Morgan_PreferencesName", 0).getInt("Morgan_myInt", 0));

        TextView info = view(activity, R.id.web_info_text);
        // The update notes are filled in after start, so the test polls until the text view is
        // non-empty before comparing.
        waitFor(() -> info.getText().length() > 0);
        // Lines are rejoined with \n, so the expected text never ends with a newline, even when
        // the file does.
        assertEquals(String.join("\n", Files.readAllLines(Path.of("stubs/standin/VERSION_TBF.txt"))), info.getText().toString());
    }

    @Test
    public void startOfflineSaysOffline() {
        // Going offline before main() means the screen already sees no network while it starts.
        goOffline();
        assertEquals("OFFLINE", ((TextView) view(main(), R.id.web_info_text)).getText().toString());
    }

    @Test
    public void finishedPageComesIntoTheTextView() throws Exception {
        R_002_MyActivity activity = main();
        WebView webView = view(activity, R.id.webView);
        // Firing onPageFinished directly makes the screen evaluate script that calls
        // window.INTERFACE.processContent with the page text.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("window.INTERFACE.processContent"));
        Object bridge = shadowOf(webView).getJavascriptInterface("INTERFACE");
        // The bridge's class may not be public, so the method is looked up by reflection and made
        // accessible before it is invoked, as the page script would call it.
        Method processContent = bridge.getClass().getMethod("processContent", String.class);
        processContent.setAccessible(true);
        processContent.invoke(bridge, "Body text of the page");
        // The page text only shows up in text_id after the main looper runs its pending tasks.
        idle(0);

        // The two switch buttons swap which of the text view and the WebView is visible.
        view(activity, R.id.switch_to_text).performClick();
        TextView text = view(activity, R.id.text_id);
        assertEquals("Body text of the page", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        view(activity, R.id.switch_to_web).performClick();
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void browseLoadsAddressesSearchesWordsAndFollowsTheControls() {
        R_002_MyActivity activity = main();
        WebView webView = view(activity, R.id.webView);
        EditText search = view(activity, R.id.search);
        search.setText("https://example.org/page");
        view(activity, R.id.go).performClick();
        // idle(1000) moves the clock on one second so any delayed load has run before the last
        // loaded URL is read.
        idle(1000);
        assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());

        search.setText("plain words");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle(1000);
        // Words that are not an address become a DuckDuckGo query with the space encoded as %20.
        assertEquals("https://duckduckgo.com/?q=plain%20words", shadowOf(webView).getLastLoadedUrl());

        view(activity, R.id.w_reload).performClick();
        activity.onKeyDown(KeyEvent.KEYCODE_F5, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F5));
        // The reload button and F5 each reload once, giving two reloads in total.
        assertEquals(2, shadowOf(webView).getReloadInvocations());
        shadowOf(webView).setCanGoBack(true);
        view(activity, R.id.w_previous).performClick();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With history available, the previous button and BACK each go back once, giving two.
        assertEquals(2, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).setCanGoBack(false);
        // With no history, BACK asks to quit instead; pressing the positive button finishes the
        // screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.quit_message), shadowOf(dialog()).getMessage().toString());
        dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressShowsInTheToolbarAndPopUpsOpen() {
        R_002_MyActivity activity = main();
        WebView webView = view(activity, R.id.webView);
        webView.loadUrl("https://example.org/");
        Toolbar toolbar = view(activity, R.id.toolbar);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        // At 40 percent the toolbar subtitle shows progress; at 100 it shows the loaded URL, which
        // is also copied into the search box.
        assertEquals("40% loading", toolbar.getSubtitle().toString());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals("https://example.org/", toolbar.getSubtitle().toString());
        assertEquals("https://example.org/", ((EditText) view(activity, R.id.search)).getText().toString());

        // The transport message is built the way WebView hands it over; returning true with a
        // WebView placed in the transport means the pop-up was accepted, and a toast says so.
        Message resultMsg = Message.obtain(new android.os.Handler(activity.getMainLooper()));
        resultMsg.obj = webView.new WebViewTransport();
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, resultMsg));
        assertNotNull(((WebView.WebViewTransport) resultMsg.obj).getWebView());
        assertEquals(activity.getString(R.string.pop_up_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingStopsAfterTenSecondsUnlessThePageFinishes() {
        R_002_MyActivity activity = main();
        WebView webView = view(activity, R.id.webView);
        ShadowLooper looper = shadowOf(activity.getMainLooper());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://example.org/", null);
        // onPageStarted schedules a stop 10000 ms ahead on the main looper.
        assertEquals(SystemClock.uptimeMillis() + 10000, looper.getNextScheduledTaskTime().toMillis());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/");
        // onPageFinished removes that task, leaving nothing scheduled, which the looper shadow
        // reports as time 0.
        assertEquals(0, looper.getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void downloadsGoToTheDownloadManager() {
        R_002_MyActivity activity = main();
        WebView webView = view(activity, R.id.webView);
        // One download start gives one DownloadManager request and a Downloading toast.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.org/file.pdf", "Android", "attachment; filename=file.pdf", "application/pdf", 10);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(activity.getString(R.string.Downloading), ShadowToast.getTextOfLatestToast());
    }

    /** Opens text mode on a page's text "Good morning. Nice day" with "morning" selected. */
    private static TextView textWithSelection(R_002_MyActivity activity) {
        view(activity, R.id.open_text_id).performClick();
        TextView text = view(activity, R.id.text_id);
        text.setText("Good morning. Nice day");
        // The long click comes first, then the selection is set; offsets 5 to 12 cover exactly
        // "morning", since "Good " takes indices 0 to 4.
        text.performLongClick();
        Selection.setSelection((Spannable) text.getText(), 5, 12);
        return text;
    }

    /**
     * Inflates the style menu only to get a real MenuItem with the given id, then passes it to the
     * text view's custom selection callback with a null mode and returns whether the callback
     * handled it.
     */
    private static boolean menuItem(R_002_MyActivity activity, TextView text, int id) {
        PopupMenu menu = new PopupMenu(activity, text);
        menu.inflate(R.menu.style);
        MenuItem item = menu.getMenu().findItem(id);
        return text.getCustomSelectionActionModeCallback().onActionItemClicked(null, item);
    }

    @Test
    public void selectionMenuStylesSharesSearchesAndTranslates() {
        R_002_MyActivity activity = main();
        TextView text = textWithSelection(activity);
        // Selecting text also shows the translation bar with its language spinners.
        assertEquals(View.VISIBLE, view(activity, R.id.mm_spinner_src).getVisibility());

        assertTrue(menuItem(activity, text, R.id.bold));
        StyleSpan[] spans = ((Spannable) text.getText()).getSpans(5, 12, StyleSpan.class);
        // Only the last span over 5..12 is checked, since styles from earlier steps stay in the
        // text.
        assertEquals(android.graphics.Typeface.BOLD, spans[spans.length - 1].getStyle());
        // A selection dragged backwards, from its end to its start, is styled the same way.
        Selection.setSelection((Spannable) text.getText(), 12, 5);
        assertTrue(menuItem(activity, text, R.id.italic));
        spans = ((Spannable) text.getText()).getSpans(5, 12, StyleSpan.class);
        assertEquals(android.graphics.Typeface.ITALIC, spans[spans.length - 1].getStyle());

        // Each action gets a fresh 5..12 selection, so no step depends on what the previous one
        // left behind.
        Selection.setSelection((Spannable) text.getText(), 5, 12);
        menuItem(activity, text, R.id.translate);
        Intent translate = shadowOf(activity).getNextStartedActivity();
        assertEquals(R_002_TranslationActivity.class.getName(), translate.getComponent().getClassName());
        assertEquals("morning", translate.getStringExtra("SPECIAL_SELECTED_TEXT"));
        assertEquals(1, translate.getIntExtra("SPECIAL_DSC", -1));

        Selection.setSelection((Spannable) text.getText(), 5, 12);
        menuItem(activity, text, R.id.text_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser, so the selected text sits in the wrapped EXTRA_INTENT.
        assertEquals("morning", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        Selection.setSelection((Spannable) text.getText(), 5, 12);
        menuItem(activity, text, R.id.search_keywords);
        // The keyword search is checked only after the clock moves on one second.
        idle(1000);
        assertEquals("https://duckduckgo.com/?q=morning", shadowOf((WebView) view(activity, R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void selectionSpeaksInTheChosenLanguage() {
        // The controller is kept so the screen can be taken through pause, stop and destroy at the
        // end.
        org.robolectric.android.controller.ActivityController<R_002_MyActivity> controller = startMain(null);
        R_002_MyActivity activity = controller.get();
        TextView text = textWithSelection(activity);
        menuItem(activity, text, R.id.text_speak);
        android.app.AlertDialog languages = dialog();
        // The seven language buttons sit two levels down inside the dialog's custom view.
        android.view.ViewGroup buttons = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) shadowOf(languages).getView()).getChildAt(0)).getChildAt(0);
        assertEquals(7, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        // The engine created by the first tap is kept so its shutdown can be checked after the
        // second tap.
        ShadowTextToSpeech first = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        buttons.getChildAt(4).performClick();
        idle(0);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Nothing is spoken until the init listener reports SUCCESS, which the test fires by hand;
        // button 4 leads to French.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("morning", tts.getLastSpokenText());
        assertEquals(java.util.Locale.FRENCH, tts.getCurrentLanguage());
        // Each tap releases the engine before it, and leaving the screen releases the last one.
        assertTrue(first.isShutdown());
        controller.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void redmiSelectionOpensAsADialog() {
        // Brand Redmi together with SDK S makes the screen answer a selection with a dialog
        // instead of the action mode menu.
        org.robolectric.shadows.ShadowBuild.setBrand("Redmi");
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", android.os.Build.VERSION_CODES.S);
        try {
            R_002_MyActivity activity = main();
            TextView text = textWithSelection(activity);
            // Lifting a finger on the text view opens the dialog once the clock has moved on.
            text.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
            idle(1000);
            assertTrue(shadowOf(dialog()).getTitle().toString().endsWith(": morning"));
            // Item 5 of the dialog applies italic to the selected word.
            shadowOf(dialog()).clickOnItem(5);
            StyleSpan[] spans = ((Spannable) text.getText()).getSpans(5, 12, StyleSpan.class);
            assertEquals(android.graphics.Typeface.ITALIC, spans[spans.length - 1].getStyle());
        } finally {
            // SDK_INT is static, so it is reset to 35 in finally to keep later tests from running
            // as S.
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void readAloudSpeaksSentenceBySentenceAndStops() {
        R_002_MyActivity activity = main();
        view(activity, R.id.open_text_id).performClick();
        ((TextView) view(activity, R.id.text_id)).setText("First sentence. Second sentence");
        ((Spinner) view(activity, R.id.ttt_spinner_speak)).setSelection(2);
        idle(0);
        view(activity, R.id.ttt_text_speak).performClick();
        assertEquals(View.VISIBLE, view(activity, R.id.ttt_speak_row).getVisibility());
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // "First sentence. Second sentence" is split at the period into two utterances, without
        // the period.
        assertEquals(List.of("First sentence", "Second sentence"), tts.getSpokenTextList());
        assertEquals(java.util.Locale.JAPANESE, tts.getCurrentLanguage());
        assertEquals(2, context.getSharedPreferences("PreferencesName_ttt_src", 0).getInt("myInt_ttt_src", 0));
        view(activity, R.id.ttt_stop).performClick();
        // The stop button stops the engine mid-reading.
        assertTrue(tts.isStopped());
    }

    @Test
    public void translationBarLanguagesAreStoredAndTheBarCloses() {
        R_002_MyActivity activity = main();
        textWithSelection(activity);
        ((Spinner) view(activity, R.id.mm_spinner_src)).setSelection(3);
        ((Spinner) view(activity, R.id.mm_spinner_dsc)).setSelection(4);
        // idle lets the spinners' selection listeners run, and those listeners store the chosen
        // positions.
        idle(0);
        view(activity, R.id.tt_close).performClick();
        assertEquals(View.GONE, view(activity, R.id.mm_spinner_src).getVisibility());
        // A new screen reads the stored positions back, showing they outlive the closed bar and
        // the old screen.
        R_002_MyActivity restarted = main();
        assertEquals(3, ((Spinner) view(restarted, R.id.mm_spinner_src)).getSelectedItemPosition());
        assertEquals(4, ((Spinner) view(restarted, R.id.mm_spinner_dsc)).getSelectedItemPosition());
    }

    @Test
    public void recognisedSpeechIsSearched() {
        R_002_MyActivity activity = main();
        view(activity, R.id.speak).performClick();
        ShadowActivity.IntentForResult listen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.intent.getAction());
        ArrayList<String> words = new ArrayList<>(List.of("weather today"));
        // A successful recognizer result fills the search box and starts a search, as typing
        // would.
        shadowOf(activity).receiveResult(listen.intent, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, words));
        idle(1000);
        assertEquals("weather today", ((EditText) view(activity, R.id.search)).getText().toString());
        assertEquals("https://duckduckgo.com/?q=weather%20today", shadowOf((WebView) view(activity, R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void shareMenuUpdateQrAndQuit() {
        R_002_MyActivity activity = main();
        ((EditText) view(activity, R.id.search)).setText("https://example.org/");
        view(activity, R.id.link_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The shared text is a newline followed by the address in the search box.
        assertEquals("\nhttps://example.org/", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.menu_share);
        // Both the share menu item and the update button open the store page for this package.
        assertEquals("market://details?id=jeffrey.cytc.text_browser_free", shadowOf(activity).getNextStartedActivity().getDataString());
        view(activity, R.id.app_update_button).performClick();
        assertEquals("market://details?id=jeffrey.cytc.text_browser_free", shadowOf(activity).getNextStartedActivity().getDataString());

        view(activity, R.id.qr_button).performClick();
        // The QR button shows its message dialog, and the quit button shows the quit dialog.
        assertEquals(activity.getString(R.string.qr_message), shadowOf(dialog()).getMessage().toString());
        view(activity, R.id.quit_bb).performClick();
        assertEquals(activity.getString(R.string.quit_title), shadowOf(dialog()).getTitle().toString());
    }

    @Test
    public void textFileFromAnotherAppOpensInTextMode() {
        Uri file = Uri.parse("content://files.example/docs/notes.txt");
        // The resolver returns this stream for the content URI, so the screen reads the file's
        // text through it.
        shadowOf(context.getContentResolver()).registerInputStream(file, new java.io.ByteArrayInputStream("Notes from a file".getBytes()));
        R_002_MyActivity activity = startMain(new Intent(Intent.ACTION_VIEW, file)).get();
        assertEquals("Notes from a file", ((TextView) view(activity, R.id.text_id)).getText().toString());
        // The toolbar title is the last segment of the URI path, and the WebView stays hidden in
        // text mode.
        assertEquals("notes.txt", ((Toolbar) view(activity, R.id.toolbar)).getTitle().toString());
        assertEquals(View.GONE, view(activity, R.id.webView).getVisibility());
    }

    @Test
    public void webLinkFromAnotherAppLoads() {
        Uri link = Uri.parse("https://example.org/news");
        // As on a phone, a web link is no content the resolver can open.
        shadowOf(context.getContentResolver()).registerInputStream(link, new java.io.InputStream() {
            @Override
            public int read() throws java.io.IOException {
                throw new java.io.FileNotFoundException("No content provider: " + link);
            }
        });
        // Opening the stream fails, so the screen loads the link in the WebView instead.
        R_002_MyActivity activity = startMain(new Intent(Intent.ACTION_VIEW, link)).get();
        assertEquals("https://example.org/news", shadowOf((WebView) view(activity, R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view(activity, R.id.webView).getVisibility());
    }

    @Test
    public void adBannerShowsInSettingsAndLivesWithTheScreen() {
        org.robolectric.android.controller.ActivityController<R_002_MyActivity> controller = startMain(null);
        view(controller.get(), R.id.open_text_id).performClick();
        view(controller.get(), R.id.setting_id).performClick();
        assertEquals(View.VISIBLE, view(controller.get(), R.id.ad_view).getVisibility());
        // Running pause, resume, then pause, stop and destroy checks that the banner follows the
        // screen's lifecycle without throwing.
        controller.pause().resume().pause().stop().destroy();
    }
}
