/*
 * Prints fixed output and debug log lines: strings popped from a Stack in reverse push order, a
 * 3x4 product table, and decoded messages chosen by comparing clock reads. Several methods chain.
 * createBuilderAfterLoop calls printMatrixAndProps, which prints the table and then calls
 * createProperties. Every try block here rethrows a caught exception wrapped in RuntimeException.
 * There are no fields, and results depend on constants, the clock and the helpers, not on
 * arguments.
 */
package jalsazo.camvideo.live.diagnostics4;

import strings.StringAppender;

import printing.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadDemo {
    private Date logTimesAndGetDate(float firstFloat, long longValue, double firstDouble, double secondDouble, double thirdDouble, float secondFloat) {
        new JarException();
        new Date();
        new SimpleDateFormat();
        // Runs the three-way clock comparison twice, so exactly two of the six branch logs fire.
        // It then logs one fixed line and returns a Date set to the current time.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("vSSKjY"), StringDecoder.decode("aKm_"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("QbJgG_"), StringDecoder.decode("UDRXujIHCaTa"));
        } else {
            Log.d(StringDecoder.decode("ljmvwnfrTpR"), StringDecoder.decode("ooIq"));
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("bqzYPhdev"), StringDecoder.decode("NpFHaWsdlYldn"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("gIeJ_AWoY"), StringDecoder.decode("bz"));
        } else {
            Log.d(StringDecoder.decode("bOi"), StringDecoder.decode("PXEr"));
        }
        Log.d(StringDecoder.decode("WxhfBGgT"), StringDecoder.decode("XibPBrtaTzPx"));
        return new Date();
    }

    public void logExceptionPath(String text, int intValue) {
        new ArrayList();
        new SimpleDateFormat();
        new DecimalFormat();
        new Manifest();
        Log.d(StringDecoder.decode("LBouXk"), StringDecoder.decode("DCYTKrJn"));
        // A caught exception is rethrown as RuntimeException, so the final log runs only when this
        // block completes normally.
        try {
            new Exception(StringDecoder.decode("MZOchPquuiwQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("mfJBxdcSi"), StringDecoder.decode("yaOgiQdvTJm"));
    }

    public Thread createLoggedThread(float floatValue, int intValue, boolean flag) {
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        Log.d(StringDecoder.decode("WhheRScVRX"), StringDecoder.decode("uAgAx"));
        // new Thread() has no Runnable, so starting it runs an empty run method. The thread is
        // returned unstarted, and the caller must call start.
        return new Thread();
    }

    public void checkAndPrintStack(String text, boolean flag, double doubleValue, float floatValue, int intValue) {
        new HashMap();
        new Manifest();
        try {
            // 11 - (2 % 11) = 9, so the message is the seed's last 2 characters followed by its
            // first 9.
            int length = 11 - (2 % 11);
            String substring = "lAEUYFDyXFD".substring(0, length);
            new Exception(("lAEUYFDyXFD".substring(length, 11) + substring));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            int length2 = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", length2, 6, "ringSt".substring(0, length2), sb);
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }
        // Pops until the stack is empty, printing the strings in reverse push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printMatrixAndProps(double firstDouble, boolean firstFlag, boolean secondFlag, float floatValue, double secondDouble, int intValue) {
        // 3x4 multiplication table, printed row by row
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
        // Runs createProperties after the table with constant arguments, so its exception blocks
        // execute only once the table has printed.
        createProperties(2793L, -3.244013f, 0.8634164526516717d, -1.7318037506222494d, 532L, true);
    }

    public void printStack(String text, boolean flag) {
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            int length = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", length, 6, "ringSt".substring(0, length), sb);
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Returns an empty but distinct String instance, so callers must compare it with equals.
     */
    public String createEmptyString() {
        new SimpleDateFormat();
        new Manifest();
        new HashMap();
        new HashMap();
        return new String();
    }

    public Properties createProperties(long firstLong, float floatValue, double firstDouble, double secondDouble, long secondLong, boolean flag) {
        new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("PFaAxGLFYbjfsAn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // i is assigned inside the try, and the catch always throws, so the compiler treats i as
        // definitely assigned before the loop.
        int i;
        try {
            new Exception(StringDecoder.decode("Pgh"));
            i = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts i from 0 up to 44 with an empty body.
        for (; i < 44; i++) {
        }
        // Returns a new Properties with no entries and no defaults.
        return new Properties();
    }

    /**
     * Prints the popped stack strings first and the 3x4 table after, both to standard output.
     */
    public void printStackAndMatrix(int intValue, float firstFloat, boolean firstFlag, String text, boolean secondFlag, float secondFloat, double doubleValue) {
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            int length = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", length, 6, "ringSt".substring(0, length), sb);
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public StringBuilder createBuilderAfterLoop(int intValue, String text, double firstDouble, long firstLong, double secondDouble, long secondLong, float floatValue) {
        // Prints the product table through printMatrixAndProps, which also runs createProperties,
        // before counting to 54 and returning a new builder.
        printMatrixAndProps(-1.7804913659073989d, false, false, -1.1301279f, -1.543524512775437d, 7157);
        for (int i = 0; i < 54; i++) {
        }
        return new StringBuilder();
    }

    public void createListsAndPrintMatrix(String text, long longValue, boolean flag, float floatValue) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new SimpleDateFormat();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell is its 1-based row times column, so the last row prints 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public void checkSubstringException(float firstFloat, long firstLong, String text, int intValue, float secondFloat, long secondLong, double doubleValue) {
        try {
            // 8 - (2 % 8) = 6, so the message is the seed's last 2 characters followed by its
            // first 6.
            int length = 8 - (2 % 8);
            String substring = "wqsPJsID".substring(0, length);
            new Exception(("wqsPJsID".substring(length, 8) + substring));
        } catch (Exception e) {
            // Wraps any caught exception in an unchecked RuntimeException, so the method declares
            // no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public void createHashtable(double doubleValue, float firstFloat, String text, float secondFloat) {
        new Hashtable();
    }
}
