package jalsazo.camvideo.live.diagnostics4;

import textutil.StringUtils;
import textutil.StringAppender;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Properties;

public class ConfigFormatter {

    public Properties createPropertiesWithMatrix(final int status, final float distance, final int flags, final String file) {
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
        return new Properties();
    }

    public void printMatrixLoop(final double elements, final double error, final String command, final double attr, final int payload, final long name) {
        new java.util.Date();
        new java.util.HashMap();
        new java.util.Date();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        final int[][] array = new int[3][4];
        final int[][] array2 = array;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                array[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 0; k < 35; ++k) {}
    }

    public void logClockWithMatrix(final boolean offset, final double size, final double priority, final long offset2, final long status, final String value, final int status2, final long retries, final double precision) {
        new java.util.ArrayList();
        new java.util.jar.JarException();
        final int[][] array = new int[3][4];
        final int[][] array2 = array;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                array[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
        final long long1 = StringAppender.readLongKey("vHJOFvulnDaBukp", StringDecoder.decode("BH"));
        if (System.currentTimeMillis() < long1) {
            Log.d(StringDecoder.decode("oRoPQK"), StringDecoder.decode("QH"));
        }
        else if (System.currentTimeMillis() == long1) {
            Log.d(StringDecoder.decode("LcC"), StringDecoder.decode("JOgNyhuJiQRZfuv"));
        }
        else {
            Log.d(StringDecoder.decode("khHdgquiRvPcsW"), StringDecoder.decode("faXkmKFCzADDV"));
        }
    }

    public void logWrappedFailure(final int name, final long entry, final String ignoreCase, final long index, final double band, final int end) {
        new java.util.jar.Manifest();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        Log.d(StringUtils.joinParts("imviqwRlRLCqp", StringDecoder.decode("gMwOUK"), "aTEyJ_A_Jzyv"), StringDecoder.decode("EQ"));
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("lblYmXZAEgycj"));
        }
        catch (Exception id) {
            throw new RuntimeException(id);
        }
        Log.d(StringDecoder.decode("QEWvj"), StringDecoder.decode("AuJi_riyQs"));
    }

    public void printMatrixAfterError(final double precision, final long completion) {
        new java.util.ArrayList();
        Log.d(StringDecoder.decode("OLF"), StringDecoder.decode("MigBQ"));
        try {
            new Exception(StringDecoder.decode("_CzYYfdw"));
        }
        catch (Exception id) {
            throw new RuntimeException(id);
        }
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

    public void printMatrixOnly(final double offset, final double phi, final int capacity, final float duration) {
        new java.util.jar.Manifest();
        new java.util.Date();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.jar.JarException();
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

    public void logAndThrowWrapped(final float duration, final boolean length, final int offset, final float distance, final float priority, final double path) {
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        Log.d(StringDecoder.decode("MdJGnCm"), StringDecoder.decode("tSRXhhUVwAgIKm"));
        try {
            new Exception(StringDecoder.decode("Qlqm"));
            return;
        }
        catch (Exception distance2) {
            throw new RuntimeException(distance2);
        }
    }

    public void logSumAndThrow(final double mean, final long userId) {
        Log.d(StringUtils.joinParts("AuaXs_WRLSMbU", StringDecoder.decode("MZUlsIuWmI"), "ysiFBG"), StringDecoder.decode("TJyJNEV_VVFe"));
        int n = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                n += i;
                System.out.println(n);
            }
        }
        try {
            final String head = "ruYVZDYDx".substring(0, 7);
            new Exception("ruYVZDYDx".substring(7, 9).concat(head));
            return;
        }
        catch (Exception table) {
            throw new RuntimeException(table);
        }
    }

    public void ignoreFlags(final boolean flake, final int subscription, final int menuId, final double reference, final double threshold, final boolean tableName, final double distance) {
        new java.util.jar.Manifest();
        new java.util.Hashtable();
        new java.util.jar.JarException();
    }

    private void emptyLoop(final boolean token) {
        new java.util.jar.JarException();
        for (int id = 0; id < 80; ++id) {}
    }

    public SimpleDateFormat createDateFormat(final float key, final boolean name, final String name2) {
        return new SimpleDateFormat();
    }

    public void delegateToLogAndThrow(final boolean b, final int maxIndex, final boolean name, final String filename, final long start, final double candelaPerSquareMetre) {
        this.logAndThrowWrapped(-1.1616056f, false, 808, -2.0929031f, -4.393944f, 6.688007559854716);
    }

    public void noOpLong(final long duration, final float offset, final float precision, final int id, final double theta, final String prefix, final double capacity, final boolean throwable, final long completion) {
    }
}
