package jalsazo.camvideo.live.diagnostics4;

import textutil.StringUtils;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TimingDiagnostics {

    private void raiseWrappedError(final String text, final boolean enabled, final boolean none, final long completion, final double formatter, final int throwable, final double invoke, final double id) {
        new java.util.jar.JarException();
        new java.util.HashMap();
        new java.text.SimpleDateFormat();
        new java.util.jar.Manifest();
        new java.util.Date();
        try {
            // the exception message is the literal rotated at the split index; it is built but not thrown
            final int split = 9 - 2 % 9;
            final String head = "ontChMSgK".substring(0, split);
            new Exception("ontChMSgK".substring(split, 9).concat(head));
            return;
        }
        catch (Exception prefix) {
            throw new RuntimeException(prefix);
        }
    }

    public void logTimeComparison(final long message, final boolean paths, final double elements, final float size) {
        final long method = System.currentTimeMillis();
        if (System.currentTimeMillis() < method) {
            Log.d(StringDecoder.decode("BDFjqXh"), StringDecoder.decode("IPUkGUbxjy"));
        }
        else if (System.currentTimeMillis() == method) {
            Log.d(StringDecoder.decode("iohXiXbaCIkdl"), StringDecoder.decode("ZGeaWqeXOEHGvy"));
        }
        else {
            Log.d(StringDecoder.decode("f_xiJzJYPeC"), StringDecoder.decode("kX"));
        }
    }

    public void allocateUnused(final boolean prefix, final boolean tableName, final double name, final long field, final boolean binding, final boolean start, final String name2, final long pos, final int count) {
        new java.util.jar.JarException();
        new java.text.DecimalFormat();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
    }

    public void printMatrix() {
        for (int i = 0; i < 30; ++i) {}
        final int[][] array = new int[3][4];
        final int[][] array2 = array;
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 4; ++k) {
                array[j][k] = (j + 1) * (k + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), array2[j][k], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createCollections(final boolean args, final long path, final double payload, final float priority, final String path2) {
        new java.util.ArrayList();
        new java.util.Hashtable();
        new DecimalFormat();
    }

    public void raiseSplitError(final long prefix, final boolean keyword, final boolean start, final float message, final float theta, final boolean deltaY, final double az, final float capacity, final int input) {
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new ArrayList();
        try {
            final int split = 2 - 2 % 2;
            final String ex = "pP".substring(0, split);
            new Exception("pP".substring(split, 2).concat(ex));
            return;
        }
        catch (Exception collection) {
            throw new RuntimeException(collection);
        }
    }

    public void delegateCall(final long offset) {
        final long attr = 8036L;
        final float n = 0.6893989f;
        final String decode = StringDecoder.decode("LMaRiMsJNNGyDU");
        final String s = "wGXM";
        final String s2 = "hP";
        final int max = 1842;
        final boolean b = false;
        final boolean b2 = true;
        this.noOp(n, StringUtils.joinParts(s, decode, s2), max, b, b2, attr);
    }

    public void logClockDrift(final float email, final long secret, final String username) {
        final long method = System.currentTimeMillis();
        if (System.currentTimeMillis() < method) {
            Log.d(StringDecoder.decode("Fln"), StringDecoder.decode("_ZCqBFJDJl"));
        }
        else if (System.currentTimeMillis() == method) {
            Log.d(StringDecoder.decode("QtuHG_rAl"), StringDecoder.decode("zYKvZ"));
        }
        else {
            Log.d(StringDecoder.decode("ZFJI"), StringDecoder.decode("YiLfeqATzVPRq"));
        }
    }

    public void printOddEntries(final float key, final String token, final double push, final String name, final String s, final String s2, final boolean payload) {
        new java.util.HashMap();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        final int[] array = {1, 2, 3, 4, 5};
        final int[] collection = array;
        final boolean b = false;
        for (int i = collection.length, j = b ? 1 : 0; j < i; ++j) {
            final int user = collection[j];
            if (user % 2 != 0) {
                System.out.println(user);
            }
        }
    }

    public void printMatrixAndLog(final long tags, final boolean profile) {
        new java.util.ArrayList();
        new java.text.DecimalFormat();
        final int[][] array = new int[3][4];
        final int[][] array2 = array;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                array[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
        final int split = 7 - 2 % 7;
        final String head = "dPtdihe".substring(0, split);
        this.logClockDrift(-4.8072147f, 1842L, "dPtdihe".substring(split, 7).concat(head));
    }

    public void logTickState(final long theta) {
        new java.util.Date();
        new java.util.jar.JarException();
        final long method = System.currentTimeMillis();
        if (System.currentTimeMillis() < method) {
            Log.d(StringDecoder.decode("hZnNtD"), StringDecoder.decode("TRFkuyojzhzbQnc"));
        }
        else if (System.currentTimeMillis() == method) {
            Log.d(StringDecoder.decode("VkL"), StringDecoder.decode("slYtrXtETL"));
        }
        else {
            Log.d(StringDecoder.decode("xtFEqoA"), StringDecoder.decode("yRnQoJ"));
        }
    }

    public void ignoreArguments(final String keyword, final float frame, final String expr, final double elements, final boolean unit, final long start, final long name, final double size, final boolean attr) {
        new java.text.DecimalFormat();
    }

    public void noOp(final float size, final String value, final int id, final boolean status, final boolean file, final long message) {
    }
}
