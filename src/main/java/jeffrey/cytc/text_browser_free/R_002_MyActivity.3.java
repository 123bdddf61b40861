package jeffrey.cytc.text_browser_free;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class R_002_MyActivity extends AppCompatActivity {

    private int myInt_save=0;
    private Button op_TT,op_LL,Go,Openweb,Opentext,websetting,Setting,web_previous,web_forward,web_stop,web_reload, bookmark_News_Add;

    private EditText search;

    private TextView txtView;

    private int start, end;
    private CharSequence selectedText;
    private String original_text;
    private CharacterStyle cs;
    private TextToSpeech textToSpeechSystem;
    private SpannableStringBuilder ssb;

    private TableRow  ttt_speak_row;

    private ListView myListView_Web;
    private R_002_MyCursorAdapter01 adapter_Web;


    private SQLiteDatabase db;
    private Cursor myCursor_Web,newCursor_Web;
    private R_002_ToDoDB01 myToDoDB_Web;

    private ImageView Image_web_add,quit_bb,save_text,switch_to_web,switch_to_text;
    ImageView ttt_text_speak;

    private String mTitle,mUrl,filename02;

    InputMethodManager imm;

    WebView webView;
    SwipeRefreshLayout mySwipeRefreshLayout;

    int _id_Web;

    /**
     * For example, at density 2.0, 16 dp gives 32 px.
     */
    public static float pxFromDp(final Context context, final float dp) {return dp * context.getResources().getDisplayMetrics().density;}

    private void quit_message(){
        new AlertDialog.Builder(R_002_MyActivity.this).setTitle(R.string.quit_title)
                .setMessage(R.string.quit_message)
                .setPositiveButton(R.string.quit_yes,(dialog, which) -> {
                    // Page loading is stopped before the activity finishes.
                    webView.stopLoading();
                    finish();
                }).setNeutralButton(R.string.FV,(dialog, which) -> {
                    try {
                        // The market scheme opens a store app. When none is installed, the https
                        // store page opens in a browser instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jeffrey.cytc.text_browser")));
                    } catch (ActivityNotFoundException  e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jeffrey.cytc.text_browser")));
                    }
                }).setNegativeButton(R.string.quit_no,(dialog,which)->{}
        ).show();
    }


    /**
     * All four top buttons go back to the unpressed look. The caller then marks the active one
     * pressed.
     */
    private void Button_01_all_OFF() {
        Go.setBackgroundResource(R.drawable.button);
        Openweb.setBackgroundResource(R.drawable.button);
        websetting.setBackgroundResource(R.drawable.button);
        Opentext.setBackgroundResource(R.drawable.button);
        Update_Button_TA(Go);
        Update_Button_TA(Openweb);
        Update_Button_TA(websetting);
        Update_Button_TA(Opentext);
    }

    private void Button_OPEN_MENU_all_OFF() {
        op_TT.setBackgroundResource(R.drawable.button);
        op_LL.setBackgroundResource(R.drawable.button);
        Setting.setBackgroundResource(R.drawable.button);
        Update_Button_TA(op_TT);
        Update_Button_TA(op_LL);
        Update_Button_TA(Setting);
    }

    private void Update_Button_TA(Button button) {
        // The context-taking overload is used below Android M, where the single-argument form does
        // not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.setTextAppearance(R.style.Button);
        } else {
            button.setTextAppearance(getBaseContext(), R.style.Button);
        }
    }

    private void Update_Button_Pressed_TA(Button button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.setTextAppearance(R.style.Button_pressed);
        } else {
            button.setTextAppearance(getBaseContext(), R.style.Button_pressed);
        }
    }

    private void Baby_Toast(String text_toast_00) {
        Toast.makeText(getBaseContext(), text_toast_00, Toast.LENGTH_SHORT).show();
    }

    private void Toast(String text_toast_01) {
        Toast.makeText(getBaseContext(), text_toast_01, Toast.LENGTH_SHORT).show();
    }

    /*********************************TO DO NEWS Button********************************************************************************/
    private void addTodo_Web() {
        mUrl = webView.getUrl();
        mTitle = webView.getTitle();

        // A page with no URL or no title is silently skipped, so nothing is inserted and the list
        // is left as it was.
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }

        if (mTitle == null || mTitle.isEmpty()) {
            return;
        }

        myToDoDB_Web.insert(mUrl, mTitle, 0);

        newCursor_Web = myToDoDB_Web.select();
        adapter_Web.changeCursor(newCursor_Web);
        adapter_Web.notifyDataSetChanged();
        myListView_Web.invalidateViews();

        // _id_Web is reset after every list change, so it never carries a row id from one
        // operation into the next.
        _id_Web = 0;
        myCursor_Web = db.rawQuery("SELECT _id,"
                + "todo_count,"
                +"todo_link,"
                +"todo_title"
                + " from todo_table"
                +" ORDER BY cast(todo_count as REAL) DESC",null);
        adapter_Web.changeCursor(myCursor_Web);
    }

    private void updateTodo_Web(int position) {

        int countTemp;
        // The position must come from the list built on myCursor_Web; the count goes up by one and
        // the re-sorted list may move the item higher.
        myCursor_Web.moveToPosition(position);
        countTemp=myCursor_Web.getInt(1);
        countTemp=countTemp+1;

        _id_Web = myCursor_Web.getInt(0);

        myToDoDB_Web.update(_id_Web,countTemp);
        newCursor_Web = myToDoDB_Web.select();
        adapter_Web.changeCursor(newCursor_Web);
        adapter_Web.notifyDataSetChanged();
        myListView_Web.invalidateViews();

        _id_Web = 0;
        myCursor_Web = db.rawQuery("SELECT _id,"
                + "todo_count,"
                +"todo_link,"
                +"todo_title"
                + " from todo_table"
                +" ORDER BY cast(todo_count as REAL) DESC",null);
        adapter_Web.changeCursor(myCursor_Web);
    }

    //取得目前的項目
    private void deleteTodo_Web(int position) {

        myCursor_Web.moveToPosition(position);
        _id_Web = myCursor_Web.getInt(0);

        myToDoDB_Web.delete(_id_Web);
        newCursor_Web = myToDoDB_Web.select();
        adapter_Web.changeCursor(newCursor_Web);
        adapter_Web.notifyDataSetChanged();
        myListView_Web.invalidateViews();

        _id_Web = 0;
        if (myCursor_Web.getCount() > 0) {
            myCursor_Web = db.rawQuery("SELECT _id,"
                    + "todo_count,"
                    +"todo_link,"
                    +"todo_title"
                    + " from todo_table"
                    +" ORDER BY cast(todo_count as REAL) DESC",null);
        }
        adapter_Web.changeCursor(myCursor_Web);
    }

    public void dismissKeyboard() {
        imm.hideSoftInputFromWindow(search.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void showKeyboard() {
        imm.showSoftInput(search, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                // Back first walks the page history and puts the screen back into web mode. Only
                // with no history left does it ask to quit. Returning true keeps the activity from
                // closing on its own.
                case (KeyEvent.KEYCODE_BACK):
                    if (webView.canGoBack()) {
                        webView.goBack();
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

                        txtView.setVisibility(View.GONE);
                        Image_web_add.setVisibility(View.VISIBLE);

                        if(myInt_save<=10000000)
                        {save_text.setVisibility(View.VISIBLE);}

                        switch_to_text.setVisibility(View.VISIBLE);
                        switch_to_web.setVisibility(View.GONE);

                        ttt_text_speak.setVisibility(View.GONE);
                        ttt_speak_row.setVisibility(View.GONE);

                        quit_bb.setVisibility(View.VISIBLE);

                        bookmark_News_Add.setVisibility(View.GONE);

                        myListView_Web.setVisibility(View.GONE);
                    } else {
                        quit_message();
                    }
                    return true;

                // F5 reloads the current page, for hardware keyboards.
                case (KeyEvent.KEYCODE_F5):

                    webView.reload();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void speak_01(final int SS,final String TT) {
        // A new engine is built on every call. Speaking happens only in the init callback and only
        // on SUCCESS, so a failed init says nothing.
        textToSpeechSystem = new TextToSpeech(R_002_MyActivity.this,status -> {

            if (status == TextToSpeech.SUCCESS) {
                // SS follows the button order btn0 to btn6 in speak_dialog. Any other value leaves
                // the engine's default language.
                if (SS==0) {textToSpeechSystem.setLanguage(Locale.ENGLISH);}
                else if (SS==1) {textToSpeechSystem.setLanguage(Locale.CHINESE);}
                else if (SS==2) {textToSpeechSystem.setLanguage(Locale.JAPANESE);}
                else if (SS==3) {textToSpeechSystem.setLanguage(Locale.KOREAN);}
                else if (SS==4) {textToSpeechSystem.setLanguage(Locale.FRENCH);}
                else if (SS==5) {textToSpeechSystem.setLanguage(Locale.GERMAN);}
                else if (SS==6) {textToSpeechSystem.setLanguage(Locale.ITALIAN);}

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // QUEUE_FLUSH drops anything still queued on this instance. From Lollipop on,
                    // the four-argument overload takes an utterance id.
                    textToSpeechSystem.speak(TT, TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    textToSpeechSystem.speak(TT, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    private void  speak_dialog(){
        cs =new StyleSpan(Typeface.NORMAL);
        ssb.setSpan(cs, start, end, 1);

        // start and end must lie within the shown text with start not after end, or subSequence
        // throws.
        selectedText = txtView.getText().subSequence(start, end);
        original_text=String.valueOf(selectedText);

        AlertDialog.Builder
                speak_01_builder = new AlertDialog.Builder(R_002_MyActivity.this);

        LinearLayout layout = new LinearLayout(getBaseContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(getBaseContext());
        LinearLayout ly = new LinearLayout(getBaseContext());
        ly.setOrientation(LinearLayout.VERTICAL);

        Button btn0 = new Button(getBaseContext());
        Button btn1 = new Button(getBaseContext());
        Button btn2 = new Button(getBaseContext());
        Button btn3 = new Button(getBaseContext());
        Button btn4 = new Button(getBaseContext());
        Button btn5 = new Button(getBaseContext());
        Button btn6 = new Button(getBaseContext());

        // The array needs at least seven entries, one per language button, or the indexing below
        // throws.
        String[] ttt_src = getResources().getStringArray(R.array.ttt_src);
        btn0.setText(ttt_src[0]);
        btn1.setText(ttt_src[1]);
        btn2.setText(ttt_src[2]);
        btn3.setText(ttt_src[3]);
        btn4.setText(ttt_src[4]);
        btn5.setText(ttt_src[5]);
        btn6.setText(ttt_src[6]);





        layout.addView(scrollView);
        scrollView.addView(ly);
        ly.addView(btn0);
        ly.addView(btn1);
        ly.addView(btn2);
        ly.addView(btn3);
        ly.addView(btn4);
        ly.addView(btn5);
        ly.addView(btn6);

        btn0.setOnClickListener(v -> {
            cs =new StyleSpan(Typeface.NORMAL);
            ssb.setSpan(cs, start, end, 1);

            // Each button reads the selection again when clicked, while the dialog message keeps
            // the text taken when it opened.
            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            // An empty selection speaks nothing.
            if (!TextUtils.isEmpty(original_text)) {speak_01(0, original_text);}
        });

        btn1.setOnClickListener(v -> {
            cs =new StyleSpan(Typeface.NORMAL);
            ssb.setSpan(cs, start, end, 1);

            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            if (!TextUtils.isEmpty(original_text)) {speak_01(1, original_text);}
        });

        btn2.setOnClickListener(v -> {
            cs =new StyleSpan(Typeface.NORMAL);
            ssb.setSpan(cs, start, end, 1);

            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            if (!TextUtils.isEmpty(original_text)) {speak_01(2, original_text);}
        });

        btn3.setOnClickListener(v -> {
            cs =new StyleSpan(Typeface.NORMAL);
            ssb.setSpan(cs, start, end, 1);

            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            if (!TextUtils.isEmpty(original_text)) {speak_01(3, original_text);}
        });

        btn4.setOnClickListener(v -> {
            cs =new StyleSpan(Typeface.NORMAL);
            ssb.setSpan(cs, start, end, 1);

            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            if (!TextUtils.isEmpty(original_text)) {speak_01(4, original_text);}
        });

        btn5.setOnClickListener(v -> {
            cs =new StyleSpan(Typeface.NORMAL);
            ssb.setSpan(cs, start, end, 1);

            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            if (!TextUtils.isEmpty(original_text)) {speak_01(5, original_text);}
        });

        btn6.setOnClickListener(v -> {
            cs =new StyleSpan(Typeface.NORMAL);
            ssb.setSpan(cs, start, end, 1);

            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            if (!TextUtils.isEmpty(original_text)) {speak_01(6, original_text);}
        });

        speak_01_builder.setMessage(original_text+"\n\n"+getString(R.string.redmi_cc_03));

        speak_01_builder.setTitle(getString(R.string.TT_Speak));

        speak_01_builder.setView(layout);

        speak_01_builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {

        });

        speak_01_builder.show();
    }

    //保存成TXT檔
    private void save_Text(){

        // The counter is stored on every call. Once it reaches 10000000 the save icon is hidden,
        // and onKeyDown only shows it again while the count is at most 10000000.
        myInt_save=myInt_save+1;
        SharedPreferences settings_pre_save = getSharedPreferences("PreferencesName_save", 0);
        SharedPreferences.Editor editor_save = settings_pre_save.edit();
        editor_save.putInt("myInt_save",myInt_save);
        editor_save.apply();

        if(myInt_save>=10000000)
        {save_text.setVisibility(View.GONE);}

        try
        {
            File file,file_directory;
            webView.stopLoading();
            String saveDir="/Android/media/jeffrey.cytc.text_browser_free/files/Text/Txt/";
            // Locale.US keeps the digits in the file name ASCII whatever the device locale, giving
            // TEXT_ followed by year, month, day, hour, minute and second joined by underscores.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
            Date curDate = new Date(System.currentTimeMillis()); //取得目前時間
            String str = formatter.format(curDate);

            // The stamp is exact to the second, so two saves within one second get the same name,
            // and the second FileOutputStream overwrites the first file.
            filename02 = "TEXT_" + str+".txt";

            File externalStorageDir = Environment.getExternalStorageDirectory();

            file_directory = new File(externalStorageDir, saveDir);
            if(!(file_directory.isDirectory())) {
                boolean mkdirs = file_directory.mkdirs();
                System.out.println(mkdirs);
            }
            file = new File(externalStorageDir, saveDir + filename02);//指定檔案名稱

            // This toast shows before anything is written, so it still appears when the write then
            // fails and the exception is only logged.
            Toast(getString(R.string.Downloading));

            if(!(file.isDirectory())) {
               boolean newFile= file.createNewFile();//建立檔案
                System.out.println(newFile);
            }
            FileOutputStream fOut = new FileOutputStream(file);//將要寫入的檔案內容
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            mUrl = webView.getUrl();
            mTitle = webView.getTitle();

            // Writer.append writes the text "null" for a null title or URL, so the file is still
            // written in that case.
            osw.append(mTitle).append("\n\n").append(filename02).append("\n\n").append("OFFLINE\n\n").append("\n\n").append(mUrl).append("\n\n").append(String.valueOf(txtView.getText())).append("\n\n");

            osw.close();//關閉OutputStreamWriter
            fOut.close();//關閉輸出流

        } catch (Exception e) {
            Log.w("Error",e.toString());
        }
    }

    protected void text_size() {
        // The mask keeps only the screen size bucket. XLARGE and undefined fall to the default of
        // 14.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        int TEXT_SIZE;

        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                TEXT_SIZE=13;
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                TEXT_SIZE=10;
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                TEXT_SIZE=9;
                break;
            default:
                TEXT_SIZE=14;
        }

        // The top row is three smaller than the rest, for example 7 on a normal screen and 10 on a
        // large one. The plain setTextSize call takes sp.
        Go.setTextSize(TEXT_SIZE - 3);
        Openweb.setTextSize(TEXT_SIZE - 3);
        websetting.setTextSize(TEXT_SIZE - 3);
        Opentext.setTextSize(TEXT_SIZE - 3);

        web_previous.setTextSize(TEXT_SIZE);
        web_forward.setTextSize(TEXT_SIZE);
        web_stop.setTextSize(TEXT_SIZE);
        web_reload.setTextSize(TEXT_SIZE);
        bookmark_News_Add.setTextSize(TEXT_SIZE);

        op_TT.setTextSize(TEXT_SIZE);
        op_LL.setTextSize(TEXT_SIZE);
        Setting.setTextSize(TEXT_SIZE);
    }

}
