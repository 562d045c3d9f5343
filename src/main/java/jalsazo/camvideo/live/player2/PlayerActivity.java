/*
 * An Android activity that implements both listener interfaces and overrides several Activity
 * lifecycle hooks. Each callback calls a small set of helpers in a fixed order. Those helpers
 * print a 3-by-4 product table to standard output, compare the wall clock against a target time
 * and log one of three messages, construct view wrappers with this activity as context, or log
 * strings built by moving the last two characters of a literal to its front. The class keeps no
 * fields, so callbacks share no state and may arrive in any order. Framework overrides call the
 * superclass after their helpers, except onCreate, which calls it first.
 */
package jalsazo.camvideo.live.player2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import app.media.CrashReportUploader;

import logging.TextLogger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;

import text.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import jalsazo.camvideo.live.R;

/**
 * Holds no instance state, so every method's output depends only on its constants, the clock and
 * the static helpers it calls.
 */
public class PlayerActivity extends Activity implements PlaybackListener, StateListener {

    /**
     * Prints the same twelve numbers on every call, row by row. The last row reads "3 6 9 12 ".
     */
    public void printPattern(float f, String a, String b) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        int rows = 3, columns = 4;
        // 1. Initialize 2D array
        int[][] multiArray = new int[rows][columns];

        // 2. Assign elements and print
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // Indices are shifted to start at 1, so cell [1][2] holds 2 * 3 = 6.
                multiArray[i][j] = (i + 1) * (j + 1);
                // A space follows every number, including the last one in a row, so each printed
                // line ends with a trailing space.
                System.out.print(multiArray[i][j] + " ");
            }
            System.out.println(); // Newline after each row
        }
    }

    /**
     * Logs one of three messages, depending on whether the current time is before, equal to, or
     * after a target time.
     */
    public void checkExpiry(long timeout, float ratio, String zoom, float progress) {
        SeekBar seekBar  = new SeekBar(this);
        TextViewWrapper textView;
        textView = new TextViewWrapper(this);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // The target comes from StringMatcher.toMillis applied to constant inputs. The branches
        // below each read the clock separately, so the millisecond can advance between the
        // before-check and the equality-check.
        long targetMillis = StringMatcher.toMillis("gIZUeRzZfBh", CrashReportUploader.logDebug("oxZayyCbZBhrs", StringDecoder.decode("wCJMLCYv"), "hSzt"));

// Compare timestamps
        if (System.currentTimeMillis() < targetMillis) {
            // Current time is before the target date/time
            Log.d(StringDecoder.decode("GKtbIsDkpXv"), StringDecoder.decode("fUStxYufXohpN"));
        } else if (System.currentTimeMillis() == targetMillis) {
            // Current time is exactly the same as the target date/time
            Log.d(StringDecoder.decode("HuugQEfPYK"), StringDecoder.decode("IknCZcR"));
        } else {
            // Current time is after the target date/time
            Log.d(StringDecoder.decode("xPHWugJzzH"), StringDecoder.decode("Rp"));
        }
    }

    /**
     * Constructs two frame wrappers and an image wrapper bound to this activity, then returns a
     * new, empty StringBuilder. Every caller in this class discards the return value.
     */
    public StringBuilder buildFrameLayout(boolean flag1, boolean flag2, String text1, double value, long size, String text2, boolean flag3, boolean flag4){
        StringBuilder sb2;
        FrameLayoutWrapper firstFrame,secondFrame;
        firstFrame = new FrameLayoutWrapper(this);
        secondFrame = new FrameLayoutWrapper(this);
        ImageViewWrapper image = new ImageViewWrapper(this);
        sb2 = new StringBuilder();
        return sb2;
    }

    /**
     * Logs one debug line whose tag and message are both formed by rotating a fixed literal at a
     * computed split index.
     */
    public void logFrameInfo(long size, boolean flag, double value, int count) {
        Date date = new Date();
        FrameLayoutWrapper frame ;
        frame = new FrameLayoutWrapper(this);
        // Both literals are rotated at their split index before logging
        int tagSplit = 14 - 2 % 14;
        String tagHead = "GhOQUGNlJzFmYB".substring(0, tagSplit);
        String tag = "GhOQUGNlJzFmYB".substring(tagSplit, 14).concat(tagHead);
        // The same rotation applied to a 12-character literal: the split is 10, so characters 10
        // and 11 lead.
        int messageSplit = 12 - 2 % 12;
        String messageHead = "HycdejNyfVpM".substring(0, messageSplit);
        Log.d(tag, "HycdejNyfVpM".substring(messageSplit, 12).concat(messageHead));
    }

    /**
     * Constructs a platform Button and a radio button wrapper, both using this activity as their
     * Context.
     */
    public void setupButtons(int count, double first, double second){
        Button button;
        button = new Button(this);
        RadioButtonWrapper radioButton;
        radioButton = new RadioButtonWrapper(this);

    }

    /**
     * Prints the same 3-by-4 product table as printPattern. The two loops are separate copies, so
     * a change to the table's shape must be made in both.
     */
    public void printGrid(long start, long end, int count, float first, String label, float second, String text, boolean flag) {
        int rows = 3, columns = 4;
        // 1. Initialize 2D array
        int[][] multiArray = new int[rows][columns];

        // 2. Assign elements and print
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                multiArray[i][j] = (i + 1) * (j + 1);
                System.out.print(multiArray[i][j] + " ");
            }
            System.out.println(); // Newline after each row
        }
    }

    /**
     * Builds a list in a ten-step loop using static helpers, prints each entry on its own line,
     * and then logs through TextLogger with a rotated tag.
     */
    public void printItems(long t, String label ,long duration) {
        HashMap<String, String> timePhotoMap = new HashMap<>();
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        ArrayList<String> items = new ArrayList<>();
        StringBuilder sb;
        // The counter advances by whatever ListBuilderHelper.addAndAdvance returns, so the bound
        // of ten passes holds only when that value grows toward 10. sb needs no initializer,
        // because the body assigns it before the update expression reads it.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(sb, i, items, i, 1)) {
            sb = new StringBuilder();
            // For the six-character literal, 6 - 2 % 6 is 4, and the first four characters are
            // passed to appendRotated as the head.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // Print all items using iterator
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // For the 15-character literal the split is 13, so the tag starts with the literal's last
        // two characters.
        int tagSplit = 15 - 2 % 15;
        String tagHead = "qJPcftMuiOXpNpA".substring(0, tagSplit);
        String tag = "qJPcftMuiOXpNpA".substring(tagSplit, 15).concat(tagHead);
        // The message is not assembled here. TextLogger.logRotated receives the split of 2, the
        // length 4 and the two-character head, along with the finished tag.
        int messageSplit = 4 - 2 % 4;
        TextLogger.logRotated("TNte", messageSplit, 4, "TNte".substring(0, messageSplit), tag);
    }

    /**
     * Samples the clock once, then compares fresh readings against that sample and logs one of
     * three rotated messages.
     */
    public void logTimeCompare(boolean b, int first,  int second, int third, boolean flag) {
        long curTimeInMillis = System.currentTimeMillis();
        // This read happens after the sample, so the first branch runs only if the wall clock is
        // set back between the two reads. The else-if reads the clock a third time, and if the
        // millisecond has passed by then, control falls through to the last branch.
        if (System.currentTimeMillis() < curTimeInMillis) {
            // Current time is before the target date/time
            int tagSplit = 7 - 2 % 7;
            String tagHead = "uzCVruP".substring(0, tagSplit);
            String tag = "uzCVruP".substring(tagSplit, 7).concat(tagHead);
            int messageSplit = 13 - 2 % 13;
            String messageHead = "rXolmwwTOFHNF".substring(0, messageSplit);
            Log.d(tag, "rXolmwwTOFHNF".substring(messageSplit, 13).concat(messageHead));
        } else if (System.currentTimeMillis() == curTimeInMillis) {
            // Current time is exactly the same as the target date/time
            int tagSplit = 6 - 2 % 6;
            String tagHead = "q_jWQV".substring(0, tagSplit);
            String tag = "q_jWQV".substring(tagSplit, 6).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "p_jRyAwdnFElxc".substring(0, messageSplit);
            Log.d(tag, "p_jRyAwdnFElxc".substring(messageSplit, 14).concat(messageHead));
        } else {
            // Current time is after the target date/time
            int tagSplit = 15 - 2 % 15;
            String tagHead = "b_HMQDOGfbNlzgG".substring(0, tagSplit);
            String tag = "b_HMQDOGfbNlzgG".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 8 - 2 % 8;
            String messageHead = "UYtjUpMZ".substring(0, messageSplit);
            Log.d(tag, "UYtjUpMZ".substring(messageSplit, 8).concat(messageHead));
        }
    }

    public void doNothing(int first, long value,  int second) {
    }

    /**
     * Constructs linear and relative layout wrappers, then calls logTimeCompare with constant
     * arguments, so every call also writes one of that method's three log lines.
     */
    public void setupLayouts(long size, boolean flag1, boolean flag2, boolean flag3, boolean flag4, double value, String label) {
        LinearLayoutWrapper linearLayout;
        linearLayout = new LinearLayoutWrapper(this);
        RelativeLayoutWrapper relativeLayout;
        relativeLayout = new RelativeLayoutWrapper(this);
        logTimeCompare(false, 4510, -70, 8135, false);
    }

    /**
     * Runs, in order, a table print, a clock-comparison log, a target-time log and a second table
     * print.
     */
    @Override
    public void onPlaybackEvent(int first, int second, double value, boolean flag, String text1, int third, String text2, String text3) {
        printPattern(0.5593854F, StringDecoder.decode("rpzWE"), StringDecoder.decode("Xy"));
        logTimeCompare(false, 6323, 1261, 4287, false);
        checkExpiry(4506L, 0.25466377F, StringDecoder.decode("AS_ayifvV"), -0.23698378F);
        printGrid(2575L, 6864L, 2471, 0.8762466F, StringDecoder.decode("aSDEpFHZ"), -3.4732783F, StringDecoder.decode("ycjgRC"), true);
    }

    /**
     * Builds two rotated labels, with split 5 for the seven-character literal and split 3 for the
     * five-character one. It then prints the table and constructs buttons.
     */
    @Override
    public void onPlayStateChanged(boolean playing, long position) { 
        int firstSplit = 7 - 2 % 7;
        String firstHead = "g_derCf".substring(0, firstSplit);
        String firstText = "g_derCf".substring(firstSplit, 7).concat(firstHead);
        int secondSplit = 5 - 2 % 5;
        String secondHead = "K_Cls".substring(0, secondSplit);
        printGrid(3733L, 8908L, 692, 0.0F, firstText, -0.4160267F, "K_Cls".substring(secondSplit, 5).concat(secondHead), false);
        doNothing(2642, 6438L, 3714);
        setupButtons(7245, -0.8352946655316207, 3.6596346444554486);
    }
    /**
     * Logging and helper calls happen first; the Activity implementation runs last, so the
     * framework's own handling of this request still takes place.
     */
    @Override
    public void showLockTaskEscapeMessage() { 
        Log.d(StringDecoder.decode("kwq4eActivityIs"), StringDecoder.decode("owLockTaskEscapeMessagesh"));
        doNothing(2463, 1072L, 9886);
        checkExpiry(9110L, -1.0305302F, StringDecoder.decode("Yrjc"), -0.3193124F);
        printPattern(0.0F, StringDecoder.decode("PDB"), StringDecoder.decode("nQ_BIn"));
        super.showLockTaskEscapeMessage();
    }

    /**
     * Prints the product table and then the item list, in that order.
     */
    @Override
    public void onTrackEnd() { 
        doNothing(1863, 9466L, 1163);
        printGrid(5994L, 1593L, 7458, -2.9237044F, StringDecoder.decode("Ghi"), -0.10138947F, StringDecoder.decode("ZjGPVAatIP"), false);
        printItems(2061L, StringDecoder.decode("Sb"), 7520L);
    }

    /**
     * Calls the superclass last, so the framework's voice-interaction handling runs after the log
     * line and the view construction.
     */
    @Override
    public void onLocalVoiceInteractionStarted() { 
        Log.d(StringDecoder.decode("kwq4eActivityIs"), StringDecoder.decode("LocalVoiceInteractionStartedon"));
        logFrameInfo(4546L, false, -2.4305247864693715, 4083);
        setupLayouts(839L, true, true, true, false, 5.10386654951183, StringDecoder.decode("qKA"));
        setupButtons(513, 2.8150454041622583, -1.1835383803063286);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * The eight-character literal splits at 6 and the seven-character one at 5, giving two rotated
     * labels for printGrid.
     */
    @Override
    public void onQualityChanged(long bitrate, float fps, int width, boolean bl, float duration, float scale, int height, float speed){
        doNothing(4120, 8063L, 8509);
        int firstSplit = 8 - 2 % 8;
        String firstHead = "dcdISlJe".substring(0, firstSplit);
        String firstText = "dcdISlJe".substring(firstSplit, 8).concat(firstHead);
        int secondSplit = 7 - 2 % 7;
        String secondHead = "RKIuCVw".substring(0, secondSplit);
        printGrid(3391L, 6793L, 8533, 4.4594297F, firstText, 0.59814745F, "RKIuCVw".substring(secondSplit, 7).concat(secondHead), false);
    }

    /**
     * The five-character literal splits at 3. setupLayouts emits a clock-comparison log line
     * before logFrameInfo adds its own.
     */
    @Override
    public void onSubtitleChanged(double offset, float level, String text, String height, long bitrate, String label, float duration, boolean flag) { 
        int split = 5 - 2 % 5;
        String head = "IDGMP".substring(0, split);
        setupLayouts(5763L, false, true, true, true, 2.2741081082019026, "IDGMP".substring(split, 5).concat(head));
        doNothing(6835, 9966L, 2075);
        logFrameInfo(3234L, false, -0.6729394395412118, 7458);
    }

    /**
     * The four-character literal splits at 2 and the eight-character one at 6, so each label
     * starts with the last two characters of its literal.
     */
    @Override
    public void onCaptionLoaded(long word, boolean bl, boolean startTime, double endTime, int top){
        int firstSplit = 4 - 2 % 4;
        String firstHead = "_XjS".substring(0, firstSplit);
        String firstText = "_XjS".substring(firstSplit, 4).concat(firstHead);
        int secondSplit = 8 - 2 % 8;
        String secondHead = "Qpi_dnkX".substring(0, secondSplit);
        printPattern(5.9538155F, firstText, "Qpi_dnkX".substring(secondSplit, 8).concat(secondHead));
        logFrameInfo(3032L, true, 0.0, 8386);
    }

    /**
     * Creates frame views and then logs against the target time.
     */
    @Override
    public void onSeekComplete() {
        buildFrameLayout(false, true, StringDecoder.decode("bXxcYvqW"), -4.281572089106463, -9L, StringDecoder.decode("WWbPRjZQF"), true, true);
        checkExpiry(6900L, -1.5972458F, StringDecoder.decode("kZqocTpvy"), 0.0F);
    }

    /**
     * Prints the table and then runs setupLayouts, which adds one clock-comparison log line.
     */
    @Override
    public void onAudioFocusChanged(int focusChange, float volume, boolean isPlaying, double balance, float speed, long position, boolean isLooping, long duration){
        printPattern(2.9172788F, StringDecoder.decode("NFSxvq"), StringDecoder.decode("xo"));
        setupLayouts(688L, false, true, false, false, -1.8098325800853785, StringDecoder.decode("CYcCHIKx"));
    }

    /**
     * The ten-character literal splits at 8. For the three-character literal, 2 % 3 is 2, so the
     * split is 1 and the label is the last two characters followed by the first.
     */
    @Override
    public void onMediaInfoReady(float mediaDuration, String albumArtUrl, boolean lyricsAvailable,
                                 boolean isPlaying, long bufferedPosition, String lastPlayedTrack,
                                 int currentSpeed, double albumColor) {
        int firstSplit = 10 - 2 % 10;
        String firstHead = "mCFOLEEZOw".substring(0, firstSplit);
        String firstText = "mCFOLEEZOw".substring(firstSplit, 10).concat(firstHead);
        int secondSplit = 3 - 2 % 3;
        String secondHead = "rQT".substring(0, secondSplit);
        printGrid(7897L, 1500L, 9582, 1.7679256F, firstText, 2.5697718F, "rQT".substring(secondSplit, 3).concat(secondHead), true);
    }
    /**
     * Runs four independent helpers. Reordering them changes only the order of log and console
     * output.
     */
    @Override
    public void onVolumeChanged(int minRate, boolean b1, boolean canRepeat, long delay, float gain, long maxRep, String uid, float ratio){
        checkExpiry(5943L, -0.057020664F, StringDecoder.decode("yTwvRBCp"), -3.5125518F);
        setupButtons(4173, -0.066155210771361, -1.7172627975993406);
        printPattern(-1.757772F, StringDecoder.decode("Yzan"), StringDecoder.decode("jArmmr"));
        buildFrameLayout(true, false, StringDecoder.decode("HDqU"), -3.9725390981002238, 9280L, StringDecoder.decode("AGjuqRRt"), false, false);
    }
    /**
     * Constructs buttons and finishes with a clock-comparison log line.
     */
    @Override
    public void onBufferingUpdate(float f, int t,  long i, int sw) {
        setupButtons(513, 1.0606938400195114, 1.6337323651057396);
        doNothing(5816, 8694L, 7674);
        logTimeCompare(true, 1107, 2981, 7135, true);
    }

    /**
     * Only constructs a button and a radio button wrapper.
     */
    @Override
    public void onNetworkChanged(int networkType, String ip, long latency, int progress,
                                 String secondaryProgress, int bufferSize) {
        setupButtons(3224, 5.297302841224587, 0.0);
        doNothing(4490, 5806L, 804);
    }

    /**
     * Both literals are seven characters long, so each one splits at 5 before being passed to
     * printGrid.
     */
    @Override
    public void onErrorReceived(String error) { 
        int firstSplit = 7 - 2 % 7;
        String firstHead = "SebiWLy".substring(0, firstSplit);
        String firstText = "SebiWLy".substring(firstSplit, 7).concat(firstHead);
        int secondSplit = 7 - 2 % 7;
        String secondHead = "FsQRhqN".substring(0, secondSplit);
        printGrid(392L, -81L, 7294, 1.3669014F, firstText, -0.24386072F, "FsQRhqN".substring(secondSplit, 7).concat(secondHead), true);
    }

    /**
     * Prints the table and then the item list, so standard output receives the grid followed by
     * the list entries.
     */
    @Override
    public void onPlaybackStopped() { 
        printPattern(6.1279874F, StringDecoder.decode("LMXSI"), StringDecoder.decode("bb"));
        printItems(687L, StringDecoder.decode("WKf"), 8463L);
        doNothing(2799, 1574L, 8134);
    }

    /**
     * For the two-character literal, 2 % 2 is 0 and the split is 2, so substring(2, 2) is empty
     * and the label equals the literal itself. This is the one call here where the rotation leaves
     * its input unchanged.
     */
    @Override
    public void onDetachedFromWindow() { 
        int firstSplit = 2 - 2 % 2;
        String firstHead = "pZ".substring(0, firstSplit);
        String firstText = "pZ".substring(firstSplit, 2).concat(firstHead);
        int secondSplit = 7 - 2 % 7;
        String secondHead = "rQLrPnD".substring(0, secondSplit);
        printPattern(-0.036851764F, firstText, "rQLrPnD".substring(secondSplit, 7).concat(secondHead));
        super.onDetachedFromWindow();
    }

    /**
     * The superclass call is what closes the menu, and it runs only after the helpers finish.
     */
    @Override
    public void closeContextMenu() { 
        Log.d(StringDecoder.decode("kwq4eActivityIs"), StringDecoder.decode("oseContextMenucl"));
        doNothing(6541, -22L, 3042);
        printPattern(0.0F, StringDecoder.decode("ZorpXp"), StringDecoder.decode("BsWmh"));
        logFrameInfo(1010L, true, -0.11665248010990148, 771);
        super.closeContextMenu();
    }

    /**
     * Android requires an onDestroy override to call through to the superclass, or it throws
     * SuperNotCalledException. Here that call comes after all four helpers.
     */
    @Override
    public void onDestroy() {
        setupButtons(2042, 1.1950726291782758, -4.496177427691978);
        printGrid(396L, 6584L, 5086, -0.7833996F, StringDecoder.decode("YMVNyrLTao"), 5.5793824F, StringDecoder.decode("ZvAKSELo"), true);
        buildFrameLayout(false, true, StringDecoder.decode("crTGjeyz"), -5.780919194835212, 3587L, StringDecoder.decode("knEh"), true, false);
        logFrameInfo(5229L, true, -1.0950162445922187, 1013);
        super.onDestroy();
    }

    /**
     * Like onDestroy, onPause must reach super.onPause, and it does so after the log line, the
     * button construction and the item printing.
     */
    @Override
    public void onPause() { 
        Log.d(StringDecoder.decode("kwq4eActivityIs"), StringDecoder.decode("Pauseon"));
        setupButtons(4376, -2.0425701409350787, -4.830988017849333);
        printItems(2570L, StringDecoder.decode("YbMX"), 1676L);
        super.onPause();
    }

    /**
     * super.onResume is required and runs last, after the buttons, layouts, frames and frame log
     * have been created and written.
     */
    @Override
    public void onResume() { 
        setupButtons(7725, 1.1514456063482703, -0.381961271664523);
        setupLayouts(6399L, true, false, true, false, 3.654895071328088, StringDecoder.decode("ixgkHI"));
        buildFrameLayout(false, false, StringDecoder.decode("cis"), 5.008100289641283, 3082L, StringDecoder.decode("Pd"), false, true);
        logFrameInfo(-65L, true, 0.7309638807365046, 7667);
        super.onResume();
    }

    /**
     * The first label is the value returned by CrashReportUploader.logDebug, and the superclass
     * hook runs afterward.
     */
    @Override
    public void onUserLeaveHint() { 
        printPattern(1.9137299F, CrashReportUploader.logDebug("UserLeaveHinton", StringDecoder.decode("kwq4eActivityIs"), "GPJBgrKub"), StringDecoder.decode("LnGSevsdt"));
        super.onUserLeaveHint();
    }

    /**
     * super.onCreate must run first, before any other Activity work. Views built by the two
     * helpers exist before the layout is set and are not part of it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        logFrameInfo(8082L, false, -3.984838987887796, 83);
        buildFrameLayout(false, true, StringDecoder.decode("jZKEkX_"), 3.4788833591465718, 2603L, StringDecoder.decode("Eyz"), false, false);
        // Sets the activity's layout. Helpers called after this line run with the content view in
        // place.
        setContentView(R.layout.la8);
        printGrid(-96L, 6147L, 9529, -8.38505F, StringDecoder.decode("bCtXzayq"), -2.7863693F, StringDecoder.decode("bFM"), true);
        printItems(6180L, StringDecoder.decode("mNaissLGLj"), 4007L);
    }

    /**
     * The eight-character literal splits at 6 and the seven-character one at 5. The rotated
     * strings label the item list and the layouts call, with a frame log between them.
     */
    @Override
    public void onRateChanged(double first, float f, double second, String text, int u, long t, double s, double last){
        int firstSplit = 8 - 2 % 8;
        String firstHead = "BzOPHxoB".substring(0, firstSplit);
        printItems(9209L, "BzOPHxoB".substring(firstSplit, 8).concat(firstHead), 6685L);
        logFrameInfo(7489L, true, -2.1421241377857636, 7926);
        int secondSplit = 7 - 2 % 7;
        String secondHead = "xFrVBNk".substring(0, secondSplit);
        setupLayouts(4009L, true, true, true, true, -4.303745519643095, "xFrVBNk".substring(secondSplit, 7).concat(secondHead));
    }

}
