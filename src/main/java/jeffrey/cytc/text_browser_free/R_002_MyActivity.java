/*
 * Runs a one-screen reader that switches between a web browser, a plain-text reading view, a
 * bookmark home page, a saved-file list and a settings page by changing which views are visible.
 * When a page finishes loading, a script sends the page body's text through a JavaScript bridge
 * into the text view. From there the text can be styled, spoken, translated, searched or saved as
 * a dated .txt file under external storage. Two database-backed lists hold web bookmarks, sorted
 * by visit count, and saved files, each with a reading-progress label that touches update and that
 * reopening uses to scroll back. Font, colors, size and brightness are stored in separate
 * SharedPreferences files, restored in onCreate and rewritten by spinner listeners, while many
 * handlers share plain fields such as cursors, selection bounds and small integer flags.
 */
package jeffrey.cytc.text_browser_free;

import static android.content.ContentValues.TAG;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The screen owns every view, listener, database handle and speech engine of the reader, and its
 * nested classes are inner classes that read and write its fields directly. Each mode is shown by
 * setting the visibility of a long, repeated list of views. A view added later usually has to join
 * each of those lists, in onCreate, the button handlers, the intent handlers, onKeyDown and the
 * search paths, or it will stay visible or hidden in the wrong mode.
 */
public class R_002_MyActivity extends AppCompatActivity  {

    /**
     * This is the only browser view. Besides showing pages, it feeds text into txtView through the
     * INTERFACE bridge. Its visibility is also read by the text watcher to decide whether web mode
     * is on screen.
     */
    WebView webView;
    private WebSettings webSettings;
    /**
     * Holds the URL of the last page whose onPageFinished ran. It starts as a single space so the
     * first real URL always differs and triggers text extraction. A second finish event for the
     * same URL is skipped, so the text view is not overwritten again for that page.
     */
    private String urlFinished = " ";

    private EditText search;

    /**
     * Top-row mode buttons. Go loads what is in the search box, Openweb shows web mode without
     * loading, websetting shows the bookmark home page and Opentext shows text mode.
     * Button_01_all_OFF resets all four before one is marked pressed.
     */
    private Button Opentext,Openweb;

    /**
     * op_TT, op_LL and Setting are the text-mode sub-tabs for the reader, the saved-file list and
     * the settings page. Button_OPEN_MENU_all_OFF resets these three, and websetting belongs to
     * the top row with Go, Openweb and Opentext.
     */
    private Button op_LL,op_TT,websetting;
    private Button Go,qr_button,app_update_button;
    /**
     * The reader text view receives page text from the bridge, text from an opened or saved file,
     * and a placeholder string while a page loads. Its line count times its line height is used as
     * the full text height in all reading-progress math, both when saving a percentage and when
     * scrolling back to one.
     */
    private TextView txtView;
    /**
     * Shared scratch values for the current page URL and title. Several methods overwrite them:
     * bookmark adds, text saves, the progress callback and the preset bookmark loop. The share
     * button reads mTitle, so it shares whatever was written last, which may be a preset bookmark
     * title rather than the open page.
     */
    private String mUrl = "";
    private TextView sample_txtview;
    private TextView web_info_text;
    private Button Setting;
    private Button web_reload,web_stop,web_forward,web_previous;

    SwipeRefreshLayout mySwipeRefreshLayout;
    ProgressBar progressBar;
    /**
     * Counts ACTION_DOWN touches on the text view. The progress toast is shown only when this
     * count is a multiple of five, for example on touches 0, 5 and 10, so scrolling does not raise
     * a toast on every tap.
     */
    int reading_progress_signal=0;
    private int loadCount;

    /**
     * Address of a small remote text file. onCreate fetches it once when the device is online and
     * shows up to its first four lines on the settings page.
     */
    final private String Link = "https://updates.example/VERSION_TBF.txt";
    final private String version = "1.4_01 (06-25)";
    /**
     * Starts as the bare version string. onCreate prefixes it with the localized app_version
     * label, and the result becomes the update button's text.
     */
    private String check_update_string = version;
    /**
     * click_listview_text becomes 1 after any saved-file row is clicked. refresh_scroll restores a
     * reading position only after that has happened. no_of_line is incremented by the fetch thread
     * for each line it reads, and the UI step uses it to choose how many lines to show.
     */
    private int click_listview_text=0,no_of_line=0;
    /**
     * Launch counter loaded from and saved to preferences by the tip method. Particular counter
     * values select which tip dialog, if any, appears on that launch.
     */
    int Jeffrey_myInt=0;
    /**
     * Input-method service used only to show or hide the soft keyboard for the search box.
     */
    InputMethodManager imm;
    private CharacterStyle cs;
    CharacterStyle ttt_cs;
    private String text=null;
    /**
     * selectedText and the start and end bounds below serve the style, share, search, translate
     * and speak actions. Every writer takes the min and max of the two selection ends, so start is
     * never greater than end, even when the selection was dragged backwards.
     */
    private CharSequence selectedText;
    private int start,end;
    private String mTitle = "";

    Typeface font;
    final private String app_share="jeffrey.cytc.text_browser_free";

    /**
     * Chrome client that handles popup windows and drives the progress bar, the toolbar text and
     * the swipe spinner.
     */
    private myWebChromeClient mWebChromeClient;
    private ImageView link_share,Image_web_add, quit_bb, speak, save_text, switch_to_text, switch_to_web;
    private LinearLayout bg;
    private ScrollView scroll;
    private TableRow ttt_speak_row;
    private Spinner mm_spinner_src, mm_spinner_dsc;
    /**
     * myInt_src and myInt_dsc are the translation language indices sent as extras to the
     * translation screen. myInt_save counts saved text files and is persisted. Once it reaches the
     * 10,000,000 threshold, the save icon is hidden at startup and after each save.
     */
    private int myInt_src,myInt_dsc,myInt_save;
    private Toolbar toolbar;

    /**
     * Separate speech engine for the per-language speak dialog. The text-mode speak bar uses
     * ttt_textToSpeechSystem below, so stopping one leaves the other running.
     */
    private TextToSpeech textToSpeechSystem;
    /**
     * Speech engine for the text-mode speak bar. ttt_speak_01 stops, shuts down and replaces it on
     * every call, and onDestroy shuts it down.
     */
    private TextToSpeech ttt_textToSpeechSystem;
    /**
     * Spannable copy of the text view's text, rebuilt from the current selection before style
     * actions. Bold, italic and underline write it back with setText, which replaces the view's
     * text with the styled copy.
     */
    private SpannableStringBuilder ssb;
    SpannableStringBuilder ttt_ssb;
    /**
     * ttt_start and ttt_end are the selection bounds captured when the selection menu opens or
     * refreshes. ttt_destroy is 0 while that menu is alive and 1 after it closes or speech is
     * stopped. The speak bar speaks the captured selection only while ttt_destroy is 0, otherwise
     * the whole text. ttt_src is the speak-bar language index.
     */
    int ttt_start,ttt_end, ttt_destroy=0,ttt_src;

    /**
     * txt_longClick is set by a long press and consumed by tt_l_click. isLongClick_Text and
     * isLongClick_Web mark that a list long press just happened, so the item click that can follow
     * it is ignored once.
     */
    boolean txt_longClick=false, isLongClick_Text=false, isLongClick_Web=false;

    private ListView myListView_Web,myListView_Text;
    private R_002_MyCursorAdapter01 adapter_Web;
    private R_002_MyCursorAdapter02 adapter_Text;
    private R_002_ToDoDB01 myToDoDB_Web;
    private R_002_ToDoDB02 myToDoDB_Text;
    /**
     * Each adapter must show the same cursor that myCursor_Web or myCursor_Text holds, because
     * list click positions are looked up in these fields. Every add, update or delete therefore
     * replaces the adapter cursor and the field together. The newCursor fields hold only an
     * intermediate cursor during those refreshes.
     */
    private Cursor myCursor_Web,newCursor_Web;
    private Cursor myCursor_Text,newCursor_Text;
    private CharSequence ttt_selectedText;
    /**
     * arg_record is the position of the last opened saved-file row, 0 until one is opened, and
     * progress updates are written to that row. text_changed_signal is 0 when a web load was
     * started from the search box, the microphone or a bookmark, which lets the text watcher's
     * toast fire, and 1 in other modes to keep it quiet. txt_height holds the last computed full
     * text height in pixels.
     */
    int arg_record, text_changed_signal=0,txt_height=0;
    /**
     * Tap counter for the speak toggle. An even value before a tap means show the speak row and
     * start speaking, and an odd value means hide it and stop. Opening text mode uses the same
     * parity to restore the row's visibility.
     */
    private int ttt_sk=0;
    /**
     * Set to 1 after the text-changed toast is shown. Nothing in this class clears it, so that
     * toast appears at most once per activity instance.
     */
    private int a_dup=0;
    private Button bookmark_News_Add;
    private Spinner spinner_tx_color,spinner_bg_color;
    Spinner ttt_spinner_speak;
    private Spinner spinner_font,spinner_font_size,spinner_Brightness;
    ImageView ttt_speak,ttt_stop,ttt_text_speak;
    private ArrayAdapter<CharSequence> Spinner_08_List;
    private ArrayAdapter<CharSequence> Spinner_09_List;
    private ArrayAdapter<CharSequence> Spinner_10_List;
    private ArrayAdapter<CharSequence> Spinner_11_List;
    private ArrayAdapter<CharSequence> Spinner_12_List;

    /**
     * Main-looper handler that only Timer_Stop uses. It either holds the delayed stopLoading call
     * or is cleared, so removing all its callbacks cancels nothing else.
     */
    private Handler timer_handler;
    /**
     * When set to 1 by a long press, translation_bar_ON shows the language spinners and the close
     * button. The close button sets it back to 0.
     */
    private int translation_bar_signal=0;
    /**
     * y0 is the y position of the last ACTION_DOWN on the text view, used for the reading
     * percentage. y1 is the y position of the last ACTION_MOVE.
     */
    float y0=0,y1=0;
    /**
     * Current text-color and background indices, mirrored in their preference files. _id_Text and
     * _id_Web hold a row id only while a delete or update runs and are reset to 0 afterwards.
     */
    int tt_color_myInt,bg_color_myInt,_id_Text,_id_Web;

    private AdManagerAdView adView;
    private Button tt_close;

    /**
     * Last computed reading percentage as a two-decimal string, such as "17.75". updateTodo_Text
     * stores it as "R: 17.75%" and refuses to run when it is null, empty or the text "null".
     */
    String percent_2d;
    /**
     * Name of the most recent saved file, set by save_Text. addTodo_Text stores it in the new list
     * row, so save_Text must run first.
     */
    private String filename02;
    /**
     * Value of the system screen-brightness setting, read once in onCreate. Brightness index 0
     * copies it straight into the window brightness.
     */
    float lightSensorValue;
    /**
     * True from page start until page finish. Timer_Stop reads it to decide whether to schedule
     * the 10-second stop or cancel it.
     */
    private boolean timer_signal =true;

    private final int save_MAX=10000000;
    /**
     * Plain-string copy of the current selection, used as the speak dialog message and as the text
     * for search, share and translate.
     */
    private String original_text="";

    int BrightnessmyInt;

    private final int btn_vib_myInt=0;

    LinearLayout setting_bg;

    /**
     * Writable database from the bookmark helper, used for the raw query that lists bookmarks
     * sorted by visit count.
     */
    private SQLiteDatabase db=null;

    /**
     * Left and right padding in pixels applied to the reader text view.
     */
    int padd = 20;
    /**
     * Asset font paths for font-spinner indices 12 to 44. Index i uses field f(i − 7), so index 12
     * picks f05 and index 28 picks f21, the "teen" font.
     */
    String f05="fonts/arial.ttf";
    String f06="fonts/rm_typerighter_medium.ttf";
    String f07="fonts/Amethysta-Regular.ttf";
    String f08="fonts/Adler.ttf";
    String f09="fonts/comic_andy.ttf";
    String f10="fonts/fake receipt.ttf";
    String f11="fonts/BackToSchool.ttf";
    String f12="fonts/gunplay rg.ttf";
    String f13="fonts/lets eat.ttf";
    String f14="fonts/pakenham rg.ttf";
    String f15="fonts/primer print.ttf";
    String f16="fonts/Qarmic sans Abridged.ttf";
    String f17="fonts/rm_almanack.ttf";
    String f18="fonts/scb.ttf";
    String f19="fonts/scott.ttf";
    String f20="fonts/Segan-Light.ttf";
    String f21="fonts/teen.ttf";
    String f22="fonts/42dotSans-Regular.ttf";
    String f23="fonts/Amorlate.ttf";
    String f24="fonts/Artika_font-Regular.ttf";
    String f25="fonts/Super Serene.ttf";
    String f26="fonts/Chalkpedia.ttf";
    String f27="fonts/setofont.ttf";
    String f28="fonts/ET_Providencia_Beta.ttf";
    String f29="fonts/Empirez.ttf";
    String f30="fonts/DotMatrix-Regular.ttf";
    String f31="fonts/Chuckwe.ttf";
    String f32="fonts/Wallhynd.ttf";
    String f33="fonts/Bitshow.ttf";
    String f34="fonts/hyrax.ttf";
    String f35="fonts/JUNKY.ttf";
    String f36="fonts/Las Marias.ttf";
    String f37="fonts/LTKaraokeBody-Regular.ttf";

