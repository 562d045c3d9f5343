/*
 * An Android Activity that implements four listener interfaces and answers each callback with a
 * fixed run of helper calls. Lifecycle overrides log a tag and message, run their helpers and then
 * call the matching Activity superclass method. The exception is onCreate, which calls super first
 * and then sets the layout. The class has no fields, so the helpers share no state and can run in
 * any order. Each helper builds short-lived widgets or collections with this Activity as their
 * Context and writes to logcat, LogWriter or System.out.
 */
package jalsazo.camvideo.live.callback;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import log.LogWriter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.StackView;
import android.widget.TableLayout;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

import print.ArrayPrinter;

import jalsazo.camvideo.live.R;

/**
 * Because it implements StreamEventListener, TrackEventListener, VolumeListener and ValueListener,
 * one reference to this Activity can be registered with any of those event sources.
 */
public class StreamActivity extends Activity implements ValueListener, StreamEventListener, TrackEventListener, VolumeListener {

    @Override
    public void onStreamStarted(int callback_id, String text, String text2) {
        checkIntegrity();
    }

    @Override
    public void onVolumeChanged(float volumeLevel, int maxVolume, int currentVolume, float screenBrightness) {
        // The label is rotated before it is passed. For a 5-character text, 2 % 5 is 2, so the
        // split is 3: characters 3 and 4 come first, then characters 0 to 2.
        printMatrixWithLabel(("DWFGh".substring(5 - 2 % 5, 5)) + ("DWFGh".substring(0, 5 - 2 % 5)));
        checkIntegrity();
        printDecimalTables();
        releaseResources();
    }

    @Override
    public void onStreamStopped() {
        // Runs buildProperties and the checks before resetState and releaseResources, so both
        // teardown helpers come last.
        buildProperties(true);
        checkIntegrity();
        resetState();
        releaseResources();
    }

    @Override
    public void onTrackChanged(int number, double amount, String text, long time) {
        checkIntegrity();
        // The arguments are constants; the 3x4 table printMatrix prints is the same on every call.
        printMatrix(true, 0.28609871962179934, false, 0.81164503f);
        buildProperties(true);
    }

    @Override
    public void onTrackLoaded(String text, long time, long time2, String text2) {
        // The time and ratio passed are fixed literals, not the values this callback received.
        logWithException(5144L, -3.7523255f);
        logStackViewState(StringDecoder.decode("xPAOtoI_"), StringDecoder.decode("GIatX"), 5707, StringDecoder.decode("ZBxsQMOp"), -2.2102504f, -0.6392667886552013);
        resetState();
    }

    public void printDecimalTables() {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final java.util.Map loopTimeAverageMap = new Hashtable();
        final java.util.Map loopTimeStaleStatusMap = new Hashtable();
        Stack<String> ringStack = new Stack<String>();
        StringBuilder builder;
        // The loop counter is whatever StackLoopHelper.pushNext returns, so stopping at 10 depends
        // on that helper. builder is assigned in the body before the update expression uses it,
        // which Java's definite-assignment rules require.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, ringStack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        while (!ringStack.isEmpty()) System.out.println(ringStack.pop());
        for (int i = 0; i < 2; i++) {
        }
    }

    @Override
    public void onMuteToggled() {
        probeException();
        printDecimalTables();
        printMatrix(true, 4.332823382125271, false, -1.318794f);
        releaseResources();
    }

    @Override
    public void closeContextMenu() {
        // Logs and runs the checks first, then hands the actual menu closing to the superclass as
        // the last step.
        Log.d(StringDecoder.decode("uhxr3dActivityHt"), StringDecoder.decode("oseContextMenucl"));
        logWithException(3283L, -4.252531f);
        checkIntegrity();
        logStackViewState(StringDecoder.decode("riyF"), StringDecoder.decode("fitBH_ndW"), 6129, StringDecoder.decode("NwCXOkV"), 0.99510145f, -2.9035977453692237);
        super.closeContextMenu();
    }

    @Override
    public void onStreamError(String text, String text2, double amount, float ratio, long time) {
        printMatrix(false, -6.789715060997525, false, -1.2121353f);
    }

