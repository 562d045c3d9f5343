/*
 * An Android activity that implements the four listener interfaces in this package and sends every
 * callback, and several lifecycle hooks, to a small set of helper methods. The values passed to
 * those helpers are literals or built from literals, not from the callback's parameters. Many
 * labels are made by rotating a literal so its last two characters come first; others come from
 * StringDecoder.decode. handleEvent and printProductTable both print a 3x4 multiplication table to
 * System.out, and handleEvent re-enters itself once with rate 961. The class has no fields, so
 * calls share no state and may arrive in any order.
 */
package jalsazo.camvideo.live.diagnostics.core.ui.activity;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.StackView;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class LayoutWrapperActivity extends Activity implements StreamEventListener, PlaybackMarker, PlayerStateListener, InputEventListener {


    @Override
    public void onTouchAction(boolean triggered, int quality) {
        // Because % binds tighter than -, cut is 10 - 2 = 8, so head is the first eight characters
        // and the label becomes the last two characters followed by head; the same rotation, with
        // cut equal to length minus two, recurs throughout this class.
        int cut = 10 - 2 % 10;
        String head = "fdpdwbJRCW".substring(0, cut);
        // printProductTable also calls applyValues and LogWriter.write, so this one call prints a
        // table and writes a log entry.
        printProductTable(2454, false, "fdpdwbJRCW".substring(cut, 10).concat(head));
        initScrollView(9941L);
        initLinearLayout(2.7738466940417625, -0.16692787F, 9830);
        resetState();
    }

    @Override
    public void onShareResult(String flag, float depth, float speed, String title) {
        initTextView(-0.23861164F, 1570);
        initStackView(-2.1695685F);
        int cut = 9 - 2 % 9;
        String head = "_eZmZambA".substring(0, cut);
        printProductTable(693, true, "_eZmZambA".substring(cut, 9).concat(head));
    }

    @Override
    public void onFrameMetrics(float aspect, float force, float value, long resKey, int strength) {
        // These labels come from StringDecoder.decode, so their content depends on that decoder.
        initFrameLayout(6.7209309222286775, StringDecoder.decode("GsEjCMXXZj"), 9751);
        // Rate 823 is not 961, so handleEvent prints its output and then runs once more with rate
        // 961.
        handleEvent(823, 3.5104254793468908, 2250, StringDecoder.decode("iB_vIBe"));
        processFrame(-0.011125735012045057, 3321L, false, -1.2523190939727868, true, StringDecoder.decode("LNq"));
        initStackView(-2.9085302F);
    }

    @Override
    public void onGestureDetected(float weight, String name) {
        int cut = 6 - 2 % 6;
        String head = "bYbnOG".substring(0, cut);
        printProductTable(145, false, "bYbnOG".substring(cut, 6).concat(head));
        initScrollView(1641L);
        // For a nine-character literal, cut is 9 - 2 = 7, so the last two characters move to the
        // front.
        int cut2 = 9 - 2 % 9;
        String head2 = "FxXRURhLW".substring(0, cut2);
        processFrame(6.268576024043565, 8363L, false, 4.768453589708255, true, "FxXRURhLW".substring(cut2, 9).concat(head2));
    }

    @Override
    public void onOrientationChanged(double zoom, boolean center, int scale, float depth, long radius, float phase, boolean flag, double shape) {
        int cut = 6 - 2 % 6;
        String head = "EAlFWB".substring(0, cut);
        // This is the only call here; for a six-character literal, cut is 4.
        printProductTable(9876, true, "EAlFWB".substring(cut, 6).concat(head));
    }

    @Override
    public void onScrollChanged(double offset, float aspect, long text, int limit, long priority, int degree, boolean position, double ratio, double density) {
        initScrollView(3956L);
        int cut = 5 - 2 % 5;
        String head = "ThPZn".substring(0, cut);
        // Rate 8668 is not 961, so this prints the table and map twice: once here and once in the
        // nested call.
        handleEvent(8668, -0.903773209242437, 7384, "ThPZn".substring(cut, 5).concat(head));
    }

    @Override
    public void onStreamStart() {
        initScrollView(8155L);
        resetState();
    }

    @Override
    public void onPlayerReady() {
        initScrollView(5159L);
        initLinearLayout(1.1232038575846113, -4.5178895F, 4992);
        int cut = 5 - 2 % 5;
        String head = "DeLHm".substring(0, cut);
        // For a five-character literal, cut is 3.
        printProductTable(8039, false, "DeLHm".substring(cut, 5).concat(head));
    }

    @Override
    public void onBufferUpdate(double intensity, long stamp, float level, int fraction, float delta) {
        int cut = 7 - 2 % 7;
        String head = "KmsuVFc".substring(0, cut);
        // Seven characters give cut 5; the six-character literal on the next lines gives cut 4.
        printProductTable(9612, true, "KmsuVFc".substring(cut, 7).concat(head));
        int cut2 = 6 - 2 % 6;
        String head2 = "azUMmG".substring(0, cut2);
        initFrameLayout(0.6620006138479564, "azUMmG".substring(cut2, 6).concat(head2), 350);
        resetState();
    }

    @Override
    public void onRecordingStateChanged(boolean focused, boolean result, boolean height, String height2, boolean offset, long type, float count, boolean time) {
        // Only builds one LinearLayoutWrapper through initLinearLayout.
        initLinearLayout(4.620337484601666, 0.42091334F, 7670);
    }

    @Override
    public void onSeekComplete(long quality, double intensity, int ratio, float priority, long condition, double value, boolean depth, float flag, double mode) {
        resetState();
        int cut = 4 - 2 % 4;
        String head = "yBqD".substring(0, cut);
        // For a four-character literal, cut is 4 - 2 = 2, so the two halves swap.
        initFrameLayout(-7.3295679045436275, "yBqD".substring(cut, 4).concat(head), 1346);
        initLinearLayout(-1.8904398713327395, 0.0F, 2058);
    }

    @Override
    public void onMessageReceived(long pressure, String label, int weight, boolean zoom, double visible, boolean frame, boolean offset, float shape) {
        int cut = 9 - 2 % 9;
        String head = "DGvhoWimz".substring(0, cut);
        // The boolean arguments here are false and true, in that order, as in most processFrame
        // calls.
        processFrame(3.4602648906124776, 8001L, false, 1.4195196715685068, true,
                "DGvhoWimz".substring(cut, 9).concat(head));
    }

    @Override
    public void onConnectionChanged(boolean position, float shape) {
        // Rate 8941 makes handleEvent re-enter once with 961.
        handleEvent(8941, 1.4392677433206011, 2303, StringDecoder.decode("Oxg"));
        initTextView(-2.1541615F, 5397);
        applyValues(8757, StringDecoder.decode("CdmrhkW"), -1.3003480726069347, 5.375914897856351, StringDecoder.decode("PysvfLkb"), 0.106521785F);
        initLinearLayout(2.7200172035765604, -0.07348287F, 7497);
    }

    @Override
    public void onAudioFocusChanged(boolean center, boolean condition, double value, float scale, long timestamp) {
        initLinearLayout(0.0, 2.6695821F, 2491);
        initScrollView(6575L);
        int cut = 5 - 2 % 5;
        String head = "mLPUC".substring(0, cut);
        // Five characters give cut 3 here, and the six-character literal that follows gives cut 4.
        initFrameLayout(-0.04412871290108289, "mLPUC".substring(cut, 5).concat(head), 3940);
        int cut2 = 6 - 2 % 6;
        String head2 = "vr_MXv".substring(0, cut2);
        printProductTable(344, true, "vr_MXv".substring(cut2, 6).concat(head2));
    }

    @Override
    public void onZoomChanged(boolean delta, boolean triggered, double factor, double pressure, float value) {
        // With a two-character literal, 2 % 2 is 0, so cut is 2, head is the whole string and
        // substring(2, 2) is empty; the label therefore equals the literal unchanged.
        int cut = 2 - 2 % 2;
        String head = "Ia".substring(0, cut);
        printProductTable(3781, true, "Ia".substring(cut, 2).concat(head));
    }

    @Override
    public void onPlaybackStateChanged(boolean height, long acceleration, long zoom, boolean weight, long offset, long seed, String limit, long timestamp) {
        resetState();
        initTextView(1.1955521F, 8281);
        initStackView(-0.5524186F);
        int cut = 9 - 2 % 9;
        String head = "pBFubmmKF".substring(0, cut);
        // Nine characters give cut 7, and the eight-character literal gives cut 6; both rotated
        // labels go to applyValues as its first and second strings.
        String first = "pBFubmmKF".substring(cut, 9).concat(head);
        int cut2 = 8 - 2 % 8;
        String head2 = "oSTFcVlf".substring(0, cut2);
        applyValues(4880, first, 0.8029814188408991, 4.1576621803697975, "oSTFcVlf".substring(cut2, 8).concat(head2), 4.7249885F);
    }

    @Override
    public void onStreamEnd() {
        int cut = 8 - 2 % 8;
        String head = "EKPDXYqM".substring(0, cut);
        // This is the only processFrame call whose first boolean is true.
        processFrame(-7.150611493223448, 5803L, true, 3.884130661720065, true, "EKPDXYqM".substring(cut, 8).concat(head));
        initTextView(1.8009243F, 644);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate to call super.onCreate, and throws SuperNotCalledException if
        // it doesn't, so this must stay.
        super.onCreate(savedInstanceState);
        initStackView(-0.013208985F);
        // Inflates the layout resource; the views that the init helpers build are separate
        // instances made with this activity as context.
        setContentView(R.layout.ldy);
        initLinearLayout(0.4187833138081736, 4.75263F, 3559);
        int cut = 9 - 2 % 9;
        String head = "HKWOkhMVS".substring(0, cut);
        String first = "HKWOkhMVS".substring(cut, 9).concat(head);
        int cut2 = 4 - 2 % 4;
        String head2 = "LvsV".substring(0, cut2);
        // The rotated labels come from a nine-character literal (cut 7) and a four-character one
        // (cut 2).
        applyValues(1180, first, -0.9518278434265071, -2.8666324075360277, "LvsV".substring(cut2, 4).concat(head2), 5.375831F);
        initStackView(-1.0053501F);
    }

    @Override
    public void onEnterAnimationComplete() {
        initLinearLayout(-0.14745213892496112, 0.0F, 282);
        int cut = 3 - 2 % 3;
        String head = "PdS".substring(0, cut);
        initFrameLayout(-0.006353355345371736, "PdS".substring(cut, 3).concat(head), 7876);
        int cut2 = 4 - 2 % 4;
        String head2 = "oCkV".substring(0, cut2);
        processFrame(2.813736377892165, 7360L, false, -4.542800867155919, false, "oCkV".substring(cut2, 4).concat(head2));
        // The helpers run before the superclass handler.
        super.onEnterAnimationComplete();
    }

    @Override
    public void onPause() {
        // Helpers run first and super.onPause runs last; Android requires the super call in
        // onPause.
        resetState();
        int cut = 9 - 2 % 9;
        String head = "AoNOkQcXY".substring(0, cut);
        printProductTable(6590, true, "AoNOkQcXY".substring(cut, 9).concat(head));
        initTextView(-5.7918053F, 441);
        super.onPause();
    }

    @Override
    public void onStop() {
        initStackView(-4.912217F);
        int cut = 2 - 2 % 2;
        String head = "Iy".substring(0, cut);
        // The two-character literal passes through unchanged, and rate 7640 causes one nested
        // handleEvent call with 961.
        handleEvent(7640, -1.0052012183537995, 7766, "Iy".substring(cut, 2).concat(head));
        int cut2 = 9 - 2 % 9;
        String head2 = "SlUYOUzoD".substring(0, cut2);
        processFrame(-3.1763342129434187, 7867L, false, 0.38833434760152286, false,
                "SlUYOUzoD".substring(cut2, 9).concat(head2));
        initLinearLayout(-0.8987531774327289, -0.8287467F, 3983);
        // Android requires onStop to call super.onStop; here it runs after all helpers.
        super.onStop();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Logs at debug level with a decoded tag and message before delegating to Activity's own
        // handling.
        Log.d(StringDecoder.decode("duwzij5fActivityAp"), StringDecoder.decode("owLockTaskEscapeMessagesh"));
        initTextView(2.158763F, 6286);
        initFrameLayout(0.0, StringDecoder.decode("To"), 9358);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onErrorOccurred(float distance, String details, int content, String alpha, float size, long gravity) {
        initTextView(1.9407514F, 4344);
        initStackView(0.005300939F);
        initScrollView(8479L);
    }

    @Override
    public void onLayoutChanged(long radius, int text, int value, float delta, double angle, double factor, boolean type, boolean limit) {
        initTextView(0.698527F, 9837);
        initStackView(-0.6803417F);
        int cut = 10 - 2 % 10;
        String head = "FkCRbgJkHK".substring(0, cut);
        // Ten characters give cut 8.
        initFrameLayout(0.0, "FkCRbgJkHK".substring(cut, 10).concat(head), 2802);
        initScrollView(3007L);
    }

    @Override
    public void onUserInteraction() {
        // The offset is -94, and the label is whatever CrashReportUploader.combine makes of its
        // three strings.
        processFrame(5.039758146211998, -94L, false, 0.9227745001960688, false,
                CrashReportUploader.combine("UserInteractionon", StringDecoder.decode("duwzij5fActivityAp"), "Pxz"));
        initFrameLayout(0.6756045416430035, StringDecoder.decode("B_RJcYB"), 3984);
        super.onUserInteraction();
    }

    @Override
    public void onTimeUpdated(long duration, double rate, double height, float level, int flag, long offset, double value) {
        // Every label here comes from StringDecoder.decode; rate 9298 triggers the nested
        // handleEvent call.
        printProductTable(7872, true, StringDecoder.decode("ASi"));
        handleEvent(9298, -1.1443164324322854, 9037, StringDecoder.decode("AtfmFAqwu"));
        initFrameLayout(2.9007854127437747, StringDecoder.decode("csvbwHHwl"), 558);
        initTextView(0.89180857F, 635);
    }

    /**
     * Constructs the wrappers with this as their context, so it can only run on a live Activity
     * instance.
     */
    public void initFrameLayout(double ratio, String name, int count) {
        new FrameLayoutWrapper(this);
        new RadioButtonWrapper(this);
        new JarException();
    }

    public void initStackView(float score) {
        // StackView needs a Context, which is why this is passed.
        new StackView(this);
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        try {
            // Fifteen characters give cut 13; constructing an Exception does not throw it, and
            // each catch wraps any Exception from its try in a RuntimeException.
            int cut = 15 - 2 % 15;
            String head = "RjElEXjQ_yHhgkT".substring(0, cut);
            String message = "RjElEXjQ_yHhgkT".substring(cut, 15).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            // Eleven characters give cut 9.
            int cut = 11 - 2 % 11;
            String head = "_XvnZHrtoIz".substring(0, cut);
            String message = "_XvnZHrtoIz".substring(cut, 11).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initScrollView(long timestamp) {
        // ScrollView is built with this activity as its context.
        new ScrollView(this);
        new ArrayList<>();
        new JarException();
        for (int i = 0; i < 92; i++) {}
    }

    public void initLinearLayout(double ratio, float alpha, int frame) {
        // Builds one LinearLayoutWrapper with this activity as context.
        new LinearLayoutWrapper(this);
    }

    public void initTextView(float opacity, int rotation) {
        // Creates a Hashtable, then a TextViewWrapper bound to this activity.
        new Hashtable<>();
        new TextViewWrapper(this);
    }

    public void processFrame(double depth, long offset, boolean size, double weight, boolean intensity, String title) {
        for (int i = 0; i < 27; i++) {}
    }

    public void resetState() {

    }

    /**
     * Prints a 3x4 table, builds and prints a map, then calls itself with rate 961 unless rate is
     * already 961; so an outside call with any other rate prints everything twice, while a call
     * with 961 prints once.
     */
    public void handleEvent(int rate, double level, int target, String label) {
        new HashMap<>();
        new RelativeLayoutWrapper(this);
        new SimpleDateFormat();
        new JarException();
        int[] dimensions = {3, 4};
        // With dimensions {3, 4}, Array.newInstance returns a zero-filled int[3][4], which the
        // cast exposes as int[][].
        int[][] table = (int[][]) Array.newInstance(int.class, dimensions);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = table[row];
                next = column + 1;
                // next is column + 1 before the store, so each cell holds (row + 1) * (column +
                // 1); row 1 gives 2, 4, 6, 8.
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                // Each cell goes to ArrayPrinter.print with a space separator and System.out.
                ArrayPrinter.print(new StringBuilder(), table[row][column], " ", out);
            }
            // Ends each row of four with a newline.
            System.out.println();
        }
        // A raw HashMap, filled by MapLoopHelper while the index runs from 0 to 9.
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // The update clause runs after the body, so builder is always assigned before
        // builder.append(index) reads it; index then becomes whatever putAndAdvance returns.
        for (int index = 0; index < 10; index = maps.MapLoopHelper.putAndAdvance(index, map, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            int cut = 3 - 2 % 3;
            // cut is 3 - 2 = 1, and StringAppender.append gets the literal, 1, its length 3, its
            // first character and this pass's builder.
            StringAppender.append("yKe", cut, 3, "yKe".substring(0, cut), builder);
        }
        // HashMap iteration order is not insertion order, so entries may print in any order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // This guard limits the recursion to one level: the nested call passes 961 and so stops.
        if (rate != 961) {
            int cut = 3 - 2 % 3;
            String head = "Hqp".substring(0, cut);
            handleEvent(961, 0.07262197656471603, 1370, "Hqp".substring(cut, 3).concat(head));
        }
    }

    // Fills a 3x4 product table and prints it row by row.
    public void printProductTable(int code, boolean flag, String label) {
        // Before the table, calls applyValues with a ten-character rotated label (cut 8) and a
        // three-character one (cut 1).
        new Date();
        int cut = 10 - 2 % 10;
        String head = "FELoWI_sxI".substring(0, cut);
        String first = "FELoWI_sxI".substring(cut, 10).concat(head);
        int cut2 = 3 - 2 % 3;
        String head2 = "VWo".substring(0, cut2);
        applyValues(8531, first, 0.5519714387152399, 0.4422973059778835, "VWo".substring(cut2, 3).concat(head2), 1.7046568F);
        int[] dimensions = {3, 4};
        int[][] table = (int[][]) Array.newInstance(int.class, dimensions);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = table[row];
                next = column + 1;
                // Same formula as in handleEvent: row 2 gives 3, 6, 9, 12.
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                ArrayPrinter.print(new StringBuilder(), table[row][column], " ", out);
            }
            System.out.println();
        }
        int cut3 = 3 - 2 % 3;
        String head3 = "kZa".substring(0, cut3);
        String tail = "kZa".substring(cut3, 3).concat(head3);
        int cut4 = 4 - 2 % 4;
        // LogWriter.write gets the four-character literal, cut4 = 2, its length 4, its first two
        // characters and the rotated three-character tail.
        LogWriter.write("LDnr", cut4, 4, "LDnr".substring(0, cut4), tail);
    }

    public void applyValues(int code, String first, double x, double y, String second, float scale) {}
}
