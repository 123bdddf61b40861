package jeffrey.cytc.text_browser_free;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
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
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Main screen: a web browser with a plain-text reader view, web bookmarks,
 * saved text files, text-to-speech and display settings.
 */
public class R_002_MyActivity extends AppCompatActivity {

    private R_002_ToDoDB01 myToDoDB_Web;
    private R_002_ToDoDB02 myToDoDB_Text;

    int _id_Web, _id_Text, padd;
    private int click_listview_text;

    private Cursor newCursor_Web, newCursor_Text, myCursor_Web, myCursor_Text;

    private ListView myListView_Web, myListView_Text;

    private R_002_MyCursorAdapter01 adapter_Web;
    private R_002_MyCursorAdapter02 adapter_Text;

    private EditText search;
    private int translation_bar_signal = 0;
    private Button Go, Opentext, web_previous, web_forward, web_stop, web_reload;
    private Button op_TT, op_LL, Setting, tt_close, Openweb, websetting, bookmark_News_Add, app_update_button, qr_button;
    private ScrollView scroll;
    LinearLayout setting_bg;
    private WebSettings webSettings;
    private ImageView Image_web_add, save_text, speak, switch_to_text, switch_to_web, quit_bb, link_share;
    ImageView ttt_speak, ttt_stop, ttt_text_speak;
    private CharSequence ttt_selectedText;
    private TextView web_info_text, txtView, sample_txtview;
    private AdManagerAdView adView;
    private Spinner spinner_bg_color, spinner_tx_color, spinner_font, spinner_font_size, spinner_Brightness,
            mm_spinner_src, mm_spinner_dsc;
    Spinner ttt_spinner_speak;
    private TextToSpeech ttt_textToSpeechSystem;
    String percent_2d;
    WebView webView;
    private LinearLayout bg;
    private ArrayAdapter<CharSequence> Spinner_09_List, Spinner_10_List, Spinner_11_List, Spinner_12_List, Spinner_08_List;
    private String check_update_string, text, mTitle, urlFinished = " ";
    private Handler aa_handler;
    InputMethodManager imm;
    int BrightnessmyInt, bg_color_myInt, tt_color_myInt, text_changed_signal, arg_record, ttt_destroy, ttt_src, txt_height;
    private int no_of_line, start, myInt_save, myInt_dsc, ttt_sk, myInt_src, a_dup;
    float lightSensorValue;
    String f05, f06, f07, f08, f09, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21;
    String f22, f23, f24, f25, f26, f27, f28, f29, f30, f31, f32, f33, f34, f35, f36, f37;
    Typeface font;
    SwipeRefreshLayout mySwipeRefreshLayout;
    ProgressBar progressBar;
    private boolean timer_signal;
    boolean isLongClick_Text, isLongClick_Web, txt_longClick;
    private TableRow ttt_speak_row;
    private Toolbar toolbar;
    private myWebChromeClient mWebChromeClient;
    private SQLiteDatabase db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_002_main);
        check_update_string = getString(R.string.app_version) + "1.4_01 (06-25)";
        MobileAds.initialize(this, initializationStatus -> {
        });
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(List.of("2DF0868E00CEAA677C39196774C6F2C2")).build();
        MobileAds.setRequestConfiguration(configuration);
        adView = findViewById(R.id.ad_view);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.DKGRAY);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }

        Jeffrey();
        ttt_text_speak=(ImageView)findViewById(R.id.ttt_text_speak);
        ttt_text_speak.setVisibility(View.GONE);

        ttt_speak_row=(TableRow) findViewById(R.id.ttt_speak_row);
        ttt_spinner_speak=(Spinner)findViewById(R.id.ttt_spinner_speak);
        ttt_speak=(ImageView)findViewById(R.id.ttt_speak);
        ttt_stop=(ImageView)findViewById(R.id.ttt_stop);

        ArrayAdapter<CharSequence> adapter_ttt_src = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.ttt_src,android.R.layout.simple_spinner_dropdown_item);
        ttt_spinner_speak.setAdapter(adapter_ttt_src);
        ttt_spinner_speak.setSelection((short) 0);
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
        aa_handler = new Handler(Looper.getMainLooper());

        mySwipeRefreshLayout = findViewById(R.id.swipeContainer);

        myToDoDB_Text = new R_002_ToDoDB02(this);
        myCursor_Text = myToDoDB_Text.select();
        adapter_Text = new R_002_MyCursorAdapter02(this, R.layout.r_002_list_02, myCursor_Text, new String[]{"todo_fn", "todo_read_tu", "todo_rc"}, new int[]{R.id.Text_FileName, R.id.Text_Read_Title_Url, R.id.Text_ReadCount}, 0);
        myListView_Text.setAdapter(adapter_Text);

        mm_spinner_src.setVisibility(View.GONE);

        ArrayAdapter<CharSequence> adapter_src = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.src,android.R.layout.simple_spinner_dropdown_item);
        mm_spinner_src.setAdapter(adapter_src);
        mm_spinner_src.setSelection((short) 0);
        SharedPreferences SharedPreferences_src = getSharedPreferences("PreferencesName_src", MODE_PRIVATE);
        myInt_src = SharedPreferences_src.getInt("myInt_src", 0);
        mm_spinner_src.setSelection(myInt_src);

        mm_spinner_dsc.setVisibility(View.GONE);

        ArrayAdapter<CharSequence> adapter_dsc = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.dsc,android.R.layout.simple_spinner_dropdown_item);
        mm_spinner_dsc.setAdapter(adapter_dsc);
        mm_spinner_dsc.setSelection((short) 1);
        SharedPreferences SharedPreferences_dsc = getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE);
        myInt_dsc = SharedPreferences_dsc.getInt("myInt_dsc", 1);
        mm_spinner_dsc.setSelection(myInt_dsc);
        tt_close.setVisibility(View.GONE);
        sample_txtview = findViewById(R.id.sample_txtview);
        sample_txtview.setText("Testing... Testing...\nA shark is coming!");
        web_info_text = findViewById(R.id.web_info_text);
        web_info_text.setTextSize(20);
        web_info_text.setTextColor(0xff000000);
        web_info_text.setBackgroundColor(0xffffffff);
        app_update_button = findViewById(R.id.app_update_button);
        qr_button = findViewById(R.id.qr_button);
        if (isNetworkConnected()) {
            web_info_text.setText("");
            new Thread(() -> {
                final ArrayList<String> arr = new ArrayList<>();
                try {
                    URL url = new URL("https://updates.example/VERSION_TBF.txt");
                    HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                    connection.setConnectTimeout(60000);
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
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
                } catch (Exception e) { Log.d("MyTag", e.toString()); }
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
        app_update_button.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.text_browser_free")));
            } catch (ActivityNotFoundException exception) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.text_browser_free")));
            }
        });
        qr_button.setText(getString(R.string.qr));
        qr_button.setOnClickListener(v -> {
            ImageView QR = new ImageView(R_002_MyActivity.this);
            QR.setImageResource(R.drawable.qr_tb_free);
            new AlertDialog.Builder(R_002_MyActivity.this)
                    .setMessage(getString(R.string.qr_message))
                    .setPositiveButton("OK", (dialog, whichButton) -> dialog.dismiss()).setView(QR)
                    .create().show();
        });

        myToDoDB_Web = new R_002_ToDoDB01(this);
        db = myToDoDB_Web.getWritableDatabase();
        String sql = "SELECT _id,todo_count,todo_link,todo_title from todo_table ORDER BY cast(todo_count as REAL) DESC";
        myCursor_Web = db.rawQuery(sql, null);
        adapter_Web = new R_002_MyCursorAdapter01(this, R.layout.r_002_list_01, myCursor_Web, new String[]{"todo_link", "todo_title", "todo_count"}, new int[]{R.id.Web_Link, R.id.Web_Title, R.id.Web_Count}, 0);
        myListView_Web.setAdapter(adapter_Web);

        txtView.setMovementMethod(new ScrollingMovementMethod());
        txtView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        txtView.setAutoLinkMask(Linkify.ALL);
        txtView.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        txtView.setMovementMethod(LinkMovementMethod.getInstance());
        txtView.setPadding(padd, 20, padd, 20);
        txtView.setMovementMethod(ScrollingMovementMethod.getInstance());
        txtView.setLineSpacing(1f, 1.2f);
        txtView.setTextSize(30);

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
        webSettings.setUserAgentString("Android");
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap icon) {
                    timer_signal = true;
                    Timer_Stop();
                    super.onPageStarted(view, url, icon);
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

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription(getString(R.string.Downloading));
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Toast(getString(R.string.Downloading));
            try {
                Thread.sleep(3500);
            } catch (InterruptedException e) {
                Log.e("ContentValues", Log.getStackTraceString(e));
            }
            webView.stopLoading();
            webView.reload();
        });

        webView.setLongClickable(true);
        webView.setBackgroundColor(Color.LTGRAY);
        // Receives the page's body text from the web view and shows it in the text view.
        class MyJavaScriptInterface {
            private final TextView contentView;

            public MyJavaScriptInterface(TextView contentView) {
                this.contentView = contentView;
            }

            @JavascriptInterface
            public void processContent(final String source) {
                contentView.post(() -> {
                    contentView.setText(source);
                    final int txtLines = contentView.getLineCount();
                    contentView.setLines(txtLines);
                });
            }
        }
        webView.addJavascriptInterface(new MyJavaScriptInterface(txtView), "INTERFACE");
        SharedPreferences SharedPreferences_save = getSharedPreferences("PreferencesName_save", MODE_PRIVATE);
        myInt_save = SharedPreferences_save.getInt("myInt_save", 0);

        if (myInt_save >= 10000000) save_text.setVisibility(View.GONE);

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
        int myInt_font = SharedPreferences_font.getInt("myInt_font", 3);
        spinner_font.setSelection(myInt_font);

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
        txtView.setTypeface(font);
        sample_txtview.setTypeface(font);

        spinner_bg_color.setVisibility(View.GONE);

        Spinner_09_List = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.bg_color, R.layout.r_001_spinner_item_b);
        spinner_bg_color.setAdapter(Spinner_09_List);

        SharedPreferences SharedPreferences_bg_color = getSharedPreferences("bg_color_PreferencesName", MODE_PRIVATE);
        bg_color_myInt = SharedPreferences_bg_color.getInt("bg_color_myInt", 1);
        spinner_bg_color.setSelection(bg_color_myInt);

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
        tt_color_myInt = SharedPreferences_tt_color.getInt("tt_color_myInt", 1);
        spinner_tx_color.setSelection(tt_color_myInt);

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
        int myInt = SharedPreferences.getInt("myInt", 3);
        spinner_font_size.setSelection(myInt);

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
            lightSensorValue = Settings.System.getFloat(getBaseContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("ContentValues", Log.getStackTraceString(e));
        }
        spinner_Brightness.setVisibility(View.GONE);

        Spinner_12_List = ArrayAdapter.createFromResource(R_002_MyActivity.this, R.array.Brightness, R.layout.r_001_spinner_item_b);
        spinner_Brightness.setAdapter(Spinner_12_List);

        SharedPreferences SharedPreferencesBB = getSharedPreferences("BrightnessPreferencesName", MODE_PRIVATE);
        BrightnessmyInt = SharedPreferencesBB.getInt("BrightnessmyInt", 0);
        spinner_Brightness.setSelection(BrightnessmyInt);

        Brightness(BrightnessmyInt);

        try {
            handle_web_intent();
        } catch (IllegalAccessException e) {
            Log.e("ContentValues", Log.getStackTraceString(e));
        }

        handle_text_intent();

        //text to speech
        ttt_text_speak.setOnClickListener(v -> {

            if ((ttt_sk%2)==0){
                ttt_speak_row.setVisibility(View.VISIBLE);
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

        ttt_stop.setOnClickListener(v -> {
            if(ttt_textToSpeechSystem != null){
                ttt_textToSpeechSystem.stop();
                ttt_destroy=1;
            }
        });
        ttt_spinner_speak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(i== (short) 0){ttt_src = 0;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_ttt_src", MODE_PRIVATE).edit();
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

        link_share.setOnClickListener(v -> {
            String str = mTitle + "\n" + search.getText().toString();
            if (mTitle.isEmpty() && search.getText().toString().isEmpty()) {
            } else {
                shareIt(str);
            }
        });
        mySwipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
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
            vibrate(0);
            txtView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            translation_bar_signal = 1;
            translation_bar_ON();
            txtView.setCustomSelectionActionModeCallback(new StyleCallback());
            txt_longClick = true;
            return false;
        });
        mm_spinner_src.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if(i== (short) 0){myInt_src = 0;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_src", MODE_PRIVATE).edit();editor.putInt("myInt_src", 0);editor.apply();}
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
        mm_spinner_dsc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vibrate(0);
                if(i== (short) 0){myInt_dsc = 0;SharedPreferences.Editor editor= getSharedPreferences("PreferencesName_dsc", MODE_PRIVATE).edit();editor.putInt("myInt_dsc", 0);editor.apply();}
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
                    url = "https://duckduckgo.com/?q=" + search.getText().toString();
                final String finalUrl1 = url;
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
                if (myInt_save <= 10000000) save_text.setVisibility(View.VISIBLE);
                switch_to_text.setVisibility(View.VISIBLE);
                switch_to_web.setVisibility(View.GONE);

                ttt_text_speak.setVisibility(View.GONE);
                ttt_speak_row.setVisibility(View.GONE);

                quit_bb.setVisibility(View.VISIBLE);
                bookmark_News_Add.setVisibility(View.GONE);
                myListView_Web.setVisibility(View.GONE);
                return true;
            }
            return false;
        });
        // Speech-to-text result: search for the recognised words
        ActivityResultLauncher<Intent> myActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent resultIntent;
                    if ((resultIntent = result.getData()) != null) {
                        ArrayList<String> results = resultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        search.setText(results.get(0));

                        String url, content;
                        if (URLUtil.isValidUrl(content = search.getText().toString()))
                            url = content;
                        else
                            url = "https://duckduckgo.com/?q=" + search.getText().toString();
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
                url = "https://duckduckgo.com/?q=" + search.getText().toString();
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
            click_listview_text = 1;
            if (!isLongClick_Text) {
                Button_OPEN_MENU_all_OFF();
                op_TT.setBackgroundResource(R.drawable.button_pressed);
                Update_Button_Pressed_TA(op_TT);
                vibrate(0);
                arg_record = position;
                txtView.post(() -> {
                    String current_score = myCursor_Text.getString(1);
                    File path01 = Environment.getExternalStorageDirectory();
                    File txtpath = new File(path01, "/Android/media/com.example.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
                    StringBuilder text = new StringBuilder();
                    try {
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
                    String filesize_largest_byte = String.valueOf(filesize / 1024);
                    int Filesize_K = Integer.parseInt(filesize_largest_byte);

                    toolbar.setTitle(textview_src_tv);
                    toolbar.setSubtitle(textview_subtitle_tv+"   [" + Filesize_K + "KB]");

                    txtView.setText(text);
                    adapter_Text.setSelectItem(arg_record);
                    int minLines = txtView.getLineCount();
                    txtView.setLines(minLines);
                    if(current_score.equals("-") || current_score.equals("R") || current_score.equals("-: 00.00%")){
                        percent_2d="0.01";
                        updateTodo_Text(arg_record);
                        current_score="R: 00.01%";
                    }
                    String Current_NEW = current_score.replace("R: ","");
                    String Current_NEW_01=Current_NEW.replace(("%"),"");
                    String Current_NEW_02=Current_NEW_01.replace((" "),"");

                    float float_percent_2d = Float.parseFloat(Current_NEW_02);
                    Toast(float_percent_2d+"%");
                    txtView.requestFocus();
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
                    translation_bar_ON();
                });
            }
            isLongClick_Text = false;
        });
        myListView_Text.setOnItemLongClickListener((parent, view, position, id) -> {
            isLongClick_Text = true;
            vibrate(0);
            new AlertDialog.Builder(this).setTitle(R.string.delete_title).setMessage(R.string.delete_passage).setPositiveButton(R.string.delete, (dialog, which) -> new AlertDialog.Builder(this).setTitle(R.string.delete_title).setMessage(R.string.delete_passage).setPositiveButton(R.string.delete, (dialog1, which1) -> {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File mydirOriginal = Environment.getExternalStorageDirectory();
                    File myFileOriginal = new File(mydirOriginal, "/Android/media/com.example.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
                    if (!myFileOriginal.isDirectory()) {
                        boolean success = myFileOriginal.delete();
                        System.out.println(success);
                    }
                }
                deleteTodo_Text(position);
                Toast(getString(R.string.deleted));
            }).setNegativeButton(R.string.cancel, (dialog1, which1) -> {
            }).setNeutralButton(R.string.delete_all, (dialog1, which1) -> {
                myCursor_Text.moveToFirst();
                for (int i = 0; i < myCursor_Text.getCount(); i++) {
                    myCursor_Text.moveToPosition(i);
                    _id_Text = myCursor_Text.getInt(0);
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File mydirOriginal = Environment.getExternalStorageDirectory();
                        File myFileOriginal = new File(mydirOriginal, "/Android/media/com.example.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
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
                            if (myCursor_Text.getString(1).charAt(0) == 'R') {
                                File mydirOriginal = Environment.getExternalStorageDirectory();
                                File myFileOriginal = new File(mydirOriginal, "/Android/media/com.example.text_browser_free/files/Text/Txt/" + myCursor_Text.getString(2));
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
            return false;
        });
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
            if (!isLongClick_Web) {
                text_changed_signal = 0;
                vibrate(0);
                final String finalUrl = myCursor_Web.getString(2);
                new android.os.Handler().postDelayed(() -> webView.loadUrl(finalUrl), 1000);
                new android.os.Handler().postDelayed(() -> txtView.setText(R.string.text), 500);
                updateTodo_Web(position);
                adapter_Web.setSelectItem(position);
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
                if (myCursor_Web.getCount() > 0) {
                    myCursor_Web = db.rawQuery(sql, null);
                }
                adapter_Web.changeCursor(myCursor_Web);
                Toast(getString(R.string.slim));
            }).show();
            return false;
        });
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
}
