/*
 * Tests the OCR round trip under Robolectric. A translation screen opens the OCR screen, and the
 * picture request is answered with a result. The intent sent back then starts a new translation
 * screen whose search box is checked. A real JPEG is written to the cache directory with text in
 * its EXIF description, and that text is the expected result.
 */
package jeffrey.cytc.text_browser_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** The translation screen's OCR button: a picture is chosen and its text comes back to be translated. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class R_002_OCR_TR_ActivityTest extends R_002_TestSupport {

    /** A JPEG picture that carries text as its EXIF description. */
    private Uri picture(String text) throws Exception {
        File file = new File(context.getCacheDir(), "sign.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // NATIVE graphics mode lets the bitmap really encode to JPEG, giving ExifInterface a
            // file to write into.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, text);
        exif.saveAttributes();
        Uri uri = Uri.parse("content://media.example/images/sign.jpg");
        // The resolver returns this file stream for the content URI, so the picture reaches the
        // recognizer by the content path.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        return uri;
    }

    /** Opens the OCR screen from the translation screen and answers its picture request. */
    private Intent pick(Intent picked, int result) {
        Intent start = new Intent(context, R_002_TranslationActivity.class).putExtra("SPECIAL_SELECTED_TEXT", "hi");
        Activity translation = Robolectric.buildActivity(R_002_TranslationActivity.class, start).setup().get();
        view(translation, R.id.OCR_Embed_01).performClick();
        // Pressing OCR finishes the translation screen, so the intent that comes back must carry
        // all the new one needs.
        assertTrue(translation.isFinishing());
        Intent ocrIntent = shadowOf(translation).getNextStartedActivity();
        assertEquals(R_002_OCR_TR_Activity.class.getName(), ocrIntent.getComponent().getClassName());

        Activity ocr = Robolectric.buildActivity(R_002_OCR_TR_Activity.class, ocrIntent).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(ocr).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // receiveResult feeds the GetContent callback; with RESULT_CANCELED and no data, the
        // callback gets a null uri.
        shadowOf(ocr).receiveResult(request.intent, result, picked);
        assertTrue(ocr.isFinishing());
        Intent back = shadowOf(ocr).getNextStartedActivity();
        assertEquals(R_002_TranslationActivity.class.getName(), back.getComponent().getClassName());
        return back;
    }

    @Test
    public void recognisedTextGoesToTheSearchBox() throws Exception {
        Intent back = pick(new Intent().setData(picture("Bonjour tout le monde")), Activity.RESULT_OK);
        Activity translation = Robolectric.buildActivity(R_002_TranslationActivity.class, back).setup().get();
        assertEquals("Bonjour tout le monde", ((EditText) view(translation, R.id.tt_search)).getText().toString());
    }

    @Test
    public void cancelledPickGoesBackWithNoText() {
        Intent back = pick(null, Activity.RESULT_CANCELED);
        assertFalse(back.hasExtra("message"));
        Activity translation = Robolectric.buildActivity(R_002_TranslationActivity.class, back).setup().get();
        // With no message, the search box shows a single space, the screen's blank default.
        assertEquals(" ", ((EditText) view(translation, R.id.tt_search)).getText().toString());
    }
}
