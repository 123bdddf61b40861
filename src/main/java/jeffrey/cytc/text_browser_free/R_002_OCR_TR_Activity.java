/*
 * Opens the system picker for any image type as soon as the screen is created, and closes the
 * screen when the answer comes back. The callback always builds an intent back to
 * R_002_TranslationActivity carrying int_Signal. If a picture was chosen, it also adds the text
 * TextRecognizer.recognize returns under "message". It then starts that screen and finishes
 * itself, so the OCR screen never stays on the back stack.
 */
package jeffrey.cytc.text_browser_free;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import textrecognition.TextRecognizer;

/**
 * OCR screen: asks for a picture, has its text recognised and goes back to the translation screen
 * with that text in the search box. A cancelled pick goes back with no text.
 */
public class R_002_OCR_TR_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate meets the Activity Result API's rule that launchers be
        // registered before the activity is started; the picker is then launched at once.
        ActivityResultLauncher<String> pick_image = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // A non-zero int_Signal makes the translation screen start from its blank defaults.
            Intent intent = new Intent(R_002_OCR_TR_Activity.this, R_002_TranslationActivity.class);
            intent.putExtra("int_Signal", 1.0);
            if (uri != null) {
                try {
                    intent.putExtra("message", TextRecognizer.recognize(this, uri));
                } catch (IOException e) {
                    // A failed read is only logged; the intent still goes out, just without a
                    // "message" extra, as for a cancelled pick.
                    Log.e(TAG, Log.getStackTraceString(e));
                }
            }
            startActivity(intent);
            finish();
        });
        pick_image.launch("image/*");
    }
}
