/*
 * Activity that implements PlaybackCallback and does its work in helper methods called from
 * lifecycle and callback overrides. Each Activity override runs its helpers and calls the
 * superclass method: first in onCreate, last in all the others. Helpers print small integer tables
 * to System.out, write Log.d messages chosen by comparing clock readings, and construct widgets
 * and wrappers with this activity as argument. String arguments come from StringDecoder.decode,
 * CrashReportUploader.logDebug, or a local rotation that moves a literal's last two characters to
 * its front. The class has no fields, so calls share no state beyond the activity itself.
 */
package jalsazo.camvideo.live.diagnostics4.screens;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import text.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class ContentActivity extends Activity implements PlaybackCallback {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWrappers(true, 0.38561405859307984d, 1705L, StringDecoder.decode("RSAeiNljL"), 0.7378614693277664d, true, -0.19395061371366062d);
        addScrollView(-0.5891204345006267d, 4989, 982, -0.477718103337871d);
        createRadioPanel(2.501429616992065d, 7.512601092848348d, 2900, StringDecoder.decode("_RaDrHBv"), -1.5397945805128064d, 2.616641133263138d, 1600L);
        buildConfig(0.31288165f, 2.6372576f, StringDecoder.decode("SoKNyCrK"), -3.508567f, StringDecoder.decode("YytVKCs"), -0.23324168f, -3.3558168f, StringDecoder.decode("iyfwsj"));
        // The layout is set after the first three helpers have run, and one more scroll view is
        // built after it.
        setContentView(R.layout.la6);
        addScrollView(5.0249618806984095d, 439, 1650, -3.2470485748256674d);
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onAttachedToWindow() {
        // printRunningTotals prints 1, 4, 9, 16 and 25 before super.onAttachedToWindow runs.
        printRunningTotals(true, 6650L, CrashReportUploader.logDebug("AttachedToWindowon", StringDecoder.decode("avvigw2cActivityCo"), "JMDIvlwT"), -4.419581960855003d);
        super.onAttachedToWindow();
    }

    @Override // android.app.Activity
    public void onRestart() {
        createDateFormat();
        // Modulo binds tighter than subtraction, so split is 10 - 2 = 8, and the name passed is
        // the literal's last two characters followed by its first eight.
        int split = 10 - 2 % 10;
        String head = "_HQRRqAJPA".substring(0, split);
        createRadioPanel(5.441919191707842d, 0.33725803909070373d, 9101, "_HQRRqAJPA".substring(split, 10).concat(head), -3.011521061713946d, -7.377233352805298d, 24L);
        super.onRestart();
    }

    @Override // android.app.Activity
    public void onStart() {
        setupWrappers(false, -6.636945506055646d, 3367L, CrashReportUploader.logDebug("Starton", StringDecoder.decode("avvigw2cActivityCo"), "vO"), 1.4619881741079055d, true, -1.8327411012725383d);
        createRadioPanel(-6.8639433548483595d, -0.3941660489482324d, 5390, StringDecoder.decode("dJosNYy"), -0.3984648722542934d, 3.5512014746451976d, 3152L);
        buildWidgets(8811, 2.3035984f, 4.490558788731305d);
        super.onStart();
    }

    @Override // android.app.Activity
    public void onResume() {
        // The 3-by-4 table and the clock log both finish before super.onResume.
        printMatrix(true, -0.40990394f, false, -0.42114075685062025d, 1473L, -2.0518146425423827d, 0.5633378553537347d, 6.3742653784223196d);
        logElapsedTime();
        super.onResume();
    }

    @Override // android.app.Activity
    public void closeContextMenu() {
        printOddNumbers();
        printMatrix(true, 2.6498854f, true, 4.52972565015201d, 3318L, -3.7771400257446643d, 5.104346203698738d, 2.934119735037707d);
        logElapsedTime();
        super.closeContextMenu();
    }

    @Override // android.app.Activity
    public void startLockTask() {
        createRadioPanel(-4.311550701456344d, 4.092315320087109d, -83, CrashReportUploader.logDebug("artLockTaskst", StringDecoder.decode("avvigw2cActivityCo"), "LTGTGwU"), 0.08879641950823547d, 3.20519950849908d, 2739L);
        addScrollView(0.4280978664753349d, 8551, 6384, -1.6389110756852385d);
        printMatrix(false, 3.4060686f, false, -0.943652136594638d, 3484L, 0.04787750920328404d, 0.10650887748481708d, -0.33907035935462615d);
        super.startLockTask();
    }

    @Override // android.app.Activity
    public void stopLocalVoiceInteraction() {
        createRadioPanel(-3.816288373356932d, -1.794247127597778d, 8706, CrashReportUploader.logDebug("opLocalVoiceInteractionst", StringDecoder.decode("avvigw2cActivityCo"), "F"), -0.4503554643726697d, 0.0d, 5724L);
        addScrollView(8.624386636263008d, 9965, 4358, 2.9654462523583898d);
        setupWrappers(true, -4.381065773453345d, 9561L, StringDecoder.decode("aa"), -3.23983285540711d, true, 1.2617445631985507d);
        buildWidgets(2913, 0.3807702f, 0.04529942577441615d);
        super.stopLocalVoiceInteraction();
    }

    @Override // android.app.Activity
    public void onLocalVoiceInteractionStarted() {
        printOddNumbers();
        // Here 2 % 2 is 0, so tagSplit is 2, the tail substring is empty and the two-character
        // literal passes through unchanged.
        int tagSplit = 2 - 2 % 2;
        String tagHead = "JX".substring(0, tagSplit);
        printRunningTotals(true, 7773L, "JX".substring(tagSplit, 2).concat(tagHead), 1.096119474142051d);
        // For a three-character literal, 2 % 3 is 2, so nameSplit is 1: the last two characters go
        // first, then the first one.
        int nameSplit = 3 - 2 % 3;
        String nameHead = "JXG".substring(0, nameSplit);
        createRadioPanel(-2.2608654427326496d, -0.5002927552052421d, 1228, "JXG".substring(nameSplit, 3).concat(nameHead), -0.5017719680294033d, 4.199367161504223d, 6353L);
        super.onLocalVoiceInteractionStarted();
    }

    @Override // android.app.Activity
    public void startPostponedEnterTransition() {
        // The 18-character tag gives split 16 and the 29-character message gives split 27, so each
        // moves its last two characters to the front.
        int tagSplit = 18 - 2 % 18;
        String tagHead = "avvigw2cActivityCo".substring(0, tagSplit);
        String tag = "avvigw2cActivityCo".substring(tagSplit, 18).concat(tagHead);
        int messageSplit = 29 - 2 % 29;
        String messageHead = "artPostponedEnterTransitionst".substring(0, messageSplit);
        Log.d(tag, "artPostponedEnterTransitionst".substring(messageSplit, 29).concat(messageHead));
        addScrollView(2.871363790127206d, 6345, 8087, 1.4257895168457004d);
        super.startPostponedEnterTransition();
    }

    /**
     * Returns a SimpleDateFormat built with the default pattern for the default locale; onRestart
     * and onMediaEvent ignore the return value.
     */
    public SimpleDateFormat createDateFormat() {
        new Hashtable();
        new SeekBar(this);
        new HashMap();
        return new SimpleDateFormat();
    }

    /**
     * Reads the clock once, then compares it with fresh readings. The first branch runs only if
     * the wall clock moved backwards between reads. The second runs when a later read gives the
     * same millisecond. Otherwise the last branch runs. The else-if takes a third reading, so the
     * two tests compare different readings.
     */
    public void logElapsedTime() {
        new RelativeLayoutWrapper(this);
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            // A length-3 tag gives split 1 and a length-15 message gives split 13, so both move
            // their last two characters to the front.
            int tagSplit = 3 - 2 % 3;
            String tagHead = "UPP".substring(0, tagSplit);
            String tag = "UPP".substring(tagSplit, 3).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "tQJANgmT_xfZtQ_".substring(0, messageSplit);
            Log.d(tag, "tQJANgmT_xfZtQ_".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == timeBefore) {
            int tagSplit = 15 - 2 % 15;
            String tagHead = "nYhTztmoZJIEmPS".substring(0, tagSplit);
            String tag = "nYhTztmoZJIEmPS".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "wOdasg".substring(0, messageSplit);
            Log.d(tag, "wOdasg".substring(messageSplit, 6).concat(messageHead));
        } else {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "FqPu_".substring(0, tagSplit);
            String tag = "FqPu_".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "cLbn".substring(0, messageSplit);
            Log.d(tag, "cLbn".substring(messageSplit, 4).concat(messageHead));
        }
    }

    /**
     * Prints a 3-by-4 multiplication table in which entry (i, j) is (i + 1) * (j + 1), so the
     * first row is 1 2 3 4 and the last is 3 6 9 12.
     */
    public void printMatrix(boolean debugOn, float x, boolean debugTest, double b, long debugTimeout, double regexWindowMargin, double mapTileSize, double regexTime) {
        new DecimalFormat();
        new StackView(this);
        new DecimalFormat();
        new RelativeLayoutWrapper(this);
        // Array.newInstance with Integer.TYPE and two dimensions builds an int[3][4], so the cast
        // to int[][] holds.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                // Each entry goes to ArrayPrinter.printItem with a fresh StringBuilder, a space
                // and System.out; the println after the inner loop ends the row.
                ArrayPrinter.printItem(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Adds only the odd values of i from 1 to 10 and prints the sum after each one, giving five
     * lines: 1, 4, 9, 16, 25.
     */
    public void printRunningTotals(boolean isRegex, long time, String rxp, double debugOn) {
        new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same five running sums as printRunningTotals: 1, 4, 9, 16, 25.
     */
    public void printOddNumbers() {
        new JarException();
        new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a Date and a RadioButtonWrapper bound to this activity, with nothing returned.
     */
    public void createRadioPanel(double debugOn, double minScale, int logLength, String str, double angle, double aa, long debugTimeout) {
        new Date();
        new RadioButtonWrapper(this);
    }

    /**
     * Creates a text view wrapper, a DecimalFormat, a Date, a Button bound to this activity and a
     * JarException, and returns nothing.
     */
    private void buildWidgets(int value, float angle, double debugRate) {
        new TextViewWrapper(this);
        new DecimalFormat();
        new Date();
        new Button(this);
        new JarException();
    }

    /**
     * The try block rotates a six-character literal with split 4 and returns normally. The catch
     * turns any exception from the try into a RuntimeException, so callers never have to handle a
     * checked exception.
     */
    public void buildConfig(float angle1, float angle2, String unit, float restrainingForce, String urlPrefix, float angle3, float angle4, String timeout) {
        new HashMap();
        try {
            int split = 6 - 2 % 6;
            String head = "TGbxrH".substring(0, split);
            String rotated = "TGbxrH".substring(split, 6).concat(head);
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates one ScrollView with this activity as its Context.
     */
    private void addScrollView(double x, int y, int atMost, double a) {
        new ScrollView(this);
    }

    /**
     * Creates an edit text wrapper and a text view wrapper, then rotates an 11-character literal
     * with split 9. Any exception in the try is rethrown as a RuntimeException.
     */
    private void setupWrappers(boolean debugOn, double refresh, long timeout, String dir, double enforceConstraints, boolean debugLevel, double pollInterval) {
        new EditTextWrapper(this);
        new TextViewWrapper(this);
        try {
            int split = 11 - 2 % 11;
            String head = "dRznLhueuTW".substring(0, split);
            String rotated = "dRznLhueuTW".substring(split, 11).concat(head);
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override // jalsazo.camvideo.live.diagnostics4.screens.PlaybackCallback
    public void onMediaEvent(long debugTime, String str, int value, long xPosition, int id, long duration, boolean isEvent) {
        // Runs in order: clock log, wrappers, 3-by-4 table, date format.
        logElapsedTime();
        int split = 10 - 2 % 10;
        String head = "lklRrEsbsM".substring(0, split);
        setupWrappers(true, -0.9951229027448244d, -61L, "lklRrEsbsM".substring(split, 10).concat(head), 2.374338286815951d, true, -6.984746414855233d);
        printMatrix(true, 1.4293004f, false, -6.328835326868934d, 8221L, 4.107586960640356d, -0.11345654164193153d, 2.631776465525694d);
        createDateFormat();
    }

    @Override // jalsazo.camvideo.live.diagnostics4.screens.PlaybackCallback
    public void onSessionUpdate(float minBpm, String title, int trackId, boolean playing, boolean displayLyrics, long duration, String str, float acceptability) {
        printOddNumbers();
        // A five-character literal gives split 3, and a seven-character one gives split 5; each
        // name starts with the literal's last two characters.
        int dirSplit = 5 - 2 % 5;
        String dirHead = "cZxfN".substring(0, dirSplit);
        setupWrappers(false, -0.7507205084559467d, 4078L, "cZxfN".substring(dirSplit, 5).concat(dirHead), 4.894588084534124d, true, 2.691210182794335d);
        int nameSplit = 7 - 2 % 7;
        String nameHead = "EPpYuNM".substring(0, nameSplit);
        createRadioPanel(0.0d, -0.6325734375733139d, 6776, "EPpYuNM".substring(nameSplit, 7).concat(nameHead), 0.44676576624171593d, 7.457509837208835d, 8014L);
    }

    @Override // jalsazo.camvideo.live.diagnostics4.screens.PlaybackCallback
    public void onPointEvent(String elementId, float xPos, float yPos, boolean modual) {
        // Builds only a ScrollView; the point arguments are not passed on.
        addScrollView(-1.981477519407942d, 1001, 7364, -4.274778605772456d);
    }
}
