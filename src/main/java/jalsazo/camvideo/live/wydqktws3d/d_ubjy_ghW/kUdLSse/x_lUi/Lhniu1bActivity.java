/*
 * An Android activity whose six overridden callbacks (create, pause, window attach, user
 * interaction, lock task, voice interaction stop) each call a few helper methods in a fixed order.
 * The helpers build views and wrappers with this activity as context. They write literal strings,
 * rotated by a fixed amount, through Log.d or LogWriter, and print small computed tables to
 * standard output. The class has no fields, so every helper works only on its locals. The calls
 * therefore share no state, and their order decides only the order of log and console output.
 */
package jalsazo.camvideo.live.wydqktws3d.d_ubjy_ghW.kUdLSse.x_lUi;

import app.builders.ListBuilderHelper;

import Mb.StringAppender;

import NP.LogWriter;

import Xn.CrashReportUploader;

import aie.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import bUE.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class Lhniu1bActivity extends Activity {
    /**
     * Reads the clock once, then picks a branch by reading it again. The first branch runs only if
     * the clock has gone backwards, the second if it is still the same millisecond, and otherwise
     * the third. The arguments do not shape the output; only the chosen branch decides the tag and
     * message.
     */
    public void logEvent(double d, String label, final long timestamp, final String detail, final int value) {
        new FrameLayoutWrapper(Lhniu1bActivity.this);
        StackView f1;
        f1 = new StackView(Lhniu1bActivity.this);
        long time = System.currentTimeMillis();
        // Each branch moves the last two characters of the literals to the front before logging
        if (System.currentTimeMillis() < time) {
            // Since % binds tighter than -, this is 14 - 2 = 12, so head is the first 12
            // characters and the tag is the last two followed by them.
            int shift = 14 - 2 % 14;
            String head = "tiejdUZJbIdZik".substring(0, shift);
            String tag = "tiejdUZJbIdZik".substring(shift, 14).concat(head);
            int shift2 = 11 - 2 % 11;
            String head2 = "AHwBVwQYuy_".substring(0, shift2);
            Log.d(tag, "AHwBVwQYuy_".substring(shift2, 11).concat(head2));
        } else if (System.currentTimeMillis() == time) {
            int shift = 11 - 2 % 11;
            String head = "BgCNJZjFYnL".substring(0, shift);
            String tag = "BgCNJZjFYnL".substring(shift, 11).concat(head);
            int shift2 = 15 - 2 % 15;
            String head2 = "wVrdTGZtODJbGWN".substring(0, shift2);
            Log.d(tag, "wVrdTGZtODJbGWN".substring(shift2, 15).concat(head2));
        } else {
            int shift = 13 - 2 % 13;
            String head = "YyT_tAuKtCWuP".substring(0, shift);
            String tag = "YyT_tAuKtCWuP".substring(shift, 13).concat(head);
            int shift2 = 15 - 2 % 15;
            String head2 = "pbniPXartOcJBgC".substring(0, shift2);
            Log.d(tag, "pbniPXartOcJBgC".substring(shift2, 15).concat(head2));
        }
    }

    /**
     * Builds five JarException objects, a GridView and a TextViewWrapper bound to this activity,
     * holding each only in a local; nothing is thrown, returned or added to a layout.
     */
    public void createResources(int i, float d, float d2) {
        JarException jarException;
        jarException =new JarException();
        JarException jarException2;
        jarException2 =new JarException();
        JarException jarException3;
        jarException3 =new JarException();
        JarException jarException4;
        jarException4 =new JarException();
        JarException jarException5;
        jarException5 =new JarException();
        GridView f1;
        f1 = new GridView(Lhniu1bActivity.this);
        TextViewWrapper r;
        r =new TextViewWrapper(Lhniu1bActivity.this);
    }

    @Override
    public void startLockTask() {
        // 4 - 2 % 4 is 2, so runvs0a receives the last two of four characters followed by the
        // first two.
        int shift = 4 - 2 % 4;
        String head = "ztw_".substring(0, shift);
        runvs0a(0.6844111570449631D, 9067L, "ztw_".substring(shift, 4).concat(head), 2.4605805200368716D);
        // 7 - 2 % 7 is 5, so the string passed to buildReport starts with the final two characters
        // of the literal.
        int shift2 = 7 - 2 % 7;
        String head2 = "eqCYPPJ".substring(0, shift2);
        final StringBuilder sb;
        sb = buildReport(2835L, false, -0.2169626141895581D, "eqCYPPJ".substring(shift2, 7).concat(head2), 6.877322F);
        printGrid(2.7378268F, 5.05801F, -0.4649607F);
        createResources(5146, 1.2529546F, -1.0867821F);
        // The helpers run before super.startLockTask(), so their log and console output comes
        // first.
        super.startLockTask();
    }

    /**
     * Constructs views, prints a running sum and builds an exception message, then returns a new
     * empty StringBuilder whatever the arguments.
     */
    public StringBuilder buildReport(long timestamp, final boolean flag, double d, final String string, final float factor) {
        new FrameLayoutWrapper(Lhniu1bActivity.this);
        new TableLayout(Lhniu1bActivity.this);
        int sum = 0;
        // The sum goes 1, 3, 6, so the break fires at x = 3 and 6 is printed.
        for (int x = 1; x <= 10; x++) {
            sum+=x;
            if (sum >= 5)
                break;
        }
        System.out .println(sum)        ;
        try {
            int shift = 14 - 2 % 14;
            String head = "WRfGUXlirqkiqV".substring(0, shift);
            String message = "WRfGUXlirqkiqV".substring(shift, 14).concat(head);
            // Constructing the exception does not throw it, so control normally passes the catch
            // and reaches the return.
            new Exception(message);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    /**
     * Creates nine ListViews and date objects against this activity, then logs one of three
     * rotated messages chosen by the clock. It prints a 3 by 4 product table and then logs one
     * further message in every case.
     */
    private void printGrid(final float x, final float y, final float z) {
        ListView f1;
        f1 = new ListView(Lhniu1bActivity.this);
        ListView f12;
        f12 = new ListView(Lhniu1bActivity.this);
        ListView f13;
        f13 = new ListView(Lhniu1bActivity.this);
        ListView f14;
        f14 = new ListView(Lhniu1bActivity.this);
        ListView f15;
        f15 = new ListView(Lhniu1bActivity.this);
        ListView f16;
        f16 = new ListView(Lhniu1bActivity.this);
        ListView f17;
        f17 = new ListView(Lhniu1bActivity.this);
        ListView f18;
        f18 = new ListView(Lhniu1bActivity.this);
        ListView f19;
        f19 = new ListView(Lhniu1bActivity.this);
        JarException jarException;
        jarException =new JarException();
        Date date;
        date =new Date();
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat =new SimpleDateFormat();
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            int shift = 13 - 2 % 13;
            String head = "uMVylddcQrpNO".substring(0, shift);
            String message = "uMVylddcQrpNO".substring(shift, 13).concat(head);
            // 3 - 2 % 3 is 1, so LogWriter.log gets the tag, shift 1, length 3 and the tag's first
            // character as head.
            int shift2 = 3 - 2 % 3;
            LogWriter.log("HDO", shift2, 3, "HDO".substring(0, shift2), message);
        } else if (System.currentTimeMillis() == time) {
            int shift = 8 - 2 % 8;
            String head = "roKN_Fax".substring(0, shift);
            String message = "roKN_Fax".substring(shift, 8).concat(head);
            int shift2 = 14 - 2 % 14;
            LogWriter.log("MKMA_zMCEhRxtP", shift2, 14, "MKMA_zMCEhRxtP".substring(0, shift2), message);
        } else {
            int shift = 9 - 2 % 9;
            String head = "lgechqGGn".substring(0, shift);
            String message = "lgechqGGn".substring(shift, 9).concat(head);
            int shift2 = 5 - 2 % 5;
            LogWriter.log("FinFV", shift2, 5, "FinFV".substring(0, shift2), message);
        }
        // Fill matrix with numbers
        final int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each entry is the row number times the column number, counting from 1; for
                // example, matrix[2][3] = 3 * 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row once its four values have gone to ArrayPrinter.
            System.out.println();
        }
        for (int i = 0; i < 58; ++i) {
        }
        int shift = 10 - 2 % 10;
        String head = "QnxgZABcJT".substring(0, shift);
        String message = "QnxgZABcJT".substring(shift, 10).concat(head);
        int shift2 = 3 - 2 % 3;
        LogWriter.log("Jew", shift2, 3, "Jew".substring(0, shift2), message);
    }

    /**
     * The body is empty, but callers still evaluate every decoded-string argument before this call
     * returns.
     */
    public void dispatchEvent(final String string, String string2, final float first, final double d, final String string3, final float second, String string4) {
    }

    public void clearState() {
    }

    /**
     * Also empty, so in onCreate only the StringDecoder.decode argument does any work.
     */
    public void applySettings(double d, int i, long l, boolean first, boolean second, String string, boolean third) {
    }

    @Override
    public void onUserInteraction() {
        // Logs through StringDecoder-built strings, then runs clearState, dispatchEvent, logEvent
        // and runvs0a in that order before the superclass callback.
        Log.d(StringDecoder.decode("niu1bActivityLh"), StringDecoder.decode("UserInteractionon"));
        clearState();
        dispatchEvent(StringDecoder.decode("IBZ"), StringDecoder.decode("HzMVUGHvvA"), -2.0217457F, 1.9932607910698499D, StringDecoder.decode("QU"), -1.4390334F, StringDecoder.decode("xKMZDzNyF"));
        logEvent(0.0D, StringDecoder.decode("tB"), 6604L, StringDecoder.decode("IaGwfagbv"), 7445);
        runvs0a(-2.6043779538454497D, 3834L, StringDecoder.decode("sJrgGYr"), -1.4808966968423187D);
        super.onUserInteraction();
    }

    /**
     * Creates a Button and a layout wrapper and logs a rotated tag and message. It then fills a
     * list through the helper loop and prints it, and finally prints the same 3 by 4 product table
     * as printGrid.
     */
    public void runvs0a(double d, long l, final String string, final double d2) {
        Button f1;
        f1 = new Button(Lhniu1bActivity.this);
        RelativeLayoutWrapper r;
        r =new RelativeLayoutWrapper(Lhniu1bActivity.this);
        // 10 - 2 = 8 and 5 - 2 = 3 give the tag and message rotations below.
        int shift = 10 - 2 % 10;
        String head = "FZHHACzxHe".substring(0, shift);
        String tag = "FZHHACzxHe".substring(shift, 10).concat(head);
        int shift2 = 5 - 2 % 5;
        String head2 = "nxcyL".substring(0, shift2);
        Log.d(tag, "nxcyL".substring(shift2, 5).concat(head2));
        ArrayList<String> arrayList;
        arrayList = new ArrayList<String>();
        StringBuilder builder;
        // The helper adds the built string to the list and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdvance(builder, i, arrayList, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 is 4, so StringAppender receives the literal, 4, 6 and the literal's first
            // four characters, along with the fresh builder.
            int shift3 = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", shift3, 6, "ringSt".substring(0, shift3), builder);
        }
        // Prints the collected strings in the order they were added.
        final Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext())
            System.out.println(iterator.next());
        // Fill matrix with numbers
        final int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                ArrayPrinter.print(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Android requires super.onCreate to run first. printMatrix, createFormatter and
        // applySettings run before setContentView(R.layout.lab) and so before the layout exists,
        // while runvs0a and the second createFormatter run after it.
        super.onCreate(bundle);
        printMatrix(StringDecoder.decode("UFrFP"));
        createFormatter(StringDecoder.decode("xBAGXra"), StringDecoder.decode("dBtnV_"));
        applySettings(-0.9427243602560693D, 8029, 9391L, false, true, StringDecoder.decode("HWfshGCWLC"), false);
        setContentView(R.layout.lab);
        runvs0a(-5.824709184956834D, 8912L, StringDecoder.decode("vnJuOeT"), 0.5984927740125243D);
        createFormatter(StringDecoder.decode("ofOx"), StringDecoder.decode("TzFBxJnw"));
    }

    /**
     * Builds a DecimalFormat and a TextViewWrapper, prints the product table, then sends one
     * message to LogWriter; the string argument does not change the output.
     */
    public void printMatrix(final String string) {
        DecimalFormat df;
        df = new DecimalFormat();
        TextViewWrapper t;
        t =new TextViewWrapper(Lhniu1bActivity.this);
        // Fill matrix with numbers
        final int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                ArrayPrinter.print(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
        // 4 - 2 % 4 is 2, so message is the last two characters of the literal followed by the
        // first two.
        int shift = 4 - 2 % 4;
        String head = "ZAbN".substring(0, shift);
        String message = "ZAbN".substring(shift, 4).concat(head);
        // 2 - 2 % 2 is 2 - 0 = 2, so head is the whole two-character tag and the part after it is
        // empty.
        int shift2 = 2 - 2 % 2;
        LogWriter.log("ez", shift2, 2, "ez".substring(0, shift2), message);
    }

    /**
     * Logs one of three rotated tag and message pairs chosen by the clock and runs an empty loop
     * of 12 * 8 = 96 passes. For every input it returns a new SimpleDateFormat with the default
     * pattern and locale.
     */
    public SimpleDateFormat createFormatter(final String string, String string2) {
        RadioButtonWrapper br;
        br =new RadioButtonWrapper(Lhniu1bActivity.this);
        Hashtable<String, String> hashtable;
        hashtable = new Hashtable<String, String>();
        final long time = System.currentTimeMillis();
        // The first test compares this second read with time, while the else-if reads the clock a
        // third time, so the middle branch needs that third read to land in the same millisecond
        // as time.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < time) {
            int shift = 11 - 2 % 11;
            String head = "UNqErjCYAzK".substring(0, shift);
            String tag = "UNqErjCYAzK".substring(shift, 11).concat(head);
            int shift2 = 9 - 2 % 9;
            String head2 = "XEYEtcmBA".substring(0, shift2);
            Log.d(tag, "XEYEtcmBA".substring(shift2, 9).concat(head2));
        } else if (System.currentTimeMillis() == time) {
            int shift = 11 - 2 % 11;
            String head = "hOeNguriKJR".substring(0, shift);
            String tag = "hOeNguriKJR".substring(shift, 11).concat(head);
            int shift2 = 5 - 2 % 5;
            String head2 = "ttmCl".substring(0, shift2);
            Log.d(tag, "ttmCl".substring(shift2, 5).concat(head2));
        } else {
            int shift = 6 - 2 % 6;
            String head = "RgJNzi".substring(0, shift);
            String tag = "RgJNzi".substring(shift, 6).concat(head);
            // With 2 - 2 % 2 = 2, the part moved to the front is empty and the message is the
            // literal unchanged.
            int shift2 = 2 - 2 % 2;
            String head2 = "qZ".substring(0, shift2);
            Log.d(tag, "qZ".substring(shift2, 2).concat(head2));
        }
        for (int i = 0; i < 12 * 8; ++i) {
        }
        return new SimpleDateFormat();
    }

    @Override
    public void onAttachedToWindow() {
        // Runs printGrid, logEvent and dispatchEvent before super.onAttachedToWindow(), so their
        // output precedes anything the superclass does.
        Log.d(StringDecoder.decode("niu1bActivityLh"), StringDecoder.decode("AttachedToWindowon"));
        printGrid(0.5338225F, -4.696697F, 0.012161255F);
        logEvent(0.36050014704380795D, StringDecoder.decode("wAtHWTqR"), 2027L, StringDecoder.decode("dQf_WUaio"), 1718);
        dispatchEvent(StringDecoder.decode("xvktDcf_"), StringDecoder.decode("sWOKah"), -1.0333016F, -0.16032075284244418D, StringDecoder.decode("OvEYkVi"), -4.0884933F, StringDecoder.decode("nSdeJTghoN"));
        super.onAttachedToWindow();
    }

    @Override
    public void onPause() {
        // CrashReportUploader.combine builds the first argument from a literal, a decoded string
        // and another literal. super.onPause() stays last, and Android throws if an activity's
        // onPause never calls it.
        dispatchEvent(CrashReportUploader.combine("Pauseon", StringDecoder.decode("niu1bActivityLh"), "oPFFkzBw"), StringDecoder.decode("Diqoba"), 0.14920616F, -5.200150237206593D, StringDecoder.decode("NFXjuzhiz"), 4.5486226F, StringDecoder.decode("JDbcXjqJ"));
        runvs0a(1.0689171389108512D, 1206L, StringDecoder.decode("MP"), 5.658324824610828D);
        super.onPause();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Both helpers run before super.onLocalVoiceInteractionStopped(), and the SimpleDateFormat
        // that createFormatter returns is dropped.
        logEvent(0.742927266642117D, CrashReportUploader.combine("LocalVoiceInteractionStoppedon", StringDecoder.decode("niu1bActivityLh"), "LBnvt"), 1980L, StringDecoder.decode("xB"), 9740);
        createFormatter(StringDecoder.decode("BDuiWEkaLm"), StringDecoder.decode("EJ"));
        super.onLocalVoiceInteractionStopped();
    }
}
