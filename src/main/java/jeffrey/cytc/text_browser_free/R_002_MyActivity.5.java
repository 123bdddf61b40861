package jeffrey.cytc.text_browser_free;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import java.util.HashMap;
import java.util.Locale;

public class R_002_MyActivity extends AppCompatActivity {

    private SQLiteDatabase db;

    // Web to do list
    private R_002_ToDoDB01 myToDoDB_Web;
    private R_002_MyCursorAdapter01 adapter_Web;
    private Cursor newCursor_Web;
    private Cursor myCursor_Web;
    private ListView myListView_Web;
    int _id_Web;

    // Text to do list
    private R_002_ToDoDB02 myToDoDB_Text;
    private R_002_MyCursorAdapter02 adapter_Text;
    private Cursor newCursor_Text;
    private Cursor myCursor_Text;
    private ListView myListView_Text;
    int _id_Text;

    private Button Go;
    private EditText search;
    private TextView txtView;
    private Spinner mm_spinner_src;
    private Spinner mm_spinner_dsc;
    private Spinner spinner_bg_color;
    private TextView sample_txtview;
    private Spinner spinner_tx_color, spinner_font, spinner_font_size;

    private Button web_previous, web_forward, web_stop, web_reload;

    private String mUrl;
    private String mTitle;

    String percent_2d;

    private ImageView Image_web_add, save_text;
    private Button bookmark_News_Add;

    // Web Timer
    private Handler aa_handler;
    int text_changed_signal;

    // Translate REDMI
    private int myInt_src;
    private int myInt_dsc;

    // Text to be saved
    private int myInt_save;

    private CharacterStyle cs;
    boolean txt_longClick;

    // Translate intent text
    private String original_text;
    private CharSequence selectedText;
    private SpannableStringBuilder ssb;
    private CharSequence ttt_selectedText;
    private int start, end;


    ImageView ttt_text_speak;
    private ImageView switch_to_web, switch_to_text;
    private TableRow ttt_speak_row;
    private TextToSpeech ttt_textToSpeechSystem;

    private String filename02;
    int ttt_destroy;

    private boolean timer_signal;
    private ImageView quit_bb;
    private TextView web_info_text;
    WebView webView;
    LinearLayout setting_bg;
    private Button app_update_button;
    private Button qr_button;

    SwipeRefreshLayout mySwipeRefreshLayout;

    private AdManagerAdView adView;

    private Button op_LL, op_TT;
    private Button Setting;
    private Button Openweb;

    private void addTo_News_Bookmarks(String Url, String Title){

        mUrl = Url;
        mTitle = Title;

        // only add the bookmark when both url and title are present
        if (null != mUrl && !mUrl.isEmpty() && null != mTitle && !mTitle.isEmpty()) {
            myToDoDB_Web.insert(mUrl, mTitle,0);
            newCursor_Web = myToDoDB_Web.select();
            adapter_Web.changeCursor(newCursor_Web);
            adapter_Web.notifyDataSetChanged();
            myListView_Web.invalidateViews();
            _id_Web = 0;
            //  also to refresh it.
            myCursor_Web = db.rawQuery("SELECT _id,todo_count,todo_link,todo_title from todo_table ORDER BY cast(todo_count as REAL) DESC",null);
            adapter_Web.changeCursor(myCursor_Web);
        }
    }

    private void addTodo_Text() {
        // With empty text nothing is saved.
        if (txtView.getText().toString().isEmpty()) {
            return;
        }
        mUrl = webView.getUrl();
        mTitle = webView.getTitle();
        // The entry stores the page title and URL joined by a newline, with a starting progress of
        // "-: 00.00%".
        myToDoDB_Text.insert(filename02, mTitle + "\n" + mUrl,"-: 00.00%");
        newCursor_Text = myToDoDB_Text.select();
        adapter_Text.changeCursor(newCursor_Text);
        adapter_Text.notifyDataSetChanged();
        myListView_Text.invalidateViews();
        _id_Text = 0;
        //  also to refresh it.
        myCursor_Text = myToDoDB_Text.select();
        adapter_Text.changeCursor(myCursor_Text);
    }