    /**
     * Builds the whole screen in one pass. It sets up ads and the toolbar, looks up views,
     * attaches the two list adapters, starts the remote info fetch, configures the web view and
     * its bridge, and sets the home-page visibility. It then restores font, background, text
     * color, size and brightness from preferences, handles any launching intent and wires every
     * listener. Order matters: views must be looked up before the restore blocks touch them, and
     * the dark-mode colors are overwritten by the stored color choices that run after them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_002_main);
        // Builds the update button label from the localized prefix and the version constant.
        check_update_string = getString(R.string.app_version) + version;
        // Starts the mobile ads library. The completion callback is empty, so nothing here waits
        // for initialization before the ad request below is made.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Marks one device id as a test device for ad requests. The configuration must be set
        // before ads are requested to apply to them.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(List.of("2D97A2156D960113C028B60ECDA14839")).build();
        MobileAds.setRequestConfiguration(configuration);
        adView = findViewById(R.id.ad_view);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // The banner loads now but stays hidden until the settings sub-tab makes adView visible.
        adView.loadAd(adRequest);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.DKGRAY);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        // On Android 6.0 and later, asks for dark status-bar icons to suit a light status bar.
        // Older versions skip this because the flag does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }

        // Shows at most one tip dialog for this launch and increments the stored launch counter.
        // It only builds dialogs, so running before the views below are looked up is fine.
        Jeffrey();
        ttt_text_speak=findViewById(R.id.ttt_text_speak);
        ttt_text_speak.setVisibility(View.GONE);

        ttt_speak_row=findViewById(R.id.ttt_speak_row);
        ttt_spinner_speak=findViewById(R.id.ttt_spinner_speak);
        ttt_speak=findViewById(R.id.ttt_speak);
        ttt_stop=findViewById(R.id.ttt_stop);

        // Speak-bar language spinner. Position 0 is set first and then replaced by the stored
        // index, which defaults to 0 on first run.
        ArrayAdapter<CharSequence> adapter_ttt_src = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.ttt_src,android.R.layout.simple_spinner_dropdown_item);
        ttt_spinner_speak.setAdapter(adapter_ttt_src);
        ttt_spinner_speak.setSelection(0);
        SharedPreferences SharedPreferences_ttt_src = getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE);
        ttt_src = SharedPreferences_ttt_src.getInt("myInt_ttt_src", 0);
        ttt_spinner_speak.setSelection(ttt_src);
        ttt_speak_row.setVisibility(View.GONE);

        link_share=findViewById(R.id.link_share);
        mm_spinner_src = findViewById(R.id.mm_spinner_src);
        mm_spinner_dsc = findViewById(R.id.mm_spinner_dsc);
        tt_close = findViewById(R.id.tt_close);
        progressBar = findViewById(R.id.progressbar);
        search = findViewById(R.id.search);
        speak = findViewById(R.id.speak);
        Go = findViewById(R.id.go);
        Openweb = findViewById(R.id.open_web);
        websetting = findViewById(R.id.web_setting);
        Opentext = findViewById(R.id.open_text_id);
        webView = findViewById(R.id.webView);
        webSettings = webView.getSettings();
        scroll = findViewById(R.id.scroll);
        op_TT = findViewById(R.id.op_TT);
        op_LL = findViewById(R.id.op_LL);
        Setting = findViewById(R.id.setting_id);
        setting_bg = findViewById(R.id.setting_bg);
        spinner_font = findViewById(R.id.spinner_font);
        spinner_bg_color = findViewById(R.id.spinner_bg_color);
        spinner_tx_color = findViewById(R.id.spinner_tx_color);
        spinner_font_size = findViewById(R.id.spinner_font_size);
        spinner_Brightness = findViewById(R.id.spinner_Brightness);
        myListView_Text = findViewById(R.id.myListView_Text);
        bg = findViewById(R.id.bg_id);

        txtView = findViewById(R.id.text_id);
        // The custom touch listener records reading progress on each touch-down and may open the
        // selection dialog on touch-up. Its onTouch returns false, so the view's own scrolling and
        // selection still work.
        txtView.setOnTouchListener(new CustomTouchListener_01());
        txtView.setText(R.string.content);
        txtView.setTextIsSelectable(true);
        web_previous = findViewById(R.id.w_previous);
        web_forward = findViewById(R.id.w_forward);
        web_stop = findViewById(R.id.w_stop);
        web_reload = findViewById(R.id.w_reload);
        Image_web_add = findViewById(R.id.Image_web_add);
        save_text = findViewById(R.id.save_text);
        switch_to_text = findViewById(R.id.switch_to_text);
        switch_to_web = findViewById(R.id.switch_to_web);
        quit_bb = findViewById(R.id.quit_bb);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        bookmark_News_Add = findViewById(R.id.bookmark_News_Add);
        myListView_Web = findViewById(R.id.myListView_Web);
        timer_handler = new Handler(Looper.getMainLooper());

        mySwipeRefreshLayout = findViewById(R.id.swipeContainer);

        myToDoDB_Text = new R_002_ToDoDB02(this);
        myCursor_Text = myToDoDB_Text.select();
        // The saved-file list shows three database columns: file name, source title and URL, and
        // the reading-progress label. The column order in the select matters elsewhere, because
        // the click handlers read cursor columns 1, 2 and 3 by index.
        adapter_Text = new R_002_MyCursorAdapter02(this, R.layout.r_002_list_02, myCursor_Text, new String[]{"todo_fn", "todo_read_tu", "todo_rc"}, new int[]{R.id.Text_FileName, R.id.Text_Read_Title_Url, R.id.Text_ReadCount}, 0);
        myListView_Text.setAdapter(adapter_Text);

        // The translation language spinners start hidden. translation_bar_ON shows them only after
        // a long press sets translation_bar_signal.
        mm_spinner_src.setVisibility(View.GONE);

        ArrayAdapter<CharSequence> adapter_src = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.src,android.R.layout.simple_spinner_dropdown_item);
        mm_spinner_src.setAdapter(adapter_src);
        mm_spinner_src.setSelection(0);
        SharedPreferences SharedPreferences_src = getSharedPreferences("PreferencesName_src", MODE_PRIVATE);
        myInt_src = SharedPreferences_src.getInt("myInt_src", 0);
        // Restores the stored source-language index, which defaults to 0.
        mm_spinner_src.setSelection(myInt_src);

        mm_spinner_dsc.setVisibility(View.GONE);

        ArrayAdapter<CharSequence> adapter_dsc = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.dsc,android.R.layout.simple_spinner_dropdown_item);
        mm_spinner_dsc.setAdapter(adapter_dsc);
        mm_spinner_dsc.setSelection(1);
        SharedPreferences SharedPreferences_dsc = getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE);
        myInt_dsc = SharedPreferences_dsc.getInt("myInt_dsc", 1);
        // Restores the stored target-language index, which defaults to 1 and so differs from the
        // source default of 0.
        mm_spinner_dsc.setSelection(myInt_dsc);
        tt_close.setVisibility(View.GONE);
        sample_txtview = findViewById(R.id.sample_txtview);
        sample_txtview.setText("Testing... Testing...\nA shark is coming!");
        web_info_text = findViewById(R.id.web_info_text);
        web_info_text.setTextSize(20);
        web_info_text.setTextColor(Color.BLACK);
        web_info_text.setBackgroundColor(Color.WHITE);
        app_update_button = findViewById(R.id.app_update_button);
        qr_button = findViewById(R.id.qr_button);
        // The info text is fetched only when a cellular, Wi-Fi or Ethernet transport is reported,
        // or when the legacy API reports a connection. Otherwise the label just reads OFFLINE.
        if (isNetworkConnected()) {
            web_info_text.setText("");
            // Network reads cannot run on the main thread, so the fetch runs on a plain background
            // thread. Only the final text update is posted back to the UI.
            new Thread(() -> {
                final ArrayList<String> arr = new ArrayList<>();
                try {
                    URL url = new URL(Link);
                    HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                    // Waits up to 60 seconds to connect. No read timeout is set, so a stalled
                    // server holds the thread until the connection drops.
                    connection.setConnectTimeout(60000);
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            arr.add(line);
                            no_of_line++;
                        }
                        reader.close();
                    } catch (Exception e) { Log.d("MyTag", e.toString()); }
                    connection.disconnect();
                } catch (Exception e) { Log.d("MyTag", e.toString()); }
                // Shows one to four lines joined by newlines; for example, three lines "a", "b",
                // "c" become "a\nb\nc". Zero lines, or five or more, leave the label empty as it
                // was set above.
                runOnUiThread(() -> {
                    if (no_of_line == 1) web_info_text.setText(arr.get(0));
                    else if (no_of_line == 2) web_info_text.setText(arr.get(0) + "\n" + arr.get(1));
                    else if (no_of_line == 3) web_info_text.setText(arr.get(0) + "\n" + arr.get(1) + "\n" + arr.get(2));
                    else if (no_of_line == 4) web_info_text.setText(arr.get(0) + "\n" + arr.get(1) + "\n" + arr.get(2) + "\n" + arr.get(3));
                });
            }).start();
        } else {
            web_info_text.setText("OFFLINE");
        }
        app_update_button.setText(check_update_string);
        // Tries the store app first through a market: URI. If no app handles it,
        // ActivityNotFoundException switches to the store's web page for the same package id.
        app_update_button.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_share)));
            } catch (ActivityNotFoundException exception) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_share)));
            }
        });
        qr_button.setText(getString(R.string.qr));
        // Shows a dialog with the bundled QR image as its only view and a single OK button.
        qr_button.setOnClickListener(v -> {
            ImageView QR = new ImageView(R_002_MyActivity.this);
            QR.setImageResource(R.drawable.qr_tb_free);
            new AlertDialog.Builder(R_002_MyActivity.this)
                    .setMessage(getString(R.string.qr_message))
                    .setPositiveButton("OK", (dialog, whichButton) -> dialog.dismiss()).setView(QR)
                    .create().show();
        });

        myToDoDB_Web = new R_002_ToDoDB01(this);
        // The writable database is kept in db for the sorted raw query used here and in every
        // bookmark refresh.
        db = myToDoDB_Web.getWritableDatabase();
        String sql = "SELECT _id,todo_count,todo_link,todo_title from todo_table ORDER BY cast(todo_count as REAL) DESC";
        myCursor_Web = db.rawQuery(sql, null);
        adapter_Web = new R_002_MyCursorAdapter01(this, R.layout.r_002_list_01, myCursor_Web, new String[]{"todo_link", "todo_title", "todo_count"}, new int[]{R.id.Web_Link, R.id.Web_Title, R.id.Web_Count}, 0);
        myListView_Web.setAdapter(adapter_Web);

        // setMovementMethod is called three times here, and only the last call,
        // ScrollingMovementMethod, stays in effect. Likewise the second setAutoLinkMask replaces
        // the first, so only web URLs and email addresses are linked. A long press later switches
        // the view to ArrowKeyMovementMethod.
        txtView.setMovementMethod(new ScrollingMovementMethod());
        txtView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        txtView.setAutoLinkMask(Linkify.ALL);
        txtView.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        txtView.setMovementMethod(LinkMovementMethod.getInstance());
        txtView.setPadding(padd, 20, padd, 20);
        txtView.setMovementMethod(ScrollingMovementMethod.getInstance());
        txtView.setLineSpacing(1f, 1.2f);
        txtView.setTextSize(30);

        // Both branches set the same custom progress drawable with a 0–100 range. They differ only
        // in how the drawable is loaded, because Context.getDrawable(int) is not available on old
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            progressBar.setMax(100);
            progressBar.setProgress(1);
            Drawable draw = getDrawable(R.drawable.custom_progressbar);
            progressBar.setProgressDrawable(draw);
            progressBar.setScaleY(1f);
        } else {
            progressBar.setMax(100);
            progressBar.setProgress(1);
            Drawable draw = getResources().getDrawable(R.drawable.custom_progressbar);
            progressBar.setProgressDrawable(draw);
            progressBar.setScaleY(1f);
        }

        // JavaScript, popup windows, DOM storage, file access and wide-viewport zoom are enabled.
        // Popups need both JavaScript window opening and multiple-window support, and the chrome
        // client below turns them into new web views.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);

        mWebChromeClient = new myWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
        // Replaces the whole user-agent string with "Android", so sites see only that token.
        webSettings.setUserAgentString("Android");
        webView.getSettings().setAllowFileAccess(true);
        // The cache mode is set three times in all. Only the last value, LOAD_CACHE_ELSE_NETWORK,
        // stays in effect, so cached copies are used when present even if they are stale.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // On Android 10 and later, follows the system night mode: forced dark for web pages, and a
        // black or white background with matching text. The background and text colors are then
        // overwritten below by the stored color choices, so only the web view's forced-dark
        // setting survives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
                bg.setBackgroundColor(Color.BLACK);
                txtView.setTextColor(Color.LTGRAY);
                sample_txtview.setBackgroundColor(Color.BLACK);
                sample_txtview.setTextColor(Color.LTGRAY);
            } else {
                webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
                bg.setBackgroundColor(Color.WHITE);
                txtView.setTextColor(Color.DKGRAY);
                sample_txtview.setBackgroundColor(Color.WHITE);
                sample_txtview.setTextColor(Color.DKGRAY);
            }
        }

        // Calls the storage setters by reflection. If a method is missing on this platform,
        // NoSuchMethodException is logged and the calls after it in the block are skipped. The
        // database path points into the app's private data directory.
        try {
            WebSettings.class.getMethod("setDomStorageEnabled", Boolean.TYPE).invoke(webSettings, Boolean.TRUE);
            Method m1 = WebSettings.class.getMethod("setDatabaseEnabled", Boolean.TYPE);
            m1.invoke(webSettings, Boolean.TRUE);
            Method m2 = WebSettings.class.getMethod("setDatabasePath", String.class);
            m2.invoke(webSettings, "/data/data/" + getApplicationContext().getPackageName() + "/databases/");
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Log.w("Error", e.toString());
        }
        CookieManager.getInstance().setAcceptCookie(true);
        // From Android 7.0, the request-based overload defers to the default, which lets the web
        // view follow links itself. Older versions override the string overload, load the URL into
        // the same view and return true. Both clients handle page start and finish the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap icon) {
                    // Each page start, including redirects, schedules another stopLoading ten
                    // seconds later through Timer_Stop. The finish handler cancels all of them at
                    // once.
                    timer_signal = true;
                    Timer_Stop();
                    super.onPageStarted(view, url, icon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Setting timer_signal to false before calling Timer_Stop makes it clear the
                    // pending stop instead of scheduling a new one.
                    timer_signal = false;
                    Timer_Stop();
                    // Page text is pulled only when the finished URL differs from the last one, so
                    // repeated finish events for the same page do not reset the text view again.
                    if (!urlFinished.equals(url)) {
                        // The script reads the innerText of the first body element and passes it
                        // to processContent on the object registered under INTERFACE. That name
                        // must match the addJavascriptInterface call below.
                        view.evaluateJavascript("window.INTERFACE.processContent(document.getElementsByTagName('body')[0].innerText);", null);
                    }
                    urlFinished = url;
                    // Both the text view and its ScrollView are reset to the top, so newly arrived
                    // page text starts at its beginning.
                    txtView.scrollTo(0, 0);
                    txtView.setScrollY(0);
                    scroll.scrollTo(0, 0);
                    scroll.setScrollY(0);
                    super.onPageFinished(view, url);
                }
            });
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    timer_signal = true;
                    Timer_Stop();
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    timer_signal = false;
                    Timer_Stop();
                    if (!urlFinished.equals(url)) {
                        view.evaluateJavascript("window.INTERFACE.processContent(document.getElementsByTagName('body')[0].innerText);", null);
                    }
                    urlFinished = url;
                    txtView.scrollTo(0, 0);
                    txtView.setScrollY(0);
                    scroll.scrollTo(0, 0);
                    scroll.setScrollY(0);
                    super.onPageFinished(view, url);
                }
            });
        }

        // Hands file downloads to the system download manager instead of the web view. The file is
        // saved in the public Downloads folder under a name guessed from the URL, content
        // disposition and MIME type.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            // Copies the web view's cookies for that URL into the request, so the download manager
            // sends the same session the page used.
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription(getString(R.string.Downloading));
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
            // The explicit media-scanner request is made only below Android 10; from Android 10 on
            // the call is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Toast(getString(R.string.Downloading));
            // About 3.5 seconds after queuing, the page is stopped and reloaded on the main
            // looper. The web view keeps showing a normal page instead of whatever state the
            // download link left it in.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                webView.stopLoading();
                webView.reload();
            }, 3500);
        });

        webView.setLongClickable(true);
        webView.setBackgroundColor(Color.LTGRAY);
        // Receives the page's body text from the web view and shows it in the text view.
        class MyJavaScriptInterface {
            private final TextView contentView;

            public MyJavaScriptInterface(TextView contentView) {
                this.contentView = contentView;
            }

            /**
             * Page script calls this through the INTERFACE bridge. Bridge calls arrive on a
             * web-view background thread, so the text update is posted to the view's UI thread
             * rather than done here.
             */
            @JavascriptInterface
            public void processContent(final String source) {
                contentView.post(() -> {
                    contentView.setText(source);
                    final int txtLines = contentView.getLineCount();
                    // Fixes the view's height at its current line count so the whole text is laid
                    // out inside the outer ScrollView. The progress math multiplies this count by
                    // the line height.
                    contentView.setLines(txtLines);
                });
            }
        }
        // Registers the bridge under the name the onPageFinished script uses. Renaming one side
        // without the other silently stops page text from arriving.
        webView.addJavascriptInterface(new MyJavaScriptInterface(txtView), "INTERFACE");
        SharedPreferences SharedPreferences_save = getSharedPreferences("PreferencesName_save", MODE_PRIVATE);
        myInt_save = SharedPreferences_save.getInt("myInt_save", 0);

        // Hides the save icon once the stored save count reaches the 10,000,000 threshold.
        if (myInt_save >= 10000000) save_text.setVisibility(View.GONE);

        // Initial state is the bookmark home page. websetting is marked pressed, web and text
        // views are hidden, and only the preset-bookmark button and the bookmark list are visible.
        // txtView is INVISIBLE rather than GONE, so it still keeps its layout space.
        Button_01_all_OFF();
        websetting.setBackgroundResource(R.drawable.button_pressed);
        Update_Button_Pressed_TA(websetting);
        webView.setVisibility(View.GONE);
        mySwipeRefreshLayout.setVisibility(View.GONE);
        web_previous.setVisibility(View.GONE);
        web_forward.setVisibility(View.GONE);
        web_stop.setVisibility(View.GONE);
        web_reload.setVisibility(View.GONE);
        op_TT.setVisibility(View.GONE);
        op_LL.setVisibility(View.GONE);
        Setting.setVisibility(View.GONE);
        txtView.setVisibility(View.INVISIBLE);
        Image_web_add.setVisibility(View.GONE);
        save_text.setVisibility(View.GONE);
        switch_to_text.setVisibility(View.GONE);
        switch_to_web.setVisibility(View.GONE);
        ttt_text_speak.setVisibility(View.GONE);
        ttt_speak_row.setVisibility(View.GONE);
        quit_bb.setVisibility(View.GONE);
        myListView_Text.setVisibility(View.GONE);
        bookmark_News_Add.setVisibility(View.VISIBLE);
        myListView_Web.setVisibility(View.VISIBLE);

        // Sets button text sizes from the screen-size class. It must run after the buttons are
        // looked up above.
        text_size();

        search.setTextColor(Color.LTGRAY);
        search.setHintTextColor(Color.LTGRAY);

        setting_bg.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        web_info_text.setVisibility(View.GONE);
        app_update_button.setVisibility(View.GONE);
        qr_button.setVisibility(View.GONE);
        sample_txtview.setVisibility(View.GONE);

        spinner_font.setVisibility(View.GONE);

        Spinner_08_List = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.font_choice, R.layout.r_001_spinner_item_b);
        spinner_font.setAdapter(Spinner_08_List);

        SharedPreferences SharedPreferences_font = getSharedPreferences("PreferencesName_font", MODE_PRIVATE);
        // Restores the stored font index, which defaults to 3, the default family in normal style.
        // Each index below applies the same typeface to the reader and to the settings sample.
        int myInt_font = SharedPreferences_font.getInt("myInt_font", 3);
        spinner_font.setSelection(myInt_font);

        // Indices 0–11 are the built-in families in groups of three styles. 0–2 are monospace, 3–5
        // default, 6–8 sans serif and 9–11 serif, each in normal, bold, italic order. For example,
        // 7 is sans serif bold.
        if (myInt_font == 0) {
            txtView.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
            sample_txtview.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        }
        if (myInt_font == 1) {
            txtView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
            sample_txtview.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        }
        if (myInt_font == 2) {
            txtView.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
            sample_txtview.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
        }
        if (myInt_font == 3) {
            txtView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            sample_txtview.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        if (myInt_font == 4) {
            txtView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            sample_txtview.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        if (myInt_font == 5) {
            txtView.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
            sample_txtview.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
        }
        if (myInt_font == 6) {
            txtView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            sample_txtview.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (myInt_font == 7) {
            txtView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            sample_txtview.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        if (myInt_font == 8) {
            txtView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
            sample_txtview.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        }
        if (myInt_font == 9) {
            txtView.setTypeface(Typeface.SERIF, Typeface.NORMAL);
            sample_txtview.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        }
        if (myInt_font == 10) {
            txtView.setTypeface(Typeface.SERIF, Typeface.BOLD);
            sample_txtview.setTypeface(Typeface.SERIF, Typeface.BOLD);
        }
        if (myInt_font == 11) {
            txtView.setTypeface(Typeface.SERIF, Typeface.ITALIC);
            sample_txtview.setTypeface(Typeface.SERIF, Typeface.ITALIC);
        }
        if (myInt_font == 12) {
            // Indices 12–44 load a font file from assets at this point; an unknown index leaves
            // the typeface set above unchanged.
            font = Typeface.createFromAsset(getAssets(), f05);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 13) {
            font = Typeface.createFromAsset(getAssets(), f06);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 14) {
            font = Typeface.createFromAsset(getAssets(), f07);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 15) {
            font = Typeface.createFromAsset(getAssets(), f08);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 16) {
            font = Typeface.createFromAsset(getAssets(), f09);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 17) {
            font = Typeface.createFromAsset(getAssets(), f10);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 18) {
            font = Typeface.createFromAsset(getAssets(), f11);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 19) {
            font = Typeface.createFromAsset(getAssets(), f12);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 20) {
            font = Typeface.createFromAsset(getAssets(), f13);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 21) {
            font = Typeface.createFromAsset(getAssets(), f14);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 22) {
            font = Typeface.createFromAsset(getAssets(), f15);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 23) {
            font = Typeface.createFromAsset(getAssets(), f16);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 24) {
            font = Typeface.createFromAsset(getAssets(), f17);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 25) {
            font = Typeface.createFromAsset(getAssets(), f18);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 26) {
            font = Typeface.createFromAsset(getAssets(), f19);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 27) {
            font = Typeface.createFromAsset(getAssets(), f20);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 28) {
            font = Typeface.createFromAsset(getAssets(), f21);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 29) {
            font = Typeface.createFromAsset(getAssets(), f22);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 30) {
            font = Typeface.createFromAsset(getAssets(), f23);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 31) {
            font = Typeface.createFromAsset(getAssets(), f24);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 32) {
            font = Typeface.createFromAsset(getAssets(), f25);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 33) {
            font = Typeface.createFromAsset(getAssets(), f26);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 34) {
            font = Typeface.createFromAsset(getAssets(), f27);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 35) {
            font = Typeface.createFromAsset(getAssets(), f28);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 36) {
            font = Typeface.createFromAsset(getAssets(), f29);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 37) {
            font = Typeface.createFromAsset(getAssets(), f30);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 38) {
            font = Typeface.createFromAsset(getAssets(), f31);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 39) {
            font = Typeface.createFromAsset(getAssets(), f32);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 40) {
            font = Typeface.createFromAsset(getAssets(), f33);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 41) {
            font = Typeface.createFromAsset(getAssets(), f34);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 42) {
            font = Typeface.createFromAsset(getAssets(), f35);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 43) {
            font = Typeface.createFromAsset(getAssets(), f36);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }
        if (myInt_font == 44) {
            font = Typeface.createFromAsset(getAssets(), f37);
            txtView.setTypeface(font);
            sample_txtview.setTypeface(font);
        }

        spinner_bg_color.setVisibility(View.GONE);

        Spinner_09_List = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.bg_color, R.layout.r_001_spinner_item_b);
        spinner_bg_color.setAdapter(Spinner_09_List);

        SharedPreferences SharedPreferences_bg_color = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE);
        // Restores the stored background index, which defaults to 1 for light gray. The same
        // background goes on the reader container and on the sample text so the sample previews
        // it.
        bg_color_myInt = SharedPreferences_bg_color.getInt("bg_color_myInt", 1);
        spinner_bg_color.setSelection(bg_color_myInt);

        // Indices 0–3 are solid colors (white, light gray, dark gray, black) and 4–19 are drawable
        // resources. A solid color replaces any drawable background, and the reverse is also true.
        if (bg_color_myInt == 0) {
            bg.setBackgroundColor(Color.WHITE);
            sample_txtview.setBackgroundColor(Color.WHITE);
        }
        if (bg_color_myInt == 1) {
            bg.setBackgroundColor(Color.LTGRAY);
            sample_txtview.setBackgroundColor(Color.LTGRAY);
        }
        if (bg_color_myInt == 2) {
            bg.setBackgroundColor(Color.DKGRAY);
            sample_txtview.setBackgroundColor(Color.DKGRAY);
        }
        if (bg_color_myInt == 3) {
            bg.setBackgroundColor(Color.BLACK);
            sample_txtview.setBackgroundColor(Color.BLACK);
        }
        if (bg_color_myInt == 4) {
            bg.setBackgroundResource(R.drawable.roseanna);
            sample_txtview.setBackgroundResource(R.drawable.roseanna);
        }
        if (bg_color_myInt == 5) {
            bg.setBackgroundResource(R.drawable.sexy_blue);
            sample_txtview.setBackgroundResource(R.drawable.sexy_blue);
        }
        if (bg_color_myInt == 6) {
            bg.setBackgroundResource(R.drawable.a_lost_memory);
            sample_txtview.setBackgroundResource(R.drawable.a_lost_memory);
        }
        if (bg_color_myInt == 7) {
            bg.setBackgroundResource(R.drawable.socialive);
            sample_txtview.setBackgroundResource(R.drawable.socialive);
        }
        if (bg_color_myInt == 8) {
            bg.setBackgroundResource(R.drawable.pinky);
            sample_txtview.setBackgroundResource(R.drawable.pinky);
        }
        if (bg_color_myInt == 9) {
            bg.setBackgroundResource(R.drawable.tranquil);
            sample_txtview.setBackgroundResource(R.drawable.tranquil);
        }
        if (bg_color_myInt == 10) {
            bg.setBackgroundResource(R.drawable.green_beach);
            sample_txtview.setBackgroundResource(R.drawable.green_beach);
        }
        if (bg_color_myInt == 11) {
            bg.setBackgroundResource(R.drawable.sha_la_la);
            sample_txtview.setBackgroundResource(R.drawable.sha_la_la);
        }
        if (bg_color_myInt == 12) {
            bg.setBackgroundResource(R.drawable.almost);
            sample_txtview.setBackgroundResource(R.drawable.almost);
        }
        if (bg_color_myInt == 13) {
            bg.setBackgroundResource(R.drawable.endless_river);
            sample_txtview.setBackgroundResource(R.drawable.endless_river);
        }
        if (bg_color_myInt == 14) {
            bg.setBackgroundResource(R.drawable.dusk);
            sample_txtview.setBackgroundResource(R.drawable.dusk);
        }
        if (bg_color_myInt == 15) {
            bg.setBackgroundResource(R.drawable.relay);
            sample_txtview.setBackgroundResource(R.drawable.relay);
        }
        if (bg_color_myInt == 16) {
            bg.setBackgroundResource(R.drawable.decent);
            sample_txtview.setBackgroundResource(R.drawable.decent);
        }
        if (bg_color_myInt == 17) {
            bg.setBackgroundResource(R.drawable.sweet_morning);
            sample_txtview.setBackgroundResource(R.drawable.sweet_morning);
        }
        if (bg_color_myInt == 18) {
            bg.setBackgroundResource(R.drawable.scooter);
            sample_txtview.setBackgroundResource(R.drawable.scooter);
        }
        if (bg_color_myInt == 19) {
            bg.setBackgroundResource(R.drawable.peach);
            sample_txtview.setBackgroundResource(R.drawable.peach);
        }

        spinner_tx_color.setVisibility(View.GONE);

        Spinner_10_List = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.tt_color,  R.layout.r_001_spinner_item_b);
        spinner_tx_color.setAdapter(Spinner_10_List);

        SharedPreferences SharedPreferences_tt_color = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE);
        // Restores the stored text-color index, which defaults to 1 for dark gray.
        tt_color_myInt = SharedPreferences_tt_color.getInt("tt_color_myInt", 1);
        spinner_tx_color.setSelection(tt_color_myInt);

        // Indices 0–8 are plain text colors. 9–12 are dark gray text with a tinted shadow. 13–18
        // paint the text with a multi-color gradient shader.
        if (tt_color_myInt == 0) {
            txtView.setTextColor(Color.BLACK);
            sample_txtview.setTextColor(Color.BLACK);
        }
        if (tt_color_myInt == 1) {
            txtView.setTextColor(Color.DKGRAY);
            sample_txtview.setTextColor(Color.DKGRAY);
        }
        if (tt_color_myInt == 2) {
            txtView.setTextColor(Color.LTGRAY);
            sample_txtview.setTextColor(Color.LTGRAY);
        }
        if (tt_color_myInt == 3) {
            txtView.setTextColor(Color.WHITE);
            sample_txtview.setTextColor(Color.WHITE);
        }
        if (tt_color_myInt == 4) {
            txtView.setTextColor(Color.CYAN);
            sample_txtview.setTextColor(Color.CYAN);
        }
        if (tt_color_myInt == 5) {
            txtView.setTextColor(Color.parseColor("#cfd9df"));
            sample_txtview.setTextColor(Color.parseColor("#cfd9df"));
        }
        if (tt_color_myInt == 6) {
            txtView.setTextColor(Color.parseColor("#96deda"));
            sample_txtview.setTextColor(Color.parseColor("#96deda"));
        }
        if (tt_color_myInt == 7) {
            txtView.setTextColor(Color.parseColor("#80d0c7"));
            sample_txtview.setTextColor(Color.parseColor("#80d0c7"));
        }
        if (tt_color_myInt == 8) {
            txtView.setTextColor(Color.parseColor("#ff758c"));
            sample_txtview.setTextColor(Color.parseColor("#ff758c"));
        }
        if (tt_color_myInt == 9) {
            txtView.setTextColor(Color.DKGRAY);
            // Shadow of radius 1 offset 2 pixels right and 2 down in the tint, which draws a
            // colored outline behind dark gray text.
            txtView.setShadowLayer(1, 2, 2, Color.parseColor("#cfd9df"));
            sample_txtview.setTextColor(Color.DKGRAY);
            sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#cfd9df"));
        }
        if (tt_color_myInt == 10) {
            txtView.setTextColor(Color.DKGRAY);
            txtView.setShadowLayer(1, 2, 2, Color.parseColor("#96deda"));
            sample_txtview.setTextColor(Color.DKGRAY);
            sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#96deda"));
        }
        if (tt_color_myInt == 11) {
            txtView.setTextColor(Color.DKGRAY);
            txtView.setShadowLayer(1, 2, 2, Color.parseColor("#80d0c7"));
            sample_txtview.setTextColor(Color.DKGRAY);
            sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#80d0c7"));
        }
        if (tt_color_myInt == 12) {
            txtView.setTextColor(Color.DKGRAY);
            txtView.setShadowLayer(1, 2, 2, Color.parseColor("#ff758c"));
            sample_txtview.setTextColor(Color.DKGRAY);
            sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#ff758c"));
        }
        // The gradient runs from the view's top-left corner to the point (display width, text
        // size), with colors evenly spaced because no positions are given. CLAMP keeps the end
        // colors beyond that line. The sample gets a white base color under its shader.
        if (tt_color_myInt == 13) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels - 0;

            Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#F97C3C"), Color.parseColor("#FDB54E"), Color.parseColor("#64B678"), Color.parseColor("#478AEA"), Color.parseColor("#8446CC")}, null, Shader.TileMode.CLAMP);
            txtView.getPaint().setShader(textShader);

            Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#F97C3C"), Color.parseColor("#FDB54E"), Color.parseColor("#64B678"), Color.parseColor("#478AEA"), Color.parseColor("#8446CC")}, null, Shader.TileMode.CLAMP);
            sample_txtview.setTextColor(Color.WHITE);
            sample_txtview.getPaint().setShader(sampleTextShader);
        }
        if (tt_color_myInt == 14) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels - 0;

            Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#A9F1DF"), Color.parseColor("#FFBBBB"), Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98")}, null, Shader.TileMode.CLAMP);
            txtView.getPaint().setShader(textShader);

            Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#A9F1DF"), Color.parseColor("#FFBBBB"), Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98")}, null, Shader.TileMode.CLAMP);
            sample_txtview.setTextColor(Color.WHITE);
            sample_txtview.getPaint().setShader(sampleTextShader);
        }
        if (tt_color_myInt == 15) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels - 0;

            Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98"), Color.parseColor("#BFF098"), Color.parseColor("#6FD6FF")}, null, Shader.TileMode.CLAMP);
            txtView.getPaint().setShader(textShader);

            Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98"), Color.parseColor("#BFF098"), Color.parseColor("#6FD6FF")}, null, Shader.TileMode.CLAMP);
            sample_txtview.setTextColor(Color.WHITE);
            sample_txtview.getPaint().setShader(sampleTextShader);
        }
        if (tt_color_myInt == 16) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels - 0;

            Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#C6EA8D"), Color.parseColor("#FE90AF"), Color.parseColor("#FF8C8C"), Color.parseColor("#F1EAB9")}, null, Shader.TileMode.CLAMP);
            txtView.getPaint().setShader(textShader);

            Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#C6EA8D"), Color.parseColor("#FE90AF"), Color.parseColor("#FF8C8C"), Color.parseColor("#F1EAB9")}, null, Shader.TileMode.CLAMP);
            sample_txtview.setTextColor(Color.WHITE);
            sample_txtview.getPaint().setShader(sampleTextShader);
        }
        if (tt_color_myInt == 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels - 0;

            Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#FCA5F1"), Color.parseColor("#B5FFFF"), Color.parseColor("#00B7FF"), Color.parseColor("#FFFFC7")}, null, Shader.TileMode.CLAMP);
            txtView.getPaint().setShader(textShader);

            Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#FCA5F1"), Color.parseColor("#B5FFFF"), Color.parseColor("#00B7FF"), Color.parseColor("#FFFFC7")}, null, Shader.TileMode.CLAMP);
            sample_txtview.setTextColor(Color.WHITE);
            sample_txtview.getPaint().setShader(sampleTextShader);
        }
        if (tt_color_myInt == 18) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels - 0;

            Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#38ADAE"), Color.parseColor("#CD295A"), Color.parseColor("#D74177"), Color.parseColor("#FFE98A")}, null, Shader.TileMode.CLAMP);
            txtView.getPaint().setShader(textShader);

            Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#38ADAE"), Color.parseColor("#CD295A"), Color.parseColor("#D74177"), Color.parseColor("#FFE98A")}, null, Shader.TileMode.CLAMP);
            sample_txtview.setTextColor(Color.WHITE);
            sample_txtview.getPaint().setShader(sampleTextShader);
        }

        spinner_font_size.setVisibility(View.GONE);

        Spinner_11_List = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.text_size, R.layout.r_001_spinner_item_b);
        spinner_font_size.setAdapter(Spinner_11_List);

        SharedPreferences SharedPreferences = getSharedPreferences("PreferencesName", MODE_PRIVATE);
        // Restores the stored text-size index, which defaults to 3. The preferences file and key
        // are the generic "PreferencesName" and "myInt", so the font-size listener must write to
        // the same pair.
        int myInt = SharedPreferences.getInt("myInt", 3);
        spinner_font_size.setSelection(myInt);

        // Index i maps to 10 + 5·i sp. For example, 0 gives 10 sp, the default 3 gives 25 sp and
        // 30 gives 160 sp. An index outside 0–30 keeps the 30 sp set earlier.
        if (myInt == 0) {
            txtView.setTextSize(10);
            sample_txtview.setTextSize(10);
        }
        if (myInt == 1) {
            txtView.setTextSize(15);
            sample_txtview.setTextSize(15);
        }
        if (myInt == 2) {
            txtView.setTextSize(20);
            sample_txtview.setTextSize(20);
        }
        if (myInt == 3) {
            txtView.setTextSize(25);
            sample_txtview.setTextSize(25);
        }
        if (myInt == 4) {
            txtView.setTextSize(30);
            sample_txtview.setTextSize(30);
        }
        if (myInt == 5) {
            txtView.setTextSize(35);
            sample_txtview.setTextSize(35);
        }
        if (myInt == 6) {
            txtView.setTextSize(40);
            sample_txtview.setTextSize(40);
        }
        if (myInt == 7) {
            txtView.setTextSize(45);
            sample_txtview.setTextSize(45);
        }
        if (myInt == 8) {
            txtView.setTextSize(50);
            sample_txtview.setTextSize(50);
        }
        if (myInt == 9) {
            txtView.setTextSize(55);
            sample_txtview.setTextSize(55);
        }
        if (myInt == 10) {
            txtView.setTextSize(60);
            sample_txtview.setTextSize(60);
        }
        if (myInt == 11) {
            txtView.setTextSize(65);
            sample_txtview.setTextSize(65);
        }
        if (myInt == 12) {
            txtView.setTextSize(70);
            sample_txtview.setTextSize(70);
        }
        if (myInt == 13) {
            txtView.setTextSize(75);
            sample_txtview.setTextSize(75);
        }
        if (myInt == 14) {
            txtView.setTextSize(80);
            sample_txtview.setTextSize(80);
        }
        if (myInt == 15) {
            txtView.setTextSize(85);
            sample_txtview.setTextSize(85);
        }
        if (myInt == 16) {
            txtView.setTextSize(90);
            sample_txtview.setTextSize(90);
        }
        if (myInt == 17) {
            txtView.setTextSize(95);
            sample_txtview.setTextSize(95);
        }
        if (myInt == 18) {
            txtView.setTextSize(100);
            sample_txtview.setTextSize(100);
        }
        if (myInt == 19) {
            txtView.setTextSize(105);
            sample_txtview.setTextSize(105);
        }
        if (myInt == 20) {
            txtView.setTextSize(110);
            sample_txtview.setTextSize(110);
        }
        if (myInt == 21) {
            txtView.setTextSize(115);
            sample_txtview.setTextSize(115);
        }
        if (myInt == 22) {
            txtView.setTextSize(120);
            sample_txtview.setTextSize(120);
        }
        if (myInt == 23) {
            txtView.setTextSize(125);
            sample_txtview.setTextSize(125);
        }
        if (myInt == 24) {
            txtView.setTextSize(130);
            sample_txtview.setTextSize(130);
        }
        if (myInt == 25) {
            txtView.setTextSize(135);
            sample_txtview.setTextSize(135);
        }
        if (myInt == 26) {
            txtView.setTextSize(140);
            sample_txtview.setTextSize(140);
        }
        if (myInt == 27) {
            txtView.setTextSize(145);
            sample_txtview.setTextSize(145);
        }
        if (myInt == 28) {
            txtView.setTextSize(150);
            sample_txtview.setTextSize(150);
        }
        if (myInt == 29) {
            txtView.setTextSize(155);
            sample_txtview.setTextSize(155);
        }
        if (myInt == 30) {
            txtView.setTextSize(160);
            sample_txtview.setTextSize(160);
        }
        try {
            // Reads the system brightness setting as a float. If the setting is missing, the
            // exception is logged and the value stays 0.
            lightSensorValue = Settings.System.getFloat(getBaseContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        spinner_Brightness.setVisibility(View.GONE);

        Spinner_12_List = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.Brightness, R.layout.r_001_spinner_item_b);
        spinner_Brightness.setAdapter(Spinner_12_List);

        SharedPreferences SharedPreferencesBB = getSharedPreferences("BrightnessPreferencesName", MODE_PRIVATE);
        BrightnessmyInt = SharedPreferencesBB.getInt("BrightnessmyInt", 0);
        spinner_Brightness.setSelection(BrightnessmyInt);

        // Applies the stored brightness index, which defaults to 0. That index copies the system
        // value read just above, so the read must come first.
        Brightness(BrightnessmyInt);

        // A web link in the launching intent switches to web mode and loads it. The text-file
        // handler then runs on every launch and tries to open the same intent data as a file.
        try {
            handle_web_intent();
        } catch (IllegalAccessException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }

        // Opens the intent's data as a text file and shows it in text mode. If there is no data,
        // or it cannot be read, the screen stays as set above.
        handle_text_intent();

        //text to speech
        ttt_text_speak.setOnClickListener(v -> {

            // ttt_sk parity decides the action. Even means show the speak row and speak; odd means
            // hide the row and stop the engine. The counter goes up on every tap, so taps
            // alternate.
            if ((ttt_sk%2)==0){
                ttt_speak_row.setVisibility(View.VISIBLE);
                // Speaks the selection only while the selection menu is still open, shown by
                // ttt_destroy at 0. Otherwise it speaks the whole text in the view.
                if(ttt_selectedText!=null && ttt_destroy==0) {
                    ttt_speak_01(ttt_selectedText.toString(),ttt_src);
                } else {
                    ttt_speak_01(txtView.getText().toString(),ttt_src);
                }
            }else {
                ttt_speak_row.setVisibility(View.GONE);
                if(ttt_textToSpeechSystem != null){ttt_textToSpeechSystem.stop();}
            }
            ttt_sk++;
        });
        ttt_speak.setOnClickListener(v -> {

            if(ttt_selectedText!=null && ttt_destroy==0) {ttt_speak_01(ttt_selectedText.toString(),ttt_src);}
            else {ttt_speak_01(txtView.getText().toString(),ttt_src);}

        });

        // Stopping also sets ttt_destroy to 1, so the next speak request reads the whole text even
        // if a selection was captured earlier.
        ttt_stop.setOnClickListener(v -> {
            if(ttt_textToSpeechSystem != null){
                ttt_textToSpeechSystem.stop();
                ttt_destroy=1;
            }
        });
        // Stores the speak-bar language index 0–6 and keeps ttt_src in step, so the next speak
        // call uses it without reading preferences again.
        ttt_spinner_speak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(i==0){ttt_src = 0;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
                    editor.putInt("myInt_ttt_src", 0);editor.apply();}
                if(i==1){ttt_src = 1;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
                    editor.putInt("myInt_ttt_src", 1);editor.apply();}
                if(i==2){ttt_src = 2;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
                    editor.putInt("myInt_ttt_src", 2);editor.apply();}
                if(i==3){ttt_src = 3;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
                    editor.putInt("myInt_ttt_src", 3);editor.apply();}
                if(i==4){ttt_src = 4;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
                    editor.putInt("myInt_ttt_src", 4);editor.apply();}
                if(i==5){ttt_src = 5;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
                    editor.putInt("myInt_ttt_src", 5);editor.apply();}
                if(i==6){ttt_src = 6;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
                    editor.putInt("myInt_ttt_src", 6);editor.apply();}
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Shares the last stored title and the search box text on two lines. When both are empty
        // nothing happens; when only one is empty, a lone newline sits on that side.
        link_share.setOnClickListener(v -> {
            String str = mTitle + "\n" + search.getText().toString();
            if (mTitle.isEmpty() && search.getText().toString().isEmpty()) {
            } else {
                shareIt(str);
            }
        });
        // Pull-to-refresh reloads the page. The progress callback turns the spinner off at 100%.
        mySwipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
        // Reader sub-tab. It shows the text view, hides the list and settings views, restores the
        // saved scroll position if a file was opened from the list, and shows the translation bar
        // only if a long press armed it.
        op_TT.setOnClickListener(v -> {
            vibrate(0);Button_OPEN_MENU_all_OFF();
            op_TT.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(op_TT);
            txtView.setVisibility(View.VISIBLE);
            myListView_Text.setVisibility(View.GONE);
            setting_bg.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            web_info_text.setVisibility(View.GONE);
            app_update_button.setVisibility(View.GONE);
            qr_button.setVisibility(View.GONE);
            sample_txtview.setVisibility(View.GONE);
            spinner_font.setVisibility(View.GONE);
            spinner_bg_color.setVisibility(View.GONE);
            spinner_tx_color.setVisibility(View.GONE);
            spinner_font_size.setVisibility(View.GONE);
            spinner_Brightness.setVisibility(View.GONE);
            refresh_scroll();
            translation_bar_ON();
        });
        // Saved-file sub-tab. It shows the list of saved texts and always hides the translation
        // bar.
        op_LL.setOnClickListener(v -> {
            vibrate(0);
            Button_OPEN_MENU_all_OFF();
            op_LL.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(op_LL);
            txtView.setVisibility(View.GONE);
            myListView_Text.setVisibility(View.VISIBLE);
            setting_bg.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            web_info_text.setVisibility(View.GONE);
            app_update_button.setVisibility(View.GONE);
            qr_button.setVisibility(View.GONE);
            sample_txtview.setVisibility(View.GONE);
            spinner_font.setVisibility(View.GONE);
            spinner_bg_color.setVisibility(View.GONE);
            spinner_tx_color.setVisibility(View.GONE);
            spinner_font_size.setVisibility(View.GONE);
            spinner_Brightness.setVisibility(View.GONE);
            translation_bar_OFF();
        });
        // Settings sub-tab. It shows the ad, the remote info text, the update and QR buttons, the
        // sample text and all five display spinners.
        Setting.setOnClickListener(v -> {
            vibrate(0);
            Button_OPEN_MENU_all_OFF();
            Setting.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(Setting);
            txtView.setVisibility(View.GONE);
            myListView_Text.setVisibility(View.GONE);
            setting_bg.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
            web_info_text.setVisibility(View.VISIBLE);
            app_update_button.setVisibility(View.VISIBLE);
            qr_button.setVisibility(View.VISIBLE);
            sample_txtview.setVisibility(View.VISIBLE);
            spinner_font.setVisibility(View.VISIBLE);
            spinner_bg_color.setVisibility(View.VISIBLE);
            spinner_tx_color.setVisibility(View.VISIBLE);
            spinner_font_size.setVisibility(View.VISIBLE);
            spinner_Brightness.setVisibility(View.VISIBLE);
            translation_bar_OFF();
        });
        // Stores the chosen font index and applies it to the reader and the sample with the same
        // index mapping as the startup restore. A Spinner also reports its current selection after
        // layout, so this can run at startup and re-save the restored index.
        spinner_font.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if (i == 0) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 0);editor.apply();txtView.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
                    sample_txtview.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);}
                if (i == 1) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 1);editor.apply();txtView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                    sample_txtview.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);}
                if (i == 2) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 2);editor.apply();txtView.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
                    sample_txtview.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);}
                if (i == 3) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 3);editor.apply();txtView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    sample_txtview.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);}
                if (i == 4) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 4);editor.apply();txtView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    sample_txtview.setTypeface(Typeface.DEFAULT, Typeface.BOLD);}
                if (i == 5) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 5);editor.apply();txtView.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                    sample_txtview.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);}
                if (i == 6) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 6);editor.apply();txtView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    sample_txtview.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);}
                if (i == 7) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 7);editor.apply();txtView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    sample_txtview.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);}
                if (i == 8) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 8);editor.apply();txtView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
                    sample_txtview.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);}
                if (i == 9) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 9);editor.apply();txtView.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                    sample_txtview.setTypeface(Typeface.SERIF, Typeface.NORMAL);}
                if (i == 10) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 10);editor.apply();txtView.setTypeface(Typeface.SERIF, Typeface.BOLD);
                    sample_txtview.setTypeface(Typeface.SERIF, Typeface.BOLD);}
                if (i == 11) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 11);editor.apply();txtView.setTypeface(Typeface.SERIF, Typeface.ITALIC);
                    sample_txtview.setTypeface(Typeface.SERIF, Typeface.ITALIC);}
                if (i == 12) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    // Asset fonts are loaded from disk on every selection, and the font field
                    // keeps the last one loaded.
                    editor.putInt("myInt_font", 12);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f05);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 13) {
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 13);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f06);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 14) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 14);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f07);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 15) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 15);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f08);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 16) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 16);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f09);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 17) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 17);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f10);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 18) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 18);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f11);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 19) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 19);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f12);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 20) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 20);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f13);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 21) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 21);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f14);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 22) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 22);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f15);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 23) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 23);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f16);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 24) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 24);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f17);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 25) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 25);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f18);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 26) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 26);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f19);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 27) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 27);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f20);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 28) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 28);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f21);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 29) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 29);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f22);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 30) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 30);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f23);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 31) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 31);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f24);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 32) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 32);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f25);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 33) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 33);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f26);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 34) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 34);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f27);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 35) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 35);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f28);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 36) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 36);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f29);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 37) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 37);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f30);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 38) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 38);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f31);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 39) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 39);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f32);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 40) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 40);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f33);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 41) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 41);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f34);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 42) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 42);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f35);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 43) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 43);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f36);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
                if (i == 44) {SharedPreferences.Editor editor = getSharedPreferences("PreferencesName_font", MODE_PRIVATE).edit();
                    editor.putInt("myInt_font", 44);editor.apply();
                    font = Typeface.createFromAsset(getAssets(), f37);
                    txtView.setTypeface(font);
                    sample_txtview.setTypeface(font);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Applies and stores the background choice with the same mapping as the startup restore.
        // It also updates bg_color_myInt, which nothing else in this class reads back.
        spinner_bg_color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if (i == 0) {
                    bg.setBackgroundColor(Color.WHITE);
                    sample_txtview.setBackgroundColor(Color.WHITE);
                    bg_color_myInt = 0;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 0);
                    editor.apply();
                }
                if (i == 1) {
                    bg.setBackgroundColor(Color.LTGRAY);
                    sample_txtview.setBackgroundColor(Color.LTGRAY);
                    bg_color_myInt = 1;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 1);
                    editor.apply();
                }
                if (i == 2) {
                    bg.setBackgroundColor(Color.DKGRAY);
                    sample_txtview.setBackgroundColor(Color.DKGRAY);
                    bg_color_myInt = 2;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 2);
                    editor.apply();
                }
                if (i == 3) {
                    bg.setBackgroundColor(Color.BLACK);
                    sample_txtview.setBackgroundColor(Color.BLACK);
                    bg_color_myInt = 3;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 3);
                    editor.apply();
                }
                if (i == 4) {
                    bg.setBackgroundResource(R.drawable.roseanna);
                    sample_txtview.setBackgroundResource(R.drawable.roseanna);
                    bg_color_myInt = 4;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 4);
                    editor.apply();
                }
                if (i == 5) {
                    bg.setBackgroundResource(R.drawable.sexy_blue);
                    sample_txtview.setBackgroundResource(R.drawable.sexy_blue);
                    bg_color_myInt = 5;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 5);
                    editor.apply();
                }
                if (i == 6) {
                    bg.setBackgroundResource(R.drawable.a_lost_memory);
                    sample_txtview.setBackgroundResource(R.drawable.a_lost_memory);
                    bg_color_myInt = 6;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 6);
                    editor.apply();
                }
                if (i == 7) {
                    bg.setBackgroundResource(R.drawable.socialive);
                    sample_txtview.setBackgroundResource(R.drawable.socialive);
                    bg_color_myInt = 7;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 7);
                    editor.apply();
                }
                if (i == 8) {
                    bg.setBackgroundResource(R.drawable.pinky);
                    sample_txtview.setBackgroundResource(R.drawable.pinky);
                    bg_color_myInt = 8;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 8);
                    editor.apply();
                }
                if (i == 9) {
                    bg.setBackgroundResource(R.drawable.tranquil);
                    sample_txtview.setBackgroundResource(R.drawable.tranquil);
                    bg_color_myInt = 9;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 9);
                    editor.apply();
                }
                if (i == 10) {
                    bg.setBackgroundResource(R.drawable.green_beach);
                    sample_txtview.setBackgroundResource(R.drawable.green_beach);
                    bg_color_myInt = 10;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 10);
                    editor.apply();
                }
                if (i == 11) {
                    bg.setBackgroundResource(R.drawable.sha_la_la);
                    sample_txtview.setBackgroundResource(R.drawable.sha_la_la);
                    bg_color_myInt = 11;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 11);
                    editor.apply();
                }
                if (i == 12) {
                    bg.setBackgroundResource(R.drawable.almost);
                    sample_txtview.setBackgroundResource(R.drawable.almost);
                    bg_color_myInt = 12;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 12);
                    editor.apply();
                }
                if (i == 13) {
                    bg.setBackgroundResource(R.drawable.endless_river);
                    sample_txtview.setBackgroundResource(R.drawable.endless_river);
                    bg_color_myInt = 13;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 13);
                    editor.apply();
                }
                if (i == 14) {
                    bg.setBackgroundResource(R.drawable.dusk);
                    sample_txtview.setBackgroundResource(R.drawable.dusk);
                    bg_color_myInt = 14;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 14);
                    editor.apply();
                }
                if (i == 15) {
                    bg.setBackgroundResource(R.drawable.relay);
                    sample_txtview.setBackgroundResource(R.drawable.relay);
                    bg_color_myInt = 15;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 15);
                    editor.apply();
                }
                if (i == 16) {
                    bg.setBackgroundResource(R.drawable.decent);
                    sample_txtview.setBackgroundResource(R.drawable.decent);
                    bg_color_myInt = 16;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 16);
                    editor.apply();
                }
                if (i == 17) {
                    bg.setBackgroundResource(R.drawable.sweet_morning);
                    sample_txtview.setBackgroundResource(R.drawable.sweet_morning);
                    bg_color_myInt = 17;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 17);
                    editor.apply();
                }
                if (i == 18) {
                    bg.setBackgroundResource(R.drawable.scooter);
                    sample_txtview.setBackgroundResource(R.drawable.scooter);
                    bg_color_myInt = 18;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 18);
                    editor.apply();
                }
                if (i == 19) {
                    bg.setBackgroundResource(R.drawable.peach);
                    sample_txtview.setBackgroundResource(R.drawable.peach);
                    bg_color_myInt = 19;
                    SharedPreferences.Editor editor = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("bg_color_myInt", 19);
                    editor.apply();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Every branch clears the paint's shader and shadow first, so a gradient or shadow from an
        // earlier choice never stays under the new color.
        spinner_tx_color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if (i == 0) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.BLACK);
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.BLACK);

                    tt_color_myInt = 0;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 0);
                    editor.apply();
                }
                if (i == 1) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.DKGRAY);
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.DKGRAY);

                    tt_color_myInt = 1;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 1);editor.apply();
                }
                if (i == 2) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.LTGRAY);
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.LTGRAY);

                    tt_color_myInt = 2;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 2);editor.apply();
                }
                if (i == 3) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.WHITE);
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.WHITE);

                    tt_color_myInt = 3;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 3);editor.apply();
                }
                if (i == 4) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.CYAN);
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.CYAN);

                    tt_color_myInt = 4;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 4);editor.apply();
                }
                if (i == 5) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.parseColor("#cfd9df"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.parseColor("#cfd9df"));

                    tt_color_myInt = 5;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 5);editor.apply();
                }
                if (i == 6) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.parseColor("#96deda"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.parseColor("#96deda"));

                    tt_color_myInt = 6;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 6);editor.apply();
                }
                if (i == 7) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.parseColor("#80d0c7"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.parseColor("#80d0c7"));

                    tt_color_myInt = 7;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 7);editor.apply();
                }
                if (i == 8) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.parseColor("#ff758c"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.parseColor("#ff758c"));

                    tt_color_myInt = 8;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 8);editor.apply();
                }
                if (i == 9) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.DKGRAY);
                    txtView.setShadowLayer(1, 2, 2, Color.parseColor("#cfd9df"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.DKGRAY);
                    sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#cfd9df"));

                    tt_color_myInt = 9;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 9);editor.apply();
                }
                if (i == 10) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.DKGRAY);
                    txtView.setShadowLayer(1, 2, 2, Color.parseColor("#96deda"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.DKGRAY);
                    sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#96deda"));

                    tt_color_myInt = 10;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 10);editor.apply();
                }
                if (i == 11) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.DKGRAY);
                    txtView.setShadowLayer(1, 2, 2, Color.parseColor("#80d0c7"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.DKGRAY);
                    sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#80d0c7"));

                    tt_color_myInt = 11;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 11);editor.apply();
                }
                if (i == 12) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    txtView.setTextColor(Color.DKGRAY);
                    txtView.setShadowLayer(1, 2, 2, Color.parseColor("#ff758c"));
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();
                    sample_txtview.setTextColor(Color.DKGRAY);
                    sample_txtview.setShadowLayer(1, 2, 2, Color.parseColor("#ff758c"));

                    tt_color_myInt = 12;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 12);editor.apply();
                }
                // For gradient choices, the sample text is set again after its shader changes. The
                // reader keeps its previous text color under the shader because only the sample's
                // base color is set to white.
                if (i == 13) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels - 0;

                    Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#F97C3C"), Color.parseColor("#FDB54E"), Color.parseColor("#64B678"), Color.parseColor("#478AEA"), Color.parseColor("#8446CC")}, null, Shader.TileMode.CLAMP);
                    txtView.getPaint().setShader(textShader);

                    Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#F97C3C"), Color.parseColor("#FDB54E"), Color.parseColor("#64B678"), Color.parseColor("#478AEA"), Color.parseColor("#8446CC")}, null, Shader.TileMode.CLAMP);
                    sample_txtview.setTextColor(Color.WHITE);
                    sample_txtview.getPaint().setShader(sampleTextShader);
                    sample_txtview.setText("Testing...Testing...\nA shark is coming!");

                    tt_color_myInt = 13;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 13);editor.apply();
                }
                if (i == 14) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels - 0;

                    Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#A9F1DF"), Color.parseColor("#FFBBBB"), Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98")}, null, Shader.TileMode.CLAMP);
                    txtView.getPaint().setShader(textShader);

                    Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#A9F1DF"), Color.parseColor("#FFBBBB"), Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98")}, null, Shader.TileMode.CLAMP);
                    sample_txtview.setTextColor(Color.WHITE);
                    sample_txtview.getPaint().setShader(sampleTextShader);
                    sample_txtview.setText("Testing...Testing...\nA shark is coming!");

                    tt_color_myInt = 14;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 14);editor.apply();
                }
                if (i == 15) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels - 0;

                    Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98"), Color.parseColor("#BFF098"), Color.parseColor("#6FD6FF")}, null, Shader.TileMode.CLAMP);
                    txtView.getPaint().setShader(textShader);

                    Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#D8B5FF"), Color.parseColor("#1EAE98"), Color.parseColor("#BFF098"), Color.parseColor("#6FD6FF")}, null, Shader.TileMode.CLAMP);
                    sample_txtview.setTextColor(Color.WHITE);
                    sample_txtview.getPaint().setShader(sampleTextShader);
                    sample_txtview.setText("Testing...Testing...\nA shark is coming!");

                    tt_color_myInt = 15;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 15);editor.apply();
                }
                if (i == 16) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels - 0;

                    Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#C6EA8D"), Color.parseColor("#FE90AF"), Color.parseColor("#FF8C8C"), Color.parseColor("#F1EAB9")}, null, Shader.TileMode.CLAMP);
                    txtView.getPaint().setShader(textShader);

                    Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#C6EA8D"), Color.parseColor("#FE90AF"), Color.parseColor("#FF8C8C"), Color.parseColor("#F1EAB9")}, null, Shader.TileMode.CLAMP);
                    sample_txtview.setTextColor(Color.WHITE);
                    sample_txtview.getPaint().setShader(sampleTextShader);
                    sample_txtview.setText("Testing...Testing...\nA shark is coming!");

                    tt_color_myInt = 16;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 16);editor.apply();
                }
                if (i == 17) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels - 0;

                    Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#FCA5F1"), Color.parseColor("#B5FFFF"), Color.parseColor("#00B7FF"), Color.parseColor("#FFFFC7")}, null, Shader.TileMode.CLAMP);
                    txtView.getPaint().setShader(textShader);

                    Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#FCA5F1"), Color.parseColor("#B5FFFF"), Color.parseColor("#00B7FF"), Color.parseColor("#FFFFC7")}, null, Shader.TileMode.CLAMP);
                    sample_txtview.setTextColor(Color.WHITE);
                    sample_txtview.getPaint().setShader(sampleTextShader);
                    sample_txtview.setText("Testing...Testing...\nA shark is coming!");

                    tt_color_myInt = 17;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 17);editor.apply();
                }
                if (i == 18) {
                    txtView.getPaint().setShader(null);
                    txtView.getPaint().clearShadowLayer();
                    sample_txtview.getPaint().setShader(null);
                    sample_txtview.getPaint().clearShadowLayer();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels - 0;

                    Shader textShader = new LinearGradient(0, 0, width, txtView.getTextSize(), new int[]{Color.parseColor("#38ADAE"), Color.parseColor("#CD295A"), Color.parseColor("#D74177"), Color.parseColor("#FFE98A")}, null, Shader.TileMode.CLAMP);
                    txtView.getPaint().setShader(textShader);

                    Shader sampleTextShader = new LinearGradient(0, 0, width, sample_txtview.getTextSize(), new int[]{Color.parseColor("#38ADAE"), Color.parseColor("#CD295A"), Color.parseColor("#D74177"), Color.parseColor("#FFE98A")}, null, Shader.TileMode.CLAMP);
                    sample_txtview.setTextColor(Color.WHITE);
                    sample_txtview.getPaint().setShader(sampleTextShader);
                    sample_txtview.setText("Testing...Testing...\nA shark is coming!");

                    tt_color_myInt = 18;
                    SharedPreferences.Editor editor = getSharedPreferences("tt_color_PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("tt_color_myInt", 18);editor.apply();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Stores the size index under the same generic key the startup restore reads, using the
        // same 10 + 5·i sp mapping.
        spinner_font_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if (i == 0) {
                    txtView.setTextSize(10);
                    sample_txtview.setTextSize(10);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 0);editor.apply();
                }
                if (i == 1) {
                    txtView.setTextSize(15);
                    sample_txtview.setTextSize(15);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 1);editor.apply();
                }
                if (i == 2) {
                    txtView.setTextSize(20);
                    sample_txtview.setTextSize(20);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 2);editor.apply();
                }
                if (i == 3) {
                    txtView.setTextSize(25);
                    sample_txtview.setTextSize(25);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 3);editor.apply();
                }
                if (i == 4) {
                    txtView.setTextSize(30);
                    sample_txtview.setTextSize(30);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 4);
                    editor.apply();
                }
                if (i == 5) {
                    txtView.setTextSize(35);
                    sample_txtview.setTextSize(35);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 5);
                    editor.apply();
                }
                if (i == 6) {
                    txtView.setTextSize(40);
                    sample_txtview.setTextSize(40);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 6);editor.apply();
                }
                if (i == 7) {
                    txtView.setTextSize(45);
                    sample_txtview.setTextSize(45);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 7);editor.apply();
                }
                if (i == 8) {
                    txtView.setTextSize(50);
                    sample_txtview.setTextSize(50);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 8);editor.apply();
                }
                if (i == 9) {
                    txtView.setTextSize(55);
                    sample_txtview.setTextSize(55);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 9);editor.apply();
                }
                if (i == 10) {
                    txtView.setTextSize(60);
                    sample_txtview.setTextSize(60);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 10);editor.apply();
                }
                if (i == 11) {
                    txtView.setTextSize(65);
                    sample_txtview.setTextSize(65);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 11);editor.apply();
                }
                if (i == 12) {
                    txtView.setTextSize(70);
                    sample_txtview.setTextSize(70);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 12);editor.apply();
                }
                if (i == 13) {
                    txtView.setTextSize(75);
                    sample_txtview.setTextSize(75);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 13);editor.apply();
                }
                if (i == 14) {
                    txtView.setTextSize(80);
                    sample_txtview.setTextSize(80);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 14);editor.apply();
                }
                if (i == 15) {
                    txtView.setTextSize(85);
                    sample_txtview.setTextSize(85);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 15);editor.apply();
                }
                if (i == 16) {
                    txtView.setTextSize(90);
                    sample_txtview.setTextSize(90);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 16);editor.apply();
                }
                if (i == 17) {
                    txtView.setTextSize(95);
                    sample_txtview.setTextSize(95);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 17);editor.apply();
                }
                if (i == 18) {
                    txtView.setTextSize(100);
                    sample_txtview.setTextSize(100);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 18);editor.apply();
                }
                if (i == 19) {
                    txtView.setTextSize(105);
                    sample_txtview.setTextSize(105);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 19);editor.apply();
                }
                if (i == 20) {
                    txtView.setTextSize(110);
                    sample_txtview.setTextSize(110);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 20);editor.apply();
                }
                if (i == 21) {
                    txtView.setTextSize(115);
                    sample_txtview.setTextSize(115);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 21);editor.apply();
                }
                if (i == 22) {
                    txtView.setTextSize(120);
                    sample_txtview.setTextSize(120);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 22);editor.apply();
                }
                if (i == 23) {
                    txtView.setTextSize(125);
                    sample_txtview.setTextSize(125);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 23);editor.apply();
                }
                if (i == 24) {
                    txtView.setTextSize(130);
                    sample_txtview.setTextSize(130);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 24);editor.apply();
                }
                if (i == 25) {
                    txtView.setTextSize(135);
                    sample_txtview.setTextSize(135);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 25);editor.apply();
                }
                if (i == 26) {
                    txtView.setTextSize(140);
                    sample_txtview.setTextSize(140);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 26);editor.apply();
                }
                if (i == 27) {
                    txtView.setTextSize(145);
                    sample_txtview.setTextSize(145);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 27);editor.apply();
                }
                if (i == 28) {
                    txtView.setTextSize(150);
                    sample_txtview.setTextSize(150);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 28);editor.apply();
                }
                if (i == 29) {
                    txtView.setTextSize(155);
                    sample_txtview.setTextSize(155);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 29);editor.apply();
                }
                if (i == 30) {
                    txtView.setTextSize(160);
                    sample_txtview.setTextSize(160);
                    SharedPreferences.Editor editor = getSharedPreferences("PreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("myInt", 30);editor.apply();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Applies brightness at once and stores the index. Index 0 uses the system value read at
        // startup, and 1–4 set 20%, 40%, 60% or 80%.
        spinner_Brightness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if (i == 0) {
                    Brightness(0);
                    SharedPreferences.Editor editor = getSharedPreferences("BrightnessPreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("BrightnessmyInt", 0);editor.apply();
                }
                if (i == 1) {
                    Brightness(1);SharedPreferences.Editor editor = getSharedPreferences("BrightnessPreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("BrightnessmyInt", 1);editor.apply();
                }
                if (i == 2) {
                    Brightness(2);SharedPreferences.Editor editor = getSharedPreferences("BrightnessPreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("BrightnessmyInt", 2);editor.apply();
                }
                if (i == 3) {
                    Brightness(3);SharedPreferences.Editor editor = getSharedPreferences("BrightnessPreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("BrightnessmyInt", 3);editor.apply();
                }
                if (i == 4) {
                    Brightness(4);SharedPreferences.Editor editor = getSharedPreferences("BrightnessPreferencesName", MODE_PRIVATE).edit();
                    editor.putInt("BrightnessmyInt", 4);editor.apply();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Long press on the text view switches to selection mode with the custom action menu.
        txtView.setOnLongClickListener(v -> {
            // A long press turns on selection-friendly cursor movement, arms and shows the
            // translation bar, and installs the custom selection menu. It also sets txt_longClick
            // so the next touch-up can open the fallback dialog. Returning false leaves the long
            // press unconsumed, so the view still starts its normal text selection.
            vibrate(0);
            txtView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            translation_bar_signal = 1;
            translation_bar_ON();
            txtView.setCustomSelectionActionModeCallback(new StyleCallback());
            txt_longClick = true;
            return false;
        });
        // Stores the translation source index 0–6. The translate actions send it as the
        // SPECIAL_SRC extra.
        mm_spinner_src.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if(i==0){myInt_src = 0;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 0);editor.apply();}
                if(i==1){myInt_src = 1;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 1);editor.apply();}
                if(i==2){myInt_src = 2;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 2);editor.apply();}
                if(i==3){myInt_src = 3;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 3);editor.apply();}
                if(i==4){myInt_src = 4;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 4);editor.apply();}
                if(i==5){myInt_src = 5;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 5);editor.apply();}
                if(i==6){myInt_src = 6;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 6);editor.apply();}

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Stores the translation target index 0–6. The translate actions send it as the
        // SPECIAL_DSC extra.
        mm_spinner_dsc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if(i==0){myInt_dsc = 0;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 0);editor.apply();}
                if(i==1){myInt_dsc = 1;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 1);editor.apply();}
                if(i==2){myInt_dsc = 2;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 2);editor.apply();}
                if(i==3){myInt_dsc = 3;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 3);editor.apply();}
                if(i==4){myInt_dsc = 4;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 4);editor.apply();}
                if(i==5){myInt_dsc = 5;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 5);editor.apply();}
                if(i==6){myInt_dsc = 6;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 6);editor.apply();}

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Closing the bar clears translation_bar_signal, so later calls to translation_bar_ON keep
        // it hidden until the next long press.
        tt_close.setOnClickListener(v -> {
            vibrate(0);translation_bar_signal = 0;
            translation_bar_OFF();
        });
        // Search bar
        search.setOnClickListener(v -> {
            vibrate(0);
            search.requestFocus();
            search.setFocusableInTouchMode(true);
            text_changed_signal = 0;
            showKeyboard();
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            vibrate(0);
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                String url, content;
                if (URLUtil.isValidUrl(content = search.getText().toString()))
                    url = content;
                else
                    url = "https://duckduckgo.com/?q=" + Uri.encode(search.getText().toString());
                final String finalUrl1 = url;
                // The placeholder text is set after 500 ms and the load starts after 1000 ms, so
                // the placeholder is always in place before the page starts and is later replaced
                // by the bridge.
                new android.os.Handler().postDelayed(() -> webView.loadUrl(finalUrl1), 1000);
                new android.os.Handler().postDelayed(() -> txtView.setText(R.string.text), 500);

                text_changed_signal = 0;
                dismissKeyboard();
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
                // Unlike the startup check, this test uses <= 10,000,000, so the icon is shown
                // again at exactly that count.
                if (myInt_save <= 10000000) save_text.setVisibility(View.VISIBLE);
                switch_to_text.setVisibility(View.VISIBLE);
                switch_to_web.setVisibility(View.GONE);

                ttt_text_speak.setVisibility(View.GONE);
                ttt_speak_row.setVisibility(View.GONE);

                quit_bb.setVisibility(View.VISIBLE);
                bookmark_News_Add.setVisibility(View.GONE);
                myListView_Web.setVisibility(View.GONE);
                // Returning true consumes Go or Done so the editor does nothing more. Other
                // actions return false and keep the default handling.
                return true;
            }
            return false;
        });
        // Speech-to-text result: search for the recognised words
        ActivityResultLauncher<Intent> myActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // The recognizer's first result is written into the search box. It then goes
                    // through the same URL-or-search choice and web-mode switch as the keyboard
                    // action. A cancelled recognizer returns no data, so nothing changes.
                    Intent resultIntent;
                    if ((resultIntent = result.getData()) != null) {
                        ArrayList<String> results = resultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        search.setText(results.get(0));

                        String url, content;
                        if (URLUtil.isValidUrl(content = search.getText().toString()))
                            url = content;
                        else
                            url = "https://duckduckgo.com/?q=" + Uri.encode(search.getText().toString());
                        final String finalUrl1 = url;
                        new android.os.Handler().postDelayed(() -> webView.loadUrl(finalUrl1), 1000);
                        new android.os.Handler().postDelayed(() -> txtView.setText(R.string.text), 500);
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
                    }
                });
        //= Speech to Text :=
        speak.setOnClickListener(v -> {
            text_changed_signal = 0;
            vibrate(0);
            Intent speech_intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speech_intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            speech_intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            speech_intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_message));
            myActivityResultLauncher.launch(speech_intent);
        });
        // Go also hides the translation bar and marks itself pressed rather than Openweb, but
        // otherwise loads and switches views like the keyboard action.
        Go.setOnClickListener(v -> {
            translation_bar_OFF();
            text_changed_signal = 0;
            vibrate(0);
            Button_01_all_OFF();
            Go.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(Go);
            String url, content;
            if (URLUtil.isValidUrl(content = search.getText().toString()))
                url = content;
            else
                url = "https://duckduckgo.com/?q=" + Uri.encode(search.getText().toString());
            final String finalUrl1 = url;
            new android.os.Handler().postDelayed(() -> webView.loadUrl(finalUrl1), 1000);
            new android.os.Handler().postDelayed(() -> txtView.setText(R.string.text), 500);

            dismissKeyboard();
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
        });
        // Shows web mode with whatever page is already loaded; it starts no new load. Setting
        // text_changed_signal to 1 keeps the text-changed toast quiet.
        Openweb.setOnClickListener(v -> {
            translation_bar_OFF();
            text_changed_signal = 1;
            vibrate(0);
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
        });
        // Returns to the bookmark home page and hides every web, text and settings view. It leaves
        // spinner_Brightness's visibility unchanged.
        websetting.setOnClickListener(v -> {
            translation_bar_OFF();
            text_changed_signal = 1;
            vibrate(0);
            Button_01_all_OFF();
            websetting.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(websetting);
            webView.setVisibility(View.GONE);
            mySwipeRefreshLayout.setVisibility(View.GONE);
            web_previous.setVisibility(View.GONE);
            web_forward.setVisibility(View.GONE);
            web_stop.setVisibility(View.GONE);
            web_reload.setVisibility(View.GONE);
            op_TT.setVisibility(View.GONE);
            op_LL.setVisibility(View.GONE);
            Setting.setVisibility(View.GONE);
            txtView.setVisibility(View.GONE);
            Image_web_add.setVisibility(View.GONE);
            save_text.setVisibility(View.GONE);

            switch_to_text.setVisibility(View.GONE);
            switch_to_web.setVisibility(View.GONE);

            ttt_text_speak.setVisibility(View.GONE);
            ttt_speak_row.setVisibility(View.GONE);

            quit_bb.setVisibility(View.GONE);
            myListView_Text.setVisibility(View.GONE);
            setting_bg.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            web_info_text.setVisibility(View.GONE);
            app_update_button.setVisibility(View.GONE);
            qr_button.setVisibility(View.GONE);
            sample_txtview.setVisibility(View.GONE);
            spinner_font.setVisibility(View.GONE);
            spinner_bg_color.setVisibility(View.GONE);
            spinner_tx_color.setVisibility(View.GONE);
            spinner_font_size.setVisibility(View.GONE);
            bookmark_News_Add.setVisibility(View.VISIBLE);
            myListView_Web.setVisibility(View.VISIBLE);
        });
        // Switches to text mode and opens the reader sub-tab in one step, mirroring op_TT's
        // handler, including the scroll restore. Unlike op_TT, it calls translation_bar_ON before
        // the views change.
        Opentext.setOnClickListener(v -> {
            translation_bar_ON();
            text_changed_signal = 1;
            vibrate(0);
            Button_01_all_OFF();
            Opentext.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(Opentext);
            webView.setVisibility(View.GONE);
            mySwipeRefreshLayout.setVisibility(View.GONE);
            web_previous.setVisibility(View.GONE);
            web_forward.setVisibility(View.GONE);
            web_stop.setVisibility(View.GONE);
            web_reload.setVisibility(View.GONE);

            op_TT.setVisibility(View.VISIBLE);
            op_LL.setVisibility(View.VISIBLE);
            Setting.setVisibility(View.VISIBLE);

            txtView.setVisibility(View.VISIBLE);
            Image_web_add.setVisibility(View.GONE);
            save_text.setVisibility(View.GONE);
            switch_to_text.setVisibility(View.GONE);
            switch_to_web.setVisibility(View.VISIBLE);

            ttt_text_speak.setVisibility(View.VISIBLE);
            // Restores the speak row from ttt_sk parity. An odd count means the last toggle left
            // the row open.
            if ((ttt_sk%2)!=0){ttt_speak_row.setVisibility(View.VISIBLE);}
            else {ttt_speak_row.setVisibility(View.GONE);}

            quit_bb.setVisibility(View.GONE);
            bookmark_News_Add.setVisibility(View.GONE);
            myListView_Web.setVisibility(View.GONE);

            Button_OPEN_MENU_all_OFF();
            op_TT.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(op_TT);
            txtView.setVisibility(View.VISIBLE);
            myListView_Text.setVisibility(View.GONE);
            setting_bg.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            web_info_text.setVisibility(View.GONE);
            app_update_button.setVisibility(View.GONE);
            qr_button.setVisibility(View.GONE);
            sample_txtview.setVisibility(View.GONE);
            spinner_font.setVisibility(View.GONE);
            spinner_bg_color.setVisibility(View.GONE);
            spinner_tx_color.setVisibility(View.GONE);
            spinner_font_size.setVisibility(View.GONE);
            refresh_scroll();
        });
        web_previous.setOnClickListener(v -> {
            vibrate(0);
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });
        web_forward.setOnClickListener(v -> {
            vibrate(0);
            if (webView.canGoForward()) {
                webView.goForward();
            }
        });
        web_stop.setOnClickListener(v -> {
            vibrate(0);
            webView.stopLoading();
        });
        web_reload.setOnClickListener(v -> {
            vibrate(0);
            webView.reload();
        });
        // Saves the current page as a bookmark with count 0, then returns to the home page so the
        // new entry is visible in the list. A page without a URL or title is not saved, but the
        // toast and the mode change still happen.
        Image_web_add.setOnClickListener(v -> {
            vibrate(0);
            addTodo_Web();
            Baby_Toast(getString(R.string.Bookmarks_Added));
            Button_01_all_OFF();
            websetting.setBackgroundResource(R.drawable.button_pressed);
            Update_Button_Pressed_TA(websetting);
            webView.setVisibility(View.GONE);
            mySwipeRefreshLayout.setVisibility(View.GONE);
            web_previous.setVisibility(View.GONE);
            web_forward.setVisibility(View.GONE);
            web_stop.setVisibility(View.GONE);
            web_reload.setVisibility(View.GONE);
            op_TT.setVisibility(View.GONE);
            op_LL.setVisibility(View.GONE);
            Setting.setVisibility(View.GONE);
            txtView.setVisibility(View.GONE);
            Image_web_add.setVisibility(View.GONE);
            save_text.setVisibility(View.GONE);
            switch_to_text.setVisibility(View.GONE);
            switch_to_web.setVisibility(View.GONE);
            ttt_text_speak.setVisibility(View.GONE);
            ttt_speak_row.setVisibility(View.GONE);
            quit_bb.setVisibility(View.GONE);
            bookmark_News_Add.setVisibility(View.VISIBLE);
            myListView_Web.setVisibility(View.VISIBLE);
        });
        // Saving needs non-empty trimmed text. save_Text must run before addTodo_Text because it
        // sets filename02, the name the new list row records.
        save_text.setOnClickListener(v -> {
            vibrate(0);
            String read_string = txtView.getText().toString().trim();
            if (!read_string.isEmpty()) {
                save_Text();
                addTodo_Text();
            }
            dismissKeyboard();
        });
        // Opens a saved text file and scrolls to the last read position.
        myListView_Text.setOnItemClickListener((parent, view, position, id) -> {
            // Marks that a saved file has been opened, so refresh_scroll will later restore its
            // position.
            click_listview_text = 1;
            // A click that follows a long press on the same list is skipped. The flag is cleared
            // at the end of this handler either way.
            if (!isLongClick_Text) {
                Button_OPEN_MENU_all_OFF();
                op_TT.setBackgroundResource(R.drawable.button_pressed);
                Update_Button_Pressed_TA(op_TT);
                vibrate(0);
                arg_record = position;
                // The file is read, shown and scrolled in a task posted to the text view, which
                // runs after the current click has finished on the UI thread.
                txtView.post(() -> {
                    myCursor_Text.moveToPosition(position);
                    String current_score = myCursor_Text.getString(1);
                    File path01 = Environment.getExternalStorageDirectory();
                    // Files live under the external-storage path
                    // Android/media/<package>/files/Text/Txt, named by cursor column 2. save_Text
                    // writes to the same folder.
                    File txtpath = new File(path01, "/Android/media/jeffrey.cytc.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
                    StringBuilder text = new StringBuilder();
                    try {
                        // Reads the file line by line and adds '\n' after each line, so a file
                        // without a final newline gains one. A read error is logged and leaves
                        // whatever was read so far.
                        BufferedReader br = new BufferedReader(new FileReader(txtpath));
                        String line;
                        while ((line = br.readLine()) != null) {
                            text.append(line);
                            text.append('\n');
                        }
                        br.close();
                    } catch (IOException e) {
                        Log.w("Error", e.toString());
                    }
                    String textview_src_tv = myCursor_Text.getString(3);
                    String textview_subtitle_tv = myCursor_Text.getString(2);

                    long filesize = txtpath.length();
                    // Size in whole kilobytes by integer division. For example, 5,000 bytes shows
                    // as 4KB and files under 1,024 bytes show as 0KB.
                    long Filesize_K = filesize / 1024;

                    toolbar.setTitle(textview_src_tv);
                    toolbar.setSubtitle(textview_subtitle_tv+"   [" + Filesize_K + "KB]");

                    txtView.setText(text);
                    adapter_Text.setSelectItem(arg_record);
                    int minLines = txtView.getLineCount();
                    txtView.setLines(minLines);
                    // Rows never opened carry "-", "R" or the initial "-: 00.00%" label. They are
                    // stored as 0.01% first, so every opened file has a parseable "R: x%" label
                    // from then on.
                    if(current_score.equals("-") || current_score.equals("R") || current_score.equals("-: 00.00%")){
                        percent_2d="0.01";
                        updateTodo_Text(arg_record);
                        current_score="R: 00.01%";
                    }
                    // Strips "R: ", "%" and spaces before parsing. For example, "R: 17.75%"
                    // becomes 17.75. A label in any other form makes parseFloat throw.
                    String Current_NEW = current_score.replace("R: ","");
                    String Current_NEW_01=Current_NEW.replace(("%"),"");
                    String Current_NEW_02=Current_NEW_01.replace((" "),"");

                    float float_percent_2d = Float.parseFloat(Current_NEW_02);
                    Toast(float_percent_2d+"%");
                    txtView.requestFocus();
                    // Converts the percentage into a scroll offset. For example, 400 lines of 60
                    // px give a height of 24,000 px, and 17.75% of that scrolls to 4,260 px. The
                    // scroll is posted so it runs after the new text is laid out.
                    txt_height = txtView.getLineHeight()*minLines;
                    int xy=(int) (txt_height*float_percent_2d/100);

                    scroll.post(() -> scroll.smoothScrollTo(0,xy));

                    txtView.setVisibility(View.VISIBLE);
                    myListView_Text.setVisibility(View.GONE);
                    setting_bg.setVisibility(View.GONE);
                    adView.setVisibility(View.GONE);
                    web_info_text.setVisibility(View.GONE);
                    app_update_button.setVisibility(View.GONE);
                    qr_button.setVisibility(View.GONE);
                    sample_txtview.setVisibility(View.GONE);
                    spinner_font.setVisibility(View.GONE);
                    spinner_bg_color.setVisibility(View.GONE);
                    spinner_tx_color.setVisibility(View.GONE);
                    spinner_font_size.setVisibility(View.GONE);
                    // Shows the translation bar only if a long press has armed it.
                    translation_bar_ON();
                });
            }
            isLongClick_Text = false;
        });
        // The first dialog offers delete, cancel or delete-read. Delete leads to a second
        // confirmation with delete-one, cancel or delete-all. Each path deletes the file on
        // external storage as well as the row, so a deleted row cannot be reopened.
        myListView_Text.setOnItemLongClickListener((parent, view, position, id) -> {
            isLongClick_Text = true;
            vibrate(0);
            new AlertDialog.Builder(this).setTitle(R.string.delete_title).setMessage(R.string.delete_passage).setPositiveButton(R.string.delete, (dialog, which) -> new AlertDialog.Builder(this).setTitle(R.string.delete_title).setMessage(R.string.delete_passage).setPositiveButton(R.string.delete, (dialog1, which1) -> {
                myCursor_Text.moveToPosition(position);
                // The file is removed only when external storage is mounted. The row is deleted
                // whether or not the storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File mydirOriginal = Environment.getExternalStorageDirectory();
                    File myFileOriginal = new File(mydirOriginal, "/Android/media/jeffrey.cytc.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
                    if (!myFileOriginal.isDirectory()) {
                        boolean success = myFileOriginal.delete();
                        System.out.println(success);
                    }
                }
                deleteTodo_Text(position);
                Toast(getString(R.string.deleted));
            }).setNegativeButton(R.string.cancel, (dialog1, which1) -> {
            }).setNeutralButton(R.string.delete_all, (dialog1, which1) -> {
                // Delete-all walks the current cursor and removes each file and row while storage
                // is mounted. The list is refreshed only after the loop, so the cursor's positions
                // stay fixed during the walk.
                myCursor_Text.moveToFirst();
                for (int i = 0; i < myCursor_Text.getCount(); i++) {
                    myCursor_Text.moveToPosition(i);
                    _id_Text = myCursor_Text.getInt(0);
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File mydirOriginal = Environment.getExternalStorageDirectory();
                        File myFileOriginal = new File(mydirOriginal, "/Android/media/jeffrey.cytc.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
                        if (!myFileOriginal.isDirectory()) {
                            boolean success = myFileOriginal.delete();
                            System.out.println(success);
                        }
                        myToDoDB_Text.delete(_id_Text);
                    }
                }
                newCursor_Text = myToDoDB_Text.select();
                adapter_Text.changeCursor(newCursor_Text);
                adapter_Text.notifyDataSetChanged();
                myListView_Text.invalidateViews();
                _id_Text = 0;
                myCursor_Text = myToDoDB_Text.select();
                adapter_Text.changeCursor(myCursor_Text);
                Toast(getString(R.string.delete_read));
            }).show()).setNegativeButton(R.string.cancel, (dialog, which) -> {}).setNeutralButton(R.string.delete_read, (dialog, which) -> {
                new AlertDialog.Builder(this).setTitle(R.string.delete_title).setMessage(R.string.delete_passage).setPositiveButton(R.string.delete, (dialog1, which1) -> {
                    myCursor_Text.moveToFirst();
                    for (int i = 0; i < myCursor_Text.getCount(); i++) {
                        myCursor_Text.moveToPosition(i);
                        _id_Text = myCursor_Text.getInt(0);
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            // Only rows whose label starts with 'R', meaning files opened at least
                            // once, are deleted. Unread rows starting with '-' are kept.
                            if (myCursor_Text.getString(1).charAt(0) == 'R') {
                                File mydirOriginal = Environment.getExternalStorageDirectory();
                                File myFileOriginal = new File(mydirOriginal, "/Android/media/jeffrey.cytc.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
                                if (!myFileOriginal.isDirectory()) {
                                    boolean success = myFileOriginal.delete();
                                    System.out.println(success);
                                }
                                myToDoDB_Text.delete(_id_Text);
                            }
                        }
                    }
                    newCursor_Text = myToDoDB_Text.select();
                    adapter_Text.changeCursor(newCursor_Text);
                    adapter_Text.notifyDataSetChanged();
                    myListView_Text.invalidateViews();
                    _id_Text = 0;
                    myCursor_Text = myToDoDB_Text.select();
                    adapter_Text.changeCursor(myCursor_Text);
                    Toast(getString(R.string.delete_read));
                }).setNegativeButton(R.string.cancel, (dialog1, which1) -> {
                }).show();
            }).show();
            // Returning false leaves the long press unconsumed. The list may then also deliver a
            // click, which isLongClick_Text suppresses.
            return false;
        });
        // These icons reuse the top-row handlers through performClick, so the mode switch logic
        // stays in one place.
        switch_to_text.setOnClickListener(v -> {
            text_changed_signal = 1;
            vibrate(0);
            Opentext.performClick();
        });
        switch_to_web.setOnClickListener(v -> {
            text_changed_signal = 0;
            vibrate(0);
            Openweb.performClick();
        });
        quit_bb.setOnClickListener(v -> {
            vibrate(0);
            quit_message();
        });
        bookmark_News_Add.setOnClickListener(v -> {
            vibrate(0);
            Add_News_to_Bookmarks();
        });
        // Opens a web bookmark and highlights it in the list.
        myListView_Web.setOnItemClickListener((parent, view, position, id) -> {
            // A click that follows a long press on the list is skipped, and the flag is cleared
            // below either way.
            if (!isLongClick_Web) {
                text_changed_signal = 0;
                vibrate(0);
                // The URL is read before updateTodo_Web, which replaces myCursor_Web with a
                // re-sorted cursor. After that, position may point at a different row.
                myCursor_Web.moveToPosition(position);
                final String finalUrl = myCursor_Web.getString(2);
                new android.os.Handler().postDelayed(() -> webView.loadUrl(finalUrl), 1000);
                new android.os.Handler().postDelayed(() -> txtView.setText(R.string.text), 500);
                updateTodo_Web(position);
                adapter_Web.setSelectItem(position);
                // The count bump can move the clicked row, for example from position 4 to position
                // 2 once its count passes its neighbors. The loop finds it again by URL and
                // highlights it. If several rows share that URL, each is highlighted in turn and
                // the last one wins.
                myCursor_Web.moveToFirst();
                int rows_web = myCursor_Web.getCount();
                for (int change_list = 0; change_list < rows_web; change_list++) {
                    myCursor_Web.moveToPosition(change_list);
                    if (finalUrl.equals(myCursor_Web.getString(2))) {
                        adapter_Web.setSelectItem(change_list);
                        myListView_Web.smoothScrollToPosition(change_list);
                    }
                }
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
            }
            isLongClick_Web = false;
        });
        // Offers delete, cancel or slim. Slim removes every bookmark visited five times or fewer,
        // including all newly added ones, whose count starts at 0.
        myListView_Web.setOnItemLongClickListener((parent, view, position, id) -> {
            isLongClick_Web = true;
            vibrate(0);
            new AlertDialog.Builder(this).setTitle(R.string.delete_title).setMessage(R.string.delete_passage).setPositiveButton(R.string.delete, (dialog, which) -> deleteTodo_Web(position)).setNegativeButton(R.string.cancel, (dialog, which) -> {}).setNeutralButton(R.string.slim, (dialog, which) -> {
                myCursor_Web.moveToFirst();
                for (int i = 0; i < myCursor_Web.getCount(); i++) {
                    myCursor_Web.moveToPosition(i);
                    _id_Web = myCursor_Web.getInt(0);
                    int counts = myCursor_Web.getInt(1);
                    if (counts <= 5) {
                        myToDoDB_Web.delete(_id_Web);
                    }
                }
                newCursor_Web = myToDoDB_Web.select();
                adapter_Web.changeCursor(newCursor_Web);
                adapter_Web.notifyDataSetChanged();
                myListView_Web.invalidateViews();
                _id_Web = 0;
                // The sorted query runs again only when the previous cursor had rows. The adapter
                // is then pointed at myCursor_Web, keeping the adapter and the field in step.
                if (myCursor_Web.getCount() > 0) {
                    myCursor_Web = db.rawQuery(sql, null);
                }
                adapter_Web.changeCursor(myCursor_Web);
                Toast(getString(R.string.slim));
            }).show();
            return false;
        });
        // Warns once when the reader text changes while web mode is visible after a search-box,
        // microphone or bookmark load. The one-time a_dup flag and text_changed_signal must both
        // allow it.
        txtView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//s will be the text field variable
                if (text_changed_signal == 0) {
                    if (webView.getVisibility() == View.VISIBLE) {
                        if (a_dup == 0) {
                            Toast(getString(R.string.text_changed));
                            a_dup = 1;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }                                     //==onCreate==


    /**
     * Converts density-independent pixels to pixels. For example, 90 dp on a density-3 screen
     * gives 270 px.
     */
    public static float pxFromDp(final Context context, final float dp) {return dp * context.getResources().getDisplayMetrics().density;}

    /**
     * Yes stops any load and closes the screen. The neutral button opens the store entry for a
     * different package id, trying the store app first and the web page second. No only dismisses.
     */
    private void quit_message(){
        new AlertDialog.Builder(R_002_MyActivity.this).setTitle(R.string.quit_title)
                .setMessage(R.string.quit_message)
                .setPositiveButton(R.string.quit_yes,(dialog, which) -> {
                    webView.stopLoading();
                    finish();
                }).setNeutralButton(R.string.FV,(dialog, which) -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jeffrey.cytc.text_browser")));
                    } catch (ActivityNotFoundException  e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jeffrey.cytc.text_browser")));
                    }
                }).setNegativeButton(R.string.quit_no,(dialog,which)->{}
        ).show();
    }


    /**
     * Resets the four top-row buttons to the plain background and normal text style. Callers mark
     * the chosen button pressed afterwards, so one button shows as pressed.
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

    /**
     * Resets the three text-mode sub-tab buttons the same way; the caller then marks one pressed.
     */
    private void Button_OPEN_MENU_all_OFF() {
        op_TT.setBackgroundResource(R.drawable.button);
        op_LL.setBackgroundResource(R.drawable.button);
        Setting.setBackgroundResource(R.drawable.button);
        Update_Button_TA(op_TT);
        Update_Button_TA(op_LL);
        Update_Button_TA(Setting);
    }

    /**
     * Applies the normal button text style. Android 6.0 and later use the one-argument setter, and
     * earlier versions need the context overload.
     */
    private void Update_Button_TA(Button button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.setTextAppearance(R.style.Button);
        } else {
            button.setTextAppearance(getBaseContext(), R.style.Button);
        }
    }

    /**
     * Same as Update_Button_TA but with the pressed style, so the chosen button's text changes
     * along with its background.
     */
    private void Update_Button_Pressed_TA(Button button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.setTextAppearance(R.style.Button_pressed);
        } else {
            button.setTextAppearance(getBaseContext(), R.style.Button_pressed);
        }
    }

    /**
     * Short toast through the base context; it behaves the same as Toast below.
     */
    private void Baby_Toast(String text_toast_00) {
        Toast.makeText(getBaseContext(), text_toast_00, Toast.LENGTH_SHORT).show();
    }

    private void Toast(String text_toast_01) {
        Toast.makeText(getBaseContext(), text_toast_01, Toast.LENGTH_SHORT).show();
    }

    /*********************************TO DO NEWS Button********************************************************************************/
    private void addTodo_Web() {
        // Takes the URL and title straight from the web view. Either one being null or empty means
        // nothing is saved, which is the case while a page is still loading.
        mUrl = webView.getUrl();
        mTitle = webView.getTitle();

        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }

        if (mTitle == null || mTitle.isEmpty()) {
            return;
        }

        // New bookmarks start at count 0, so they sort below any visited bookmark.
        myToDoDB_Web.insert(mUrl, mTitle, 0);

        newCursor_Web = myToDoDB_Web.select();
        adapter_Web.changeCursor(newCursor_Web);
        adapter_Web.notifyDataSetChanged();
        myListView_Web.invalidateViews();

        _id_Web = 0;
        // The adapter ends on the count-sorted cursor, and myCursor_Web is set to it. List
        // positions then match the order the user sees.
        myCursor_Web = db.rawQuery("SELECT _id,"
                + "todo_count,"
                +"todo_link,"
                +"todo_title"
                + " from todo_table"
                +" ORDER BY cast(todo_count as REAL) DESC",null);
        adapter_Web.changeCursor(myCursor_Web);
    }

    private void updateTodo_Web(int position) {

        // Adds one to the clicked row's visit count. For example, a count of 4 is stored as 5. The
        // list is then re-queried, so the row may move up.
        int countTemp;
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

        // The row id is read from the cursor the list shows, so position must come from that list.
        // The cursor is replaced afterwards because the list has changed.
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

    /**
     * Hides the soft keyboard using the search box's window token.
     */
    public void dismissKeyboard() {
        imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
    }

    /**
     * Forces the soft keyboard open for the search box.
     */
    public void showKeyboard() {
        imm.showSoftInput(search, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Back always works on web history first, whatever mode is showing. If the web view can go
     * back, it does and the screen switches to web mode; otherwise the quit dialog appears. F5
     * reloads the page, and both keys are consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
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

                case (KeyEvent.KEYCODE_F5):

                    webView.reload();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Index 0–6 picks English, Chinese, Japanese, Korean, French, German or Italian. Any other
     * index keeps the engine's default language. The four-argument speak overload is used from
     * Android 5.0, and the older one before that.
     */
    private void speak_01(final int SS,final String TT) {
        // Each call shuts down the engine before it and builds a new one. Speaking happens only in
        // the init callback and only on SUCCESS, so a failed init says nothing.
        if (textToSpeechSystem != null) {textToSpeechSystem.shutdown();}
        textToSpeechSystem = new TextToSpeech(R_002_MyActivity.this,status -> {

            if (status == TextToSpeech.SUCCESS) {
                if (SS==0) {textToSpeechSystem.setLanguage(Locale.ENGLISH);}
                else if (SS==1) {textToSpeechSystem.setLanguage(Locale.CHINESE);}
                else if (SS==2) {textToSpeechSystem.setLanguage(Locale.JAPANESE);}
                else if (SS==3) {textToSpeechSystem.setLanguage(Locale.KOREAN);}
                else if (SS==4) {textToSpeechSystem.setLanguage(Locale.FRENCH);}
                else if (SS==5) {textToSpeechSystem.setLanguage(Locale.GERMAN);}
                else if (SS==6) {textToSpeechSystem.setLanguage(Locale.ITALIAN);}

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeechSystem.speak(TT, TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    textToSpeechSystem.speak(TT, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Builds a dialog with one button per speak language. Each button reads the current selection
     * range again and speaks it through speak_01 with that button's index. The dialog message
     * shows the selection as it was when the dialog opened.
     */
    private void  speak_dialog(){
        cs =new StyleSpan(Typeface.NORMAL);
        ssb.setSpan(cs, start, end, 1);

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

        // This local array shadows the int field of the same name inside the method. Button n
        // shows the n-th entry of the ttt_src string array, so the array must have at least seven
        // entries.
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

            selectedText = txtView.getText().subSequence(start, end);
            original_text=String.valueOf(selectedText);

            // An empty selection speaks nothing, for example after the text was replaced and start
            // equals end.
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

        // Increments and stores the save count before writing, so a failed write still counts.
        // Reaching the threshold hides the save icon.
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
            // Stops the page so the text view is not replaced by the bridge while the file is
            // written.
            webView.stopLoading();
            String saveDir="/Android/media/jeffrey.cytc.text_browser_free/files/Text/Txt/";
            // The name pattern gives each save a name such as
            // TEXT_<year>_<month>_<day>_<hour>_<minute>_<second>.txt. Saves within the same second
            // use the same name.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
            Date curDate = new Date(System.currentTimeMillis()); //取得目前時間
            String str = formatter.format(curDate);

            filename02 = "TEXT_" + str+".txt";

            File externalStorageDir = Environment.getExternalStorageDirectory();

            file_directory = new File(externalStorageDir, saveDir);
            // Creates the folder chain on first save; the mkdirs result is only printed.
            if(!(file_directory.isDirectory())) {
                boolean mkdirs = file_directory.mkdirs();
                System.out.println(mkdirs);
            }
            file = new File(externalStorageDir, saveDir + filename02);//指定檔案名稱

            // This toast shows before anything is written; a failed write is told in a second toast.
            Toast(getString(R.string.Downloading));

            if(!(file.isDirectory())) {
               boolean newFile= file.createNewFile();//建立檔案
                System.out.println(newFile);
            }
            // The writer and stream are closed by try-with-resources. The explicit close calls
            // inside only close them earlier.
            try (FileOutputStream fOut = new FileOutputStream(file);//將要寫入的檔案內容
                 OutputStreamWriter osw = new OutputStreamWriter(fOut)) {
                mUrl = webView.getUrl();
                mTitle = webView.getTitle();

                // File layout: title, blank line, file name, blank line, "OFFLINE", two blank
                // lines, URL, blank line, then the reader text. The title and URL come from the
                // web view at save time, not from when the text arrived.
                osw.append(mTitle).append("\n\n").append(filename02).append("\n\n").append("OFFLINE\n\n").append("\n\n").append(mUrl).append("\n\n").append(String.valueOf(txtView.getText())).append("\n\n");

                osw.close();//關閉OutputStreamWriter
                fOut.close();//關閉輸出流
            }

        } catch (Exception e) {
            Log.w("Error",e.toString());
            Toast(e.toString());
        }
    }

    /**
     * Picks a base text size from the screen-size class. Small is 9, normal 10, large 13, and
     * anything else, such as extra large, 14. The top-row buttons use the base minus 3, so a
     * normal screen gives 7 there and 10 for the other buttons.
     */
    protected void text_size() {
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



    /**
     * Lists twelve regions plus cancel. Choosing a region adds each of its preset sites as a
     * bookmark one at a time, then shows one toast. Index 12, cancel, falls through to default and
     * adds nothing.
     */
    protected void Add_News_to_Bookmarks() {
        AlertDialog.Builder  Add_News_to_Bookmarks_Dialog_Builder  =  new AlertDialog.Builder( this );  
        Add_News_to_Bookmarks_Dialog_Builder.setTitle(  R.string.Bookmarks_Dialog  );  
        CharSequence[ ]  Region_Names  =  new CharSequence[ ] {
            getString(  R.string.Bookmarks_ENG  ),        getString(  R.string.Bookmarks_HK  ),        getString(  R.string.Bookmarks_China  ), 
            getString(  R.string.Bookmarks_Taiwan  ),     getString(  R.string.Bookmarks_US  ), 	   getString(  R.string.Bookmarks_UK  ),
            getString(  R.string.Bookmarks_Canada  ),     getString(  R.string.Bookmarks_Australia  ), getString(  R.string.Bookmarks_New_Zealand  ),
            getString(  R.string.Bookmarks_JAPAN  ),      getString(  R.string.Bookmarks_South_Korea  ),getString(  R.string.Bookmarks_India  ),
            getString(  R.string.cancel  ) };  

        Add_News_to_Bookmarks_Dialog_Builder.setItems(  Region_Names,  ( dialog, which )  ->  {  
        switch (  which  ) { 
        case  0:   // ENGLISH
            addTo_News_Bookmarks(     "https://www.duolingo.com", 				"Duolingo"    );
            addTo_News_Bookmarks(     "https://www.bbc.co.uk/learningenglish/",	"BBC Learning English"    );
            addTo_News_Bookmarks(     "https://learnenglish.britishcouncil.org", 	"British Council - LearnEnglish"    );
            addTo_News_Bookmarks(     "https://www.eslcafe.com", 					"Dave's ESL Cafe"    );
            addTo_News_Bookmarks(     "https://www.manythings.org", 				"Many Things"    );
            addTo_News_Bookmarks(     "https://www.englishclub.com", 				"EnglishClub"    );
            addTo_News_Bookmarks(     "https://www.ego4u.com", 						"English Grammar Online"    );
            addTo_News_Bookmarks(     "https://www.phrasalverbdemon.com", 			"Phrasal Verb Demon"    );
            addTo_News_Bookmarks(     "https://www.englishcentral.com/browse/videos", "EnglishCentral"    );
            addTo_News_Bookmarks(     "https://www.newsinlevels.com",  				"News in Levels"    );
            addTo_News_Bookmarks(     "http://www.magickeys.com/books/", 			"Children’s Storybooks"    );
            addTo_News_Bookmarks(     "https://www.storyjumper.com/book/search", 	"Story Jumper"    );
            addTo_News_Bookmarks(     "https://freekidsbooks.org", 					"Free Kids Books"    );
            addTo_News_Bookmarks(     "https://www.free-ebooks.net", 				"Free-Ebooks.net (5 eBooks every month)"    );

            addTo_News_Bookmarks(     "http://abcnews.go.com",  					"ABC News"    );
            addTo_News_Bookmarks(     "http://www.asiaone.com", 					"Asia One"    );
            addTo_News_Bookmarks(     "http://www.bbc.com", 						"BBC News"    );
            addTo_News_Bookmarks(     "http://www.channelnewsasia.com", 			"Channel NewsAsia"    );
            addTo_News_Bookmarks(     "http://edition.cnn.com/world", 				"CNN News"    );
            addTo_News_Bookmarks(     "https://www.theguardian.com", 				"The Guardian"    );
            addTo_News_Bookmarks(     "http://www.thejakartapost.com", 				"The Jakarta Post"    );
            addTo_News_Bookmarks(     "http://www.reuters.com", 					"The Reuters"    );
            addTo_News_Bookmarks(     "http://www.thestar.com.my", 					"The Star Online"    );
            addTo_News_Bookmarks(     "http://www.straitstimes.com",  				"The Straits Times"    );

            addTo_News_Bookmarks(     "https://www.thesun.co.uk",  					"The Sun"    );
            addTo_News_Bookmarks(     "http://news.sky.com/world", 					"Sky News"    );
            addTo_News_Bookmarks(     "https://www.yahoo.com/news",  				"Yahoo! News"    );

            addTo_News_Bookmarks(     "https://www.fastcompany.com", 				"Fast Company"    );
            addTo_News_Bookmarks(     "http://www.rd.com/magazine/",  				"Reader’s Digest"    );
            addTo_News_Bookmarks(     "http://time.com",  							"TIME"    );
            addTo_News_Bookmarks(     "http://www.timeforkids.com", 				"TIME for Kids"    );
            addTo_News_Bookmarks(     "http://people.com", 							"People"    );


            addTo_News_Bookmarks(     "http://www.vogue.com/magazine/",  			"Vogue"    );
            addTo_News_Bookmarks(     "http://www.sunset.com", 					"Sunset"    );
            addTo_News_Bookmarks(     "http://www.dphotographer.co.uk",  			"Digital Photographer"    );

            addTo_News_Bookmarks(     "https://www.gocomics.com/garfield/",  		"Garfield"    );
            addTo_News_Bookmarks(     "http://www.peanuts.com", 					"Snoopy"    );
            addTo_News_Bookmarks(     "http://doonesbury.washingtonpost.com",       "Doonesbury"    );
            addTo_News_Bookmarks(     "http://dilbert.com",  						"Dilbert"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/lio",  				"Lio"    );
            addTo_News_Bookmarks(     "http://zitscomics.com",  					"Zits"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/tomthedancingbug", 	"Tom the Dancing Bug"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/pearlsbeforeswine",  "Pearls Before Swine"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/nonsequitur",  		"Non Sequitur"    );
            addTo_News_Bookmarks(     "http://www.grimmy.com",  					"Gimme"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/getfuzzy", 			"Get Fuzzy"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/dicktracy/",  		"Dick Tracy"    );
            addTo_News_Bookmarks(     "http://shermanslagoon.com",  				"Sherman’s Lagoon"    );
            addTo_News_Bookmarks(     "http://johnhartstudios.com/bc/",  			"B.C."    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/culdesac/",  		"Cul de Sac"    );
            addTo_News_Bookmarks(     "http://hagarthehorrible.com",  				"Hägar the Horrible"    );
            addTo_News_Bookmarks(     "http://beetlebailey.com",  					"Beetle Bailey"    );

            addTo_News_Bookmarks(     "https://www.comicsenglish.com", 				"Comics English"    );

            Toast( getString( R.string.Bookmarks_Added )  );
            break;
        case  1:   // HONG KONG 
            addTo_News_Bookmarks(     "https://www.google.com.hk",  				"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com",  					"Google 新聞"    );
            addTo_News_Bookmarks(     "https://hk.on.cc/hk",  						"ON.CC"    ); 
            addTo_News_Bookmarks(     "https://www.hk01.com",  						"HK01"    );
            addTo_News_Bookmarks(     "https://news.mingpao.com",  					"明報新聞網"    ); 
            addTo_News_Bookmarks(     "https://news.now.com",  						"Now 新聞"    );
            addTo_News_Bookmarks(     "https://m.orangenews.hk",  					"橙新聞"    );
            addTo_News_Bookmarks(     "https://skypost.ulifestyle.com.hk",  		"晴報"    );
            addTo_News_Bookmarks(     "https://www.am730.com.hk",  					"AM730"    );
            addTo_News_Bookmarks(     "https://www2.hkej.com",  					"信報"    );
            addTo_News_Bookmarks(     "http://www.aastocks.com/tc/",  				"AAStocks.com"    );
            addTo_News_Bookmarks(     "https://www.goal.com/zh-hk",  				"Goal"    );              //足球

            addTo_News_Bookmarks(     "https://www.thestandard.com.hk",  			"英文虎報"    );
            addTo_News_Bookmarks(     "https://www.scmp.com",  						"南華早報"    );
            addTo_News_Bookmarks(     "https://news.rthk.hk/rthk/en/", 				"RTHK 英文新聞"    );
            addTo_News_Bookmarks(     "https://hongkongfp.com/hong-kong-news/",  	"HKFP"    );
            addTo_News_Bookmarks(     "https://www.hongkongnews.net",  				"HK News.net"    );
            addTo_News_Bookmarks(     "https://www.thediplomat.hk",  				"The Diplomat"    );
            addTo_News_Bookmarks(     "https://asiatimes.com",  					"Asia Times"    );
            addTo_News_Bookmarks(     "https://www.timeout.com.hk/hong-kong/hk",  	"Time Out Hong Kong"    );
            addTo_News_Bookmarks(     "https://edition.cnn.com/world/asia/hong-kong",  			"CNN Hong Kong"    );
            addTo_News_Bookmarks(     "https://www.thomsonreuters.com.hk/en.html",  			"Reuters Hong Kong"    );
            addTo_News_Bookmarks(     "https://www.nytimes.com/topic/destination/hong-kong", 	"The New York Times Hong Kong"    );
            addTo_News_Bookmarks(     "https://www.channelnewsasia.com",  			"Channel News Asia (CNA)"    );
            addTo_News_Bookmarks(     "https://www.tatlerasia.com",  				"Hong Kong Tatler"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  2:   // China
            addTo_News_Bookmarks(     "https://m.chinanews.com",   					"中国新闻网"    ); 
            addTo_News_Bookmarks(     "https://news.cctv.com/china/", 				"央视网"    );
            addTo_News_Bookmarks(     "http://m.xinhuanet.com",  					"新华网"    );
            addTo_News_Bookmarks(     "http://paper.people.com.cn",  				"人民日报"    );
            addTo_News_Bookmarks(     "https://www.bbc.com/zhongwen/simp",  		"BBC 中文"    );
            addTo_News_Bookmarks(     "https://cn.chinadaily.com.cn", 				"中国日报"    );
            addTo_News_Bookmarks(     "https://news.sohu.com",  					"搜狐新闻"    );
            addTo_News_Bookmarks(     "http://news.southcn.com/china/", 			"南方网"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  3:   // Taiwan
            addTo_News_Bookmarks(     "https://www.google.com.tw/",  				"Google 台灣"    );  
            addTo_News_Bookmarks(     "https://news.google.com/",  					"Google 新聞"    );
            addTo_News_Bookmarks(     "https://www.ltn.com.tw", 					"自由時報電子報"    );
            addTo_News_Bookmarks(     "https://www.chinatimes.com/",  				"中時新聞網"    );
            addTo_News_Bookmarks(     "https://udn.com/", 							"聯合新聞網"    );
            addTo_News_Bookmarks(     "https://www.hk01.com/channel/367/台灣新聞",  	"HK01 台灣新聞"    );
            addTo_News_Bookmarks(     "https://www.msn.com/zh-tw/news/national",  	"MSN 新聞"    );
            addTo_News_Bookmarks(     "https://www.tvbs.com.tw",  					"TVBS"    );
            addTo_News_Bookmarks(     "https://news.tvbs.com.tw",  					"TVBS News"    );
            addTo_News_Bookmarks(     "https://www.taiwannews.com.tw/en/index",  	"Taiwan News"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  4:   // US
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com/",  		"Google News"    );

            addTo_News_Bookmarks(     "https://www.usnews.com",  		"US News"    );
            addTo_News_Bookmarks(     "https://edition.cnn.com/us",  	"CNN"    );
            addTo_News_Bookmarks(     "https://www.nbcnews.com",  		"NBC News"    );
            addTo_News_Bookmarks(     "https://www.nytimes.com",  		"New York Times"    );
            addTo_News_Bookmarks(     "https://www.usatoday.com/",  	"USA Today"    );
            addTo_News_Bookmarks(     "https://apnews.com",  			"AP News"    );
            addTo_News_Bookmarks(     "https://www.huffpost.com",  	"HuffPost News"    );
            addTo_News_Bookmarks(     "https://www.bbc.com/news/world/us_and_canada",  	"BBC US & Canada"    );

            addTo_News_Bookmarks(     "https://abcnews.go.com/US/",  									"ABC News"    );
            addTo_News_Bookmarks(     "https://www.npr.org/sections/news/",  							"NPR"    );
            addTo_News_Bookmarks(     "https://www.foxnews.com/us",  									"Fox News"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  5:   //  UK
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.bbc.com/",  			"BBC.com"    ); 
            addTo_News_Bookmarks(     "https://www.thesun.co.uk",		"The Sun"    );  
            addTo_News_Bookmarks(     "https://news.sky.com/uk",  		"Sky News"    );  
            addTo_News_Bookmarks(     "https://www.theguardian.com",  	"The Guardian"    );  
            addTo_News_Bookmarks(     "https://www.telegraph.co.uk",  	"The Telegraph"    ); 
            addTo_News_Bookmarks(     "https://www.dailymail.co.uk",  	"Daily Mail Online"    ); 

            addTo_News_Bookmarks(     "https://www.mirror.co.uk",  		"Mirror"    );  
            addTo_News_Bookmarks(     "https://www.independent.co.uk",  "The Independent"    ); 
            addTo_News_Bookmarks(     "https://inews.co.uk",  			"i newspaper"    );  
            addTo_News_Bookmarks(     "https://www.thetimes.co.uk",  	"The Times"    ); 
            addTo_News_Bookmarks(     "https://www.cambridge-news.co.uk",  	"CambridgeshireLive"    ); 

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  6:   // Canada
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.cbc.ca/news/canada",  	"CBC"    );  
            addTo_News_Bookmarks(     "https://globalnews.ca/canada/",  	"Global News"    );  
            addTo_News_Bookmarks(     "https://www.ctvnews.ca/canada",  	"CTV"    );  
            addTo_News_Bookmarks(     "https://www.msn.com/en-ca/news/canada",  "MSN"    );  
            addTo_News_Bookmarks(     "https://www.thestar.com/news/canada.html",  	"The Star"    );  

            Toast(   getString( R.string.Bookmarks_Added )  );
            break;
        case  7:    // Australia
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.news.com.au",  	"News.com.au"    );
            addTo_News_Bookmarks(     "https://www.abc.net.au/news/australia/", 	"ABC News"    );
            addTo_News_Bookmarks(     "https://www.bbc.com/news/world/australia", 	"BBC News"    );
            addTo_News_Bookmarks(     "https://www.9news.com.au", 	"9News"    );
            addTo_News_Bookmarks(     "https://www.theaustralian.com.au", 	"The Australian"    );
            addTo_News_Bookmarks(     "https://www.smh.com.au", 	"SMH"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  8:    // New Zealand
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.nzherald.co.nz/nz/", 			"nzherald.co.nz"    );
            addTo_News_Bookmarks(     "https://www.stuff.co.nz", 			"Stuff"    );
            addTo_News_Bookmarks(     "https://www.rnz.co.nz/news/national", 		"RNZ"    );
            addTo_News_Bookmarks(     "https://www.newshub.co.nz/home/new-zealand.html", 			"Newshub"    );
            addTo_News_Bookmarks(     "https://www.newsroom.co.nz", 				"Newsroom"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  9:    // JAPAN
            addTo_News_Bookmarks(     "https://english.kyodonews.net", 		"Kyoto News+"    );
            addTo_News_Bookmarks(     "https://www.asahi.com/ajw/",  		"Asahi Shimbun AJW"    );
            addTo_News_Bookmarks(     "https://japantoday.com", 		"JAPAN TODAY"    );
            addTo_News_Bookmarks(     "https://japannews.yomiuri.co.jp",  "The Japan News"    );
            addTo_News_Bookmarks(     "https://www.asahi.com/ajw/", 	"The Asahi Shimbun"    );
            addTo_News_Bookmarks(     "https://www3.nhk.or.jp/nhkworld/", 		"NHK WORLD-JAPAN"    );
            addTo_News_Bookmarks(     "https://japaninsides.com", 		"JAPAN INSIDE"    );
            addTo_News_Bookmarks(     "https://www.timeout.com/tokyo", 	"Time Out Tokyo"    );
            addTo_News_Bookmarks(     "https://www.japantimes.co.jp",  "The Japan Times"    );
            addTo_News_Bookmarks(     "https://asia.nikkei.com",  "Nikkei Asia"    );
            addTo_News_Bookmarks(     "https://japan-forward.com",  "Japan Forward"    );
            addTo_News_Bookmarks(     "https://soranews24.com",  "SoraNews24"    );
            addTo_News_Bookmarks(     "https://thediplomat.com/countries/japan/",  "The Diplomat"    );          
            addTo_News_Bookmarks(     "https://www.tokyoreporter.com",  "The Tokyo Reporte"    );          

            addTo_News_Bookmarks(     "https://www3.nhk.or.jp/news/", 		"NHK News"    );
            addTo_News_Bookmarks(     "https://www.yomiuri.co.jp",  		"Yomiuri Shimbun"    );
            addTo_News_Bookmarks(     "https://mainichi.jp",  				"毎日新聞 (Mainichi Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.sankei.com",  			"産経新聞 (Sankei Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.tokyo-np.co.jp",  		"東京新聞 (Tokyo Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.chunichi.co.jp", 		"中日新聞 (Chunichi Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.nikkei.com",  			"日経新聞 (Nikkei Shimbun)"    );
            addTo_News_Bookmarks(     "https://bunshun.jp/list/magazine/shukan-bunshun",   "週刊文春 (Shuukan Bunshun)"    );
            addTo_News_Bookmarks(     "https://www.oricon.co.jp",   		"オリコン (Oricon)"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  10:    // South Korea
            addTo_News_Bookmarks(     "https://www.koreaherald.com", 		"The Korea Herald"    );
            addTo_News_Bookmarks(     "https://www.chosun.com/english/", 		"The Chosun Daily"    );
            addTo_News_Bookmarks(     "https://en.yna.co.kr", 		"Yonhap News Agency"    );
            addTo_News_Bookmarks(     "https://www.koreatimes.co.kr/",  	"The Korea Times"    );
            addTo_News_Bookmarks(     "https://www.arirang.com/", 			"Arirang News"    );
            addTo_News_Bookmarks(     "https://www.businesskorea.co.kr/", 	"Business Korea"    );
            addTo_News_Bookmarks(     "https://koreajoongangdaily.joins.com/", 	"Korea JoongAng Daily"    );
            addTo_News_Bookmarks(     "http://world.kbs.co.kr/", "KBS World"    );
            addTo_News_Bookmarks(     "http://koreabizwire.com", "Korea Bizwire"    );
            addTo_News_Bookmarks(     "https://www.theseoultimes.com", "The Seoul Times"    );
            addTo_News_Bookmarks(     "http://english.kbs.co.kr/", "Korean Broadcasting System"    );
            addTo_News_Bookmarks(     "https://english.hani.co.kr/", "The Hankyoreh"    );


            addTo_News_Bookmarks(     "https://www.hani.co.kr/", 	"한겨레 (Hankyoreh)"    );
            addTo_News_Bookmarks(     "https://www.chosun.com/",  	"조선일보 (Chosun Ilbo)"    );
            addTo_News_Bookmarks(     "https://www.yna.co.kr/", 		"연합뉴스 (Yonhap News)"    );
            addTo_News_Bookmarks(     "https://www.joongang.co.kr/", 	"중앙일보 (JoongAng Ilbo)"    );
            addTo_News_Bookmarks(     "https://www.khan.co.kr/",    	"경향신문 (KyungHyang)"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;

        case 11:  // INDIA           
            addTo_News_Bookmarks(     "https://www.thehindu.com", 					"The Hindu"    );
            addTo_News_Bookmarks(     "https://www.thehindu.com/premium/",  		"The Hindu Premium"    );
            addTo_News_Bookmarks(     "https://indianexpress.com",                  "The Indian Express"    );
            addTo_News_Bookmarks(     "https://thewire.in",  						"The Wire"    );
            addTo_News_Bookmarks(     "https://www.ndtv.com",                       "NDTV"    );
            addTo_News_Bookmarks(     "https://www.hindustantimes.com", 			"Hindustan Times"    );
            addTo_News_Bookmarks(     "https://scroll.in",  						"Scroll.in"    );
            addTo_News_Bookmarks(     "https://economictimes.indiatimes.com", 		"Economic Times"    );
            addTo_News_Bookmarks(     "https://www.business-standard.com",  		"Business Standard"    );
            addTo_News_Bookmarks(     "https://www.indiatoday.in",                  "India Today"    );
            addTo_News_Bookmarks(     "https://www.dnaindia.com",  					"DNA (Daily News and Analysis)"    );
            addTo_News_Bookmarks(     "https://www.thequint.com",  					"The Quint"    );
            addTo_News_Bookmarks(     "https://www.livemint.com",                   "Livemint"    );
            addTo_News_Bookmarks(     "https://www.news18.com",                     "News18"    );
            addTo_News_Bookmarks(     "https://www.firstpost.com",                  "Firstpost"    );
            addTo_News_Bookmarks(     "https://theprint.in",                        "The Print"    );
            addTo_News_Bookmarks(     "https://www.tribuneindia.com",               "The Tribune"    );
            addTo_News_Bookmarks(     "https://www.deccanherald.com",               "Deccan Herald"    );
            addTo_News_Bookmarks(     "https://www.jagranjosh.com", 				"Jagran Josh"    );
            addTo_News_Bookmarks(     "https://www.bhaskar.com",                   "Dainik Bhaskar (Hindi)"    );
            addTo_News_Bookmarks(     "https://www.amarujala.com",                  "Amar Ujala (Hindi)"    );
            addTo_News_Bookmarks(     "https://www.mathrubhumi.com",                "Mathrubhumi (Malayalam)"    );
            addTo_News_Bookmarks(     "https://www.thehindu.com/tamil/",  			"The Hindu Tamil (Tamil)"    );
            addTo_News_Bookmarks(     "https://www.eenadu.net", 					"Eenadu (Telugu)"    );
            addTo_News_Bookmarks(     "https://www.esakal.com",                     "Sakal (Marathi)"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;

        case  12:   // cancel
        default:
        }

        }  );
        Add_News_to_Bookmarks_Dialog_Builder.create().show();
    }


    /**
     * Adds one bookmark with count 0 when both the URL and the title are non-empty. It refreshes
     * the list after every single insert, leaving the adapter and myCursor_Web on the count-sorted
     * query.
     */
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

    /**
     * Adds a row for the file save_Text just wrote. It stores the file name, the page title and
     * URL on two lines, and the unread label "-: 00.00%". Empty reader text adds nothing.
     */
    private void addTodo_Text() {
        if (txtView.getText().toString().isEmpty()) {
            return;
        }
        mUrl = webView.getUrl();
        mTitle = webView.getTitle();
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

    /**
     * Deletes the row at a list position by its id, then re-reads the list. The caller deletes the
     * file itself.
     */
    private void deleteTodo_Text(final int position) {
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
        // Does nothing until a percentage has been computed, since percent_2d starts null.
        // Otherwise it writes the label "R: <percent>%", for example "R: 17.75%", to the row at
        // that position.
        if(null==percent_2d || percent_2d.isEmpty() || percent_2d.equals("null")) {
           return;
        }
        myCursor_Text.moveToPosition(position);
        _id_Text = myCursor_Text.getInt(0);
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
        // While a page is loading, each call schedules stopLoading ten seconds later. Once loading
        // ends, all pending stops are cancelled. For example, a page with two redirects posts
        // three stops, and the single finish call removes all three.
        if (timer_signal) {
            timer_handler.postDelayed(() -> webView.stopLoading(), 10 * 1000);
        }else{
            // Only this branch checks for null, so timer_handler must already exist before
            // timer_signal is set.
            if (null != timer_handler) {
                timer_handler.removeCallbacksAndMessages(null);
            }
        }
    }

    // ================================
    // Vibrate
    // ================================
    private void vibrate(int mode){
        // Only mode 0 vibrates, for 100 ms. From Android 8.0 a one-shot effect with amplitude 1,
        // the weakest level, is used; older versions use the plain duration call.
        if (mode==0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
        // Opens the system chooser to share plain text.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    // ===========================================
    // Text to speech
    // ===========================================

    public void ttt_speak_01(String texts, int myInt) {
        //=======================================
        // if it is talking then stop it, and release the engine
        //=======================================
        if (ttt_textToSpeechSystem != null) {
            // Each call discards the previous engine and builds a new one. Speech starts only in
            // the init callback when it reports SUCCESS.
            ttt_textToSpeechSystem.stop();
            ttt_textToSpeechSystem.shutdown();
        }
        ttt_textToSpeechSystem = new TextToSpeech(R_002_MyActivity.this, status -> {
            if (status == TextToSpeech.SUCCESS) {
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

                // Speaks at 0.7 times normal speed.
                ttt_textToSpeechSystem.setSpeechRate(0.7f);  // speech rate

                // speak sentence by sentence
                String[] array_string = texts.split(("\\. "));

                // The text is split on a period followed by a space, for example "Hi. How are you.
                // Bye" into three parts. The first part flushes anything queued, each later part
                // is queued after it, and every part is followed by 750 ms of silence.
                for (int i = 0; i < array_string.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (i == 0) {
                            ttt_textToSpeechSystem.speak(array_string[i].trim(), TextToSpeech.QUEUE_FLUSH, null, null);
                        } else {
                            ttt_textToSpeechSystem.speak(array_string[i].trim(), TextToSpeech.QUEUE_ADD, null, null);
                        }
                        //  add silence
                        ttt_textToSpeechSystem.playSilentUtterance(750, TextToSpeech.QUEUE_ADD, null);

                    } else {
                        // Versions before 5.0 use the older speak overload with a parameter map,
                        // giving every part the same utterance id.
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

        // A fallback selection menu for a limited set of devices. It runs only after a long press,
        // on Android 12 or lower, and only when the device brand contains either of two
        // substrings. Elsewhere the custom action-mode menu handles selection.
        if (txt_longClick) {

            if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) &&  (Build.BRAND.contains("Redmi")||Build.BRAND.contains("Mi"))) {

                // Captures the selection in order, as a styling copy of the text, and as the text
                // the speak bar will use. ttt_destroy is reset to 0 so the speak bar prefers the
                // selection.
                start = Math.min(txtView.getSelectionStart(), txtView.getSelectionEnd());
                end = Math.max(txtView.getSelectionStart(), txtView.getSelectionEnd());
                ssb = new SpannableStringBuilder(txtView.getText());
                selectedText = txtView.getText().subSequence(start, end);
                original_text = String.valueOf(selectedText);
                ttt_selectedText = txtView.getText().subSequence(start, end);
                ttt_destroy = 0;

                // The dialog is posted one second later on the main looper, and it shows the
                // captured selection in its title.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    String[] array = {getString(R.string.redmi_cc_00),getString(R.string.redmi_cc_01),
                            getString(R.string.redmi_cc_02),getString(R.string.redmi_cc_03),
                            getString(R.string.redmi_cc_04),getString(R.string.redmi_cc_05),
                            getString(R.string.redmi_cc_06),getString(R.string.cancel)};

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.redmi_menu) + "  : " + original_text);
                    // Items 0–6 are search, translate, share, speak dialog, bold, italic and
                    // underline. Item 7, cancel, has no case, so it only closes the dialog. Search
                    // fills the search box and reuses the Go button's handler.
                    builder.setItems(array, (dialog, selectItem) -> {
                        switch (selectItem) {
                            case 0:
                                cs = new StyleSpan(Typeface.NORMAL);
                                ssb.setSpan(cs, start, end, 1);
                                selectedText = txtView.getText().subSequence(start, end);
                                original_text = String.valueOf(selectedText);
                                search.setText(original_text);
                                Go.performClick();
                                break;
                          case 1:
                                cs = new StyleSpan(Typeface.NORMAL);
                                ssb.setSpan(cs, start, end, 1);
                                selectedText = txtView.getText().subSequence(start, end);
                                original_text = String.valueOf(selectedText);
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
                    // Clears the long-press flag so later touch-ups do not open the dialog again.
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
        // Opens this app's store entry, falling back from the store app to the web page. Every
        // item returns true, so it is treated as handled.
        if (item.getItemId() == R.id.menu_share) {
            try {
                Intent intent_share = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_share));
                startActivity(intent_share);
            } catch (ActivityNotFoundException anf) {
                Intent intent_share2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_share));
                startActivity(intent_share2);
            }
        }
        return true;
    }


    /**
     * Runs only for http or https data in the launching intent. It switches to web mode, hiding
     * the settings views, and loads the link after one second. Unlike the other web switches, it
     * leaves txtView visible.
     */
    private void handle_web_intent() throws IllegalAccessException {
        final String intentData = getIntent().getDataString();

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

            // The load waits one second and the placeholder text waits 500 ms, matching the timing
            // the search paths use.
            new Handler().postDelayed(() -> {
                webView.loadUrl(intentData);
            }, 1000);

            new Handler().postDelayed(() -> {
                txtView.setText(R.string.text);
            }, 500);
        }
    }


  /**
   * Reads the launching intent's data as UTF-8 text and shows it in text mode, using the last path
   * segment as the toolbar title.
   */
  private void handle_text_intent() {
    Uri data = getIntent().getData();
    if (data == null) {
      tellUserThatCouldntOpenFile();
      return;
    }
    text = null;
    try {
      // The signal is set and the web view stopped before the text changes, so the text-changed
      // toast stays quiet and the bridge does not overwrite the file's text.
      text_changed_signal = 1;
      webView.stopLoading();

      ContentResolver contentResolver = this.getContentResolver();

      // The stream is closed by try-with-resources even if reading fails. An IOException skips the
      // mode switch below and leaves text null.
      try (InputStream fileInputStream = contentResolver.openInputStream(data)) {
        text = getStringFromInputStream(fileInputStream);
      }

      File file = new File(Objects.requireNonNull(data.getPath()));
      String filename = file.getName();
      toolbar.setTitle(filename);

//      go to TEXT Mode
      text_changed_signal = 1;

      vibrate(0);
      Button_01_all_OFF();
      Opentext.setBackgroundResource(R.drawable.button_pressed);
      Update_Button_Pressed_TA(Opentext);

      webView.setVisibility(View.GONE);
      mySwipeRefreshLayout.setVisibility(View.GONE);

      web_previous.setVisibility(View.GONE);
      web_forward.setVisibility(View.GONE);
      web_stop.setVisibility(View.GONE);
      web_reload.setVisibility(View.GONE);

      op_TT.setVisibility(View.VISIBLE);
      op_LL.setVisibility(View.VISIBLE);
      Setting.setVisibility(View.VISIBLE);

      txtView.setVisibility(View.VISIBLE);
      Image_web_add.setVisibility(View.GONE);
      save_text.setVisibility(View.GONE);
      switch_to_text.setVisibility(View.GONE);
      switch_to_web.setVisibility(View.VISIBLE);
      ttt_text_speak.setVisibility(View.VISIBLE);

      if(ttt_sk % 2 !=0){
        ttt_speak_row.setVisibility(View.VISIBLE);
      }else {
        ttt_speak_row.setVisibility(View.GONE);
      }

      quit_bb.setVisibility(View.GONE);
      bookmark_News_Add.setVisibility(View.GONE);

      myListView_Web.setVisibility(View.GONE);

      Button_OPEN_MENU_all_OFF();
      op_TT.setBackgroundResource(R.drawable.button_pressed);
      Update_Button_Pressed_TA(op_TT);

      txtView.setVisibility(View.VISIBLE);
      myListView_Text.setVisibility(View.GONE);
      setting_bg.setVisibility(View.GONE);
      adView.setVisibility(View.GONE);

      web_info_text.setVisibility(View.GONE);
      app_update_button.setVisibility(View.GONE);
      qr_button.setVisibility(View.GONE);

      sample_txtview.setVisibility(View.GONE);
      spinner_font.setVisibility(View.GONE);
      spinner_bg_color.setVisibility(View.GONE);
      spinner_tx_color.setVisibility(View.GONE);
      spinner_font_size.setVisibility(View.GONE);

      // The text is set one second later, after the views have switched, and the view and its
      // ScrollView are reset to the top.
      Handler handler = new Handler();
      handler.postDelayed(() -> {
        txtView.setText(text);
        txtView.scrollTo(0, 0);
        txtView.setScrollY(0);
        scroll.scrollTo(0, 0);
        scroll.setScrollY(0);
      }, 1000); // delay time in milliseconds
    } catch ( IOException e ) {
      Log.e(TAG, Log.getStackTraceString(e));
    }
    if ( text == null ) {
      tellUserThatCouldntOpenFile();
    }
  }
  private void tellUserThatCouldntOpenFile() {
  }
  /**
   * Decodes the whole stream as UTF-8 in 4,096-character chunks. A 10,000-character file takes
   * three reads: 4,096, 4,096 and 1,808. The caller owns and closes the stream.
   */
  public static String getStringFromInputStream ( InputStream stream ) throws IOException {

    int n;
    char[] buffer = new char[4096];

    InputStreamReader input = new InputStreamReader(stream, StandardCharsets.UTF_8);
    StringWriter output = new StringWriter();
    while ( -1 != (n = input.read(buffer)) ) {
      output.write(buffer, 0, n);
    }

    return output.toString();
  }
  /**
   * Scrolls the reader back to the stored progress of the last opened row. The parsing and math
   * are the same as in the list click, and nothing happens until a row has been opened.
   */
  private void refresh_scroll(){

    if (click_listview_text == 1 && myCursor_Text !=null) {
      String R_Text;
      myCursor_Text.moveToPosition(arg_record);//取得ListView在資料庫欄位中的資料
      R_Text = myCursor_Text.getString(1);
      adapter_Text.setSelectItem(arg_record);

      int lineCount = txtView.getLineCount();
      txtView.setLines(lineCount);

      if (R_Text.equals("-") || R_Text.equals("R") || R_Text.equals("-: 00.00%")) {
        percent_2d = "0.01";
        updateTodo_Text(arg_record);

        R_Text = "R: 00.01%";

      }

      R_Text = R_Text.replace("R: ","");
      R_Text = R_Text.replace("%","");
      R_Text = R_Text.replace(" ","");
      float viewPingPercent = Float.parseFloat(R_Text);

      Toast(viewPingPercent+"%");

      txtView.requestFocus();
      txt_height = txtView.getLineHeight() *lineCount;
      int finalViewPingPercent3 = (int) (txt_height * viewPingPercent / 100);

      scroll.post(() -> scroll.smoothScrollTo(0,finalViewPingPercent3));
    }
  }
  /**
   * Shows one tip dialog on selected launches, then increments and stores the launch counter. Tips
   * match counter values 0, 20, 40 and so on up to 360. For example, the 21st launch reads 20 and
   * shows the second tip, and launches after the 361st show none.
   */
  private void Jeffrey() {

    String Jeffrey_PreferencesName = "Morgan_PreferencesName";
    SharedPreferences Jeffrey_myPerer = getSharedPreferences(Jeffrey_PreferencesName, MODE_PRIVATE);
    Jeffrey_myInt = Jeffrey_myPerer.getInt("Morgan_myInt", 0);

    if (Jeffrey_myInt == 0) {

      String all = "Welcome to READER! I am very excited to have you here!\n\nREADER is designed to help you read more efficiently and in your own style.\n\nTo get started, here are a few things you can do:\n\n1. Type the website you want to visit, or simply click the ‘Add News Bookmark’ button to explore.\n\n2. After the website loads, go to the settings to customize your reading preferences.\n\n3. You can also save text for later reading.\n\nIf you have any questions, feel free to reach out. Have a great day!";

      Jeffrey_Dialog(0, "User Tips", all, "-","-","-");

    } else if (Jeffrey_myInt == 20) {

      String all = "When you are reading in TEXT mode, you can long-click on any text you don’t understand to open the translation bar.\n\nClick ‘Translate’ to translate the word into your language.";

      Jeffrey_Dialog(0, "User Tips", all, "-","-","-");

    } else if (Jeffrey_myInt == 40) {

      String all = "In the TEXT mode settings, the app provides a wide range of free commercial font types for you to choose from. \n\nYou can also change the background color, text color, and font size.\n\nFor your reference, my current settings are as follows:\n\nTypeface: Teen\nBackground Color: Decent\nText Color: DKGREY\nFont Size: 30";

      Jeffrey_Dialog(0, "User Tips", all, "-","-","-");

    } else if (Jeffrey_myInt == 60) {

      String all = "Do you know what the longest place name in the world is?\n\nThe longest place name in the world is a hill in New Zealand, called \"Taumatawhakatangihangakoauauotamateapokaiwhenuakitanatahu.\"";

      Jeffrey_Dialog(0, "Interesting Fact", all, "-","-","-");

    } else if (Jeffrey_myInt == 80) {

      String all = "Do you know what the name of the oldest university is?\n\nThe oldest university in the world is the University of Bologna, founded in 1088. It is widely recognized as the first university in the sense of a higher education institution.";

      Jeffrey_Dialog(0, "Interesting Fact", all, "-","-","-");

    }else if (Jeffrey_myInt == 100) {

      String in = "I have a website to recommend that can help broaden your horizons. Check it out!   ";
      String on  = "BBC Future";
      String out = "";
      String url = "https://www.bbc.co.uk/future";

      Jeffrey_Dialog(1, "Morgan", "-", in + on, out, url);

    } else if (Jeffrey_myInt == 120) {

      String in = "Do you know what the name of the world’s smallest country is?\n\nVatican City is the smallest country in the world, covering only 44 hectares.";

      Jeffrey_Dialog(0, "Interesting Fact", in, "-","-","-");

    }else if (Jeffrey_myInt == 140) {

      String in = "Do you know what the name of the smallest mammal is?\n\nThe bumblebee bat, found in Thailand and Myanmar, is the smallest mammal in the world, weighing around 2 grams and measuring about 3 cm in length.";

      Jeffrey_Dialog(0, "Interesting Fact", in, "-","-","-");

    } else if (Jeffrey_myInt == 160) {

      String in = "I have a website to recommend that can help broaden your horizons. Check it out!   ";
      String on  = "OpenLearn";
      String out = "";
      String url = "https://www.open.edu/openlearn/";

      Jeffrey_Dialog(1, "Morgan", "-", in + on, out, url);

    } else if (Jeffrey_myInt == 180) {

      String in = "Where is the oldest known living tree?\n\nThe oldest known living tree is a bristlecone pine named Methuselah, located in the White Mountains of California, USA. This tree, named Methuselah, is over 4,800 years old.";

      Jeffrey_Dialog(0, "Interesting Fact", in, "-","-","-");

    }else if (Jeffrey_myInt == 200) {

      String in = "Which animal has the biggest heart?\n\nThe animal with the biggest heart is the blue whale. Its heart can weigh around 400 pounds and is roughly the size of a small car!";

      Jeffrey_Dialog(0, "Interesting Fact", in, "-","-","-");

    } else if (Jeffrey_myInt == 220) {

      String in = "I have a website to recommend that can help broaden your horizons. Check it out!   ";
      String on  = "National Geographic";
      String out = "";
      String url = "https://www.nationalgeographic.com";

      Jeffrey_Dialog(1, "Morgan", "-", in + on, out, url);

    } else if (Jeffrey_myInt == 240) {

      String all = "Once you know what failure feels like, determination chases success.\n\nKobe Bryant";

      Jeffrey_Dialog(0, "Motivational Quote", all, "-","-","-");

    } else if (Jeffrey_myInt == 260) {

      String all = "The moment you give up is the moment you let someone else win.\n\nKobe Bryant";

      Jeffrey_Dialog(0, "Motivational Quote", all, "-","-","-");

    }else if (Jeffrey_myInt == 280) {

      String all = "Do you know where the coldest inhabited place is?\n\nThe coldest inhabited place on Earth is Oymyakon, a rural locality in the Sakha Republic, Russia. It has recorded temperatures as low as -67.7 °C.";

      Jeffrey_Dialog(0, "Interesting Fact", all, "-","-","-");

    } else if (Jeffrey_myInt == 300) {

      String all = "If you’re afraid to fail, then you’re probably going to fail.\n\nKobe Bryant";

      Jeffrey_Dialog(0, "Motivational Quote", all, "-","-","-");

    } else if (Jeffrey_myInt == 320) {

      String all = "Dedication makes dreams come true.\n\nKobe Bryant";

      Jeffrey_Dialog(0, "Motivational Quote", all, "-","-","-");

    }else if (Jeffrey_myInt == 340) {

      String all = "Do you know what is the smallest reptile in the world?\n\nThe smallest reptile in the world is the Brookesia nana, a tiny chameleon species discovered in Madagascar. Males measure just about 13.5 millimeters in length, making it one of the smallest known reptiles.";

      Jeffrey_Dialog(0, "Interesting Fact", all, "-","-","-");

    } else if (Jeffrey_myInt == 360) {

      String all = "To be successful at anything, the truth is you don't have to be special. You just have to be what most people aren't: consistent, determined and willing to work for it.\n\nTom Brady";

      Jeffrey_Dialog(0, "Motivational Quote", all, "-","-","-");

    }

    // The counter is incremented on every launch, whether or not a tip was shown.
    Jeffrey_myInt++;

    SharedPreferences.Editor Jeffrey_editor = getSharedPreferences(Jeffrey_PreferencesName, MODE_PRIVATE).edit();
    Jeffrey_editor.putInt("Morgan_myInt", Jeffrey_myInt);
    Jeffrey_editor.apply();
  }

  // style 0 shows a plain message; any other style shows "on" and "out" around a link to "url"
  private void Jeffrey_Dialog (int style, String title, String in, String on, String out, String url) {

    // Style 0 shows `in` as a plain message. Any other style passes `on`, `out` and the URL on, so
    // the link dialog's first text argument receives the caller's `on` and its second receives
    // `out`.
    if (style == 0) {
      Pure_message(title, in);
    } else {
      Link_message(title, on, out, url);
    }

  }

  /**
   * Simple titled message with one OK button that dismisses it.
   */
  private void Pure_message(String Title, String on){

    // 定义对话框
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setTitle(Title);

    alertDialog.setMessage(on);
    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
            (dialog, which) -> {
              dialog.dismiss();
            });
    alertDialog.show();
  }

  private void Link_message(String Title, String in, String on, String url){

    // The URL is both the link target and the visible link text. It sits between the two text
    // arguments and is rendered from HTML.
    String stringURL = "<a href=\"" + url + "\">" + url + "</a>";

    Spanned spanned = Html.fromHtml( in + stringURL + on);
    android.app.AlertDialog.Builder  builder = new android.app.AlertDialog.Builder(
            this);
    builder.setTitle(Title);
    builder.setMessage(spanned);
    builder.setCancelable(true);
    android.app.AlertDialog alertDialog = builder.create();
    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
            (dialog, which) -> {
              dialog.dismiss();
            });

    alertDialog.show();
    ((TextView)alertDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());

  }

  /**
   * Above Android 10, the device counts as online only if the active network has a cellular, Wi-Fi
   * or Ethernet transport, so other transports count as offline. Android 10 and earlier use the
   * legacy connected flag.
   */
  private boolean isNetworkConnected() {
    boolean isNetworkConnected = false;
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm != null) {
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());

        if (capabilities != null) {

          if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            isNetworkConnected = true;
          } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            isNetworkConnected = true;
          } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            isNetworkConnected = true;
          }

        }
      }else {
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) {
          isNetworkConnected = true;
        }
      }
    }
    return isNetworkConnected;
  }

  //  Shows the translation bar when translation_bar_signal is 1, hides it otherwise
  private void translation_bar_ON(){
    // translation_bar_signal is set to 1 by a long press and back to 0 by the close button.
    if(translation_bar_signal == 1) {
      mm_spinner_src.setVisibility(View.VISIBLE);
      mm_spinner_dsc.setVisibility(View.VISIBLE);
      tt_close.setVisibility(View.VISIBLE);
    }else {
      mm_spinner_src.setVisibility(View.GONE);
      mm_spinner_dsc.setVisibility(View.GONE);
      tt_close.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the translation bar without clearing translation_bar_signal, so a later
   * translation_bar_ON can show it again.
   */
  private void translation_bar_OFF(){
    mm_spinner_src.setVisibility(View.GONE);
    mm_spinner_dsc.setVisibility(View.GONE);
    tt_close.setVisibility(View.GONE);
  }

  /**
   * Sets this window's brightness from an index. 0 copies the system value read at startup, 1–4
   * give 0.2, 0.4, 0.6 and 0.8, and 99 gives 0.1. Any other value leaves brightness unchanged.
   */
  private void Brightness(int num) {

//    Dark 99
    if (num == 99) {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.screenBrightness = 0.1f;
      this.getWindow().setAttributes(attributes);
    }

//    Auto 0
    if (num == 0) {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.screenBrightness = lightSensorValue;
      this.getWindow().setAttributes(attributes);
    }
//    20%
    if (num == 1) {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.screenBrightness = 0.2f;
      this.getWindow().setAttributes(attributes);
    }
//    40%
    if (num == 2) {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.screenBrightness = 0.4f;
      this.getWindow().setAttributes(attributes);
    }
//    60%
    if (num == 3) {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.screenBrightness = 0.6f;
      this.getWindow().setAttributes(attributes);
    }
//    80%
    if (num == 4) {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.screenBrightness = 0.8f;
      this.getWindow().setAttributes(attributes);
    }

  }

  /**
   * Pauses the banner with the screen so it stops refreshing while hidden.
   */
  @Override
  public void onPause() {
    if (adView != null) { adView.pause(); }
    super.onPause();
  }

  /**
   * Resumes the banner after the activity itself has resumed.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) { adView.resume(); }
  }

  /**
   * Releases the banner, both speech engines, the two cursors held in fields and both database
   * helpers before the screen goes away.
   */
  @Override
  public void onDestroy() {
    if (adView != null) { adView.destroy(); }
    // The speech engines, the list cursors and the databases are released with the screen.
    if (textToSpeechSystem != null) { textToSpeechSystem.shutdown(); }
    if (ttt_textToSpeechSystem != null) { ttt_textToSpeechSystem.shutdown(); }
    myCursor_Web.close();
    myCursor_Text.close();
    myToDoDB_Web.close();
    myToDoDB_Text.close();
    super.onDestroy();
  }


    /**
     * Turns popup requests into new web views and drives progress feedback: the toolbar text, the
     * progress bar and the swipe spinner.
     */
    class myWebChromeClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean
                isUserGesture, Message resultMsg) {


            // Pop up黑科技
            WebView newWebView = new WebView(R_002_MyActivity.this);
            WebSettings webSettings = newWebView.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setAllowFileAccess(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDomStorageEnabled(true);
            // Devices below Android 8.0 only.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                webSettings.setSaveFormData(true);

            }
            //WebView自适应屏幕大小
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            //启动缩放变焦
            webSettings.setBuiltInZoomControls(true);

            Toast(getString(R.string.pop_up_message));

            // The new view is handed back through the transport in the message, and sending the
            // message completes the popup request. Returning true tells the web view a window was
            // created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // While loading, the toolbar shows the app name and the percent loaded, and the swipe
            // spinner stays on.
            toolbar.setTitle(getString(R.string.app_name));
            toolbar.setSubtitle(progress + "% "+getString(R.string.loading));
            progressBar.setProgress(progress);
            //加载过程中开始旋转滚动条
            mySwipeRefreshLayout.setRefreshing(true);
            // At 100%, the toolbar shows the mobile data received in megabytes with the page
            // title, the URL goes into the search box, and the bar and spinner are reset.
            if (progress == 100) {
                mUrl = view.getUrl();
                mTitle = view.getTitle();
                // Mobile bytes received as counted by the platform, divided by 1,000,000. For
                // example, 52,300,000 bytes shows as 52 MB.
                long mUsed = TrafficStats.getMobileRxBytes()/1000000L;
                String mUseMB=mUsed+" MB";
                toolbar.setTitle("[DATA: "+mUseMB+"] "+mTitle);
                toolbar.setSubtitle(mUrl);
                search.setText(mUrl);
                progressBar.setProgress(0);
                loadCount = 0;
                //关闭Loading滚动条
                mySwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Custom text-selection menu. It captures the selection for the speak bar when opened and
     * refreshed, and runs style, speak, share, search and translate on the current selection.
     * Closing it marks the capture stale.
     */
    class StyleCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.style, menu);
            // Select All is removed so the menu shows only this screen's own actions plus the
            // platform's remaining defaults.
            menu.removeItem(android.R.id.selectAll);
            // Selection bounds are read again in each callback because the selection can change
            // while the menu is open. subSequence needs 0 <= start <= end, so a selection dragged
            // backwards is put in order.
            ttt_start = Math.min(txtView.getSelectionStart(), txtView.getSelectionEnd());
            ttt_end = Math.max(txtView.getSelectionStart(), txtView.getSelectionEnd());
            ttt_ssb = new SpannableStringBuilder(txtView.getText());
            ttt_cs = new StyleSpan(Typeface.NORMAL);
            ttt_ssb.setSpan(ttt_cs, ttt_start, ttt_end, 1);
            ttt_selectedText = txtView.getText().subSequence(ttt_start, ttt_end);
            ttt_destroy = 0;
            return true;
        }

        /**
         * Captures the selection again each time the menu is prepared, so a dragged selection
         * updates what the speak bar will read. Returning false reports that the menu itself was
         * not changed.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            ttt_start = Math.min(txtView.getSelectionStart(), txtView.getSelectionEnd());
            ttt_end = Math.max(txtView.getSelectionStart(), txtView.getSelectionEnd());
            ttt_ssb = new SpannableStringBuilder(txtView.getText());
            ttt_cs = new StyleSpan(Typeface.NORMAL);
            ttt_ssb.setSpan(ttt_cs, ttt_start, ttt_end, 1);
            ttt_selectedText = txtView.getText().subSequence(ttt_start, ttt_end);
            ttt_destroy = 0;

            return false;
        }

        /**
         * Each action re-reads the selection in order first. Bold, italic and underline replace
         * the view's text with a styled copy. Speak opens the language dialog, share opens the
         * chooser, search loads a query in web mode, and translate starts the translation screen.
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            start = Math.min(txtView.getSelectionStart(), txtView.getSelectionEnd());
            end = Math.max(txtView.getSelectionStart(), txtView.getSelectionEnd());
            ssb = new SpannableStringBuilder(txtView.getText());
            switch (item.getItemId()) {
                case R.id.bold:
                    cs = new StyleSpan(Typeface.BOLD);
                    ssb.setSpan(cs, start, end, 1);
                    txtView.setText(ssb);
                    return true;
                case R.id.italic:
                    cs = new StyleSpan(Typeface.ITALIC);
                    ssb.setSpan(cs, start, end, 1);
                    txtView.setText(ssb);
                    return true;
                case R.id.underline:
                    cs = new UnderlineSpan();
                    ssb.setSpan(cs, start, end, 1);
                    txtView.setText(ssb);
                    return true;
                case R.id.text_speak:
                    speak_dialog();
                    return true;
                case R.id.text_share:
                    cs = new StyleSpan(Typeface.NORMAL);
                    ssb.setSpan(cs, start, end, 1);
                    selectedText = txtView.getText().subSequence(start, end);
                    original_text = String.valueOf(selectedText);
                    Intent mm_share_text = new Intent(Intent.ACTION_SEND);
                    mm_share_text.setType("text/plain");
                    mm_share_text.putExtra(Intent.EXTRA_TEXT, original_text);
                    startActivity(Intent.createChooser(mm_share_text, "Share via"));
                    return true;
                case R.id.search_keywords:
                    cs = new StyleSpan(Typeface.NORMAL);
                    ssb.setSpan(cs, start, end, 1);
                    selectedText = txtView.getText().subSequence(start, end);
                    original_text = String.valueOf(selectedText);
                    Handler xHandler = new Handler();
                    xHandler.postDelayed(new Runnable() {
                        public void run() {
                            // The search URL is built when the delayed task runs, from
                            // original_text as it stands then.
                            String q_string = "https://duckduckgo.com/?q=" + Uri.encode(original_text);
                            webView.loadUrl(q_string);
                        }
                    }, 1000);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            txtView.setText(R.string.text);
                        }
                    }, 500);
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
                    // Closing the translation bar through its button also clears
                    // translation_bar_signal.
                    tt_close.performClick();
                    return true;
                case R.id.translate:
                    cs = new StyleSpan(Typeface.NORMAL);
                    ssb.setSpan(cs, start, end, 1);
                    selectedText = txtView.getText().subSequence(start, end);
                    original_text = String.valueOf(selectedText);
                    // Sends the selection and both translation language indices to the translation
                    // screen. SPECIAL_VIB is always 0 here.
                    Intent translation_activity = new Intent(getBaseContext(), R_002_TranslationActivity.class);
                    translation_activity.putExtra("SPECIAL_SELECTED_TEXT", original_text);
                    translation_activity.putExtra("SPECIAL_SRC", myInt_src);
                    translation_activity.putExtra("SPECIAL_DSC", myInt_dsc);
                    translation_activity.putExtra("SPECIAL_VIB", 0);
                    startActivity(translation_activity);
                    mm_spinner_src.setVisibility(View.GONE);
                    mm_spinner_dsc.setVisibility(View.GONE);
                    tt_close.setVisibility(View.GONE);
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Once the menu closes, the speak bar falls back to the whole text instead of the stale
         * selection.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ttt_destroy = 1;
        }
    }


    /**
     * Touch handler on the reader. Touch-up forwards a click and may open the fallback selection
     * dialog. Touch-down turns the touch position into a reading percentage and stores it.
     * Touch-move reinstalls the selection menu callback.
     */
    public class CustomTouchListener_01 implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            DisplayMetrics metrics;
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                v.performClick();
                // tt_l_click does nothing unless a long press set txt_longClick.
                tt_l_click();
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Treats the display height minus 90 dp as one page. For example, 2,400 px minus
                // 270 px gives a 2,130 px page. A touch at y = 5,000 is past it, so 5,000 mod
                // 2,130 = 740 is subtracted first.
                int mDisplayHeight = metrics.heightPixels - (int) pxFromDp(getBaseContext(), 90);
                y0 = event.getY();
                int myPageBottom = 0;
                if (y0 > mDisplayHeight) {
                    myPageBottom = (int) y0 % mDisplayHeight;
                }
                int mm_lineCount = txtView.getLineCount();
                txt_height = mm_lineCount * txtView.getLineHeight();
                // Reading progress in percent of the whole text height
                float myPercent = ((y0 - myPageBottom) / txt_height) * 100;
                percent_2d = String.format(Locale.US, "%.2f", myPercent);

                // The percentage is written to row arg_record whenever the saved list has any
                // rows, so touches before a file is opened update row 0.
                if (myCursor_Text.getCount() > 0) {
                    updateTodo_Text(arg_record);
                }

                if (reading_progress_signal % 5 == 0) {
                    Baby_Toast(percent_2d + "%");
                }
                reading_progress_signal++;


            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Both branches install a new StyleCallback, so the direction of the move does not
                // change the result. y1 is updated only after the comparison.
                if (y1 - y0 > 0) {
                    txtView.setCustomSelectionActionModeCallback(new StyleCallback());
                } else {
                    txtView.setCustomSelectionActionModeCallback(new StyleCallback());
                }
                y1 = event.getY();
            }
            // returning false will allow the touch event to continue propagating.
            return false;
        }
    }
} // end of the activity
