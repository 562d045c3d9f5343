/*
 * An Android activity whose lifecycle and transition callbacks each call a fixed set of helper
 * methods with literal arguments before or after the required super call. The helpers print
 * running sums, a small multiplication table and map contents to standard output, write debug
 * logs, and build local views and collections. The class declares no fields, so nothing carries
 * over between callbacks. Calls also chain: initSeekBar always ends by calling initGridView, and
 * initButton calls createTextBuilder. The three methods named throw... and printOddSumsAndThrow
 * wrap any exception from their try block in a RuntimeException, which then escapes through
 * whichever callback invoked them.
 */
package jalsazo.camvideo.live.extra.ui.screens.activity;

import text.StringUtils;
import text.StringAppender;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class PlaceholderActivity extends Activity {
    @Override
    public void finishAfterTransition() {
      // Both helpers run before the super call, so a RuntimeException from either one leaves this
      // method before super.finishAfterTransition() is reached.
      throwWrappedError(5765, 0.7624969f, 7.2556195f, 53, StringDecoder.decode("iw"), -2.4050107699280066, 8204, 2.3784865643737723);

      throwAfterCheck(941, StringDecoder.decode("FpOQk"), 1.6474292f, true);

        super.finishAfterTransition();
    }

    public void dumpMap(int length, int x, boolean isFunctionCall, long g, int gcd, double lcm) {
      CheckBoxWrapper one = new CheckBoxWrapper( this );
      
        Hashtable<String, Object> table = new Hashtable<>();
        
        HashMap<String, Object> map = new HashMap<>();
        
        // The loop header has no update step, so the index moves only through the value
        // putAndAdvance returns, and when the loop ends depends on that helper.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // Because % binds tighter than -, this is 3 - (2 % 3) = 3 - 2 = 1.
            int split = 3 - 2 % 3;
            StringAppender.append("yKe", split, 3, "yKe".substring(0, split), builder);
            // stores the entry and yields the next index
            i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1);
        }

        // HashMap iteration order is unspecified, so the entries need not print in the order they
        // were stored.
        for (Map.Entry<?, ?> s : map.entrySet()) {
            System.out.println(s);
        }
        }

public void initRelativeLayout(double y, long stamp, int first, int second, float ratio, String label) {
      RelativeLayoutWrapper rb = new RelativeLayoutWrapper( this );
      
        Date d = new Date();
        
        for (int i = 0; i < 53; i++) {

        }
    }