    private void deleteTodo_Text(final int position) {
        // position is the list position. Column 0 of that row holds the _id, so myCursor_Text must
        // be the cursor the adapter is showing.
        myCursor_Text.moveToPosition(position);
        _id_Text = myCursor_Text.getInt(0);
        myToDoDB_Text.delete(_id_Text);
        newCursor_Text = myToDoDB_Text.select();
        adapter_Text.changeCursor(newCursor_Text);
        adapter_Text.notifyDataSetChanged();
        myListView_Text.invalidateViews();
        _id_Text = 0;
        //  also to refresh it.
        myCursor_Text = myToDoDB_Text.select();
        adapter_Text.changeCursor(myCursor_Text);
    }
    // update todo item
    private void updateTodo_Text( final int position) {
        // Skips null, empty and the literal text "null".
        if(null==percent_2d || percent_2d.isEmpty() || percent_2d.equals("null")) {
           return;
        }
        myCursor_Text.moveToPosition(position);
        _id_Text = myCursor_Text.getInt(0);
        // For example, percent_2d "45.67" is stored as "R: 45.67%".
        myToDoDB_Text.update(_id_Text,"R: " + percent_2d + "%");
        newCursor_Text = myToDoDB_Text.select();
        adapter_Text.changeCursor(newCursor_Text);
        adapter_Text.notifyDataSetChanged();
        myListView_Text.invalidateViews();
        _id_Text = 0;
        //  also to refresh it.
        myCursor_Text = myToDoDB_Text.select();
        adapter_Text.changeCursor(myCursor_Text);
    }

    // ================================
    // Timer function
    // Stop loading after 10 seconds
    // ================================
    protected void  Timer_Stop(){
        if (timer_signal) {
            // Each call with timer_signal set queues one more stopLoading 10 * 1000 = 10000 ms
            // later, and earlier ones stay queued. They are only removed together when this is
            // called with timer_signal cleared.
            aa_handler.postDelayed(() -> webView.stopLoading(), 10 * 1000);
        }else{
            // Only this branch checks for null, so aa_handler must already exist before
            // timer_signal is set.
            if (null != aa_handler) {
                aa_handler.removeCallbacksAndMessages(null);
            }
        }
    }

