package jeffrey.cytc.text_browser_free;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.Locale;

public class R_002_MyActivity extends AppCompatActivity {

    ///////////Cursor变量///////////////

    private Cursor myCursor_Text;


    //////////页面控制变量/////////

    private Button tt_close, op_TT, op_LL, web_previous, web_forward, web_reload, web_stop, bookmark_News_Add;
    private ImageView switch_to_web, switch_to_text, save_text, quit_bb, Image_web_add;
    ImageView ttt_text_speak;
    private TableRow ttt_speak_row;
    private ListView myListView_Web;
    private TextView txtView;

    /////////网页控制////////////


    ProgressBar progressBar;
    WebView webView;
    private String mTitle;
    private String mUrl;
    private Button Openweb;
    private EditText search;
    private Toolbar toolbar;

    SwipeRefreshLayout mySwipeRefreshLayout;

    private int loadCount;


    /////////说话高亮控制///////////

    SpannableStringBuilder ttt_ssb;
    CharacterStyle ttt_cs;
    private CharSequence ttt_selectedText;
    int ttt_start, ttt_end, ttt_destroy, txt_height, reading_progress_signal;
    float y0, y1;
    String percent_2d;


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

            // resultMsg.obj carries the transport for the new window; the popup reaches the page
            // only once the new WebView is set on it and the message is sent to its target.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            // Returning true tells WebView that a window was created, which matches sending
            // resultMsg above.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            toolbar.setTitle(getString(R.string.app_name));
            toolbar.setSubtitle(progress + "% "+getString(R.string.loading));
            progressBar.setProgress(progress);
            //加载过程中开始旋转滚动条
            mySwipeRefreshLayout.setRefreshing(true);
            // Progress 100 is taken as load finished: the title, URL and search box are filled in
            // and the bar, loadCount and spinner are reset.
            if (progress == 100) {
                mUrl = view.getUrl();
                mTitle = view.getTitle();
                // Mobile bytes received since boot, in units of 1,000,000 with integer division,
                // so 2,499,999 bytes shows as 2 MB. TrafficStats.UNSUPPORTED (-1) also comes out
                // as 0.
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

    private Spinner mm_spinner_src, mm_spinner_dsc;

    private int myInt_src, myInt_dsc, myInt_save;
    int arg_record;

    /////////控制网页和文字控制按钮///////////////

    private Button Setting;


///////////合并变量//////////////////////

    private int end, start;

    /////////网页菜单风格///////
    private String text, original_text;
    private CharSequence selectedText;
    private CharacterStyle cs;
    private SpannableStringBuilder ssb;


    /**
     * Custom text-selection menu for txtView; it removes select-all and applies styles, speech,
     * share, search and translate to the current selection.
     */
    class StyleCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.style, menu);
            menu.removeItem(android.R.id.selectAll);
            // Selection bounds are read again in each callback because the selection can change
            // while the menu is open. subSequence needs 0 <= start <= end.
            ttt_start = txtView.getSelectionStart();
            ttt_end = txtView.getSelectionEnd();
            ttt_ssb = new SpannableStringBuilder(txtView.getText());
            ttt_cs = new StyleSpan(Typeface.NORMAL);
            ttt_ssb.setSpan(ttt_cs, ttt_start, ttt_end, 1);
            ttt_selectedText = txtView.getText().subSequence(ttt_start, ttt_end);
            // ttt_destroy is 0 while this menu is open and set to 1 when it closes.
            ttt_destroy = 0;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            ttt_start = txtView.getSelectionStart();
            ttt_end = txtView.getSelectionEnd();
            ttt_ssb = new SpannableStringBuilder(txtView.getText());
            ttt_cs = new StyleSpan(Typeface.NORMAL);
            ttt_ssb.setSpan(ttt_cs, ttt_start, ttt_end, 1);
            ttt_selectedText = txtView.getText().subSequence(ttt_start, ttt_end);
            ttt_destroy = 0;