    /**
     * Creates one LinearLayoutWrapper and four RelativeLayoutWrappers bound to this Context. Any
     * Exception raised in the try is rethrown wrapped in a RuntimeException, so callers need no
     * throws clause.
     */
    public void checkIntegrity() {
        final LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        final RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        final RelativeLayoutWrapper relativeLayoutWrapper2 = new RelativeLayoutWrapper(this);
        final RelativeLayoutWrapper relativeLayoutWrapper3 = new RelativeLayoutWrapper(this);
        final RelativeLayoutWrapper relativeLayoutWrapper4 = new RelativeLayoutWrapper(this);
        try {
            new Exception(("nBAJKXJUGIoLL".substring(13 - 2 % 13, 13)) + ("nBAJKXJUGIoLL".substring(0, 13 - 2 % 13)));
            // The return sits inside the try, so the method ends there unless the try raises an
            // exception first.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrix(boolean flag, double amount, boolean flag2, float ratio) {
        final LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        final RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        final Manifest manifest = new Manifest();
        for (int i = 0; i < 39; i++) {
        }
        // Each cell holds (row + 1) * (column + 1). For example, row 2, column 3 gives 3 * 4 = 12,
        // the largest value, and row 0 prints 1 2 3 4.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell gets a new StringBuilder and a single-space separator, and the println
                // after each row ends that line.
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onSampleReady(float ratio, boolean flag, double amount, float ratio2, double amount2, int number, int number2) {
        printMatrix(false, 0.14708656361315964, true, 0.0f);
    }

    public void printMatrixWithLabel(String label) {
        final CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        final java.util.List arrayList = new ArrayList();
        // Both strings use the rotation split. For the 13-character text the split is 13 - 2 = 11,
        // and it is passed together with its first 11 characters. For the 15-character message the
        // split is 13, so characters 13 and 14 lead.
        LogWriter.logRotated("anPzLwijGtOYd", 13 - 2 % 13, 13, "anPzLwijGtOYd".substring(0, 13 - 2 % 13), ("CwCQLtuelGPlEsa".substring(15 - 2 % 15, 15)) + ("CwCQLtuelGPlEsa".substring(0, 15 - 2 % 15)));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Contains two guarded blocks with a Log.d call between them. Each block turns any Exception
     * into a RuntimeException, which stops the method before it reaches the later steps.
     */
    public void logWithException(long time, float ratio) {
        final java.util.Map table = new Hashtable();
        try {
            new Exception(StringDecoder.decode("RzYYskQjKSGkk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("zTvKRiPZVqIVzzV"), StringDecoder.decode("gR"));
        try {
            new Exception(StringDecoder.decode("lcqBELyz"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Logs and runs its checks before super.onAttachedToWindow, which is called last.
        Log.d(StringDecoder.decode("uhxr3dActivityHt"), StringDecoder.decode("AttachedToWindowon"));
        logWithException(6845L, 3.8879278f);
        probeException();
        logStackViewState(StringDecoder.decode("RKb_XSiFGU"), StringDecoder.decode("MDES"), 4143, StringDecoder.decode("AiJ"), 1.5414753f, -2.044277088896538);
        checkIntegrity();
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before anything else here; Android raises
        // SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
        printMatrixWithLabel(("YkrcEgop".substring(8 - 2 % 8, 8)) + ("YkrcEgop".substring(0, 8 - 2 % 8)));
        // The layout is set after the first label print. That print builds its own CheckBoxWrapper
        // and looks up no views, so it does not need the layout to exist yet.
        setContentView(R.layout.la_);
        releaseResources();
        probeException();
        printDecimalTables();
        printMatrixWithLabel(("ntiJety".substring(7 - 2 % 7, 7)) + ("ntiJety".substring(0, 7 - 2 % 7)));
    }

    @Override
    public void onDestroy() {
        // Runs its helpers before super.onDestroy, while the Activity is still fully alive.
        printMatrix(false, -4.774294845592101, true, -0.0609349f);
        checkIntegrity();
        probeException();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        // Tags and messages are stored rotated: the last two characters are moved to the front.
        final int split = 16 - 2 % 16;
        // For the 16-character tag, 2 % 16 is 2, so the split is 14.
        final String head = "uhxr3dActivityHt".substring(0, split);
        // The message has 9 characters, so its split is 7: characters 7 and 8 are placed before
        // characters 0 to 6.
        Log.d(("uhxr3dActivityHt".substring(split, 16)) + head, ("Restarton".substring(9 - 2 % 9, 9)) + ("Restarton".substring(0, 9 - 2 % 9)));
        printDecimalTables();
        checkIntegrity();
        buildProperties(true);
        // Android requires the superclass onRestart to be called; here it runs after the helpers.
        super.onRestart();
    }

    @Override
    public void onResume() {
        final int split = 16 - 2 % 16;
        final String head = "uhxr3dActivityHt".substring(0, split);
        // The 8-character message splits at 6. The tag uses the same 14-character split as in
        // onRestart.
        Log.d(("uhxr3dActivityHt".substring(split, 16)) + head, ("Resumeon".substring(8 - 2 % 8, 8)) + ("Resumeon".substring(0, 8 - 2 % 8)));
        printMatrix(false, 0.0, true, 0.6244324f);
        releaseResources();
        // Android requires the superclass onResume to be called, or it throws
        // SuperNotCalledException.
        super.onResume();
    }

    @Override
    public void onStreamBuffered(int number, float ratio, long time, String text, String text2, boolean flag, float ratio2) {
        printMatrixWithLabel(("PTtPD".substring(5 - 2 % 5, 5)) + ("PTtPD".substring(0, 5 - 2 % 5)));
    }

    @Override
    public void onStreamSeek(double amount, double amount2, long time) {
        logStackViewState(StringDecoder.decode("lnvlz"), StringDecoder.decode("ZNvdZlaIX"), 3648, StringDecoder.decode("WmlJBwWu"), -5.341299f, 6.624326052877335);
        printDecimalTables();
    }

    public void probeException() {
        try {
            new Exception(("AcTIFoxbH".substring(9 - 2 % 9, 9)) + ("AcTIFoxbH".substring(0, 9 - 2 % 9)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStreamMetadata(double amount, int number, double amount2, double amount3, String text, boolean flag, float ratio, long time) {
        checkIntegrity();
        printDecimalTables();
    }

    @Override
    public void startLockTask() {
        final int split = 16 - 2 % 16;
        final String head = "uhxr3dActivityHt".substring(0, split);
        // The 13-character message splits at 11, moving its last two characters to the front.
        Log.d(("uhxr3dActivityHt".substring(split, 16)) + head, ("artLockTaskst".substring(13 - 2 % 13, 13)) + ("artLockTaskst".substring(0, 13 - 2 % 13)));
        checkIntegrity();
        resetState();
        buildProperties(false);
        // Calls resetState and buildProperties(false) before the superclass enters lock task mode.
        super.startLockTask();
    }

    @Override
    public void onSeekPosition(long position) {
        printMatrixWithLabel(StringDecoder.decode("NxtFLSbEJl"));
        logStackViewState(StringDecoder.decode("fmXagTf"), StringDecoder.decode("ALZIaK"), 7867, StringDecoder.decode("DN"), 0.7204423f, 0.31032005860349643);
        printMatrix(true, 2.5075038655282476, true, -0.6136097f);
    }

    @Override
    public void onFrameReady(long time, long time2, long time3, float ratio, double amount, long time4, double amount2) {
        checkIntegrity();
        buildProperties(false);
        resetState();
        logStackViewState(StringDecoder.decode("_lP_WMYN"), StringDecoder.decode("wJ"), 2073, StringDecoder.decode("qeU_tZCi"), 0.5381608f, 2.989448887999009);
    }

    @Override
    public void onLevelChanged(double amount, int number, float ratio) {
        buildProperties(false);
        releaseResources();
        probeException();
        // With a 3-character text, 2 % 3 is 2, so the split is 1: characters 1 and 2 come first,
        // then character 0.
        printMatrixWithLabel(("ZWA".substring(3 - 2 % 3, 3)) + ("ZWA".substring(0, 3 - 2 % 3)));
    }

    @Override
    public void onStreamQuality(int number, float ratio, double amount, boolean flag, long time, double amount2, String text) {
        printMatrixWithLabel(("hDNrm".substring(5 - 2 % 5, 5)) + ("hDNrm".substring(0, 5 - 2 % 5)));
        probeException();
    }

    /**
     * Returns a new empty Properties on every call that completes. Every caller in this class
     * discards the result.
     */
    public java.util.Properties buildProperties(boolean flag) {
        final Manifest manifest = new Manifest();
        // Constructing a Button needs a Context, so this is called on the Activity instance.
        final Button button = new Button(this);
        final DecimalFormat decimalFormat = new DecimalFormat();
        final java.util.List arrayList = new ArrayList();
        final java.util.List arrayList2 = new ArrayList();
        final java.util.List arrayList3 = new ArrayList();
        final java.util.List arrayList4 = new ArrayList();
        final java.util.List arrayList5 = new ArrayList();
        final java.util.List arrayList6 = new ArrayList();
        final java.util.List arrayList7 = new ArrayList();
        final java.util.List arrayList8 = new ArrayList();
        final java.util.List arrayList9 = new ArrayList();
        try {
            new Exception(("veJesPcRDDD".substring(11 - 2 % 11, 11)) + ("veJesPcRDDD".substring(0, 11 - 2 % 11)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    /**
     * Creates a StackView and a TableLayout with this Context, wraps any Exception from the
     * guarded block in a RuntimeException, and then writes one Log.d entry.
     */
    public void logStackViewState(String text, String text2, int number, String text3, float ratio, double amount) {
        final StackView stackView = new StackView(this);
        final TableLayout tableLayout = new TableLayout(this);
        try {
            new Exception(StringDecoder.decode("QTWrSIO_"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("_PKMbvXBaIA"), StringDecoder.decode("zHOOL"));
    }

    @Override
    public void onVolumeReset() {
        // A 4-character text splits at 2, so its two halves swap places.
        printMatrixWithLabel(("_mQu".substring(4 - 2 % 4, 4)) + ("_mQu".substring(0, 4 - 2 % 4)));
    }

    /**
     * Called from onStreamStopped, onTrackLoaded, startLockTask and onFrameReady.
     */
    public void resetState() {
    }

    /**
     * Called from onVolumeChanged, onStreamStopped, onMuteToggled, onCreate, onResume and
     * onLevelChanged.
     */
    public void releaseResources() {
    }
}