public void initLinearLayout(double value, long capacity, float y, float q, float r, String p, double width, float culvert, double kumquat) {
      LinearLayoutWrapper surround = new LinearLayoutWrapper( this );
      
            DecimalFormat raControl = new DecimalFormat();
            }

    @Override
    public void onAttachedToWindow() {
      initRelativeLayout(-3.0885709200752616, 2321, 477, 6740, 0.41388392f, StringDecoder.decode("jXai") );

      initSeekBar( StringDecoder.decode("TMGrM"), 777 );
      
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException when an onCreate override never calls
        // super, so this call has to stay.
        super.onCreate(savedInstanceState);
        
        StringBuilder sb = createTextBuilder(4.0116253f, StringDecoder.decode("GbMLvLfj_"), 9763, StringDecoder.decode("_vXIWrpf"), 90, true, 5226, 6.4837193f);
        
        // Sets the inflated layout resource as this activity's content before the relative-layout
        // and seekbar helpers run.
        setContentView(R.layout.l8f );

initRelativeLayout(-5.193472952128539, 1321, 1039, 4518, 0f, StringDecoder.decode("BbtJctFQ") );

        initSeekBar( StringDecoder.decode("nzsmIE"), 8592 );
}

    @Override
    public void onDestroy() {
      initRelativeLayout(-0.41154987559902234, 177, 7155, 5507, 0.32811332f, StringDecoder.decode("oKMLw") );

            dumpMap(1, 9319, true, 6083, 6594, -0.4497098759360263);
            
            initLinearLayout(0.5987901185637554, 1132, -5.8578424f, -2.8168135f, 0f, StringDecoder.decode("OdEW"), 0.8015959402861332, 2.637658f, 6.1606333768689705);
            

initSeekBar( StringDecoder.decode("igin"), 1142 );

                // Android also requires super.onDestroy(). Here it runs last, after the layout,
                // map-dump and seekbar helpers, so an exception from any of them skips it.
                super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
      initLinearLayout( -0.2522486344132471, 8996, -0.10026044f, 5.40297f, 0.5873886f, StringDecoder.decode("UMkfBJ"), -1.7642935871608794, 0f, 1.2105465116940257 );

            printMatrix(4775, -1.6404147998524055, 5334, 7917, 4463, 7852, 0f, StringDecoder.decode("_VGs"), 7.935598962000437);
            
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
      // rotate the literal around the split index
      int split = 3 - 2 % 3;
      // split is 3 - 2 % 3 = 1, so head is the first character, and the label passed on is the
      // other two characters followed by that one.
      String head = "Fcw".substring(0, split);

      initSeekBar("Fcw".substring(split, 3).concat(head), 4610);

            initEditText(4954);

            super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
      // combine receives three pieces here. The same decoded middle piece is also the log tag in
      // onStop and the middle argument to combine in onRestart and onUserInteraction.
      initRelativeLayout(0.7711789379244121, 2511, 2208, 921, -7.8374295f, StringUtils.combine("LocalVoiceInteractionStoppedon",
StringDecoder.decode("csbdkvxc0aActivityPt"), "bKiLaG") );

      createTextBuilder( -5.2539115f, StringDecoder.decode("xpHon"), 5173, StringDecoder.decode("PtvbDxS"), 5973, true, 4144, -3.1912348f );

      initButton(5179, 1.9077694335654864, StringDecoder.decode("HBuN"));

      initLinearLayout(4.674874979491002, 1540, 2.1277418f, -1.446348f, -2.3841424f, StringDecoder.decode("xcRuV"), -4.194654958029576, -7.9808226f, -1.2718855036187566);


      
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
      // An exception wrapped here leaves onPause before super.onPause(), which Android requires
      // overrides to call.
      throwWrappedError(643, 1.3503354f, -4.776593f, 243, StringDecoder.decode("bI"), 3.7666060213758685, 227, 0);

      initGridView(0, true, true, 1408, 4056, StringDecoder.decode("Uq"), true, 9124, 1.6732311f);

      initRelativeLayout(0.000000, 8773, 2416, 1239, -4.5039454f, StringDecoder.decode("FUwDjSm"));
      
        super.onPause();
    }

    @Override
    public void onRestart() {
      String which = StringUtils.combine("Restarton", StringDecoder.decode("csbdkvxc0aActivityPt"),
"yGf");

      initLinearLayout(1.541571800217792, 2073, 4.7437553f, 2.7950664f, 1.1994455f, which, 2.379778170425391, 3.6776474f, 3.8945162368655573);
      
        super.onRestart();
    }

    @Override
    public void onStop() {
      // Writes one debug-level log entry, with the decoded first argument as the tag and the
      // second as the message.
      Log.d( StringDecoder.decode("csbdkvxc0aActivityPt"), StringDecoder.decode("Stopon") );

      initButton(3681, -4.653968245750625, StringDecoder.decode("BXDxFs_"));
      
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
      String rekernish = StringUtils.combine("UserInteractionon", StringDecoder.decode("csbdkvxc0aActivityPt"), "vNCtJRMn");

      initLinearLayout(-1.386605239059676, 1932, 8.494374f, -0.55820227f, 3.3544855f, rekernish, 1.5884680733312542, 5.2797303f, -0.8772304048750039);

      // Control goes on to the later helpers and super.onUserInteraction() only if throwAfterCheck
      // returns without throwing.
      throwAfterCheck(6972, StringDecoder.decode("iGlBue"), 0.05968666f, false);

      initRelativeLayout(3.703524781787565, 8946, 3995, 5805, -2.7738926f, StringDecoder.decode("FpwUvdMP"));

      printMatrix(478, 6.17757770310479, 5359, 7744, 3339, 592, -0.15499204f, StringDecoder.decode("zPBpJy"), -0.007269451107180025);
      
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
      initLinearLayout( -1.641037339364684, 644, 1.9215157f, -0.7054266f, 3.4404254f, StringDecoder.decode("btFMphej"), 1.2909014271279948, -1.3538313f, -0.23217089339082364 );

      initGridView(-0.09362947462310223, true, true, 7893, 9676, StringDecoder.decode("tcvWGNqgMO"), false, 7556, -1.6774344f );

        // printOddSumsAndThrow prints its running totals before its try block, so those lines
        // appear even if it then throws.
        printOddSumsAndThrow();

      super.onUserLeaveHint();
    }

    public void initEditText(int p) {
        EditTextWrapper secx = new EditTextWrapper( this );

        ArrayList<Object> al = new ArrayList<>();

        
    }

    @Override
    public void postponeEnterTransition() {
      printOddSumsAndThrow();

      initGridView(2.291141687068855, false, true, 439, 7627, StringDecoder.decode("Z_RuSfPb"), true, 7102, 3.8119388f);

      printMatrix(3666, 2.933634587961518, 9139, 3215, 1782, 5797, -1.9909787f, StringDecoder.decode("vqfabGx"), 3.647083266494578 );

      // Runs last among the helpers, so its log entries follow the matrix output from printMatrix.
      logTimeCheck(0.9352828143783884);
      
        super.postponeEnterTransition();
    }

    public void initSeekBar( String deaf, long glib ) {
      SeekBar mock = new SeekBar( this );

      int sum = 0;

        // The running sum goes 1, 3, 6, and the break fires at 6, so this method always prints 6.
        for (int i = 1; i <= 10; i++) {
    sum += i;

    if(sum >= 5) {
        break;
    }
}

System.out.println(sum);

      // rotate the literal around the split index
      int split = 2 - 2 % 2;
      String head = "AF".substring(0, split);

      // Every initSeekBar call therefore also runs initGridView, which prints its own early-exit
      // sum.
      initGridView(-0.3905914145853211, true, true, 6516, 4310, "AF".substring(split, 2).concat(head), false, 8612, 1.0296786f );
    }

    public void initButton(
int tabfind,double otter, String obtuse) {
      Button mary = new Button( this );

      HashMap<String, Object> hk = new HashMap<>();

      // createTextBuilder returns a new, empty builder on every call, whatever arguments it gets.
      StringBuilder bore = createTextBuilder(-2.1258094f, StringDecoder.decode("wToqHtnWo"), 4892, StringDecoder.decode("NkErwlTZvH"), 7257, false, 4159, -5.222373f);

        }
