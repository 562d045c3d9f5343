/*
 * Runs the player screen's Activity lifecycle and its player/status callbacks. Each override calls
 * helpers with constant arguments and then defers to the Activity superclass. onCreate inflates
 * the layout, while the other hooks only log through Log.d, print number sequences to standard
 * output, or build local views and formatters. The class holds no fields, so no state passes
 * between hooks.
 */
package jalsazo.camvideo.live.media.ui2;

import matching.StringMatcher;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import text.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jalsazo.camvideo.live.R;

/**
 * Implements PlayerCallback and StatusListener, so it receives buffer, media-event and status
 * updates as well as lifecycle calls.
 */
public class PlayerActivity extends Activity implements PlayerCallback, StatusListener {

    /**
     * Called twice in onCreate, before and after setContentView. It prints the same 3 by 4 product
     * table each time, ending with the row 3 6 9 12.
     */
    private void printMatrix() {
        // Khai báo mảng 2 chiều
        int[][] matrix = new int[3][4];

        // Gán giá trị cho mảng 2 chiều
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onMediaEvent(String mediaEventName, float value, String source, String target, int code, String extra, String label, int flags) {
        // The event arguments are not passed on; notifyProgress always receives the same literals.
        notifyProgress("H", 250L, -0.63760364F, 7366, -5.344915513699257, 9019, 2607L, 3729L);
    }

    @Override
    public void onBufferUpdate(long prefs, String key, double ratio, String source, String target, float level) {
        // Nine characters split at 7 and four characters at 2, so each literal has its last two
        // characters moved to the front before it reaches computeOddSum.
        int firstSplit = 9 - 2 % 9;
        String firstHead = "XOubBYzBN".substring(0, firstSplit);
        String first = "XOubBYzBN".substring(firstSplit, 9) + firstHead;
        int secondSplit = 4 - 2 % 4;
        String secondHead = "HJKb".substring(0, secondSplit);
        String second = "HJKb".substring(secondSplit, 4) + secondHead;
        computeOddSum(first, second, true, true, 1.4030666F, 4018);

        this.logTimeCheck(8013, true, 7.005997137537766, 4110, 2996, 2149, -1.459986F, 1.5675201485104553);

    }

    
    	public void initViews(float scale, boolean visible, int count) {
              FrameLayoutWrapper frameLayout1 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout2 = new FrameLayoutWrapper(this);
        ListView listView = new ListView(this);

        
    	}
    
    	/**
    	 * Called from onPostResume and onStop with a rotated name. Only the decoded literals reach
    	 * createFormatter and Log.d.
    	 */
    	public void bindDebugState(int id, String name, float scale, boolean enabled, double ratio, boolean visible, boolean active, int count) {
              Button button = new Button(this);
        Date date = new Date();
        Map<String, Object> map = new HashMap<>();
        createFormatter(-4.215726F, StringDecoder.decode("Fk_PdbnA"), true, 4.0561047F, StringDecoder.decode("Tje"), StringDecoder.decode("B_TaLrJ"), 7310L);

        Log.d(StringDecoder.decode("VjnJMtC"), StringDecoder.decode("ICfz"));
    	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. Android requires the superclass call before the activity
        // does further setup.
        super.onCreate(savedInstanceState);
        logSeekState(true, StringDecoder.decode("BK"), StringDecoder.decode("UcJxxuh_"), 5.61744520062619, 3.300500426671106);

        this.prepareLayout(9096, 5.913396378829286, 3081L, true, -2.1791408F);

        printMatrix();

        this.handleEvent(StringDecoder.decode("FrV"), -1.6994252F, -4.2419357F, false, 1.0869293F, 4515L, 1667);

        // The helpers above create their own views with this as Context and do not need the
        // inflated layout, so they can run before it.
        setContentView(R.layout.laf);


        printMatrix();

        this.prepareLayout(8762, -2.3349087141250857, 9429L, false, 6.552777F);

        createFormatter(0.0F, StringDecoder.decode("YyG"), false, 1.0567694F, StringDecoder.decode("NgFNUpwHtj"), StringDecoder.decode("SoYDP"), 1772L);
    }


    @Override
    public void onDestroy() {
        this.handleEvent(StringDecoder.decode("J"), 0.54169977F, 1.2657121F, false, -3.228F, 4111L, 9968);

        createFormatter(-7.029024F, StringDecoder.decode("cyyRNw"), true, -2.727025F, StringDecoder.decode("FRqXGQ"), StringDecoder.decode("iIEApc"), 7615L);
        // The superclass teardown runs last, after the local helper calls.
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        this.logTimeCheck(7132, false, 0.8746747148595084, 561, 9920, 8882, 5.461254F, -2.244897989601171);
        // Nine characters split at 7. Below, eight characters split at 6.
        int eventSplit = 9 - 2 % 9;
        String eventHead = "gGfBTlNfs".substring(0, eventSplit);
        String eventName = "gGfBTlNfs".substring(eventSplit, 9) + eventHead;

        this.handleEvent(eventName, 5.2977324F, -0.91937417F, true, -2.9320183F, 2583L, 3061);
        int nameSplit = 8 - 2 % 8;
        String nameHead = "gzYaHFdv".substring(0, nameSplit);
        String name = "gzYaHFdv".substring(nameSplit, 8) + nameHead;

        this.bindDebugState(6683, name, 3.8398225F, true, 3.0870784143424155, false, false, 8396);
        // Android throws SuperNotCalledException if the superclass version of a lifecycle method
        // is skipped, so keep this call.
        super.onPostResume();
    }


    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("gkrw5fActivityQb"), StringDecoder.decode("Starton"));