            // False means the menu was not changed by this call.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            start = txtView.getSelectionStart();
            end = txtView.getSelectionEnd();
            // Each action rebuilds the builder from the current text, so spans added earlier stay
            // and the new one is added on top.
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
                    Intent mm_share_url = new Intent(Intent.ACTION_SEND);
                    mm_share_url.setType("text/plain");
                    mm_share_url.putExtra(Intent.EXTRA_TEXT, original_text);
                    startActivity(Intent.createChooser(mm_share_url, "Share via"));
                    return true;
                case R.id.search_keywords:
                    cs = new StyleSpan(Typeface.NORMAL);
                    ssb.setSpan(cs, start, end, 1);
                    selectedText = txtView.getText().subSequence(start, end);
                    original_text = String.valueOf(selectedText);
                    // original_text is a field read when the Runnable runs, so another selection
                    // action within the 1 s delay changes the search term.
                    Handler xHandler = new Handler();
                    xHandler.postDelayed(new Runnable() {
                        public void run() {
                            String q_string = "https://duckduckgo.com/?q=" + Uri.encode(original_text);
                            webView.loadUrl(q_string);
                        }
                    }, 1000);
                    // The text view is reset at 500 ms, before the search loads at 1000 ms.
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
                    // Runs the close button's own click listener, as if it were tapped.
                    tt_close.performClick();
                    return true;
                case R.id.translate:
                    cs = new StyleSpan(Typeface.NORMAL);
                    ssb.setSpan(cs, start, end, 1);
                    selectedText = txtView.getText().subSequence(start, end);
                    original_text = String.valueOf(selectedText);
                    // The receiving activity must read these same extra keys.
                    Intent dd_Prior_aa = new Intent(getBaseContext(), R_002_TranslationActivity.class);
                    dd_Prior_aa.putExtra("SPECIAL_SELECTED_TEXT", original_text);
                    dd_Prior_aa.putExtra("SPECIAL_SRC", myInt_src);
                    dd_Prior_aa.putExtra("SPECIAL_DSC", myInt_dsc);
                    dd_Prior_aa.putExtra("SPECIAL_VIB", 0);
                    startActivity(dd_Prior_aa);
                    mm_spinner_src.setVisibility(View.GONE);
                    mm_spinner_dsc.setVisibility(View.GONE);
                    tt_close.setVisibility(View.GONE);
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ttt_destroy = 1;
        }
    }


    /**
     * On touch, records the tap position as a reading percentage, saves it while a text record is
     * open, and installs the selection menu during moves.
     */
    public class CustomTouchListener_01 implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            DisplayMetrics metrics;
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                // performClick keeps click handling and accessibility events in step with the
                // touch.
                v.performClick();
                tt_l_click();
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Usable height is heightPixels minus pxFromDp(90); if that value is 270 and
                // heightPixels is 1920, this gives 1650.
                int mDisplayHeight = metrics.heightPixels - (int) pxFromDp(getBaseContext(), 90);
                y0 = event.getY();
                int myPageBottom = 0;
                if (y0 > mDisplayHeight) {
                    // The cast applies to y0 before %. With y0 = 2000 and height 1650,
                    // myPageBottom = 350, so y0 - myPageBottom = 1650.
                    myPageBottom = (int) y0 % mDisplayHeight;
                }
                int mm_lineCount = txtView.getLineCount();
                txt_height = mm_lineCount * txtView.getLineHeight();
                // Reading progress in percent of the whole text height
                float myPercent = ((y0 - myPageBottom) / txt_height) * 100;
                // Locale.US keeps '.' as the decimal separator whatever the device locale.
                percent_2d = String.format(Locale.US, "%.2f", myPercent);

                // The progress is written only when the text cursor has rows.
                if (myCursor_Text.getCount() > 0) {
                    updateTodo_Text(arg_record);
                }

                // A toast appears on the 1st, 6th, 11th touch and so on, because the counter
                // starts at 0 and is checked before it is incremented.
                if (reading_progress_signal % 5 == 0) {
                    Baby_Toast(percent_2d + "%");
                }
                reading_progress_signal++;


            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (y1 - y0 > 0) {
                    txtView.setCustomSelectionActionModeCallback(new StyleCallback());
                } else {
                    txtView.setCustomSelectionActionModeCallback(new StyleCallback());
                }
                // y1 is stored after the comparison, so each move compares the previous move
                // position with the last touch-down.
                y1 = event.getY();
            }
            // returning false will allow the touch event to continue propagating.
            return false;
        }
    }
}