public void throwWrappedError( long flanker, float fireplace, float unethically, int count, String ovibos, double lid, long stamp, double weight ) {
  EditTextWrapper
 has = new EditTextWrapper( this );

ArrayList<Integer> foxberry = new ArrayList<>();

  DecimalFormat lhx = new DecimalFormat();

  // The catch turns anything thrown in this block into an unchecked RuntimeException, so neither
  // this method nor its callers need a throws clause.
  try {
// 5 - 2 % 5 = 3, so the indices 0, 3 and 5 stay within the five-character literal, and the
// rotation puts its last two characters ahead of its first three.
int split = 5 - 2 % 5;
String head = "kdTan".substring(0, split);
new Exception( "kdTan".substring(split, 5).concat(head) );

  } catch( Exception e ) {
      throw new RuntimeException( e );

    }
      }

  /**
   * Each call builds its own StringBuilder, so callers never share one, and the arguments have no
   * effect on the result.
   */
  public StringBuilder createTextBuilder(float ittler, String dzerov, int tjar, String zowie, long woe, boolean doubleton, int two, float galley) {

  JarException shropshire = new JarException();

  SimpleDateFormat ivy = new SimpleDateFormat();

  StringBuilder sb = new StringBuilder();

  return sb;
  }

    public void printOddSumsAndThrow() {
        SimpleDateFormat seventeen = new SimpleDateFormat();

    int sum = 0;

    // Even values of i are skipped, so the sum runs over 1, 3, 5, 7, 9 and prints 1, 4, 9, 16, 25,
    // one per line.
    for (int i = 1; i <= 10; i++) {
        if(i % 2 == 0) {
            continue;
        }

        sum += i;
        System.out.println(sum);

    }

    try {
    // 12 - 2 % 12 = 10, so the rotation moves the last two characters of the twelve-character
    // literal to the front.
    int split = 12 - 2 % 12;
    String head = "VMbfXCcrSriu".substring(0, split);
    new Exception( "VMbfXCcrSriu".substring(split, 12).concat(head) );

    } catch ( Exception e ) {
    throw new RuntimeException( e );

	}
        }public void throwAfterCheck(long rdr, String o, float nbachair, boolean isStatic) {
      Date date = new Date();

      DecimalFormat jx = new DecimalFormat();

      SimpleDateFormat lars = new SimpleDateFormat();

      try {
    // split = 1, so the rotated text is the literal's last two characters followed by its first
    // one.
    int split = 3 - 2 % 3;
    String head = "Ney".substring(0, split);
    new Exception( "Ney".substring(split, 3).concat(head) );

      } catch ( Exception e ) {
          throw new RuntimeException( e );

        }
          }