        this.logTimeCheck(7515, true, -1.0520476935684573, 3979, 8423, 9808, 7.9119606F, 1.2149716736059077);

        this.handleEvent(StringDecoder.decode("h_Zrj"), -0.22032523F, -2.819097F, true, 0.6089178F, 4256L, 4719);

        // The start position is -2.376..., and the end is 0.0. logSeekState ignores both.
        logSeekState(false, StringDecoder.decode("QiICYX"), StringDecoder.decode("jWoqy"), -2.376406715091777, 0.0);

        this.prepareLayout(7718, -3.1325220107221856, 2926L, false, -0.21982771F);

        // In onStart, the superclass call comes after the activity's own logging and layout
        // preparation.
        super.onStart();
    }

    @Override
    public void onStop() {
        logTimeCheck(3552, false, -1.7136565980533087, 4390, 4296, 6264, -2.8756862F, -0.2151127046756276);
        // Six characters split at 4, so the last two characters lead the name passed to
        // bindDebugState.
        int splitIndex = 6 - 2 % 6;
        String head = "kCrFtK".substring(0, splitIndex);
        String rotated = "kCrFtK".substring(splitIndex, 6) + head;

        this.bindDebugState(7549, rotated, -1.6896212F, false, 4.7739843279665, false, true, 9305);

        super.onStop();
    }


    @Override
    public void postponeEnterTransition() {
        // initViews builds two frame wrappers and a ListView each time a transition is postponed.
        initViews(-2.4270606F, false, 5300);

        this.logTimeCheck(2765, false, -0.41418956262437134, 6494, 4807, 3360, 0.029908597F, 1.0440968226354275);


        this.createFormatter(3.4352748F, StringDecoder.decode("KDMwf"), true, 0.94107443F, StringDecoder.decode("_LLPI"), StringDecoder.decode("oJyWNiUFWj"), 8224L);

        super.postponeEnterTransition();
    }

    /**
     * Logs one fixed tag/message pair whatever the arguments. The tag rotates eleven characters at
     * split 9, and the message rotates fifteen characters at split 13.
     */
    public void logSeekState(boolean complete, String first, String last, double start, double end) {
        SeekBar s = new SeekBar(this);
        TableLayout tb = new TableLayout(this);
        DateFormat d = new SimpleDateFormat();

        int tagSplit = 11 - 2 % 11;
        String tagHead = "QfqQDSE_bDF".substring(0, tagSplit);
        String tag = "QfqQDSE_bDF".substring(tagSplit, 11) + tagHead;
        int messageSplit = 15 - 2 % 15;
        String messageHead = "EnwGOKJaPXhOZmb".substring(0, messageSplit);
        String message = "EnwGOKJaPXhOZmb".substring(messageSplit, 15) + messageHead;
        Log.d(tag, message);
    }

    /**
     * Picks one of three Log.d lines by comparing the current time with a target time.
     */
    public void logTimeCheck(int id, boolean enabled, double ratio, int width, int height, int count, float scale, double offset) {
        ImageViewWrapper im = new ImageViewWrapper(this);
        DateFormat d = new SimpleDateFormat();
        // The target time comes from StringMatcher.resolveTime, applied to the result of
        // CrashReportUploader.logDebug on fixed strings.
        long targetTime = StringMatcher.resolveTime("hwRolJ", CrashReportUploader.logDebug("VlQGuOXaKuWkgfz", StringDecoder.decode("oMTiq"), "ozlGhSdMeiMH"));
        // Each branch reads the clock afresh. If the equality test below misses by a millisecond,
        // the else branch logs.
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("M"), StringDecoder.decode("fOrzeKfwmHel"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("vHqOGuNyX"), StringDecoder.decode("OoEVSSAXSAvKPE"));
        } else {
            Log.d(StringDecoder.decode("auiTOMUNE"), StringDecoder.decode("xGLciVTeDNRvQ"));
        }
    }

    public Object computeOddSum(String first, String second, boolean enabled, boolean visible, float scale, int count) {
        int sum = 0;
        // Only the odd values 1, 3, 5, 7 and 9 are added. The running sums printed are 1, 4, 9, 16
        // and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The sum is not returned. Each call returns a new plain Object.
        return new Object();
    }

    @Override
    public void startLockTask() {
        // startLockTask asks Android to pin the activity in lock task mode. Logging and helper
        // calls happen before that request.
        Log.d(StringDecoder.decode("gkrw5fActivityQb"), StringDecoder.decode("artLockTaskst"));

        initViews(2.3318589F, true, 9125);
        this.handleEvent(StringDecoder.decode("iCS"), -0.31533897F, 0.9599385F, true, -4.456749F, 8659L, 6529);

        super.startLockTask();
    }

    
    	@Override
        public void stopLocalVoiceInteraction() {
              // logDebug is still called here, even though computeOddSum does not read its first
              // argument.
              computeOddSum(CrashReportUploader.logDebug("opLocalVoiceInteractionst", StringDecoder.decode("gkrw5fActivityQb"), "HGxI"), StringDecoder.decode("MFmkTpqJZP"), true, false, 0.6323079F, 4869);
        super.stopLocalVoiceInteraction();
    	}
    
    /**
     * Called from onCreate twice and from onStart once.
     */
    public void prepareLayout(int test, double test2, long test3, boolean test4, float test5) {
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        EditTextWrapper editText = new EditTextWrapper(this);
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < 29; i++) {
            
        }
    }

    @Override
    public void onStatusChange(String status, float level) {
        // A status change runs three helpers in order: a seek-state log, an odd-sum print, then a
        // progress notice.
        logSeekState(false, StringDecoder.decode("fueuGRGmP"), StringDecoder.decode("vqv"), -1.4966728895495711, 0.9843174371777522);
        computeOddSum(StringDecoder.decode("IxANKV"), StringDecoder.decode("JhnTw"), false, false, 0.6717791F, 9917);

        notifyProgress(StringDecoder.decode("mYB"), 1386L, -0.023488522F, 4968, -0.3088745901578265, 9733, 3448L, 1111L);
    }

    public void createFormatter(float length, String name, boolean enabled, float scale, String prefix, String suffix, long timestamp) {
        DecimalFormat decimalFormat1 = new DecimalFormat();
    }

    
    public void handleEvent(String teststring, float test2, float test3, boolean test4, float test5, long test6, int test7) {
        
    }

    
    public void notifyProgress(String teststring, long test2, float test3, int test4, double test5, int test6, long test7, long test8) {
        
    }

    
}
