/*
 * Prints running sums of odd numbers, a 3-by-4 grid of products and a list filled by a helper,
 * logs debug messages chosen by comparing clock readings, and constructs format, manifest, date
 * and exception objects. There are no fields, so no call depends on another having run first.
 * runTimingDemo is the only method that chains calls: it runs printOddSum before placeholder.
 * Printed lines and log choices come from constants in each body rather than from the arguments.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingUtils {
    public void runTimingDemo(int marginRight, boolean disableFlinging, boolean fixExcludedRangesForCJK, String strRelativeContextMenuService, float f12, long timestamp) {

        HashMap<Integer, String> hashMap = new HashMap<>();

        SimpleDateFormat sdf = new SimpleDateFormat();

        // printOddSum runs first, so its five running sums (1, 4, 9, 16, 25) print before this
        // method's own.
        printOddSum( 3747L,  false,  -3.6641781F,  -0.4337585369004062,  -6.018217679512701,  true);
        // moves the last two characters to the front
        int split = 8 - 2 % 8;
        // 2 % 8 is 2, so split is 6: head is the first six characters, and s is the last two
        // followed by head.
        String head = "qt_bsncA".substring(0, split);
        String s = "qt_bsncA".substring(split, 8).concat(head);
        // placeholder has an empty body. The loop then adds each odd i from 1 to 9 and prints the
        // sum after each addition, giving 1, 4, 9, 16 and 25.
        placeholder(s, -3.445129291320288,  -2.7532864F); int sum = 0;
        for (int i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same five running odd sums as runTimingDemo between two blocks that each build an
     * Exception from a rotated literal. Any failure inside either block is rethrown as a
     * RuntimeException that wraps it.
     */
    public void printOddSum( long size,  boolean wroteEntireTexture,  float f12,  double d,  double d2,  boolean wroteInvisible) {

        JarException exception = new JarException();
        JarException exception2 = new JarException();
        int sum = 0;
        try {
            int split = 8 - 2 % 8;
            String head = "ySdsZPTY".substring(0, split);
            String s = "ySdsZPTY".substring(split, 8).concat(head);
            Exception exception3 = new Exception(s);
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            // With length 15, 2 % 15 is 2 and split is 13, so the last two characters again move
            // to the front.
            int split = 15 - 2 % 15;
            String head = "uCcEWhtxosJIEqM".substring(0, split);
            String s2 = "uCcEWhtxosJIEqM".substring(split, 15).concat(head);
            Exception exception4 = new Exception(s2);
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    /**
     * Takes two clock snapshots in turn. For each, it logs one of three debug messages depending
     * on whether a fresh System.currentTimeMillis reading is earlier than, equal to or later than
     * the snapshot.
     */
    public void clockTimeOrderedDemo_0(long timestamp, double value) {

        ArrayList<String> arrayList = new ArrayList<>();
        long long1 = System.currentTimeMillis();

        // The earlier branch can be reached because currentTimeMillis follows the wall clock,
        // which can be set back between the two reads. Equal means both reads fell in the same
        // millisecond.
        if (System.currentTimeMillis() < long1) {

            Log.d(StringDecoder.decode("crbHTCAAZ"), StringDecoder.decode("fharqdpD_PqRtA"));
        } else if (System.currentTimeMillis() == long1) {

            Log.d(StringDecoder.decode("LJreBDuWqJiK"), StringDecoder.decode("VQ_UiOcLwzx"));
        } else {

            Log.d(StringDecoder.decode("VtX"), StringDecoder.decode("FiW"));
        }
        long long2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < long2) {

            Log.d(StringDecoder.decode("cD"), StringDecoder.decode("ITXOfsluyyEgJC_"));
        } else if (System.currentTimeMillis() == long2) {

            Log.d(StringDecoder.decode("dmDbwMUUmx"), StringDecoder.decode("FHBemafGFKNCq"));
        } else {

            Log.d(StringDecoder.decode("QAEIuIrzav"), StringDecoder.decode("YEPHxUixyUi"));
        }
    }

    /**
     * Runs one round of the same three-way clock comparison, so it writes exactly one of three
     * debug lines per call.
     */
    public void logClockCheck( int i,  String newLocale,  String oldLocale,  float f,  boolean enabledQueryLoadSettings,  String androidId,  double d6,  double d7,  long inputSize) {

        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        ArrayList<String> arrayList = new ArrayList<>();

        long long2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < long2) {

            Log.d(StringDecoder.decode("mweFXgT_wYG"), StringDecoder.decode("U_GVf"));
        } else if (System.currentTimeMillis() == long2) {

            Log.d(StringDecoder.decode("elSPdmSysWwvFP"), StringDecoder.decode("gNuKKvykNYff"));
        } else {

            Log.d(StringDecoder.decode("Me"), StringDecoder.decode("TrLW"));
        }
    }

    public void touchDefaults( int sdkVersion,  String relativeFork,  boolean outputCompressed,  double textFontSize,  int sdkLevel,  long packedColor,  int verticalAnchor,  int horizontalAnchor,  long inputAngleADs) {


        Manifest manifest = new Manifest();
        Date date = new Date();

    }

    /**
     * Constructing an exception does not throw it, so this method returns normally after building
     * ten JarException instances and a Date.
     */
    public void allocateExceptions( long inputAngle,  String gl_vendor,  double f,  long inputScale,  boolean inputHorizontalFlip,  boolean inputVerticalFlip,  long inputWidth,  int inputHeight) {

        JarException exception = new JarException();
        JarException exception2 = new JarException();
        JarException exception3 = new JarException();
        JarException exception4 = new JarException();
        JarException exception5 = new JarException();
        JarException exception6 = new JarException();
        JarException exception7 = new JarException();
        JarException exception8 = new JarException();
        JarException exception9 = new JarException();
        Date date = new Date();
        JarException exception10 = new JarException();
    }

    public void printStringList( int i,  float f2,  boolean landScreen) {


        ArrayList<String> arrayList = new ArrayList<>();
        StringBuilder builder;
        // The step expression runs after each body, so builder is assigned before
        // LoopHelper.addAndStep receives it. The helper's return value becomes the next i2, and
        // the loop stops once that value is no longer below 10.
        for (int i2 = 0; i2 < 10; i2 = LoopHelper.addAndStep(builder, i2, arrayList, i2, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so split is 4, and the head passed to appendRotated is the literal's
            // first four characters.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator<String> it = arrayList.iterator();

        while (it.hasNext()) {
            String s2 = it.next();

            System.out.println(s2);
        }
        try {
            int split = 8 - 2 % 8;
            String head = "LofENSwt".substring(0, split);
            String s3 = "LofENSwt".substring(split, 8).concat(head);
            Exception exception = new Exception(s3);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateFormats( float msWidth,  String label,  double d6,  int i,  int gLNTextSize,  String toastText) {

        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        DecimalFormat bigDecimalFormat = new DecimalFormat();
        DecimalFormat bigDecimalFormat2 = new DecimalFormat();
        Date date = new Date();

    }

    public void printMatrix( double f2,  long first,  long second) {

        ArrayList<String> arrayList = new ArrayList<>();
        try {
            Exception exception = new Exception(StringDecoder.decode("nFJWirRWeSqB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception2 = new Exception(StringDecoder.decode("Sf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Array.newInstance with dimensions 3 and 4 creates a rectangular int[3][4], so the cast
        // to int[][] holds.
        int[][] a = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row+1)*(col+1): row 0 is 1 2 3 4, row 1 is 2 4 6 8 and row 2 is 3
                // 6 9 12. PrintHelper.appendAndPrint receives each value with a space separator
                // and System.out, and the println after the inner loop ends the row.
                a[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                PrintHelper.appendAndPrint(new StringBuilder(), a[row][col], " ", printStream);
            }

            System.out.println();
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, the same as printOddSum, after building an
     * empty Manifest.
     */
    public void printOddTotal( boolean interactionEnabled,  long size,  long offset,  int ivRounds,  int value) {

        int sum = 0;

        Manifest manifest = new Manifest();
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;

                System.out.println(sum);
            }
        }
    }

    public void allocateFormat( long inputWidth,  float mMaxX,  float mMaxY,  double mMaxZ,  long inputHeight,  String currentAndroidId) {

        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Returns a new, unstarted Thread built with no Runnable, so if it is started its run method
     * does nothing and the thread ends at once.
     */
    public Thread newWorkerThread( double cropYOffset,  int inputWidth,  int inputHeight,  float sourceImageWidth,  double d5,  float f6,  boolean inputVerticalFlip,  int inputAngle) {

        return new Thread();
    }

    /**
     * The body is empty, so a call returns at once with no effect.
     */
    public void placeholder(String message, double duration, float value) {}
}
