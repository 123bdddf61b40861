package jeffrey.cytc.text_browser_free;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Activity state for a browser that shows pages either as a web view or as extracted text, with
 * separate bookmark lists and databases for each mode and two text-to-speech engines.
 */
public class R_002_MyActivity extends AppCompatActivity  {

    WebView webView;
    private WebSettings webSettings;
    /**
     * Starts as a single space rather than an empty string, so a check for an empty value does not
     * match it before the first page finishes.
     */
    private String urlFinished = " ";

    private EditText search;

    private Button Opentext,Openweb;

    private Button op_LL,op_TT,websetting;
    private Button Go,qr_button,app_update_button;
    private TextView txtView;
    private String mUrl = "";
    private TextView sample_txtview;
    private TextView web_info_text;
    private Button Setting;
    private Button web_reload,web_stop,web_forward,web_previous;

    SwipeRefreshLayout mySwipeRefreshLayout;
    ProgressBar progressBar;
    int reading_progress_signal=0;

    final private String Link = "https://updates.example/VERSION_TBF.txt";
    final private String version = "1.4_01 (06-25)";
    /**
     * Initialised from version, which is declared above it, so until the field is replaced any
     * comparison sees the installed version.
     */
    private String check_update_string = version;
    private int click_listview_text=0,no_of_line=0;
    int Jeffrey_myInt=0;
    InputMethodManager imm;
    private CharacterStyle cs;
    CharacterStyle ttt_cs;
    /**
     * Starts null, unlike original_text which starts empty, so any read of text before it is
     * assigned must handle null.
     */
    private String text=null;
    private CharSequence selectedText;
    private int start,end;
    private String mTitle = "";

    Typeface font;
    final private String app_share="jeffrey.cytc.text_browser_free";

    private myWebChromeClient mWebChromeClient;
    private ImageView link_share,Image_web_add, quit_bb, speak, save_text, switch_to_text, switch_to_web;
    private LinearLayout bg;
    private ScrollView scroll;
    private TableRow ttt_speak_row;
    private Spinner mm_spinner_src, mm_spinner_dsc;
    private int myInt_src,myInt_dsc,myInt_save;
    private Toolbar toolbar;

    private TextToSpeech textToSpeechSystem;
    private TextToSpeech ttt_textToSpeechSystem;
    private SpannableStringBuilder ssb;
    SpannableStringBuilder ttt_ssb;
    int ttt_start,ttt_end, ttt_destroy=0,ttt_src;

    boolean txt_longClick=false, isLongClick_Text=false, isLongClick_Web=false;

    private ListView myListView_Web,myListView_Text;
    private R_002_MyCursorAdapter01 adapter_Web;
    private R_002_MyCursorAdapter02 adapter_Text;
    private R_002_ToDoDB01 myToDoDB_Web;
    private R_002_ToDoDB02 myToDoDB_Text;
    private Cursor myCursor_Web,newCursor_Web;
    private Cursor myCursor_Text,newCursor_Text;
    private CharSequence ttt_selectedText;
    int arg_record, text_changed_signal=0,txt_height=0;
    private int ttt_sk=0;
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

    private Handler aa_handler;
    private int translation_bar_signal=0;
    float y0=0,y1=0;
    int tt_color_myInt,bg_color_myInt,_id_Text,_id_Web;

    private AdManagerAdView adView;
    private Button tt_close;

    String percent_2d;
    private String filename02;
    float lightSensorValue;
    private boolean timer_signal =true;

    private final int save_MAX=10000000;
    private String original_text="";

    int BrightnessmyInt;

    private final int btn_vib_myInt=0;

    LinearLayout setting_bg;

    /**
     * Stays null until a database is opened, so callers must check before use.
     */
    private SQLiteDatabase db=null;

    int padd = 20;
    /**
     * Asset-relative font paths; several contain spaces and mixed case, so a renamed font file
     * must be matched here character for character.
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
}
