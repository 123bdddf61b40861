/*
 * Exercises web bookmarks and saved texts through the main screen. It loads URLs into the WebView,
 * presses the add and save controls, and reads the rows behind each list through row(). Long-click
 * dialogs are answered with their buttons. Each list's rows come from a Cursor. The asserts show
 * that column 1 holds a visit count or reading progress and column 2 holds a URL or a file name.
 * The tests expect every list to start empty.
 */
package jeffrey.cytc.text_browser_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** Bookmarks and saved texts, kept in the app's databases and files, through the main screen. */
public class R_002_StorageTest extends R_002_TestSupport {


    /**
     * The adapter's items are Cursors moved to the requested row. Read the column before asking
     * the adapter for another item.
     */
    private static String row(ListView list, int position, int column) {
        android.database.Cursor cursor = (android.database.Cursor) list.getAdapter().getItem(position);
        return cursor.getString(column);
    }

    @Test
    public void webBookmarksAreAddedOpenedByVisitsDeletedAndSlimmed() {
        R_002_MyActivity activity = main();
        ListView bookmarks = view(activity, R.id.myListView_Web);
        ((WebView) view(activity, R.id.webView)).loadUrl("https://a.example/");
        view(activity, R.id.Image_web_add).performClick();
        ((WebView) view(activity, R.id.webView)).loadUrl("https://b.example/");
        view(activity, R.id.Image_web_add).performClick();
        assertEquals(2, bookmarks.getCount());

        // Clicking row 0 should load its URL and raise that row's visit count from 0 to "1".
        // idle(1000) lets the app's posted load run before the checks.
        clickRow(bookmarks, 0);
        idle(1000);
        assertEquals("https://a.example/", shadowOf((WebView) view(activity, R.id.webView)).getLastLoadedUrl());
        assertEquals("https://a.example/", row(bookmarks, 0, 2));
        assertEquals("1", row(bookmarks, 0, 1));

        // BUTTON_POSITIVE on the long-click dialog removes only the pressed row (b.example), so
        // a.example is left at row 0.
        longClickRow(bookmarks, 1);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(1, bookmarks.getCount());
        assertEquals("https://a.example/", row(bookmarks, 0, 2));

        longClickRow(bookmarks, 0);
        // BUTTON_NEUTRAL on the remaining row is expected to empty the list.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals(0, bookmarks.getCount());
    }

    @Test
    public void newsRegionAddsItsSites() {
        R_002_MyActivity activity = main();
        view(activity, R.id.bookmark_News_Add).performClick();
        // Picking item 2 of the news dialog is expected to add eight sites at once. The asserts
        // give the first of them.
        shadowOf(dialog()).clickOnItem(2);
        ListView bookmarks = view(activity, R.id.myListView_Web);
        assertEquals(8, bookmarks.getCount());
        assertEquals("https://m.chinanews.com", row(bookmarks, 0, 2));
    }

    private static void save(R_002_MyActivity activity, String url, String text) throws InterruptedException {
        ((WebView) view(activity, R.id.webView)).loadUrl(url);
        ((TextView) view(activity, R.id.text_id)).setText(text);
        view(activity, R.id.save_text).performClick();
        // Three saves therefore take at least three seconds of real time. Without the wait, two
        // saves in the same second would get the same name.
        Thread.sleep(1000); // a file is named by the second it is saved in
    }

    private static File savedFile(ListView texts, int position) {
        // Builds the file's place from external storage, the app's media folder and the name in
        // column 2. It is read while the row still exists.
        return new File(Environment.getExternalStorageDirectory(), "/Android/media/jeffrey.cytc.text_browser_free/files/Text/Txt/" + row(texts, position, 2));
    }

    /**
     * Presses a button on the latest dialog. It then runs the main looper, so any follow-up dialog
     * or list refresh is in place before the next step.
     */
    private static void confirm(int button) {
        dialog().getButton(button).performClick();
        idle(0);
    }

    @Test
    public void savedTextsAreListedOpenedAtTheirPlaceAndDeleted() throws InterruptedException {
        // External storage must report as mounted, or the save control has nowhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        R_002_MyActivity activity = main();
        save(activity, "https://a.example/", "First saved page");
        save(activity, "https://b.example/", "Second saved page");
        save(activity, "https://c.example/", "Third saved page");

        view(activity, R.id.open_text_id).performClick();
        view(activity, R.id.op_LL).performClick();
        ListView texts = view(activity, R.id.myListView_Text);
        assertEquals(3, texts.getCount());
        // A text never opened shows "-: 00.00%" as its progress.
        assertEquals("-: 00.00%", row(texts, 0, 1));
        // Names are TEXT_, a four-digit field, five two-digit fields and .txt.
        assertTrue(row(texts, 0, 2).matches("TEXT_\\d{4}(_\\d\\d){5}\\.txt"));
        // All three files are found before any deletion, because deleting shifts the rows that
        // savedFile reads.
        File first = savedFile(texts, 0), second = savedFile(texts, 1), third = savedFile(texts, 2);
        assertTrue(first.exists());

        clickRow(texts, 0);
        idle(0);
        TextView text = view(activity, R.id.text_id);
        assertTrue(text.getText().toString().contains("First saved page"));
        assertEquals(android.view.View.VISIBLE, text.getVisibility());
        // The toolbar title is expected to be the text's URL twice, one per line.
        assertEquals("https://a.example/\nhttps://a.example/", ((Toolbar) view(activity, R.id.toolbar)).getTitle().toString());
        // Opening the text sets its progress to "R: 0.01%". A touch down at the top of the text (x
        // 10, y 0) is then expected to store 0.00%.
        assertEquals("R: 0.01%", row(texts, 0, 1));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        assertEquals("R: 0.00%", row(texts, 0, 1));

        longClickRow(texts, 0);
        // Each of the three button pairs (neutral then positive, positive twice, positive then
        // neutral) must delete both the row and its file. Checking the files catches a delete that
        // removes only the row.
        confirm(DialogInterface.BUTTON_NEUTRAL);
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(2, texts.getCount());

        longClickRow(texts, 0);
        confirm(DialogInterface.BUTTON_POSITIVE);
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertFalse(second.exists());
        assertEquals(1, texts.getCount());

        longClickRow(texts, 0);
        confirm(DialogInterface.BUTTON_POSITIVE);
        confirm(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(third.exists());
        assertEquals(0, texts.getCount());
    }
}
