package jalsazo.camvideo.live.diagnostics4;

import textutil.StringUtils;
import textutil.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Stack;

public class StackListUtils {

    private void logStaticMessage(final String name, final String param, final float message) {
        new java.util.jar.Manifest();
        new java.util.jar.JarException();
        Log.d(StringUtils.joinParts("Npl", StringDecoder.decode("UAaqLHHBpBD"), "ZnSpyxeIp"), StringDecoder.decode("txWZ"));
    }

    private void printOddSums(final double frame) {
        int sum = 0;
        for (int last = 1; last <= 10; ++last) {
            if (last % 2 != 0) {
                sum += last;
                System.out.println(sum);
            }
        }
    }

    public void printGrid(final float content, final long start, final long end, final int key, final String name) {
        new java.util.Date();
        new java.util.Hashtable();
        new java.util.ArrayList();
        final int[][] array = new int[3][4];
        final int[][] array2 = array;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                array[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMessage(final float frame, final boolean format, final double theta, final float size, final int capacity, final double az) {
        new java.util.Hashtable();
        new java.util.HashMap();
        Log.d(StringDecoder.decode("bA"), StringDecoder.decode("giNgtp"));
    }

    public void buildStackAndSum(final int index) {
        new java.util.Date();
        new java.util.jar.JarException();
        new java.text.SimpleDateFormat();
        final Stack stack = new Stack();
        int sum = 0;
        StringBuilder sb;
        // each pass builds the rotated literal, the helper pushes it and returns the next counter value
        for (int n = 0; n < 10; n = StackLoopHelper.pushAndAdvance(sb, n, stack, n, 1)) {
            sb = new StringBuilder();
            final int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        for (int j = 1; j <= 10; ++j) {
            if (!(j % 2 != 0 ^ true)) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public void drainStackAndLog(final String value, final boolean preserveBytes, final double contentType) {
        new java.util.ArrayList();
        final Stack stack = new Stack();
        StringBuilder sb;
        for (int n = 0; n < 10; n = StackLoopHelper.pushAndAdvance(sb, n, stack, n, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        final long method = System.currentTimeMillis();
        if (System.currentTimeMillis() < method) {
            Log.d(StringDecoder.decode("Ob"), StringDecoder.decode("hNQOrA"));
        }
        else if (System.currentTimeMillis() == method) {
            Log.d(StringDecoder.decode("LmCX"), StringDecoder.decode("glKzIdNRKf"));
        }
        else {
            Log.d(StringDecoder.decode("aGd"), StringDecoder.decode("_fNcp"));
        }
        for (int i = 0; i < 98; ++i) {}
    }

    public SimpleDateFormat createFormatter(final boolean override, final long key, final double contentType, final int segment, final int start, final double theta, final float longitude, final double az) {
        new java.util.Date();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.HashMap();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        final int[] array = {1, 2, 3, 4, 5};
        final int[] collection = array;
        final int n = 0;
        for (int length = collection.length, table = n; table < length; ++table) {
            final int isLoggable = collection[table];
            if (isLoggable % 2 != 0) {
                System.out.println(isLoggable);
            }
        }
        return new java.text.SimpleDateFormat();
    }

    public void printListItems(final int i, final String field, final long end) {
        final long method = System.currentTimeMillis();
        if (System.currentTimeMillis() < method) {
            Log.d(StringDecoder.decode("jMm_qMKawu"), StringDecoder.decode("UYRbsvoGitsBSfJ"));
        }
        else if (System.currentTimeMillis() == method) {
            Log.d(StringDecoder.decode("cL"), StringDecoder.decode("hYzZf"));
        }
        else {
            Log.d(StringDecoder.decode("hdRzrDUMKJMl"), StringDecoder.decode("YZLPpIZxBgb"));
        }
        Log.d(StringDecoder.decode("RLrocfIDr"), StringDecoder.decode("ypfCFo"));
        final ArrayList list = new ArrayList();
        StringBuilder sb;
        for (int n = 0; n < 10; n = LoopHelper.addAndAdvance(sb, n, list, n, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        for (final Object s : list) {
            System.out.println((String)s);
        }
    }

    public Thread createWorkerThread(final double method, final float copies) {
        new java.text.DecimalFormat();
        new java.util.jar.JarException();
        final int[][] array = new int[3][4];
        final int[][] array2 = array;
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 4; ++k) {
                array[j][k] = (j + 1) * (k + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), array2[j][k], " ", System.out);
            }
            System.out.println();
        }
        return new Thread();
    }

    public void forwardDrain(final String password, final int tablename, final String filename, final String path, final float montant, final boolean name, final int username, final int link) {
        new java.text.SimpleDateFormat();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.text.SimpleDateFormat();
        final int split = 9 - 2 % 9;
        final String head = "UIgaZiAeb".substring(0, split);
        this.drainStackAndLog("UIgaZiAeb".substring(split, 9).concat(head), true ^ false, 1.2643295471233582);
    }

    public void printCollectedItems(final String key, final boolean param, final float handler, final long signature, final double content, final long attr, final boolean index, final String body) {
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.text.SimpleDateFormat();
        try {
            final int split = 3 - 2 % 3;
            final String ex = "ZdM".substring(0, split);
            new Exception("ZdM".substring(split, 3).concat(ex));
        }
        catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        final ArrayList list = new ArrayList();
        StringBuilder sb;
        for (int n = 0; n < 10; n = LoopHelper.addAndAdvance(sb, n, list, n, 1)) {
            sb = new StringBuilder();
            final int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        for (final Object s : list) {
            System.out.println((String)s);
        }
    }

    public void selfRecurse(final double offset, final String name, final long blockTimestamp, final int others, final boolean rootPath, final String path) {
        new java.util.Date();
        new java.text.DecimalFormat();
        int i = 0;
        while (i < 29) {
            ++i;
        }
        int j = 0;
        while (j < 18) {
            ++j;
        }
        this.selfRecurse(5.399838591824309, StringDecoder.decode("l_YAJ"), 1623L, 2535, true, StringDecoder.decode("ejMsHsP"));
    }

    public void noOpPair(final double distance, final double precision, final String topic) {
    }
}
