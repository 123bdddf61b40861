/*
 * Stand-in for an on-device OCR engine, which no registry here serves for Android. It recognises
 * nothing in the pixels: the text of a picture is the EXIF ImageDescription the picture carries
 * (an empty string when it has none).
 */
package textrecognition;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the picture's stream, reads one EXIF tag, and closes the stream before returning.
 */
public class TextRecognizer {

    /** Gives the text of the picture at uri. */
    public static String recognize(Context context, Uri uri) throws IOException {
        try (InputStream picture = context.getContentResolver().openInputStream(uri)) {
            String text = new ExifInterface(picture).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
            return text == null ? "" : text;
        }
    }
}