    // ================================
    // Vibrate
    // ================================
    private void vibrate(int mode){
        // Only mode 0 vibrates, for 100 ms. On API 26 and up the amplitude is 1, the lowest
        // non-zero value in the 1 to 255 range.
        if (mode==0) {
            if (Build.VERSION.SDK_INT >= 26) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, 1));
            } else {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
            }
        }
    }

    // =========================================
    // share text to others
    // =========================================

    private void shareIt(String txt) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt);
        // A chooser is shown so the user picks the receiving app each time.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    // ===========================================
    // Text to speech
    // ===========================================

    public void ttt_speak_01(String texts, int myInt) {
        //=======================================
        // if it is talking then stop it
        //=======================================
        if (ttt_textToSpeechSystem != null) {
            ttt_textToSpeechSystem.stop();
        }
        // Language, rate and speech are set inside the init callback because the engine cannot
        // speak until it reports SUCCESS. On any other status nothing is spoken.
        ttt_textToSpeechSystem = new TextToSpeech(R_002_MyActivity.this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                // Indexes 0 to 6 select a language; any other value falls back to English.
                if (myInt == 0) {
                    ttt_textToSpeechSystem.setLanguage(Locale.ENGLISH);
                } else if (myInt == 1) {
                    ttt_textToSpeechSystem.setLanguage(Locale.CHINESE);
                } else if (myInt == 2) {
                    ttt_textToSpeechSystem.setLanguage(Locale.JAPANESE);
                } else if (myInt == 3) {
                    ttt_textToSpeechSystem.setLanguage(Locale.KOREAN);
                }
                else if (myInt == 4) {
                    ttt_textToSpeechSystem.setLanguage(Locale.FRENCH);
                }
                else if (myInt == 5) {
                    ttt_textToSpeechSystem.setLanguage(Locale.GERMAN);
                }
                else if (myInt == 6) {
                    ttt_textToSpeechSystem.setLanguage(Locale.ITALIAN);
                }
                else {
                    ttt_textToSpeechSystem.setLanguage(Locale.ENGLISH);
                }

                float speed = (float) 0.7;  // speech rate
                ttt_textToSpeechSystem.setSpeechRate(speed);

                // speak sentence by sentence
                String[] array_string = texts.split(("\\. "));

                for (int i = 0; i < array_string.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The first piece flushes anything still queued from an earlier call.
                        // Later pieces are appended in order, each followed by 750 ms of silence,
                        // including the last one.
                        if (i == 0) {
                            ttt_textToSpeechSystem.speak(array_string[i].trim(), TextToSpeech.QUEUE_FLUSH, null, null);
                        } else {
                            ttt_textToSpeechSystem.speak(array_string[i].trim(), TextToSpeech.QUEUE_ADD, null, null);
                        }
                        //  add silence
                        ttt_textToSpeechSystem.playSilentUtterance(750, TextToSpeech.QUEUE_ADD, null);

                    } else {
                        // The older speak overload takes a params map, and every utterance here
                        // shares the id "done".
                        HashMap<String, String> myHashAlarm = new HashMap<>();
                        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");
                        if (i == 0) {
                            ttt_textToSpeechSystem.speak(array_string[i].trim(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
                        } else {
                            ttt_textToSpeechSystem.speak(array_string[i].trim(), TextToSpeech.QUEUE_ADD, myHashAlarm);
                        }
                        //  add silence
                        ttt_textToSpeechSystem.playSilence(750, TextToSpeech.QUEUE_ADD, null);
                    }
                }
            }
        });
    }

    // =====================================
    // Text selection menu (Redmi / Mi devices)
    // =====================================

    private void tt_l_click() {

        if (txt_longClick) {

            // The menu opens only while the long-click flag is set and on SDK S or lower.
            // contains("Mi") matches any brand string holding those two letters.
            if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) &&  (Build.BRAND.contains("Redmi")||Build.BRAND.contains("Mi"))) {

                // The selection is read now, before the delay, so the dialog acts on the range
                // chosen at long-click time.
                start = txtView.getSelectionStart();
                end = txtView.getSelectionEnd();
                ssb = new SpannableStringBuilder(txtView.getText());
                selectedText = txtView.getText().subSequence(start, end);
                original_text = String.valueOf(selectedText);
                ttt_selectedText = txtView.getText().subSequence(start, end);
                ttt_destroy = 0;

                // The dialog is built 1000 ms after the long click.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Item order must match switch cases 0 to 6. The last item, cancel, has no
                    // case and just closes the dialog.
                    String[] array = {getString(R.string.redmi_cc_00),getString(R.string.redmi_cc_01),
                            getString(R.string.redmi_cc_02),getString(R.string.redmi_cc_03),
                            getString(R.string.redmi_cc_04),getString(R.string.redmi_cc_05),
                            getString(R.string.redmi_cc_06),getString(R.string.cancel)};

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.redmi_menu) + "  : " + original_text);
                    builder.setItems(array, (dialog, selectItem) -> {
                        switch (selectItem) {
                            case 0:
                                cs = new StyleSpan(Typeface.NORMAL);
                                // Cases 0 to 2 set a span on ssb, but ssb is never put into
                                // txtView, so the shown text keeps its style. The selected text is
                                // then read again from txtView.
                                ssb.setSpan(cs, start, end, 1);
                                selectedText = txtView.getText().subSequence(start, end);
                                original_text = String.valueOf(selectedText);
                                // Filling the search box and clicking Go runs the same path as a
                                // manual search.
                                search.setText(original_text);
                                Go.performClick();
                                break;
                          case 1:
                                cs = new StyleSpan(Typeface.NORMAL);
                                ssb.setSpan(cs, start, end, 1);
                                selectedText = txtView.getText().subSequence(start, end);
                                original_text = String.valueOf(selectedText);
                                // Sends the selected text, the source and target indexes, and 0
                                // for SPECIAL_VIB.
                                Intent translation_activity = new Intent(getBaseContext(), R_002_TranslationActivity.class);
                                translation_activity.putExtra("SPECIAL_SELECTED_TEXT", original_text);
                                translation_activity.putExtra("SPECIAL_SRC", myInt_src);
                                translation_activity.putExtra("SPECIAL_DSC", myInt_dsc);
                                translation_activity.putExtra("SPECIAL_VIB", 0);
                                startActivity(translation_activity);
                                mm_spinner_src.setVisibility(View.GONE);
                                mm_spinner_dsc.setVisibility(View.GONE);
                                break;

                            case 2:
                                cs = new StyleSpan(Typeface.NORMAL);
                                ssb.setSpan(cs, start, end, 1);
                                selectedText = txtView.getText().subSequence(start, end);
                                original_text = String.valueOf(selectedText);
                                final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, original_text);
                                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                                break;
                           case 3:
                               speak_dialog();
                               break;

                            case 4:
                                // Cases 4 to 6 apply a span to ssb and then set ssb as the text,
                                // so the style becomes visible.
                                cs = new StyleSpan(Typeface.BOLD);
                                ssb.setSpan(cs, start, end, 1);
                                txtView.setText(ssb);
                                break;

                            case 5:
                                cs = new StyleSpan(Typeface.ITALIC);
                                ssb.setSpan(cs, start, end, 1);
                                txtView.setText(ssb);
                                break;

                            case 6:
                                cs = new UnderlineSpan();
                                ssb.setSpan(cs, start, end, 1);
                                txtView.setText(ssb);
                                break;
                        }
                    });

                    AlertDialog ad = builder.create();
                    ad.show();
                    // The flag is cleared only after the dialog is shown. If the SDK or brand
                    // check fails, it stays set.
                    txt_longClick = false;


                }, 1000);  // end of handler
            }  // end of VERSION,S
        }  // end of txt_longClick
    }


    //============================================
    // Options menu: open the app's store page
    //=====================================
   @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            try {
                // The store app link is tried first. If no app handles it,
                // ActivityNotFoundException falls back to the web store page.
                Intent intent_share = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.text_browser_free"));
                startActivity(intent_share);
            } catch (ActivityNotFoundException anf) {
                Intent intent_share2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.text_browser_free"));
                startActivity(intent_share2);
            }
        }
        // Returns true for every item, including ones other than menu_share.
        return true;
    }


    private void handle_web_intent() throws IllegalAccessException {
        final String intentData = getIntent().getDataString();

        // Only http or https data, as judged by URLUtil.isNetworkUrl, opens the browser view.
        // Anything else leaves the screen unchanged.
        if(intentData !=null && !intentData.isEmpty() && URLUtil.isNetworkUrl(intentData)){
            //
            // To eliminate the text change triggers persistent destruction
            //
            text_changed_signal = 0;
            // =====================================
            // Before opening web browsing
            // it will disable keyboards first.
            // =====================================
            dismissKeyboard();

            // ==============================
            // Turn off the
            //  about 10 buttons first
            // ==============================
            Button_01_all_OFF();

            Openweb.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(Openweb);

            webView.setVisibility(View.VISIBLE);
            mySwipeRefreshLayout.setVisibility(View.VISIBLE);
            web_previous.setVisibility(View.VISIBLE);
            web_forward.setVisibility(View.VISIBLE);
            web_stop.setVisibility(View.VISIBLE);
            web_reload.setVisibility(View.VISIBLE);

            op_TT.setVisibility(View.GONE);
            op_LL.setVisibility(View.GONE);

            Setting.setVisibility(View.GONE);
            txtView.setVisibility(View.VISIBLE);

            Image_web_add.setVisibility(View.VISIBLE);
            // The save button is shown only when myInt_save is at most 10000000.
            if (myInt_save <= 10000000) {
                save_text.setVisibility(View.VISIBLE);
            }
            switch_to_text.setVisibility(View.VISIBLE);

            switch_to_web.setVisibility(View.GONE);
            ttt_text_speak.setVisibility(View.GONE);
            ttt_speak_row.setVisibility(View.GONE);
            quit_bb.setVisibility(View.VISIBLE);
            bookmark_News_Add.setVisibility(View.GONE);
            myListView_Web.setVisibility(View.GONE);
            setting_bg.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            web_info_text.setVisibility(View.GONE);
            app_update_button.setVisibility(View.GONE);
            qr_button.setVisibility(View.GONE);
            sample_txtview.setVisibility(View.GONE);
            spinner_font.setVisibility(View.GONE);
            spinner_font_size.setVisibility(View.GONE);
            spinner_tx_color.setVisibility(View.GONE);
            spinner_bg_color.setVisibility(View.GONE);

            // The page loads 1000 ms later. The 500 ms text reset below therefore runs before
            // loading starts.
            new Handler().postDelayed(() -> {
                webView.loadUrl(intentData);
            }, 1000);

            new Handler().postDelayed(() -> {
                txtView.setText(R.string.text);
            }, 500);
        }
    }

} // end of the activity
