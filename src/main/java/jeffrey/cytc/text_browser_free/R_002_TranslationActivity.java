/*
 * Runs a translation screen. Text can be typed, spoken, picked from phrase lists or passed in by
 * the launching intent. It is sent with a source and target language pair to a remote translation
 * service, then shown, spoken and saved. onCreate wires every view and listener, and both onCreate
 * and tt_go_FUN build the request URL and start a JsonTask. The task's onPostExecute parses the
 * JSON reply, formats the display and writes the pair to the history store through addTodo_TR. The
 * fields original_text, translated_text, myInt_src, myInt_dsc, srcLanguage and dstLanguage are
 * shared state that the spinners, list clicks, speech buttons, favourite button and selection menu
 * all read or overwrite.
 */
package jeffrey.cytc.text_browser_free;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class R_002_TranslationActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Built in code in onCreate rather than taken from the layout. onPreExecute of each JsonTask
     * shows it, and onPostExecute or the offline branch of onCreate hides it.
     */
    private ProgressBar progressBar;

    /**
     * Editor for the "PreferencesName_tts" preferences. tt_size_dialog writes the chosen display
     * text size under "myInt_tts" through it, and onCreate reads that key back on the next launch.
     */
    private SharedPreferences.Editor editor_tts;

    /**
     * Nine buttons that act as a tab strip. button_all_OFF gives all nine the normal background
     * and text style, and each click handler then marks only its own button as pressed.
     */
    private Button tt_go, main, conversation, tt_speak_01, tt_speak_02, tt_list, fr_button, fr_add_button, tt_size;
    private EditText tt_search;
    TextView translated_txtView;
    private LinearLayout bg;
    private Spinner spinner_src, spinner_dsc;
    private ImageView speak,OCR_Embed_01;
    private ListView myListView_Translated, myListView_Favourite;
    /**
     * Appended after every translation shown on screen. Its length matters: the RelativeSizeSpan
     * in onPostExecute and the two list click handlers covers a fixed 115 characters from the line
     * break before it, so changing this text changes how much of the tail is shrunk.
     */
    private final String remarks = "Translated by mymemory.translated.net\n\nRemarks: You can also long-press the english word to consult a dictionary.";
    /**
     * Category and phrase pickers. They are visible only after the conversation button is pressed,
     * and every other mode button hides them again.
     */
    private Spinner spinner_conMain, spinner_conSub;
    /**
     * spinnerAdapter_CM holds ten fixed category names. spinnerAdapter_CS is cleared and refilled
     * with the phrases of whichever category is selected.
     */
    private ArrayAdapter<String> spinnerAdapter_CM, spinnerAdapter_CS;


    /**
     * History store. onPostExecute adds to it through addTodo_TR, and myListView_Translated shows
     * its rows.
     */
    private R_002_ToDoDBTR myToDoDB_TR;
    /**
     * myCursor_TR is the cursor the adapter ends up holding after each refresh, and the click
     * handlers index into it by list position. newCursor_TR is only a short-lived step in each
     * refresh.
     */
    private Cursor myCursor_TR, newCursor_TR;
    private R_002_MyCursorAdapterTR adapter_TR;
    /**
     * Scratch holder for the row id read from cursor column 0 just before a delete. It is reset to
     * 0 after each refresh.
     */
    int _id_TR;

    /**
     * Favourites store, filled only by fr_add_button through addTodo_FF and shown in
     * myListView_Favourite.
     */
    private R_002_ToDoDBFF myToDoDB_FF;
    private Cursor myCursor_FF, newCursor_FF;
    private R_002_MyCursorAdapterFF adapter_FF;
    int _id_FF;
    /**
     * Set to true by a long press on the matching list. The item click that can follow then skips
     * its work once and resets the flag to false.
     */
    boolean isLongClick_TRD = false;
    boolean isLongClick_FAV = false;

    /**
     * selectedText, cs, ssb, start and end are written only by StyleCallback.onActionItemClicked
     * when a dictionary lookup is chosen on selected text.
     */
    private CharSequence selectedText;
    private CharacterStyle cs;
    private SpannableStringBuilder ssb;
    private int start,end;

    /**
     * Display text size in sp for translated_txtView. It defaults to 30 when nothing is stored and
     * is changed only through tt_size_dialog.
     */
    private int myInt_tts = 0;
    /**
     * Spinner positions 0 to 6 for the source and target languages. They are stored in every
     * history and favourite row and restored from those rows when a row is clicked.
     */
    private int myInt_src;
    private int myInt_dsc;

    /**
     * One engine at a time. speak_01 and speak_02 shut down the existing engine before creating
     * the next, so starting one playback cuts off the other.
     */
    private TextToSpeech textToSpeechSystem;
    /**
     * Passed in by the launching intent and passed on to the OCR screen. vibrate buzzes only when
     * this value is 0, so 0 turns haptic feedback on.
     */
    private int vib = 0;

    /**
     * Capitalised manufacturer name from getDeviceName. The text view's long-press handler
     * compares it against three brand names to choose between two lookup paths.
     */
    private String brand;

    /**
     * Both texts start as a single space, not an empty string. A single space passes the isEmpty
     * check in addTodo_TR and addTodo_FF.
     */
    private String original_text = " ";
    private String translated_text = " ";
    private String url="";
    /**
     * The two-letter language codes of these locales form the request's langpair, and the speech
     * engine uses them as voices. The spinner listeners keep them in step with myInt_src and
     * myInt_dsc.
     */
    private Locale srcLanguage=Locale.ENGLISH;
    private Locale dstLanguage=Locale.CHINESE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_002_translation_main);
        toolbar=findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.DKGRAY);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        // Asks for dark status-bar icons on API 23 and above, matching the light toolbar title
        // colour set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().setNavigationBarColor(Color.BLACK);
        OCR_Embed_01=findViewById(R.id.OCR_Embed_01);
        RelativeLayout layout = findViewById(R.id.display);
        // A new ProgressBar is visible by default. It is centred at 100 by 100 pixels in the
        // display area and stays up until the first request ends, or is hidden at once in the
        // offline branch below.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(progressBar, params);
        conversation = findViewById(R.id.conversation);conversation.setText(getString(R.string.con));
        spinner_conMain=findViewById(R.id.spinner_conMain);spinner_conSub=findViewById(R.id.spinner_conSub);
        tt_size = findViewById(R.id.tt_size);tt_size.setText(getString(R.string.text_size));
        // prefs_tts and mPrefs_tts below open the same preferences file. One supplies the editor,
        // the other the read of the stored size.
        SharedPreferences prefs_tts = getSharedPreferences("PreferencesName_tts", Context.MODE_PRIVATE);
        editor_tts = prefs_tts.edit();
        bg = findViewById(R.id.bg);bg.setBackgroundColor(Color.WHITE);
        spinner_src = findViewById(R.id.spinner_src);
        spinner_dsc = findViewById(R.id.spinner_dsc);
        tt_speak_01 = findViewById(R.id.tt_speak_01);
        tt_speak_02 = findViewById(R.id.tt_speak_02);
        myListView_Translated = findViewById(R.id.myListView_Translated);
        tt_list = findViewById(R.id.tt_list);
        tt_search = findViewById(R.id.tt_search);tt_search.setHintTextColor(Color.LTGRAY);tt_search.setTextColor(Color.LTGRAY);
        speak = findViewById(R.id.speak);
        tt_go = findViewById(R.id.tt_go);
        main = findViewById(R.id.main);
        translated_txtView = findViewById(R.id.translated_id);
        fr_button = findViewById(R.id.fr_button);
        fr_add_button = findViewById(R.id.fr_add_button);
        myListView_Favourite = findViewById(R.id.myListView_Favourite);
        translated_txtView.setText(getString(R.string.text));
        SharedPreferences mPrefs_tts = getSharedPreferences("PreferencesName_tts", Context.MODE_PRIVATE);
        // Falls back to 30 when "myInt_tts" was never written, which is also the third option in
        // tt_size_dialog.
        myInt_tts = mPrefs_tts.getInt("myInt_tts", 30);
        translated_txtView.setTextSize(myInt_tts);
        translated_txtView.setTextColor(Color.BLACK);
        main.setText(getString(R.string.main));
        // An absent "int_Signal" extra reads as 0, so the first branch runs for any launch that
        // does not set it. The text, language indices and vibration flag then come from extras,
        // and missing ints default to 0, 1 and 0. Any other value starts blank, translating
        // English to Chinese with vibration on.
        if (getIntent().getDoubleExtra("int_Signal", 0) == 0) {
            original_text = getIntent().getStringExtra("SPECIAL_SELECTED_TEXT");
            myInt_src = getIntent().getIntExtra("SPECIAL_SRC", 0);
            myInt_dsc = getIntent().getIntExtra("SPECIAL_DSC", 1);
            vib = getIntent().getIntExtra("SPECIAL_VIB", 0);
        } else {
            original_text = " ";
            myInt_src = 0;
            myInt_dsc = 1;
            vib = 0;
        }
        // The incoming text appears in both the display and the search box until the reply
        // replaces the display.
        translated_txtView.setText(original_text);
        tt_search.setText(original_text);
        tt_speak_01.setText(getString(R.string.speak_01));
        tt_speak_02.setText(getString(R.string.speak_02));
        tt_list.setText(getString(R.string.list_01));
        tt_go.setText(getString(R.string.go_01));
        fr_button.setText(getString(R.string.fr));
        fr_add_button.setText(getString(R.string.fr_Add));
        translated_txtView.setVisibility(View.VISIBLE);
        myListView_Translated.setVisibility(View.GONE);
        myListView_Favourite.setVisibility(View.GONE);
        spinner_conMain.setVisibility(View.GONE);
        spinner_conSub.setVisibility(View.GONE);
        // The store's select() cursor feeds a cursor adapter that maps four named columns to four
        // row views. The click handlers, however, read columns by index: 0 as the row id, 1 and 2
        // as language positions, and 3 and 4 as the original and translated text.
        myToDoDB_TR = new R_002_ToDoDBTR(this);
        myCursor_TR = myToDoDB_TR.select();
        adapter_TR = new R_002_MyCursorAdapterTR
                (
                        this, R.layout.r_002_list_tr, myCursor_TR, new String[]
                        {
                                "todo_or",
                                "todo_tr",
                                "todo_scr",
                                "todo_dcr"
                        }, new int[]
                        {
                                R.id.Translation_OR, R.id.Translation_TR,R.id.SCR,R.id.DCR
                        }, 0
                );
        myListView_Translated.setAdapter(adapter_TR);

        myToDoDB_FF = new R_002_ToDoDBFF(this);
        myCursor_FF = myToDoDB_FF.select();
        adapter_FF = new R_002_MyCursorAdapterFF
                (
                        this, R.layout.r_002_list_ff, myCursor_FF, new String[]
                        {
                                "ff_todo_or",
                                "ff_todo_tr",
                                "ff_todo_scr",
                                "ff_todo_dcr"
                        }, new int[]
                        {
                                R.id.FF_Translation_OR, R.id.FF_Translation_TR,R.id.FF_SCR,R.id.FF_DCR
                        }, 0
                );
        myListView_Favourite.setAdapter(adapter_FF);

        // The source spinner's entries come from an array resource, and its position is turned
        // into a locale and a speech-button label by the checks below. A position above 6 leaves
        // the English default and the label unchanged.
        ArrayAdapter<CharSequence> adapter_src = ArrayAdapter.createFromResource(this, R.array.src, android.R.layout.simple_spinner_dropdown_item);
        spinner_src.setAdapter(adapter_src);spinner_src.setSelection(myInt_src);
        if (myInt_src == 0){srcLanguage=Locale.ENGLISH;tt_speak_01.setText(getString(R.string.speech_en));}
        if (myInt_src == 1){srcLanguage=Locale.CHINESE;tt_speak_01.setText(getString(R.string.speech_ch));}
        if (myInt_src == 2){srcLanguage=Locale.JAPANESE;tt_speak_01.setText(getString(R.string.speech_jp));}
        if (myInt_src == 3){srcLanguage=Locale.KOREAN;tt_speak_01.setText(getString(R.string.speech_kr));}
        if (myInt_src == 4){srcLanguage=Locale.FRENCH;tt_speak_01.setText(getString(R.string.speech_fr));}
        if (myInt_src == 5){srcLanguage=Locale.GERMAN;tt_speak_01.setText(getString(R.string.speech_ge));}
        if (myInt_src == 6){srcLanguage=Locale.ITALIAN;tt_speak_01.setText(getString(R.string.speech_it));}

        // Same mapping for the target side. A position above 6 keeps the Chinese default declared
        // on the field.
        ArrayAdapter<CharSequence> adapter_dsc = ArrayAdapter.createFromResource(this, R.array.dsc, android.R.layout.simple_spinner_dropdown_item);
        spinner_dsc.setAdapter(adapter_dsc);spinner_dsc.setSelection(myInt_dsc);
        if (myInt_dsc == 0){dstLanguage=Locale.ENGLISH;tt_speak_02.setText(getString(R.string.speech_en));}
        if (myInt_dsc == 1){dstLanguage=Locale.CHINESE;tt_speak_02.setText(getString(R.string.speech_ch));}
        if (myInt_dsc == 2){dstLanguage=Locale.JAPANESE;tt_speak_02.setText(getString(R.string.speech_jp));}
        if (myInt_dsc == 3){dstLanguage=Locale.KOREAN;tt_speak_02.setText(getString(R.string.speech_kr));}
        if (myInt_dsc == 4){dstLanguage=Locale.FRENCH;tt_speak_02.setText(getString(R.string.speech_fr));}
        if (myInt_dsc == 5){dstLanguage=Locale.GERMAN;tt_speak_02.setText(getString(R.string.speech_ge));}
        if (myInt_dsc == 6){dstLanguage=Locale.ITALIAN;tt_speak_02.setText(getString(R.string.speech_it));}

        // The first translation is requested only when some network is reported. Without one, the
        // display shows the no-internet message and the progress bar is hidden, because no task
        // will hide it.
        if (isNetworkAvailable(getBaseContext())) {
            try {
                String encoded_OR,encoded_Language;
                // API 33 added the Charset overload of URLEncoder.encode. Older levels take the
                // charset by name, which declares UnsupportedEncodingException and is why the try
                // block exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    encoded_OR = URLEncoder.encode(original_text, StandardCharsets.UTF_8);
                    encoded_Language = URLEncoder.encode(srcLanguage.getLanguage() + "|" + dstLanguage.getLanguage(), StandardCharsets.UTF_8);}
                else {
                    encoded_OR = URLEncoder.encode(original_text, "UTF-8");
                    encoded_Language = URLEncoder.encode(srcLanguage.getLanguage() + "|" + dstLanguage.getLanguage(), "UTF-8");
                }
                // Builds a GET query with the text and the language pair. For example, "hello
                // world" from English to Chinese becomes q=hello+world and langpair=en%7Czh,
                // because URLEncoder turns spaces into plus signs and the bar into %7C.
                url = "https://api.mymemory.translated.net/get?" +
                        "q=" + encoded_OR +
                        "&" +
                        "langpair=" + encoded_Language;
                // An AsyncTask instance can run only once, so a new JsonTask is made for every
                // request.
                JsonTask get_jsonTask = new JsonTask();
                get_jsonTask.execute(url);
                // Bytes received over mobile data since boot, divided by 1,000,000 with integer
                // division. For example, 2,499,999 bytes shows as 2 MB. A platform that reports
                // the counter as unsupported returns -1, which also divides to 0.
                long transmittedTotal = TrafficStats.getMobileRxBytes() / 1000000;
                String transmitted = transmittedTotal + " MB";
                setTitle(getString(R.string.app_name) + "   [DATA: " + transmitted+"]");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        else {
            translated_txtView.setText(getString(R.string.tt_internet));
            progressBar.setVisibility(View.GONE);
        }

        // Ten categories added in a fixed order. Positions 0 to 9 here must match the position
        // checks in spinner_conMain's listener.
        spinnerAdapter_CM = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        spinnerAdapter_CM.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_conMain.setAdapter(spinnerAdapter_CM);
        spinnerAdapter_CM.add("General");
        spinnerAdapter_CM.add("Flight");
        spinnerAdapter_CM.add("Transport");
        spinnerAdapter_CM.add("Call");
        spinnerAdapter_CM.add("Hotel");
        spinnerAdapter_CM.add("Dining");
        spinnerAdapter_CM.add("Shopping");
        spinnerAdapter_CM.add("Sick");
        spinnerAdapter_CM.add("Hobbies");
        spinnerAdapter_CM.add("Food");

        // Preloaded with the same phrases as category position 0, so the phrase spinner has
        // content before any category is chosen.
        spinnerAdapter_CS = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,android.R.id.text1);
        spinnerAdapter_CS.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_conSub.setAdapter(spinnerAdapter_CS);
        spinnerAdapter_CS.add("Good morning.");
        spinnerAdapter_CS.add("Good afternoon.");
        spinnerAdapter_CS.add("Good evening.");
        spinnerAdapter_CS.add("It's a nice day!");
        spinnerAdapter_CS.add("It might rain today.");
        spinnerAdapter_CS.add("How did it go today?");
        spinnerAdapter_CS.add("Could you help us take a picture?");
        spinnerAdapter_CS.add("Thank you for the help! ");
        spinnerAdapter_CS.add("Sorry, I didn\u2019t catch you.");
        spinnerAdapter_CS.add("I can\u2019t hear you very well.\u00a0");
        spinnerAdapter_CS.add("Pardon? ");
        spinnerAdapter_CS.add("Excuse me?");
        spinnerAdapter_CS.add("Could you repeat that, please? ");
        spinnerAdapter_CS.add("Would you say that again?\u00a0");
        spinnerAdapter_CS.add("Could you speak up a little?\u00a0");

        // Sets the button label size from the screen size class. It must run after all nine
        // buttons are looked up above.
        text_size();

        brand = getDeviceName();

        // An intent with no extras makes getExtras return null. The resulting exception is caught
        // and logged, and the search box keeps the text set earlier. A non-empty "message" extra
        // replaces only the search box, not the display or the request already sent.
        try {
            String message = getIntent().getExtras().getString("message");
            if( !TextUtils.isEmpty(message)){
                tt_search.setText(message);
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }

        // Opens the OCR screen, hands on the vibration flag and closes this screen, so returning
        // does not come back to it.
        OCR_Embed_01.setOnClickListener(view -> {
            vibrate(vib);
            Intent intent = new Intent(R_002_TranslationActivity.this, R_002_OCR_TR_Activity.class);
            intent.putExtra("SPECIAL_VIB", vib);
            startActivity(intent);
            finish();
        });

        // On the three listed brands, redmi_code looks up the first line of the display directly.
        // Elsewhere the view becomes selectable with the dictionary action menu. Returning false
        // leaves the long press unconsumed, so the view's own long-press handling still runs after
        // selection is enabled.
        translated_txtView.setOnLongClickListener(v -> {
            if (brand.equals("Redmi") || brand.equals("Mi") || brand.equals("Xiaomi")) redmi_code();
            else {
                vibrate(vib);
                translated_txtView.setTextIsSelectable(true);
                translated_txtView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
                translated_txtView.setCustomSelectionActionModeCallback(new StyleCallback());
            }
            return false;
        });

        // Returns to the plain translation view and hides the phrase spinners. It does not
        // re-enable the source spinner that the conversation button disables.
        main.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            main.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(main);
            spinner_conMain.setVisibility(View.GONE);
            spinner_conSub.setVisibility(View.GONE);
            translated_txtView.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.GONE);
        });

        // Conversation mode fixes the source to position 0, English, and locks that spinner,
        // because the phrase lists below are written in English. setSelection(0) also triggers the
        // source listener, which sets myInt_src and srcLanguage to English.
        conversation.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            conversation.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(conversation);
            spinner_src.setSelection(0);
            spinner_src.setEnabled(false);
            spinner_conMain.setVisibility(View.VISIBLE);
            spinner_conSub.setVisibility(View.VISIBLE);
            translated_txtView.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.GONE);
            Toast(getString(R.string.reference));
        });

        // Only opens the size dialog. The chosen size applies to translated_txtView alone, not to
        // the buttons sized by text_size.
        tt_size.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            tt_size.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(tt_size);
            translated_txtView.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.GONE);
            tt_size_dialog();
        });

        // Registered inside onCreate, because activity result launchers must be registered before
        // the activity starts. When data comes back, the first recognised phrase fills the search
        // box and original_text and is translated at once through tt_go_FUN.
        final ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<String> recognizedSpeech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                tt_search.setText(recognizedSpeech.get(0));
                original_text=recognizedSpeech.get(0);
                tt_go_FUN();
            }
        });
        // Launches the platform speech recogniser with a free-form model. The recognition language
        // is the device's default locale, not the selected source language.
        speak.setOnClickListener(view -> {
            vibrate(vib);
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,Locale.getDefault());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,getString(R.string.speak_message));
            someActivityResultLauncher.launch(intent);
        });

        // Each branch clears the phrase adapter and refills it with the phrases of one category.
        // The order is position 0 General, 1 Flight, 2 Transport, 3 Call, 4 Hotel, 5 Dining, 6
        // Shopping, 7 Sick, 8 Hobbies and 9 Food, as added to spinnerAdapter_CM.
        spinner_conMain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                vibrate(vib);
                // Same fifteen phrases that onCreate preloads, so choosing General rebuilds the
                // starting list.
                if (position == 0){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("Good morning.");
                    spinnerAdapter_CS.add("Good afternoon.");
                    spinnerAdapter_CS.add("Good evening.");
                    spinnerAdapter_CS.add("It's a nice day!");
                    spinnerAdapter_CS.add("It might rain today.");
                    spinnerAdapter_CS.add("How did it go today?");
                    spinnerAdapter_CS.add("Could you help us take a picture?");
                    spinnerAdapter_CS.add("Thank you for the help! ");
                    spinnerAdapter_CS.add("Sorry, I didn\u2019t catch you.");
                    spinnerAdapter_CS.add("I can\u2019t hear you very well.\u00a0");
                    spinnerAdapter_CS.add("Pardon? ");
                    spinnerAdapter_CS.add("Excuse me?");
                    spinnerAdapter_CS.add("Could you repeat that, please? ");
                    spinnerAdapter_CS.add("Would you say that again?\u00a0");
                    spinnerAdapter_CS.add("Could you speak up a little?\u00a0");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Flight phrases: seating, desks, air sickness, transit and arrival forms.
                if (position == 1){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("Can I have an aisle seat?");
                    spinnerAdapter_CS.add("Can I have a window\u00a0seat?");
                    spinnerAdapter_CS.add("Excuse me, where is the information desk?");
                    spinnerAdapter_CS.add("Excuse me, where is the transfer desk?");
                    spinnerAdapter_CS.add("May I have some medicine for air sickness?");
                    spinnerAdapter_CS.add("May I have an air sickness bag? ");
                    spinnerAdapter_CS.add("Could you show me which way my boarding gate is?");
                    spinnerAdapter_CS.add("Will you show me to my seat, please?");
                    spinnerAdapter_CS.add("Excuse me. Is this the transit counter?");
                    spinnerAdapter_CS.add("Do I need to check in again?");
                    spinnerAdapter_CS.add("Excuse me. Will you tell me how to fill out this disembarkation card?");
                    spinnerAdapter_CS.add("May I have another entry card? I've made some mistakes.");
                    spinnerAdapter_CS.add("Where can I get my baggage?");
                    spinnerAdapter_CS.add("Where can I get a luggage crate?");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Transport phrases covering directions, buses, taxis and tickets.
                if (position == 2){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("Could you tell me where I am now?");
                    spinnerAdapter_CS.add("Take me to this address, please.");
                    spinnerAdapter_CS.add("Is it too far to walk?");
                    spinnerAdapter_CS.add("Would you please draw me a map? ");
                    spinnerAdapter_CS.add("Excuse me. How do I get to the railway station?");
                    spinnerAdapter_CS.add("Excuse me. Where\u2019s the nearest restaurant?");
                    spinnerAdapter_CS.add("Where is the bus stop?");
                    spinnerAdapter_CS.add("How often does bus run?");
                    spinnerAdapter_CS.add("Do I need to buy ticket first?");
                    spinnerAdapter_CS.add("Is there an airport bus to the city?");
                    spinnerAdapter_CS.add("Where is the taxi stand?");
                    spinnerAdapter_CS.add("How far is it by taxi?");
                    spinnerAdapter_CS.add("How much does it cost to the train station by taxi?");
                    spinnerAdapter_CS.add("Can I pay the fare\u00a0by credit card?");
                    spinnerAdapter_CS.add("Please stop right here.");
                    spinnerAdapter_CS.add("How long does it take to get there? ");
                    spinnerAdapter_CS.add("How long does it take to get there on foot?");
                    spinnerAdapter_CS.add("Where can I get a ticket?");
                    spinnerAdapter_CS.add("One-way or roundtrip? ");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Telephone phrases: five entries.
                if (position == 3){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("Where is the telephone booth?");
                    spinnerAdapter_CS.add("I want to make a phone call.");
                    spinnerAdapter_CS.add("I\u2019ll like to place a local call.");
                    spinnerAdapter_CS.add("I\u2019ll like to place a long-distance call.");
                    spinnerAdapter_CS.add("I\u2019ll like to place a overseas call. ");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Hotel phrases: rates, reservations, meals, payment and check-out.
                if (position == 4){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("What is the rate? ");
                    spinnerAdapter_CS.add("How much is it per night? ");
                    spinnerAdapter_CS.add("Is there a discount for staying several days? ");
                    spinnerAdapter_CS.add("I didn\u2019t make a reservation, but I\u2019m wondering if you have any rooms available for tonight.");
                    spinnerAdapter_CS.add("I\u2019d like to reserve a single room. How much is it for a night?");
                    spinnerAdapter_CS.add("I\u2019d like to reserve a double room. How much is it for a night?");
                    spinnerAdapter_CS.add("I\u2019d like to reserve a triple room. How much is it for a night?");
                    spinnerAdapter_CS.add("I\u2019d like to reserve a family room. How much is it for a night?");
                    spinnerAdapter_CS.add("When is check-in time?");
                    spinnerAdapter_CS.add("When is check-out time?");
                    spinnerAdapter_CS.add("Is breakfast included in the room price?");
                    spinnerAdapter_CS.add("What time is breakfast served?");
                    spinnerAdapter_CS.add("I would like to have a morning call at 7:00 in the morning.");
                    spinnerAdapter_CS.add("Does the room have Internet access?");
                    spinnerAdapter_CS.add("The air conditioner is broken.");
                    spinnerAdapter_CS.add("Could I cash my traveler\u2019s checks here?");
                    spinnerAdapter_CS.add("Can I pay the fare by credit card?");
                    spinnerAdapter_CS.add("Keep the change, please.");
                    spinnerAdapter_CS.add("I\u2019d like to check out and finalize my bill.");
                    spinnerAdapter_CS.add("Could you call a taxi for me?");
                    spinnerAdapter_CS.add("Where is the nearest subway station?");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Dining phrases from seating through ordering to paying.
                if (position == 5){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("Do you have a table for two right now?");
                    spinnerAdapter_CS.add("May I have a menu, please?");
                    spinnerAdapter_CS.add("What would you recommend?");
                    spinnerAdapter_CS.add("Can I have my bill?");
                    spinnerAdapter_CS.add("May I order, please?");
                    spinnerAdapter_CS.add("How late is it open?");
                    spinnerAdapter_CS.add("How long is the wait?");
                    spinnerAdapter_CS.add("What's your special today?");
                    spinnerAdapter_CS.add("I'd like to have some local food.");
                    spinnerAdapter_CS.add("What kind of dish is most popular here?");
                    spinnerAdapter_CS.add("Excuse me, we\u2019re ready to order.");
                    spinnerAdapter_CS.add("Excuse me. There is a problem with my order.");
                    spinnerAdapter_CS.add("Excuse me. Something is missing from my order.");
                    spinnerAdapter_CS.add("Excuse me. My order hasn\u2019t arrived yet.");
                    spinnerAdapter_CS.add("Could I have some more water, please?");
                    spinnerAdapter_CS.add("Could I have some more napkins, please?");
                    spinnerAdapter_CS.add("Would you please show me where the restroom is?");
                    spinnerAdapter_CS.add("May I have the check, please?");
                    spinnerAdapter_CS.add("We are ready for the bill now.");
                    spinnerAdapter_CS.add("I would like to pay in cash.");
                    spinnerAdapter_CS.add("What type of credit cards do you accept?");
                    spinnerAdapter_CS.add("Is American Express accepted here?");
                    spinnerAdapter_CS.add("Is Visa accepted here?");
                    spinnerAdapter_CS.add("Is Master accepted here?");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Shopping phrases. Entries are shown exactly as added, including any that repeat.
                if (position == 6){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("How much is it?");
                    spinnerAdapter_CS.add("Is this on sale?");
                    spinnerAdapter_CS.add("Is this a discounted item?");
                    spinnerAdapter_CS.add("Excuse me. Is there any discount on this item?");
                    spinnerAdapter_CS.add("How about a discount?");
                    spinnerAdapter_CS.add("I'm out of cash.");
                    spinnerAdapter_CS.add("Is there an ATM nearby?");
                    spinnerAdapter_CS.add("Could I cash my traveler\u2019s checks\u00a0here?");
                    spinnerAdapter_CS.add("May I have some coins for this bill?");
                    spinnerAdapter_CS.add("Where can I change money?");
                    spinnerAdapter_CS.add("Do you have this in another color?");
                    spinnerAdapter_CS.add("I\u2019m looking for a gift for my friend.");
                    spinnerAdapter_CS.add("Can\u00a0I try this on?");
                    spinnerAdapter_CS.add("Can you bring me a large size?");
                    spinnerAdapter_CS.add("Where is the checkout counter?");
                    spinnerAdapter_CS.add("What time do you open?");
                    spinnerAdapter_CS.add("What time do you close?");
                    spinnerAdapter_CS.add("Where is the fitting room?");
                    spinnerAdapter_CS.add("Is this tax-free?");
                    spinnerAdapter_CS.add("This is defective.");
                    spinnerAdapter_CS.add("Do you have this in another color?");
                    spinnerAdapter_CS.add("Can I pay by credit card?");
                    spinnerAdapter_CS.add("It's too expensive. How about a discount?");
                    spinnerAdapter_CS.add("I would like to take this one.");
                    spinnerAdapter_CS.add("Please wrap this for me.");
                    spinnerAdapter_CS.add("I'm looking for a gift for my friend.");
                    spinnerAdapter_CS.add("Where is the cash desk?");
                    spinnerAdapter_CS.add("Where is the shopping area in this town?");
                    spinnerAdapter_CS.add("Where is the nearest supermarket from here?");
                    spinnerAdapter_CS.add("Do you have a bigger one?");
                    spinnerAdapter_CS.add("Do you have a smaller one?");
                    spinnerAdapter_CS.add("Can you wrap it as a gift?");
                    spinnerAdapter_CS.add("Can you wrap these separately?");
                    spinnerAdapter_CS.add("May I have the form for tax refund?");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Phrases for illness and injury.
                if (position == 7){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("Please call an ambulance.");
                    spinnerAdapter_CS.add("I'd like to see a doctor.");
                    spinnerAdapter_CS.add("I'm not feeling well.");
                    spinnerAdapter_CS.add("Could you send me a doctor?");
                    spinnerAdapter_CS.add("I feel sick.");
                    spinnerAdapter_CS.add("I have a stomachache.");
                    spinnerAdapter_CS.add("I have a dull pain.");
                    spinnerAdapter_CS.add("I have a sharp pain.");
                    spinnerAdapter_CS.add("I have a throbbing pain.");
                    spinnerAdapter_CS.add("I have a piercing pain.");
                    spinnerAdapter_CS.add("I have a stabbing pain.");
                    spinnerAdapter_CS.add("I have diarrhea.");
                    spinnerAdapter_CS.add("I have food poisoning.");
                    spinnerAdapter_CS.add("I have high blood pressure.");
                    spinnerAdapter_CS.add("I have low blood pressure.");
                    spinnerAdapter_CS.add("I have a headache.");
                    spinnerAdapter_CS.add("I have a toothache.");
                    spinnerAdapter_CS.add("I feel dizzy.");
                    spinnerAdapter_CS.add("I feel sluggish.");
                    spinnerAdapter_CS.add("I don't have any appetite.");
                    spinnerAdapter_CS.add("I have a slight cold.");
                    spinnerAdapter_CS.add("I feel chilly.");
                    spinnerAdapter_CS.add("I have a bad cold.");
                    spinnerAdapter_CS.add("I have a stuffy nose.");
                    spinnerAdapter_CS.add("I have a runny nose.");
                    spinnerAdapter_CS.add("I have a bit of a fever.");
                    spinnerAdapter_CS.add("I think I have a fever.");
                    spinnerAdapter_CS.add("I have a high temperature.");
                    spinnerAdapter_CS.add("I feel like throwing up.");
                    spinnerAdapter_CS.add("I broke my leg.");
                    spinnerAdapter_CS.add("I burned my hand.");
                    spinnerAdapter_CS.add("I sprained my ankle.");
                    spinnerAdapter_CS.add("I have stiff shoulders.");
                    spinnerAdapter_CS.add("My eyes are tired.");
                    spinnerAdapter_CS.add("My throat's sore.");
                    spinnerAdapter_CS.add("It's bleeding.");
                    spinnerAdapter_CS.add("I got stung by a bee.");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Hobby phrases, both questions and answers.
                if (position == 8){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("What are your hobbies?");
                    spinnerAdapter_CS.add("What are your interests?");
                    spinnerAdapter_CS.add("Do you have any hobbies?");
                    spinnerAdapter_CS.add("What\u2019s your favorite hobby?");
                    spinnerAdapter_CS.add("What do you do in your free time?");
                    spinnerAdapter_CS.add("Is there anything in particular you're interested in?");
                    spinnerAdapter_CS.add("Do you like to play football?");
                    spinnerAdapter_CS.add("Do you enjoy watching movies?");
                    spinnerAdapter_CS.add("What do you like doing in the evenings?");
                    spinnerAdapter_CS.add("What activities do you do to relax?");
                    spinnerAdapter_CS.add("I enjoy cooking for my family.");
                    spinnerAdapter_CS.add("I love running and doing exercises.");
                    spinnerAdapter_CS.add("I like reading.");
                    spinnerAdapter_CS.add("I like to play football.");
                    spinnerAdapter_CS.add("I\u2019m keen on football.");
                    spinnerAdapter_CS.add("Basketball is my favorite sport.");
                    spinnerAdapter_CS.add("I love horseback riding.");
                    spinnerAdapter_CS.add("I like fishing.");
                    spinnerAdapter_CS.add("I love gardening.");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
                // Food phrases, mostly questions about tastes and habits.
                if (position == 9){
                    spinnerAdapter_CS.clear();
                    spinnerAdapter_CS.add("Are you a good cook?");
                    spinnerAdapter_CS.add("Are you a vegetarian?");
                    spinnerAdapter_CS.add("Can you cook well?");
                    spinnerAdapter_CS.add("What foods do you hate?");
                    spinnerAdapter_CS.add("What foods do you love?");
                    spinnerAdapter_CS.add("Do you eat beef?");
                    spinnerAdapter_CS.add("Do you eat pork?");
                    spinnerAdapter_CS.add("Do you eat fruit every day?");
                    spinnerAdapter_CS.add("Do you like Thai food?");
                    spinnerAdapter_CS.add("Do you like Chinese food?");
                    spinnerAdapter_CS.add("Do you like Spanish food?");
                    spinnerAdapter_CS.add("Do you like American food?");
                    spinnerAdapter_CS.add("Do you often eat out?");
                    spinnerAdapter_CS.add("How often do you eat steak?");
                    spinnerAdapter_CS.add("What kind of food do you like the most?");
                    spinnerAdapter_CS.add("What's your favorite dessert?");
                    spinnerAdapter_CS.add("What's the strangest food you've ever eaten?");
                    spinnerAdapter_CS.add("What is the most expensive meal you have ever eaten?");
                    spinnerAdapter_CS.add("Do you like trying new foods?");
                    spinnerAdapter_CS.add("Do you take vitamin pills?");
                    spinnerAdapter_CS.notifyDataSetChanged();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Choosing a phrase only copies it into the display and the search box. Nothing is sent
        // until the Go button or the keyboard's Go or Done action calls tt_go_FUN.
        spinner_conSub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                vibrate(vib);
                // Reads the selected object instead of indexing by position, so it always matches
                // the adapter's current contents after a refill.
                String item = spinner_conSub.getSelectedItem().toString();
                translated_txtView.setText(item);tt_search.setText(item);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Keeps myInt_src, srcLanguage and the first speech button's label in step with the
        // spinner. A position outside 0 to 6 changes none of them.
        spinner_src.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                vibrate(vib);
                if (position == 0) {myInt_src = 0;srcLanguage=Locale.ENGLISH;tt_speak_01.setText(getString(R.string.speech_en));}
                if (position == 1) {myInt_src = 1;srcLanguage=Locale.CHINESE;tt_speak_01.setText(getString(R.string.speech_ch));}
                if (position == 2) {myInt_src = 2;srcLanguage=Locale.JAPANESE;tt_speak_01.setText(getString(R.string.speech_jp));}
                if (position == 3) {myInt_src = 3;srcLanguage=Locale.KOREAN;tt_speak_01.setText(getString(R.string.speech_kr));}
                if (position == 4) {myInt_src = 4;srcLanguage=Locale.FRENCH;tt_speak_01.setText(getString(R.string.speech_fr));}
                if (position == 5) {myInt_src = 5;srcLanguage=Locale.GERMAN;tt_speak_01.setText(getString(R.string.speech_ge));}
                if (position == 6) {myInt_src = 6;srcLanguage=Locale.ITALIAN;tt_speak_01.setText(getString(R.string.speech_it));}
            }
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Same for the target side: myInt_dsc, dstLanguage and the second speech button's label.
        spinner_dsc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                vibrate(vib);
                if (position == 0) {myInt_dsc = 0;dstLanguage=Locale.ENGLISH;tt_speak_02.setText(getString(R.string.speech_en));}
                if (position == 1) {myInt_dsc = 1;dstLanguage=Locale.CHINESE;tt_speak_02.setText(getString(R.string.speech_ch));}
                if (position == 2) {myInt_dsc = 2;dstLanguage=Locale.JAPANESE;tt_speak_02.setText(getString(R.string.speech_jp));}
                if (position == 3) {myInt_dsc = 3;dstLanguage=Locale.KOREAN;tt_speak_02.setText(getString(R.string.speech_kr));}
                if (position == 4) {myInt_dsc = 4;dstLanguage=Locale.FRENCH;tt_speak_02.setText(getString(R.string.speech_fr));}
                if (position == 5) {myInt_dsc = 5;dstLanguage=Locale.GERMAN;tt_speak_02.setText(getString(R.string.speech_ge));}
                if (position == 6) {myInt_dsc = 6;dstLanguage=Locale.ITALIAN;tt_speak_02.setText(getString(R.string.speech_it));}
            }
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Shows the history list. It hides the keyboard, leaves conversation mode by hiding both
        // phrase spinners, and unlocks the source spinner at myInt_src.
        tt_list.setOnClickListener(v -> {
            vibrate(vib);
            button_all_OFF();
            tt_list.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(tt_list);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tt_search.getWindowToken(), 0);
            spinner_conMain.setVisibility(View.GONE);
            spinner_conSub.setVisibility(View.GONE);
            spinner_src.setEnabled(true);spinner_src.setSelection(myInt_src);
            translated_txtView.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.GONE);
            myListView_Translated.setVisibility(View.VISIBLE);
        });

        // A plain click rebuilds the display from the clicked history row, as a fresh translation
        // would. The row's stored language positions go back into both spinners, and their
        // listeners then update the locales. The flag is reset after the check in every case, so a
        // click that followed a long press is skipped only once.
        myListView_Translated.setOnItemClickListener((parent, view, position, id) -> {
            if (!isLongClick_TRD) {
                vibrate(vib);
                // The list position is used as the cursor position. This is valid because
                // myCursor_TR is the cursor the adapter holds after every refresh.
                myCursor_TR.moveToPosition(position);
                String OR,TR;
                OR = myCursor_TR.getString(3);
                TR = myCursor_TR.getString(4);

                String text = OR + "\n\n" + TR + "\n\n" + remarks;

                original_text=OR;
                translated_text=TR;

                SpannableString spannableString = new SpannableString(text);
                // Worked example: OR "hi" and TR "你好". len1 is 4 and len2 is 2, so the span starts
                // at 6 on the line break after the translation. The text is 2+2+2+2+113 = 121
                // characters long, so the span 6 to 121 ends exactly at its end and shows the
                // remarks at 60% size.
                int len1=original_text.length()+2;
                int len2=translated_text.length();
                RelativeSizeSpan relativeSizeSpan= new RelativeSizeSpan(0.6f);
                spannableString.setSpan(relativeSizeSpan,len1+len2,len1+len2+115, 0);
                translated_txtView.setText(spannableString);

                translated_txtView.setVisibility(View.VISIBLE);
                myListView_Translated.setVisibility(View.GONE);
                myListView_Favourite.setVisibility(View.GONE);
                tt_search.setText(OR);

                // The labels are set here directly. srcLanguage and myInt_src change only when the
                // spinner listener fires for the new selection.
                int src = myCursor_TR.getInt(1);
                spinner_src.setSelection(src);
                if (src == 0) {tt_speak_01.setText(getString(R.string.speech_en));}
                if (src == 1) {tt_speak_01.setText(getString(R.string.speech_ch));}
                if (src == 2) {tt_speak_01.setText(getString(R.string.speech_jp));}
                if (src == 3) {tt_speak_01.setText(getString(R.string.speech_kr));}
                if (src == 4) {tt_speak_01.setText(getString(R.string.speech_fr));}
                if (src == 5) {tt_speak_01.setText(getString(R.string.speech_ge));}
                if (src == 6) {tt_speak_01.setText(getString(R.string.speech_it));}

                int dsc = myCursor_TR.getInt(2);
                spinner_dsc.setSelection(dsc);
                if (dsc == 0) {tt_speak_02.setText(getString(R.string.speech_en));}
                if (dsc == 1) {tt_speak_02.setText(getString(R.string.speech_ch));}
                if (dsc == 2) {tt_speak_02.setText(getString(R.string.speech_jp));}
                if (dsc == 3) {tt_speak_02.setText(getString(R.string.speech_kr));}
                if (dsc == 4) {tt_speak_02.setText(getString(R.string.speech_fr));}
                if (dsc == 5) {tt_speak_02.setText(getString(R.string.speech_ge));}
                if (dsc == 6) {tt_speak_02.setText(getString(R.string.speech_it));}
            }
            isLongClick_TRD = false;
        });

        // Returning false leaves the long press unconsumed, so an item click can follow it.
        // isLongClick_TRD makes that click do nothing. Yes deletes the pressed row, No does
        // nothing, and the neutral button deletes every history row.
        myListView_Translated.setOnItemLongClickListener((parent, view, position, id) -> {
            isLongClick_TRD = true;
            vibrate(vib);
            new AlertDialog.Builder(R_002_TranslationActivity.this)
                    .setTitle(getString(R.string.tt_title))
                    .setMessage(getString(R.string.tt_message))
                    .setPositiveButton(getString(R.string.tt_yes), (dialog, which) -> deleteTodo_TR(position))
                    .setNegativeButton(getString(R.string.tt_no), (dialog, which) -> {

                    })
                    .setNeutralButton(getString(R.string.tt_deleteall), (dialog, which) -> {
                        // Walks every row of the current cursor and deletes each by its id in
                        // column 0. The cursor is not requeried inside the loop, so the count and
                        // positions stay those of the snapshot taken before the first delete.
                        myCursor_TR.moveToFirst();
                        for (int i = 0; i < myCursor_TR.getCount(); i++) {
                            myCursor_TR.moveToPosition(i);
                            _id_TR = myCursor_TR.getInt(0);
                            myToDoDB_TR.delete(_id_TR);
                        }
                        newCursor_TR = myToDoDB_TR.select();
                        adapter_TR.changeCursor(newCursor_TR);
                        adapter_TR.notifyDataSetChanged();
                        myListView_Translated.invalidateViews();
                        _id_TR = 0;
                        myCursor_TR = myToDoDB_TR.select();
                        adapter_TR.changeCursor(myCursor_TR);
                    })
                    .show();
            return false;
        });

        // Mirror of the history click handler for favourites. It reads the same column layout from
        // myCursor_FF and restores the same display and spinner state.
        myListView_Favourite.setOnItemClickListener((parent, view, position, id) -> {
            if (!isLongClick_FAV) {
                vibrate(vib);
                myCursor_FF.moveToPosition(position);
                String OR, TR;
                OR = myCursor_FF.getString(3);
                TR = myCursor_FF.getString(4);

                String text = OR + "\n\n" + TR + "\n\n" + remarks;

                original_text = OR;
                translated_text = TR;

                SpannableString spannableString = new SpannableString(text);
                // Same span arithmetic as the history list. The span starts at the line break
                // after the translation and covers the remarks to the end of the text.
                int len1 = original_text.length() + 2;
                int len2 = translated_text.length();
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
                spannableString.setSpan(relativeSizeSpan, len1 + len2, len1 + len2 + 115, 0);
                translated_txtView.setText(spannableString);

                translated_txtView.setVisibility(View.VISIBLE);
                myListView_Translated.setVisibility(View.GONE);
                myListView_Favourite.setVisibility(View.GONE);
                tt_search.setText(OR);

                // As in the history handler, only the button label is set here. srcLanguage
                // follows when the spinner listener fires.
                int src = myCursor_FF.getInt(1);
                spinner_src.setSelection(src);
                if (src == 0) {
                    tt_speak_01.setText(getString(R.string.speech_en));
                }
                if (src == 1) {
                    tt_speak_01.setText(getString(R.string.speech_ch));
                }
                if (src == 2) {
                    tt_speak_01.setText(getString(R.string.speech_jp));
                }
                if (src == 3) {
                    tt_speak_01.setText(getString(R.string.speech_kr));
                }
                if (src == 4) {
                    tt_speak_01.setText(getString(R.string.speech_fr));
                }
                if (src == 5) {
                    tt_speak_01.setText(getString(R.string.speech_ge));
                }
                if (src == 6) {
                    tt_speak_01.setText(getString(R.string.speech_it));
                }

                int dsc = myCursor_FF.getInt(2);
                spinner_dsc.setSelection(dsc);
                if (dsc == 0) {
                    tt_speak_02.setText(getString(R.string.speech_en));
                }
                if (dsc == 1) {
                    tt_speak_02.setText(getString(R.string.speech_ch));
                }
                if (dsc == 2) {
                    tt_speak_02.setText(getString(R.string.speech_jp));
                }
                if (dsc == 3) {
                    tt_speak_02.setText(getString(R.string.speech_kr));
                }
                if (dsc == 4) {
                    tt_speak_02.setText(getString(R.string.speech_fr));
                }
                if (dsc == 5) {
                    tt_speak_02.setText(getString(R.string.speech_ge));
                }
                if (dsc == 6) {
                    tt_speak_02.setText(getString(R.string.speech_it));
                }
            }
            isLongClick_FAV = false;
        });

        // Same confirm dialog as the history list, but it removes one favourite or every
        // favourite. isLongClick_FAV stops the click that can follow the long press.
        myListView_Favourite.setOnItemLongClickListener((parent, view, position, id) -> {
            isLongClick_FAV = true;
            vibrate(vib);
            new AlertDialog.Builder(R_002_TranslationActivity.this)
                    .setTitle(getString(R.string.tt_title))
                    .setMessage(getString(R.string.tt_message))
                    .setPositiveButton(getString(R.string.tt_yes), (dialog, which) -> deleteTodo_FF(position))
                    .setNegativeButton(getString(R.string.tt_no), (dialog, which) -> {

                    })
                    .setNeutralButton(getString(R.string.tt_deleteall), (dialog, which) -> {
                        // Deletes every favourite by id from the snapshot cursor, then swaps in
                        // fresh cursors so myCursor_FF ends up as the one the adapter holds.
                        myCursor_FF.moveToFirst();
                        for (int i = 0; i < myCursor_FF.getCount(); i++) {
                            myCursor_FF.moveToPosition(i);
                            _id_FF = myCursor_FF.getInt(0);
                            myToDoDB_FF.delete(_id_FF);
                        }
                        newCursor_FF = myToDoDB_FF.select();
                        adapter_FF.changeCursor(newCursor_FF);
                        adapter_FF.notifyDataSetChanged();
                        myListView_Favourite.invalidateViews();
                        _id_FF = 0;
                        myCursor_FF = myToDoDB_FF.select();
                        adapter_FF.changeCursor(myCursor_FF);
                    })
                    .show();
            return false;
        });

        // Focuses the search box and forces the soft keyboard open, even when the touch alone
        // would not raise it.
        tt_search.setOnClickListener(v -> {
            vibrate(vib);
            tt_search.requestFocus();
            tt_search.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(tt_search, InputMethodManager.SHOW_FORCED);
        });

        // The keyboard's Go or Done action sends the text and hides the keyboard, and returning
        // true consumes the action. Any other action returns false and keeps default handling, but
        // still vibrates because vibrate runs first.
        tt_search.setOnEditorActionListener((v, actionId, event) -> {
            vibrate(vib);
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                tt_go_FUN();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tt_search.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                return true;
            }
            return false;
        });

        // Sends the search box text for translation and switches back to the display. Unlike
        // onCreate, it does not check the network first.
        tt_go.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            tt_go.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(tt_go);
            tt_go_FUN();
            translated_txtView.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.GONE);
        });

        // Speaks original_text in the source language. That text is whatever was last set by a
        // translation, a list click, a speech result or a dictionary selection.
        tt_speak_01.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            tt_speak_01.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(tt_speak_01);
            translated_txtView.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.GONE);
            speak_01(original_text);
        });

        // Speaks translated_text in the target language. Before any reply or list click it holds a
        // single space.
        tt_speak_02.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            tt_speak_02.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(tt_speak_02);
            translated_txtView.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.GONE);
            speak_02(translated_text);
        });

        // Shows the favourites list. Like the history button, it leaves conversation mode and
        // unlocks the source spinner.
        fr_button.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            fr_button.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(fr_button);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tt_search.getWindowToken(), 0);
            spinner_conMain.setVisibility(View.GONE);
            spinner_conSub.setVisibility(View.GONE);
            spinner_src.setEnabled(true);spinner_src.setSelection(myInt_src);
            translated_txtView.setVisibility(View.GONE);myListView_Favourite.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);
        });

        // Saves the current original and translated pair with the current language positions.
        // addTodo_FF silently drops the pair when the text is empty or both positions are equal.
        fr_add_button.setOnClickListener(view -> {
            vibrate(vib);
            button_all_OFF();
            fr_add_button.setBackgroundResource(R.drawable.button_pressed);Update_Button_Pressed_TA(fr_add_button);
            addTodo_FF(original_text,translated_text,myInt_src,myInt_dsc);
        });
    }

    /**
     * Only non-empty text with different source and target positions is saved. For example,
     * English to English (0 and 0) is skipped, but a single-space original passes. After the
     * insert, it swaps cursors the same way as the delete paths, so myCursor_TR stays the
     * adapter's live cursor.
     */
    private void addTodo_TR(String OR, String TR, int SCR, int DCR) {
        if (!OR.isEmpty()&(SCR!=DCR)){
            myToDoDB_TR.insert(OR, TR, SCR, DCR);
            newCursor_TR = myToDoDB_TR.select();
            adapter_TR.changeCursor(newCursor_TR);
            adapter_TR.notifyDataSetChanged();
            myListView_Translated.invalidateViews();
            _id_TR = 0;
            myCursor_TR = myToDoDB_TR.select();
            adapter_TR.changeCursor(myCursor_TR);}
    }

    /**
     * Maps a list position to a row through myCursor_TR, deletes that row by the id in column 0,
     * then refreshes both cursor fields.
     */
    private void deleteTodo_TR(int position) {
        myCursor_TR.moveToPosition(position);
        _id_TR = myCursor_TR.getInt(0);
        myToDoDB_TR.delete(_id_TR);
        newCursor_TR = myToDoDB_TR.select();
        adapter_TR.changeCursor(newCursor_TR);
        adapter_TR.notifyDataSetChanged();
        myListView_Translated.invalidateViews();
        _id_TR = 0;
        myCursor_TR = myToDoDB_TR.select();
        adapter_TR.changeCursor(myCursor_TR);
    }

    /**
     * Same guard and cursor refresh as addTodo_TR, plus a toast shown only when a row was actually
     * inserted.
     */
    private void addTodo_FF(String OR, String TR, int SCR, int DCR) {
        if (!OR.isEmpty()&(SCR!=DCR)){
            myToDoDB_FF.insert(OR, TR, SCR, DCR);
            newCursor_FF = myToDoDB_FF.select();
            adapter_FF.changeCursor(newCursor_FF);
            adapter_FF.notifyDataSetChanged();
            myListView_Favourite.invalidateViews();
            _id_FF = 0;
            myCursor_FF = myToDoDB_FF.select();
            adapter_FF.changeCursor(myCursor_FF);
            Toast(getString(R.string.fr_Add));}
    }

    /**
     * Favourites counterpart of deleteTodo_TR, using myCursor_FF positions and column 0 ids.
     */
    private void deleteTodo_FF(int position) {
        myCursor_FF.moveToPosition(position);
        _id_FF = myCursor_FF.getInt(0);
        myToDoDB_FF.delete(_id_FF);
        newCursor_FF = myToDoDB_FF.select();
        adapter_FF.changeCursor(newCursor_FF);
        adapter_FF.notifyDataSetChanged();
        myListView_Favourite.invalidateViews();
        _id_FF = 0;
        myCursor_FF = myToDoDB_FF.select();
        adapter_FF.changeCursor(myCursor_FF);
    }

    /**
     * Takes the search box text as the new original_text and shows it at once, then builds the
     * same query as onCreate and starts a JsonTask. When the request fails, the reply is null, so
     * the display keeps this plain text and only the progress bar is hidden.
     */
    private void tt_go_FUN() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tt_search.getWindowToken(), 0);
        translated_txtView.setVisibility(View.VISIBLE);myListView_Translated.setVisibility(View.GONE);
        try {
            original_text=tt_search.getText().toString();translated_txtView.setText(original_text);
            String encoded_OR,encoded_Language;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                encoded_OR = URLEncoder.encode(original_text, StandardCharsets.UTF_8);
                encoded_Language = URLEncoder.encode(srcLanguage.getLanguage() + "|" + dstLanguage.getLanguage(), StandardCharsets.UTF_8);
            }
            else {
                encoded_OR = URLEncoder.encode(original_text, "UTF-8");
                encoded_Language = URLEncoder.encode(srcLanguage.getLanguage() + "|" + dstLanguage.getLanguage(), "UTF-8");
            }
            url = "https://api.mymemory.translated.net/get?" +
                    "q=" + encoded_OR +
                    "&" +
                    "langpair=" + encoded_Language;
            JsonTask get_jsonTask = new JsonTask();
            get_jsonTask.execute(url);
            long transmittedTotal = TrafficStats.getMobileRxBytes() / 1000000;
            String transmitted = transmittedTotal + " MB";
            setTitle(getString(R.string.app_name) + "   [DATA: " + transmitted+"]");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * The init callback reads srcLanguage when the engine finishes starting, not when the button
     * was pressed. A spinner change in between therefore changes the voice.
     */
    private void speak_01(String content) {
        // Each press shuts down the engine before it and builds a new one. It becomes usable only
        // when the init callback reports SUCCESS, so language, rate and speak all happen inside
        // it. A rate of 0.7 is 70% of normal speed, and QUEUE_FLUSH drops anything still queued.
        if (textToSpeechSystem != null) {textToSpeechSystem.shutdown();}
        textToSpeechSystem = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeechSystem.setLanguage(srcLanguage);
                textToSpeechSystem.setSpeechRate(0.7f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeechSystem.speak(content, TextToSpeech.QUEUE_FLUSH, null, null);}
                else {
                    textToSpeechSystem.speak(content, TextToSpeech.QUEUE_FLUSH, null);}
            }
        });
    }

    /**
     * Same engine lifecycle as speak_01, but with dstLanguage and the text passed in by the second
     * speech button.
     */
    private void speak_02(String content) {
        if (textToSpeechSystem != null) {textToSpeechSystem.shutdown();}
        textToSpeechSystem = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeechSystem.setLanguage(dstLanguage);
                textToSpeechSystem.setSpeechRate(0.7f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeechSystem.speak(content, TextToSpeech.QUEUE_FLUSH, null, null);}
                else {
                    textToSpeechSystem.speak(content, TextToSpeech.QUEUE_FLUSH, null);}
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The last speech engine, the list cursors and the databases are released with the screen.
        if (textToSpeechSystem != null) {textToSpeechSystem.shutdown();}
        // These are the cursors the adapters currently hold, because every refresh ends by
        // reassigning them. Closing them before the stores releases the live results.
        myCursor_TR.close();
        myCursor_FF.close();
        myToDoDB_TR.close();
        myToDoDB_FF.close();
        super.onDestroy();
    }

    /**
     * A null context, a missing connectivity service or no qualifying network all return false. On
     * API 29 and above, only an active network with cellular, Wi-Fi or Ethernet transport counts.
     * Below that, the deprecated active network info must report connected, and any exception from
     * it is logged and treated as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        if(context == null)  return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true;
                    else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true;
                    else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true;
                }
            }
            else {
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) return true;
                } catch (Exception e) {
                    Log.w("Error", e.toString());}
            }
        }
        return false;
    }

    /**
     * Resets the background and text style of all nine mode buttons. Callers must call it before
     * marking their own button pressed, or the reset would overwrite that pressed look.
     */
    private void button_all_OFF(){
        tt_list.setBackgroundResource(R.drawable.button);
        tt_go.setBackgroundResource(R.drawable.button);
        main.setBackgroundResource(R.drawable.button);
        conversation.setBackgroundResource(R.drawable.button);
        tt_speak_01.setBackgroundResource(R.drawable.button);
        tt_speak_02.setBackgroundResource(R.drawable.button);
        fr_button.setBackgroundResource(R.drawable.button);
        fr_add_button.setBackgroundResource(R.drawable.button);
        tt_size.setBackgroundResource(R.drawable.button);
        Update_Button_TA(tt_list);
        Update_Button_TA(tt_go);
        Update_Button_TA(main);
        Update_Button_TA(conversation);
        Update_Button_TA(tt_speak_01);
        Update_Button_TA(tt_speak_02);
        Update_Button_TA(fr_button);
        Update_Button_TA(fr_add_button);
        Update_Button_TA(tt_size);
    }

    /**
     * Short toast on the base context, used for the conversation hint and the favourite-added
     * message.
     */
    private void Toast(String string) {Toast.makeText(getBaseContext(), string, Toast.LENGTH_SHORT).show();}

    /**
     * Vibrates for 100 milliseconds only when the flag is 0. On API 26 and above it uses a
     * one-shot effect with amplitude 1, the lowest level in the 1 to 255 range. Earlier levels use
     * the plain duration call.
     */
    @SuppressLint("NewApi")
    private void vibrate(int x) {
        if (x == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100,1));
            } else {((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100); }
        }
    }

    /**
     * API 23 added the single-argument setTextAppearance. Older levels need the deprecated form
     * that takes a context.
     */
    private void Update_Button_TA(Button button) {if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) button.setTextAppearance(R.style.Button); else button.setTextAppearance(getBaseContext(), R.style.Button);}

    /**
     * Same version split as Update_Button_TA, applying the pressed text style instead of the
     * normal one.
     */
    private void Update_Button_Pressed_TA(Button button) {if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) button.setTextAppearance(R.style.Button_pressed); else button.setTextAppearance(getBaseContext(), R.style.Button_pressed);}

    /**
     * Picks the button label size in sp from the masked screen size class: large 13, normal 10,
     * small 9. Any other value, such as extra large or undefined, falls to the default of 14. Only
     * the nine buttons change. The display's size comes from myInt_tts.
     */
    protected void text_size() {
        final int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        int textViewSize;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                textViewSize = 13;
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                textViewSize = 10;
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                textViewSize = 9;
                break;
            default:
                textViewSize = 14;
        }
        tt_go.setTextSize(textViewSize);
        main.setTextSize(textViewSize);
        fr_add_button.setTextSize(textViewSize);
        fr_button.setTextSize(textViewSize);
        conversation.setTextSize(textViewSize);
        tt_list.setTextSize(textViewSize);
        tt_speak_01.setTextSize(textViewSize);
        tt_speak_02.setTextSize(textViewSize);
        tt_size.setTextSize(textViewSize);
    }

    /**
     * Action menu shown while text in translated_txtView is selected. It replaces the standard
     * menu with the dictionary menu and removes Select All. onPrepareActionMode returns false
     * because the menu never changes after creation.
     */
    class StyleCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.style_dictionary, menu);
            menu.removeItem(android.R.id.selectAll);
            return true;
        }
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {return false;}
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The selection can be dragged backwards, so min and max put start before end.
            start = Math.min(translated_txtView.getSelectionStart(), translated_txtView.getSelectionEnd());
            end = Math.max(translated_txtView.getSelectionStart(), translated_txtView.getSelectionEnd());
            ssb = new SpannableStringBuilder(translated_txtView.getText());
            if (item.getItemId() == R.id.Dictionary) {
                cs = new StyleSpan(Typeface.NORMAL);
                ssb.setSpan(cs, start, end, 1);
                // start and end come from the current selection, in order even when it was dragged
                // backwards, as subSequence requires.
                selectedText = translated_txtView.getText().subSequence(start, end);
                // The selected word replaces original_text. A later speech or add-favourite press
                // therefore uses the word, not the translated sentence.
                original_text = String.valueOf(selectedText);
                dictionary_dialog(original_text);
                return true;
            }
            // Any menu item other than the dictionary one is reported as not handled.
            return false;
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {}
    }

    /**
     * Lowercases the first letter of the word, then builds a vertical stack of eight buttons. Each
     * button opens one dictionary site in a browser view with the word appended to that site's
     * lookup path. text_L exists because text is reassigned, and the click lambdas can capture
     * only an effectively final variable.
     */
    private void dictionary_dialog(String text) {
        text = uncapitalize(text);
        String text_L=text;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The layout and buttons are built on the base context. Each gets the shared button
        // background and text style used by the mode buttons.
        LinearLayout parent = new LinearLayout(getBaseContext());parent.setOrientation(LinearLayout.VERTICAL);
        Button button_01 = new Button(getBaseContext()),button_02 = new Button(getBaseContext()),button_03 = new Button(getBaseContext()),
                button_04 = new Button(getBaseContext()),button_05 = new Button(getBaseContext()),button_06 = new Button(getBaseContext()),
                button_07 = new Button(getBaseContext()),button_08 = new Button(getBaseContext());
        button_01.setText(getString(R.string.dict_01));button_01.setBackgroundResource(R.drawable.button);Update_Button_TA(button_01);
        button_01.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dictionary.com/browse/" + text_L + "?s=t"));
            startActivity(intent);});
        button_02.setText(getString(R.string.dict_02));button_02.setBackgroundResource(R.drawable.button);Update_Button_TA(button_02);
        button_02.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.yourdictionary.com/" + text_L));
            startActivity(intent);});
        button_03.setText(getString(R.string.dict_03));button_03.setBackgroundResource(R.drawable.button);Update_Button_TA(button_03);
        button_03.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.thefreedictionary.com/" + text_L ));
            startActivity(intent);});
        button_04.setText(getString(R.string.dict_04));button_04.setBackgroundResource(R.drawable.button);Update_Button_TA(button_04);
        button_04.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wordreference.com/enzh/" + text_L ));
            startActivity(intent);});
        button_05.setText(getString(R.string.dict_05));button_05.setBackgroundResource(R.drawable.button);Update_Button_TA(button_05);
        button_05.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.macmillandictionary.com/dictionary/british/" + text_L ));
            startActivity(intent);});
        button_06.setText(getString(R.string.dict_06));button_06.setBackgroundResource(R.drawable.button);Update_Button_TA(button_06);
        button_06.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lexico.com/en/definition/" + text_L ));
            startActivity(intent);});
        button_07.setText(getString(R.string.dict_07));button_07.setBackgroundResource(R.drawable.button);Update_Button_TA(button_07);
        button_07.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ldoceonline.com/dictionary/" + text_L ));
            startActivity(intent);});
        button_08.setText(getString(R.string.dict_08));button_08.setBackgroundResource(R.drawable.button);Update_Button_TA(button_08);
        button_08.setOnClickListener(arg0 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.collinsdictionary.com/dictionary/english/" + text_L ));
            startActivity(intent);});
        parent.addView(button_01);
        parent.addView(button_02);
        parent.addView(button_03);
        parent.addView(button_04);
        parent.addView(button_05);
        parent.addView(button_06);
        parent.addView(button_07);
        parent.addView(button_08);
        // The dialog shows a message, a title, the button stack and a cancel button that only
        // closes it.
        builder.setMessage(getString(R.string.Dictionary_Message));
        builder.setTitle(getString(R.string.Dictionary_Title));
        builder.setView(parent);
        builder.setNegativeButton(getString(R.string.Dictionary_Cancel), (dialog, which) -> {});
        builder.show();
    }

    /**
     * Returns null or empty input unchanged. Otherwise only the first character is lowercased, so
     * "Hello World" becomes "hello World".
     */
    public static String uncapitalize(String text) {
        if (text == null || text.isEmpty()) {return text;}
        return text.substring(0, 1).toLowerCase() + text.substring(1);
    }

    /**
     * Six items: indices 0 to 4 set 10, 20, 30, 40 or 50 sp, and index 5 is cancel. A size choice
     * updates the field, writes it to preferences with apply, which saves asynchronously, and
     * resizes the display at once. Cancel falls to default and changes nothing.
     */
    protected void tt_size_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this); builder.setTitle(R.string.text_size_Dialog);
        builder.setItems(new CharSequence[]{"10", "20", "30", "40", "50", getString(R.string.text_size_Dialog_cancel)}, (dialog, which) -> {
            switch (which) {
                case 0:myInt_tts = 10;editor_tts.putInt("myInt_tts", 10);editor_tts.apply(); translated_txtView.setTextSize(10);break;
                case 1:myInt_tts = 20;editor_tts.putInt("myInt_tts", 20);editor_tts.apply(); translated_txtView.setTextSize(20);break;
                case 2:myInt_tts = 30;editor_tts.putInt("myInt_tts", 30);editor_tts.apply(); translated_txtView.setTextSize(30);break;
                case 3:myInt_tts = 40;editor_tts.putInt("myInt_tts", 40);editor_tts.apply(); translated_txtView.setTextSize(40);break;
                case 4:myInt_tts = 50;editor_tts.putInt("myInt_tts", 50);editor_tts.apply(); translated_txtView.setTextSize(50);break;
                default:
            }});
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread. The network read therefore happens off the main thread, and the views are touched
     * only before and after it.
     */
    private class JsonTask extends AsyncTask<String, String, String> {
        protected void onPreExecute() {progressBar.setVisibility(View.VISIBLE);super.onPreExecute();}
        /**
         * Issues a GET to the single URL passed to execute and reads the whole body line by line,
         * rejoining the lines with "\n". An IOException, such as no connection or an error status,
         * is logged and gives a null result.
         */
        protected String doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder buffer = new StringBuilder();
                String line = "";
                // Every line of the reply body is also written to the debug log.
                while ((line = reader.readLine()) != null) {buffer.append(line).append("\n");Log.d("Response: ", "> " + line);}
                return buffer.toString();

            }
            catch (IOException e) {Log.e(TAG, Log.getStackTraceString(e));}
            finally {
                // The finally block disconnects and closes the reader whether the read succeeded
                // or failed. A failure while closing is only logged.
                if (connection != null) {connection.disconnect();}
                try {
                    if (reader != null) {reader.close();}
                } catch (IOException e) {
                    Log.e(TAG, Log.getStackTraceString(e)); }
            }return null; }
        /**
         * Hides the progress bar for both success and failure. Only a non-null body is parsed,
         * using the "translatedText" string inside the "responseData" object.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            if (result != null) {
                try {
                    JSONObject jObject = new JSONObject(result);
                    JSONObject responseData = jObject.getJSONObject("responseData");
                    translated_text = responseData.getString("translatedText");
                    // The language positions are read when the reply arrives. If a spinner changed
                    // during the request, the saved row carries the new positions, not the ones
                    // the request used.
                    int SCR=myInt_src;
                    int DCR=myInt_dsc;

                    // original_text here is the text that tt_go_FUN or onCreate set before the
                    // request, unless something replaced it while the request was running.
                    String text = original_text + "\n\n" + translated_text + "\n\n" + remarks ;

                    // shrink the trailing remarks block (115 chars including its leading line breaks)
                    SpannableString spannableString = new SpannableString(text);
                    int len1=original_text.length()+2;
                    int len2=translated_text.length();
                    RelativeSizeSpan relativeSizeSpan= new RelativeSizeSpan(0.6f);
                    spannableString.setSpan(relativeSizeSpan,len1+len2,len1+len2+115, 0);
                    translated_txtView.setText(spannableString);
                    // Saves the pair to history after displaying it. addTodo_TR drops empty text
                    // or identical language positions.
                    addTodo_TR(original_text,translated_text,SCR,DCR);

                } catch (JSONException e) {
                    // A body that is not JSON or lacks the expected keys is only logged. The
                    // display keeps the original text that was shown when the request started.
                    Log.e(TAG, Log.getStackTraceString(e));
                }} } }

    /**
     * Capitalised manufacturer string from the platform's build information, stored in brand and
     * compared in the long-press handler.
     */
    public static String getDeviceName() {
        return capitalize(Build.MANUFACTURER);
    }

    /**
     * Uppercases the first letter at the start and each first letter after whitespace, and copies
     * everything else unchanged. For example, "foo bar" becomes "Foo Bar". In "1abc", the '1'
     * neither clears the flag nor is changed, so 'a' is raised and the result is "1Abc". Null or
     * empty input is returned as is.
     */
    private static String capitalize(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        char[] arr = string.toCharArray();
        boolean capitaliseNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitaliseNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitaliseNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitaliseNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * Takes the display text up to the first line break and opens the dictionary dialog with it.
     * After a translation, that is the original text's first line. An empty display splits into a
     * single empty string, which is passed on as is.
     */
    protected void redmi_code() {
        String str="";
        str += translated_txtView.getText();
        str= str.split("\n")[0];
        dictionary_dialog(str);

    }

}