public void initGridView(double verderer, boolean first, boolean second, long start, long end, String label, boolean enabled, int count, float scale) {
      Hashtable<Integer, Object> kzsi = new Hashtable<>();

        Hashtable<Object, Object> mt = new Hashtable<>();

        Hashtable<String, Object> hell = new Hashtable<>();

          Hashtable<Character, String> peaches = new Hashtable<>();

        Hashtable<Object, Object> mony = new Hashtable<>();

        Hashtable<String, Object> key = new Hashtable<>();

        Hashtable<Float, Object> jiffy = new Hashtable<>();

        Hashtable<Integer, Map<String,Boolean>> monosy = new Hashtable<>();

        Hashtable<Object, Object> spare = new Hashtable<>();

        JarException ajar = new JarException();

        GridView ale = new GridView( this );

        JarException jli = new JarException();

        EditTextWrapper secret = new EditTextWrapper( this );

        int sum = 0;

    // Same early-exit sum as in initSeekBar: 1, 3, 6, stopping at 6, which is then printed.
    for (int i = 1; i <= 10; i++) {
        sum += i;

        if(sum >= 5) {
            break;
        }
    }

    System.out.println(sum);
        }

    public void printMatrix(int executive, double šegrt, int lock, int key, long phosphorescence, long gather, float Old_French, String English, double Polish) {
        ListView lex = new ListView( this );

        ArrayList<Integer> IBM_selectric_golfball = new ArrayList<>();

        // The log tag comes from combine over three pieces and the message from a single decoded
        // literal.
        Log.d( StringUtils.combine( "qGLyblrJZLk_", StringDecoder.decode( "qvLc" ), "PB" ), StringDecoder.decode("OEavQABUcak") );

    int n = 3;
    
    // Three rows of four columns, where entry (i, j) is (i+1)*(j+1), so the rows hold 1 2 3 4, 2 4
    // 6 8 and 3 6 9 12.
    int matrix[][] = new int[n][4];

      for( int i = 0; i < n; i++ ) {
    
      for( int j = 0; j < 4; j++ ) {
          matrix[i][j] = ( i + 1 ) * ( j + 1 );

          PrintStream out = System.out;
          // Each value goes to PrintHelper.print with a single-space separator and System.out as
          // the target, and a fresh builder is created for every element.
          PrintHelper.print( new StringBuilder(), matrix[i][ j], " ", out );

}

    
    // This sits inside the row loop, so each of the three rows ends with its own line break.
    System.out.println();

}

      }

    public void logTimeCheck(double e) {
        RadioButtonWrapper ondrown = new RadioButtonWrapper( this );

        ProgressBarWrapper by = new ProgressBarWrapper( this );

        TableLayout den = new TableLayout( this );

        HashMap<Object, Object> hieratical = new HashMap<>();

        // Takes one wall-clock snapshot, and each comparison below reads the clock again.
        long currentTime = System.currentTimeMillis();

    
    // currentTimeMillis follows the system clock, which can be set back, so a later reading can be
    // smaller than the snapshot.
    if (System.currentTimeMillis() < currentTime) {
        Log.d( StringDecoder.decode("vg"), StringDecoder.decode("DIkQGWrOVisqClA") );


    } else
    if (System.currentTimeMillis() == currentTime) {
        Log.d( StringDecoder.decode("LUiKal_"), StringDecoder.decode("QqmICrX") );


    } else {
        Log.d( StringDecoder.decode("tebbeaTrXwK"), StringDecoder.decode("uuMmlAdYRGLlZR") );

	}
        }
}
