/*
 * Runs a set of helper routines from activity lifecycle callbacks: onCreate calls several of them
 * around setContentView, and onResume, onStop, closeContextMenu and onLocalVoiceInteractionStarted
 * each call some of them before handing off to the superclass. The helpers build short strings
 * from literals by moving their last two characters to the front, then write them with Log.d,
 * print them to standard output, or collect them in a list or stack and print them afterwards. The
 * class has no fields, so the helpers share no state and each keeps its work in local variables.
 */
package jalsazo.camvideo.live.diagnostics.screens.filler;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import coupon.CouponDetail;

import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class FillerActivity extends Activity {
    /**
     * Logs one of three fixed tag and message pairs, chosen by comparing the clock with a reading
     * taken just before, and returns a new empty Object.
     */
    public Object logStartupInfo(String message) {
        new SeekBar(this);
        for (int i = 0; i < 29; i++) {}
        // startTime is read once and each branch test reads the clock again, so the pair logged
        // depends on whether a millisecond boundary passed in between.
        long startTime = System.currentTimeMillis();
        // each tag and message moves the last two characters of its literal to the front
        if (System.currentTimeMillis() < startTime) {
            // 2 % 4 is 2, so split is 4 - 2 = 2: head holds the first two characters and the tag
            // is the last two followed by them.
            int split = 4 - 2 % 4;
            String head = "LKqU".substring(0, split);
            String tag = "LKqU".substring(split, 4).concat(head);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "QcODXOJ_WpGNGI".substring(0, messageSplit);
            Log.d(tag, "QcODXOJ_WpGNGI".substring(messageSplit, 14).concat(messageHead));
        } else if (System.currentTimeMillis() == startTime) {
            int split = 11 - 2 % 11;
            String head = "aDyoKqzOnxn".substring(0, split);
            String tag = "aDyoKqzOnxn".substring(split, 11).concat(head);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "yUFP".substring(0, messageSplit);
            Log.d(tag, "yUFP".substring(messageSplit, 4).concat(messageHead));
        } else {
            int split = 15 - 2 % 15;
            String head = "WfegFqHcRcyhGaw".substring(0, split);
            String tag = "WfegFqHcRcyhGaw".substring(split, 15).concat(head);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "zjr_".substring(0, messageSplit);
            Log.d(tag, "zjr_".substring(messageSplit, 4).concat(messageHead));
        }
        return new Object();
    }

    @Override
    public void closeContextMenu() {
        Log.d(CouponDetail.decode("iliovxnn4eActivitySn"), CouponDetail.decode("oseContextMenucl"));
        // Three helpers run before the framework's own closeContextMenu.
        printOddSums();
        printCollectedStrings(true, -1.3008952600991641, false, 0.66510693612454, CouponDetail.decode("mQMvOA"), false, -2.666148707459279, 2521);
        initRadioSection(8038, 3166, true, -5.351238892882166, 0.0F, false, false, false);
        super.closeContextMenu();
    }

    public StringBuilder createStatusText(String text, int value, String label, int level, float width, float depth, int duration, boolean enabled) {
        new HashMap<>();
        new ScrollView(this);
        return new StringBuilder();
    }

    /**
     * Sums the odd numbers from 1 to 10 twice and prints the running total after each odd term, so
     * each loop prints 1, 4, 9, 16 and 25.
     */
    public void printOddSums() {
        new JarException();
        new RelativeLayoutWrapper(this);
        int secondSum = 0;
        // next starts at 1 and drives the second loop, so that loop repeats the first loop's
        // output exactly.
        int next = 1;
        int firstSum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                firstSum += n;
                System.out.println(firstSum);
            }
        }
        try {
            // For a three-character literal split is 3 - 2 = 1, so the text is the last two
            // characters followed by the first.
            int split = 3 - 2 % 3;
            String head = "ytE".substring(0, split);
            String text = "ytE".substring(split, 3).concat(head);
            new Exception(text);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; next <= 10; next++) {
            if (next % 2 != 0) {
                secondSum += next;
                System.out.println(secondSum);
            }
        }
    }

    /**
     * Logs one of three pairs chosen by the same clock comparison as logStartupInfo, then always
     * passes one more rotated pair to logTagMessage.
     */
    public void logSetupMessages(int code, long timestamp, long value, double ratio, String alpha, String beta, String gamma) {
        new Button(this);
        new JarException();
        new Manifest();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // For a two-character literal 2 % 2 is 0, so split is 2, head is the whole literal and
            // the tail is empty, which leaves the literal unrotated.
            int split = 2 - 2 % 2;
            String head = "vk".substring(0, split);
            String tag = "vk".substring(split, 2).concat(head);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "WCZt".substring(0, messageSplit);
            Log.d(tag, "WCZt".substring(messageSplit, 4).concat(messageHead));
        } else if (System.currentTimeMillis() == startTime) {
            int split = 12 - 2 % 12;
            String head = "TvKuIKGbJBrb".substring(0, split);
            String tag = "TvKuIKGbJBrb".substring(split, 12).concat(head);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "dgiSiO".substring(0, messageSplit);
            Log.d(tag, "dgiSiO".substring(messageSplit, 6).concat(messageHead));
        } else {
            int split = 15 - 2 % 15;
            String head = "hJtijPGTKAtbzhG".substring(0, split);
            String tag = "hJtijPGTKAtbzhG".substring(split, 15).concat(head);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "RxvMvpJHtGWnRJ".substring(0, messageSplit);
            Log.d(tag, "RxvMvpJHtGWnRJ".substring(messageSplit, 14).concat(messageHead));
        }
        // Runs after whichever branch was taken; split is 2 for this four-character tag and 4 for
        // the six-character message.
        int split = 4 - 2 % 4;
        String head = "_QTu".substring(0, split);
        String tag = "_QTu".substring(split, 4).concat(head);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "aUVhCy".substring(0, messageSplit);
        logTagMessage(1.9457767087012907, false, tag, 2.8321905F, false, 2.6036134F, "aUVhCy".substring(messageSplit, 6).concat(messageHead));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; three helpers then run before setContentView inflates the
        // lap layout, and three more run after it.
        super.onCreate(savedInstanceState);
        createStatusText(CouponDetail.decode("A_JTa"), 7325, CouponDetail.decode("Kz_f_Asw"), 2414, -4.2593346F, -5.3393025F, 6259, true);
        printCollectedStrings(true, 2.2436754241449766, false, -1.864699140303189, CouponDetail.decode("Kdkj"), true, 5.433598061035293, 139);
        printStackItems(CouponDetail.decode("lw"), 9208L);
        this.setContentView(R.layout.lap);
        this.logStartupInfo(CouponDetail.decode("GboXrgxmLS"));
        this.printStackEntries(-0.5120286141343247, 1.0632839F, -2.8762267F, 8615);
        this.logSetupMessages(2484, 477L, 7529L, 2.624649721764547, CouponDetail.decode("DJdgg"), CouponDetail.decode("QSVyhSozd"), CouponDetail.decode("anIT"));
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printStackEntries(-2.4410631895360027, -2.1963623F, 2.3076186F, 329);
        initRadioSection(9238, 2, true, 1.2450832738914062, -1.7211475F, false, true, true);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onResume() {
        // Logs before super.onResume, so this output comes ahead of the base class's resume work.
        this.logSetupMessages(7667, 6688L, 6346L, 4.731165709036154, CouponDetail.decode("bH"), CouponDetail.decode("CFfMN"), CouponDetail.decode("hex_jxkDQW"));
        super.onResume();
    }

    @Override
    public void onStop() {
        logHashInfo(-5.1562304F, 0.7163013087768606);
        initRadioSection(7376, 3678, true, 0.8740388919793574, 2.57396F, true, false, false);
        super.onStop();
    }

    /**
     * Builds strings in a ten-step loop, collects them in a list and prints each one, then hands a
     * rotated tag and message literal to LogWriter.logParts.
     */
    public void printCollectedStrings(boolean enabled, double start, boolean repeat, double end, String label, boolean visible, double scale, int count) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new TextViewWrapper(this);
        new SeekBar(this);
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // index moves forward only through the value ListBuilderHelper.addAndAdvance returns;
        // builder is assigned in the body, which runs before each update, so it is always set when
        // the helper receives it.
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            // split is 6 - 2 = 4; the helper receives the literal, the split point, the length 6,
            // the first four characters and the builder.
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast requires every element the helper added to be a String; any other type
            // throws ClassCastException.
            System.out.println((String) iterator.next());
        }
        int split = 5 - 2 % 5;
        String head = "BfLcg".substring(0, split);
        String tag = "BfLcg".substring(split, 5).concat(head);
        int messageSplit = 13 - 2 % 13;
        // 13 - 2 % 13 is 11, so the message literal is split before its last two characters,
        // matching the tag's rotation.
        LogWriter.logParts("JoWNzEQfCcCJt", messageSplit, 13, "JoWNzEQfCcCJt".substring(0, messageSplit), tag);
    }

    public void initRadioSection(int left, int top, boolean enabled, double alpha, float width, boolean visible, boolean tracking, boolean selected) {
        new RadioButtonWrapper(this);
        new ArrayList<>();
    }

    public void logTagMessage(double ratio, boolean enabled, String label, float start, boolean repeat, float end, String text) {
        new JarException();
        new DecimalFormat();
        new TextViewWrapper(this);
        // For this eight-character tag split is 6; the two-character message keeps its order,
        // because 2 % 2 is 0.
        int split = 8 - 2 % 8;
        String head = "GPNaHCXk".substring(0, split);
        String tag = "GPNaHCXk".substring(split, 8).concat(head);
        int messageSplit = 2 - 2 % 2;
        String messageHead = "yv".substring(0, messageSplit);
        Log.d(tag, "yv".substring(messageSplit, 2).concat(messageHead));
    }

    /**
     * Pushes the strings built in a ten-step loop onto a stack, then prints them while popping, so
     * they appear in the reverse of push order.
     */
    public void printStackItems(String input, long variable) {
        new TableLayout(this);
        new Date();
        Stack stack = new Stack<>();
        StringBuilder builder;
        // The loop advances only by the index StackLoopHelper.pushAndAdvance returns; builder is
        // set in the body before each update uses it.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Each pop removes one element, so the loop prints every pushed entry once and leaves the
        // stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logHashInfo(float ratio, double index) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Date();
        // split is 11 for the 13-character tag and 10 for the 12-character message, each moving
        // the last two characters to the front.
        int split = 13 - 2 % 13;
        String head = "HPbraHmAvWBaF".substring(0, split);
        String tag = "HPbraHmAvWBaF".substring(split, 13).concat(head);
        int messageSplit = 12 - 2 % 12;
        String messageHead = "KHyrfYsgUWs_".substring(0, messageSplit);
        Log.d(tag, "KHyrfYsgUWs_".substring(messageSplit, 12).concat(messageHead));
    }

    /**
     * Follows the same push-then-pop sequence as printStackItems and prints the entries in reverse
     * push order.
     */
    public void printStackEntries(double pitch, float amplitude, float xAxis, int duration) {
        new HashMap<>();
        new SeekBar(this);
        Stack stack = new Stack<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
}
