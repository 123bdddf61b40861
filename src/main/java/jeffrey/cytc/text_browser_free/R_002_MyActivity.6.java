package jeffrey.cytc.text_browser_free;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class R_002_MyActivity extends AppCompatActivity {

  LinearLayout setting_bg;
  // translation_bar_ON() shows the translation bar only while this is 1.
  private int translation_bar_signal = 0;
  SwipeRefreshLayout mySwipeRefreshLayout;
  private Toolbar toolbar;//定义工具栏

  private TextView txtView, sample_txtview;
  private Button Opentext, Setting;
  private Button tt_close, op_TT, op_LL;
  private ImageView quit_bb, save_text;

  private ImageView Image_web_add;

  private Button bookmark_News_Add,
                 web_previous,
                 web_forward,
                 web_stop,
                 web_reload;

  private Button qr_button,
                 app_update_button ;

  private TableRow ttt_speak_row;
  private ScrollView scroll;

  int text_changed_signal,
      txt_height,
      Jeffrey_myInt,
      arg_record;

  private int ttt_sk;

  private Spinner mm_spinner_src,
          mm_spinner_dsc,
          spinner_bg_color,
          spinner_tx_color,
          spinner_font_size,
          spinner_font;

  private TextView web_info_text;
  private ListView myListView_Text,
                   myListView_Web;

  WebView webView;
  private Cursor myCursor_Text;
  private R_002_MyCursorAdapter02 adapter_Text;
  private CharacterStyle cs;
  ImageView ttt_text_speak;
  private AdManagerAdView adView;
  private ImageView switch_to_text, switch_to_web;

  private String text;
  float lightSensorValue;
  String percent_2d;
  private int click_listview_text;

  private void handle_text_intent() {
    Uri data = getIntent().getData();
    if (data == null) {
      tellUserThatCouldntOpenFile();
      return;
    }
    // Reset so that a failed read leaves text null and the check at the end reports it.
    text = null;
    try {
      text_changed_signal = 1;
      webView.stopLoading();

      ContentResolver contentResolver = this.getContentResolver();

      InputStream fileInputStream = contentResolver.openInputStream(data);

      text = getStringFromInputStream(fileInputStream);

      // The title is the last segment of the URI path; for a content URI that path is set by the
      // provider and need not be the file's real name.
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

      // ttt_sk works as a toggle: an odd value shows the speak row, an even value hides it.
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

      // The text appears one second later, and both the TextView and the enclosing ScrollView are
      // reset to the top, so a newly opened file starts at its beginning. The Handler is bound to
      // the calling thread's looper.
      Handler handler = new Handler();
      handler.postDelayed(() -> {
        txtView.setText(text);
        txtView.scrollTo(0, 0);
        txtView.setScrollY(0);
        scroll.scrollTo(0, 0);
        scroll.setScrollY(0);
      }, 1000); // delay time in milliseconds
    } catch ( IOException e ) {
      Log.e("ContentValues", Log.getStackTraceString(e));
    }
    if ( text == null ) {
      tellUserThatCouldntOpenFile();
    }
  }
  private void tellUserThatCouldntOpenFile() {
  }
  /**
   * Decodes the whole stream as UTF-8, 4096 chars at a time, whatever the file's real encoding. An
   * empty stream gives "". The stream is not closed here; the caller owns it.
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
   * Restores the saved reading position only when a text list item was clicked and the cursor
   * exists; arg_record is the row to read and to highlight.
   */
  private void refresh_scroll(){

    if (click_listview_text == 1 && myCursor_Text !=null) {
      String R_Text;
      myCursor_Text.moveToPosition(arg_record);//取得ListView在資料庫欄位中的資料
      R_Text = myCursor_Text.getString(1);
      adapter_Text.setSelectItem(arg_record);

      int lineCount = txtView.getLineCount();
      // Fixes the height to the current line count so that line height times line count below
      // matches the laid-out text.
      txtView.setLines(lineCount);

      // These three values mean no position has been saved yet; they are replaced by 0.01 %, and
      // that value is written back to the row through percent_2d.
      if (R_Text.equals("-") || R_Text.equals("R") || R_Text.equals("-: 00.00%")) {
        percent_2d = "0.01";
        updateTodo_Text(arg_record);

        R_Text = "R: 00.01%";

      }

      // Column 1 must hold a position in the form "R: 25.50%", which reduces to "25.50" and parses
      // to 25.5. Any other text makes parseFloat throw NumberFormatException.
      R_Text = R_Text.replace("R: ","");
      R_Text = R_Text.replace("%","");
      R_Text = R_Text.replace(" ","");
      float viewPingPercent = Float.parseFloat(R_Text);

      Toast(viewPingPercent+"%");

      txtView.requestFocus();
      // For example, a 50 px line height times 400 lines gives 20000 px, and at 25.5 % the target
      // is 5100 px.
      txt_height = (int) (txtView.getLineHeight() *lineCount);
      int finalViewPingPercent3 = (int) (txt_height * viewPingPercent / 100);

      // Posted so the scroll runs after the pending layout pass instead of against the old height.
      scroll.post(() -> scroll.smoothScrollTo(0,finalViewPingPercent3));
    }
  }
  /**
   * Shows at most one tip per call, keyed on a counter stored in shared preferences. The counter
   * grows on every call, so a tip appears only when it equals 0, 20, 40 and so on up to 360. After
   * 360 no tip is shown, but the counter keeps growing.
   */
  private void Jeffrey() {

    String Jeffrey_PreferencesName = "Morgan_PreferencesName";
    // 0 is the value of MODE_PRIVATE, which the write below uses, so both refer to the same
    // private file.
    int Jeffrey_myMode = 0;
    SharedPreferences Jeffrey_myPerer = getSharedPreferences(Jeffrey_PreferencesName, Jeffrey_myMode);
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

      // Style 1 passes in + on as the text before the link and out as the text after it, because
      // Link_message takes (title, before, after, url).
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

    Jeffrey_myInt++;

    SharedPreferences.Editor Jeffrey_editor = getSharedPreferences(Jeffrey_PreferencesName, MODE_PRIVATE).edit();
    Jeffrey_editor.putInt("Morgan_myInt", Jeffrey_myInt);
    // apply() writes to disk in the background; later reads in this process see the new value at
    // once.
    Jeffrey_editor.apply();
  }

  // style 0 shows a plain message; any other style shows "on" and "out" around a link to "url"
  private void Jeffrey_Dialog (int style, String title, String in, String on, String out, String url) {

    if (style == 0) {
      Pure_message(title, in);
    } else {
      Link_message(title, on, out, url);
    }

  }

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

  /**
   * in goes before the link and on after it. Both, like url, are parsed as HTML, so characters
   * such as "<" or "&" in them are read as markup.
   */
  private void Link_message(String Title, String in, String on, String url){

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

    // The message TextView is looked up after show() because the dialog's views only exist from
    // then on. Without LinkMovementMethod the link is drawn but does not respond to taps.
    alertDialog.show();
    ((TextView)alertDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());

  }

  private boolean isNetworkConnected() {
    boolean isNetworkConnected = false;
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm != null) {
      // API level Q itself still takes the NetworkInfo branch; only later releases query
      // capabilities.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());

        if (capabilities != null) {

          // Only cellular, Wi-Fi and Ethernet count as connected. An active network with only
          // another transport, or no active network, gives false.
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
   * Unlike translation_bar_ON, this hides the bar whatever translation_bar_signal holds.
   */
  private void translation_bar_OFF(){
    mm_spinner_src.setVisibility(View.GONE);
    mm_spinner_dsc.setVisibility(View.GONE);
    tt_close.setVisibility(View.GONE);
  }

  /**
   * Accepted codes are 99 (dark, 0.1), 0 (sensor value) and 1 to 4 (0.2 to 0.8). Any other code
   * leaves the window brightness unchanged.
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
      // lightSensorValue is applied as is, so it must already lie between 0 and 1; a negative
      // value hands brightness back to the system setting.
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

  @Override
  public void onPause() {
    // The ad is paused before the activity pauses and resumed after it resumes, so it only runs
    // while the activity is in the foreground.
    if (adView != null) { adView.pause(); }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) { adView.resume(); }
  }

  @Override
  public void onDestroy() {
    // The ad is destroyed before the activity is torn down so that its resources are released
    // first.
    if (adView != null) { adView.destroy(); }
    super.onDestroy();
  }

}
