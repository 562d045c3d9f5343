/*
 * An Android Service whose callback handlers each run a fixed sequence of helper routines:
 * building views and wrapper objects with the service as Context, printing LoopHelper-built lists,
 * running sums and a 3x4 multiplication table to standard output, and writing Debug log lines that
 * compare the clock with a stored time. No handler passes its own arguments on; every helper call
 * uses literals, decoded literals or rotated literals. The class declares no fields, so handlers
 * share no state and no call order is required between them.
 */
package jalsazo.camvideo.live.layout;

import strings.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

class LayoutService extends Service implements LayoutCallback, ViewEventListener, ServiceHook {

    /**
     * Android creates services through a public no-argument constructor, so nothing is set up
     * here; all work starts inside the callbacks.
     */
    public LayoutService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that clients cannot bind to this service.
        return null;
    }

    @Override
    public void onConfigure(int count, long timeout, boolean flag, int index, boolean enabled) {
        // Runs the list printout, five grid views, the view-building step and the 3x4 table, in
        // that order.
        printListItems(9956, 9659, 0.2452997f, 0.79506224f, StringDecoder.decode("Tq"), -0.5435558732273345, 2675, 6.136402818702988);
        createGridViews(6660, true);
        createViews(9844, 9316, -0.24899823577552072, false, StringDecoder.decode("xJSAUJdLxI"));
        printTable();
    }

    /**
     * Fills a list through LoopHelper over repeated passes and prints each entry on its own line;
     * none of the parameters is read, and the formatter and grid view are only constructed.
     */
    public void printListItems(int limit, long delay, float scaleX, float scaleY, String label, double ratio, int offset, double weight) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        GridView gridView = new GridView(this);
        ArrayList<String> items = new ArrayList<>();
        StringBuilder builder;
        // builder is declared outside the loop because the update clause passes it to
        // LoopHelper.addAndAdvance; Java runs that clause only after the body has assigned a new
        // builder, so it is definitely assigned, and the value returned becomes i, ending the loop
        // once it reaches 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, items, i, 1)) {
            builder = new StringBuilder();
            // % binds tighter than -, so this is 6 - (2 % 6) = 4 and the prefix handed to
            // appendRotated is "ring".
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Prints whatever LoopHelper put into items, one per line; an empty list prints nothing.
        for (String item : items) {
            System.out.println(item);
        }
    }

    @Override
    public void onRefresh() {
        printTable();
        String source = "pTnjhN";
        // For the six-character source, 2 % 6 is 2 and split is 4, so rotated is "hN" + "pTnj" =
        // "hNpTnj".
        int split = source.length() - 2 % source.length();
        // moves the last two characters to the front
        String rotated = source.substring(split) + source.substring(0, split);
        printOddSums(rotated);
    }

    @Override
    public void onSync() {
        // Prints the summary, constructs an exception via checkException, then prints the
        // odd-number running sums, in that order.
        printSummary(StringDecoder.decode("ucp"), -1.5412514225014893, false, 7116, -8.87190245114109);
        checkException(StringDecoder.decode("dpYRDp"));
        printOddSums(StringDecoder.decode("MpA"));
    }

    /**
     * Prints the LoopHelper-built list, passes a rotated literal to createViews, then prints one
     * running-sum value; the parameters are not read.
     */
    public void printSummary(String label, double weight, boolean flag, long count, double ratio) {
        Map<String, Integer> summary = new HashMap<>();
        ArrayList<String> items = new ArrayList<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, items, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        for (String item : items) {
            System.out.println(item);
        }
        String source = "hfviTqd";
        // Seven characters give split = 7 - 2 = 5, so rotated is "qd" + "hfviT" = "qdhfviT".
        int split = source.length() - 2 % source.length();
        String rotated = source.substring(split) + source.substring(0, split);
        createViews(9119, 4504, -4.983514193580895, true, rotated);
        // Adding 1, 2, 3 gives sums 1, 3, 6; the first sum of at least 5 is 6, reached at i = 3,
        // so the loop stops there and 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Constructs a date, an exception and a grid view bound to this service; none is returned or
     * stored, so callers get no result from it.
     */
    public void createViews(long id, int size, double ratio, boolean visible, String tag) {
        Date date = new Date();
        JarException jarException = new JarException();
        GridView gridView = new GridView(this);
    }

    /**
     * Builds a frame-layout wrapper and a check-box wrapper with the service as Context; neither
     * is kept after the method returns.
     */
    public void createWrappers() {
        FrameLayoutWrapper frameWrapper = new FrameLayoutWrapper(this);
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
    }

    public void prepareList(String label, boolean flag, int count, long delay) {
        List<String> items = new ArrayList<>();
    }

    /**
     * Adds the odd values 1, 3, 5, 7, 9 and prints the sum after each, giving five lines: 1, 4, 9,
     * 16, 25.
     */
    public void printOddSums(String tag) {
        JarException jarException = new JarException();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a table layout and a stack view bound to this service, then prints a 3x4 table where
     * row r, column c holds (r+1)*(c+1), so the rows read 1 2 3 4, 2 4 6 8, 3 6 9 12.
     */
    public void printTable() {
        List<String> items = new ArrayList<>();
        TableLayout tableLayout = new TableLayout(this);
        StackView stackView = new StackView(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell goes to PrintHelper.printCell with a fresh builder, a single-space
                // separator and System.out; the println after the inner loop ends each row of
                // four.
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                PrintHelper.printCell(stringBuilder, matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same 3x4 table as printTable without creating any views; its three parameters are
     * not read.
     */
    public void printMatrix(int size, float scaleX, float scaleY) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                PrintHelper.printCell(stringBuilder, matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void checkException(String message) {
        JarException jarException = new JarException();
    }

    @Override
    public void onScale(float factor) {
        // Builds the placeholder, then the two wrappers, then the list printout and the odd sums,
        // in turn.
        createPlaceholder(0.25039655f, true, 1.5019126f, StringDecoder.decode("AsiwVP"), -1.0647856f, StringDecoder.decode("VDjsC"), 9121, -0.1916951f, -0.6304515460207721);
        createWrappers();
        printListItems(7864, 5760, 1.5622404f, -4.561237f, StringDecoder.decode("aMfXXBpEC"), -2.2935127469969587, 6115, 5.816229291960393);
        printOddSums(StringDecoder.decode("jBF"));
    }

    @Override
    public void onSeek(long position, float x, float y, float z, int mode, float scale) {
        String source = "qzWnZC";
        // Six characters give split 4, so rotated is "ZC" + "qzWn" before it is handed to
        // printSummary.
        int split = source.length() - 2 % source.length();
        String rotated = source.substring(split) + source.substring(0, split);
        printSummary(rotated, 2.9413598238840866, true, 8654, -2.1128179555389845);
        createWrappers();
    }

    @Override
    public void onUpdateLabel(double value, long time, float scale, String text, int index) {
        String source = "lecVMGXF";
        // Eight characters give split = 8 - 2 = 6, moving "XF" ahead of "lecVMG".
        int split = source.length() - 2 % source.length();
        String rotated = source.substring(split) + source.substring(0, split);
        printSummary(rotated, -1.2808396005409899, false, 8373, -0.7258547266074741);
        printTable();
        createWrappers();
    }

    @Override
    public void onFilterChanged(float level, String filter, float amount) {
        String source = "oOLwvPL";
        // Seven characters give split 5, moving "PL" ahead of "oOLwv".
        int split = source.length() - 2 % source.length();
        String rotated = source.substring(split) + source.substring(0, split);
        printOddSums(rotated);
    }

    @Override
    public void onLayoutChanged(double value, String text, boolean flag, float scale, String label) {
        // Builds the placeholder, which also prints the table, and then prints the summary.
        createPlaceholder(0.29274046f, true, -3.0016222f, StringDecoder.decode("CAKXaI"), 2.8341904f, StringDecoder.decode("GZZ"), -68, -0.57573247f, -3.3103742956885673);
        printSummary(StringDecoder.decode("auXdwHxn"), -0.01025910798448515, true, 7376, 0.8306504112803221);
    }

    @Override
    public void onApply(boolean active, long start, float alpha, String mode, double rate, long end, double ratio, boolean reverse, int priority) {
        // Prints the 3x4 table through printMatrix, then builds the two wrappers.
        printMatrix(9493, -7.2846227f, -0.3544103f);
        createWrappers();
    }

    @Override
    public void onTimerTick(long time, float speed, int steps, double factor) {
        // The table is printed twice per tick: once here and once inside createPlaceholder.
        printTable();
        createPlaceholder(-1.0354704f, true, -0.8081082f, StringDecoder.decode("eLkCqRGfG_"), 0.8209346f, StringDecoder.decode("_RQHekkn"), 5435, 1.6448586f, 7.338739241161506);
    }

    /**
     * Builds two linear-layout wrappers and five grid views, prints the 3x4 table and returns a
     * new plain Object; no argument is read, so every call prints the same output.
     */
    public Object createPlaceholder(float scaleX, boolean flag, float scaleY, String label, float alpha, String tag, int size, float depth, double weight) {
        LinearLayoutWrapper linearWrapper = new LinearLayoutWrapper(this);
        LinearLayoutWrapper secondLinearWrapper = new LinearLayoutWrapper(this);
        // The Exception is only constructed, not thrown; any exception raised inside the try would
        // be rethrown wrapped in an unchecked RuntimeException.
        try {
            String source = "qZ";
            // With two characters, 2 % 2 is 0, so split equals the length, substring(2) is empty
            // and rotated stays "qZ".
            int split = source.length() - 2 % source.length();
            String rotated = source.substring(split) + source.substring(0, split);
            Exception exception = new Exception(rotated);
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
        createGridViews(7223, true);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                PrintHelper.printCell(stringBuilder, matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        // Each call returns a distinct new Object carrying no data.
        return new Object();
    }

    /**
     * Creates five separate GridView instances with this service as Context; neither argument is
     * read.
     */
    public void createGridViews(long id, boolean flag) {
        GridView gridView1 = new GridView(this);
        GridView gridView2 = new GridView(this);
        GridView gridView3 = new GridView(this);
        GridView gridView4 = new GridView(this);
        GridView gridView5 = new GridView(this);
    }

    @Override
    public void onPlayback(float volume, boolean looping, String name, double pitch, double tempo) {
        // Runs formatLabel, which prints the LoopHelper list, then the summary, then builds an
        // empty list.
        formatLabel(-0.6039905049075768, false, StringDecoder.decode("iyma"), 4.6682768277424485, -80, 4677, -2.2041716818305916, 9020);
        printSummary(StringDecoder.decode("HkJCsoCdX"), -0.6145735442279703, false, 8344, -3.7785174234039207);
        prepareList(StringDecoder.decode("hFrTTX"), true, 2336, 777);
    }

    public void formatLabel(double value, boolean flag, String text, double scale, int rows, int cols, double ratio, int count) {
        String source = "bGLBTMbmY";
        // Nine characters give split 7, so "mY" moves ahead of "bGLBTMb".
        int split = source.length() - 2 % source.length();
        String rotated = source.substring(split) + source.substring(0, split);
        printListItems(2955, 5470, 5.9597054f, 0.0f, rotated, -3.716974740306048, 8279, 2.1526467331835093);
    }

    @Override
    public void onReset() {
        createGridViews(7876, true);
        createPlaceholder(-3.3015912f, true, -0.5914199f, StringDecoder.decode("UlEz"), 1.7569219f, StringDecoder.decode("oH"), 8345, -3.9897504f, 5.936093226942437);
        createWrappers();
    }

    @Override
    public void onRestart() {
        String source = "Oz";
        // As with "qZ", a two-character source gives split 2, so rotated stays "Oz".
        int split = source.length() - 2 % source.length();
        String rotated = source.substring(split) + source.substring(0, split);
        printListItems(5441, 4774, 1.3489063f, 0.81851524f, rotated, 1.101643723620707, 6079, -1.960438977110506);
        logTimeComparison(2947);
    }

    /**
     * Builds text and edit-text wrappers, then logs one of three Debug messages for each of two
     * clock comparisons; the reference argument is not read.
     */
    public void logTimeComparison(long reference) {
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        // The value is compared with System.currentTimeMillis, so it is treated as epoch
        // milliseconds.
        long storedTime = StringAppender.readTime("MZXLCytc_LUFhsU", StringDecoder.decode("phfwhRskVHmYsL"));
        // Each test reads the clock afresh, so a stored time equal to the first reading lands in
        // the else branch if a millisecond passes before the == test.
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("DHBHWiaNAmCOfb"), StringDecoder.decode("SwjpwtKnpjH_Yxp"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("RSQtMug_oBErvV"), StringDecoder.decode("wGPhnYGLpCwNr"));
        } else {
            Log.d(StringDecoder.decode("zNdtMyiKeC"), StringDecoder.decode("NPQT"));
        }
        // now is captured once and the tests below take new readings, so the less-than branch logs
        // only if the wall clock steps backwards, the equal branch when both readings fall in the
        // same millisecond, and the else branch otherwise.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("kRhca"), StringDecoder.decode("DgDGLrzdJs"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("vfWak"), StringDecoder.decode("cDUpvluSKvj"));
        } else {
            Log.d(StringDecoder.decode("NGeZVzJEPKec"), StringDecoder.decode("llmuJdhAxH"));
        }
    }
}
