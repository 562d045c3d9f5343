/*
 * Prints fixed integer tables and the odd elements of an array, logs tag and message pairs built
 * by StringDecoder and CrashReportUploader, and returns empty Properties objects. The class has no
 * fields, so no state is shared between calls. Calls chain in one direction: printOddElements
 * calls buildProperties, which prints its own table, runs failWithException and then printMatrices
 * in that order, and returns a new Properties. The methods whose names contain fail build an
 * Exception inside a try block and return. Anything thrown while its message is formed is wrapped
 * in a RuntimeException.
 */
package jalsazo.camvideo.live.diagnostics;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertiesHelper {
    private void initJarExceptions(double timeout) {
        JarException softLinkException = new JarException();
        JarException messeyException = new JarException();
    }

    public void failWithRuntime(long expiration, String x, int seed, float extra) {
        Date date = new Date();
        Hashtable<String, Integer> sharedInstance = new Hashtable<String, Integer>();
        DecimalFormat fa2 = new DecimalFormat();
        DecimalFormat viewController = new DecimalFormat();
        DecimalFormat collectionView = new DecimalFormat();

        try {
            // A split point of 4 out of 6 moves the last two characters to the front. The
            // Exception is created but not thrown, so the method returns normally.
            new Exception(("xgzZUD".substring((6 - 2 % 6), 6) + "xgzZUD".substring(0, (6 - 2 % 6))));
            return;
        } catch (Exception string) {
            throw new RuntimeException(string);
        }
    }

    /**
     * Prints the same 3 by 4 product table twice, and each row ends with a line break.
     */
    public void printMatrices(float padding, float outputSize, long duration, boolean repeats, int maxLength, String args, String mod) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell value is (i + 1) * (j + 1), so the first row is 1 2 3 4 and the last
                // is 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // A second, separate array repeats the identical table row by row.
        int[][] matrixPath = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrixPath[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrixPath[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initDateList(boolean meetsCondition, float clearCache, int maxRetransmitCount, float weight, String reqTime, String responseTimeStr, double sendSystemSendTimestamp, boolean http) {
        JarException invokeVagueException = new JarException();
        Date date = new Date();
        List<String> dict = new ArrayList<String>();
    }

    public void printOddElements(float level, boolean comparator) {
        Manifest provider = new Manifest();
        Map<String, String> providerSelectionCriteria = new HashMap<String, String>();
        int[] array = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5, the odd entries of the array, in array order.
        for (int num : array) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        String prefab = "dTuqKEBDlh";
        String closeMark = "vtwk";
        // Both strings are rotated with a split point computed from their length. For any length
        // above 2, 2 % length is 2, so the last two characters move to the front; this applies to
        // both the 10-character and the 4-character string here. A string of length 1 or 2 would
        // be split at its full length and stay unchanged.
        buildProperties(2433L, 1441, 3.8044053899115533, 8671L, prefab.substring((prefab.length() - 2 % prefab.length()), prefab.length()) + prefab.substring(0, (prefab.length() - 2 % prefab.length())), closeMark.substring((closeMark.length() - 2 % closeMark.length()), closeMark.length()) + closeMark.substring(0, (closeMark.length() - 2 % closeMark.length())), 1261L, 1367L, 8437);
    }

    /**
     * Prints the product table, then calls failWithException and printMatrices in that order. If
     * failWithException throws, printMatrices never runs and no Properties object is returned.
     */
    public Properties buildProperties(long a, int b, double c, long d, String e, String f, long g, long h, int i) {
        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
        failWithException(-0.93580014F, false, 4459L, StringDecoder.decode("bnj"), -2.1940393F, -0.40477285998207235, StringDecoder.decode("AIlsf"));
        printMatrices(-2.4572487F, 4.210595F, 9090L, false, 1000, StringDecoder.decode("qLr"), StringDecoder.decode("Rs_FLnxyYF"));
        return new Properties();
    }

    public void failWithException(float padding, boolean open, long timeout, String x, float dpi, double maxLookbackDays, String origSiteName) {
        Date globalAccessToken = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        Date expirationTime = new Date();
        Map<Integer, String> userAgent = new HashMap<Integer, String>();
        Map<Integer, String> action4x4 = new HashMap<Integer, String>();
        Map<Integer, String> qualityOfLife = new HashMap<Integer, String>();
        Map<Integer, String> comparisonFunction = new HashMap<Integer, String>();
        Map<Integer, String> maxRetransmitCount = new HashMap<Integer, String>();
        Map<Integer, String> messageID = new HashMap<Integer, String>();
        Map<Integer, String> headerMap = new HashMap<Integer, String>();

        Date date = new Date();
        String schemeRequestString2 = "QD";
        // 2 % 2 is 0, so the split falls at the full length and the string stays as written.
        schemeRequestString2 = schemeRequestString2.substring(0, (2 - 2 % 2)) + schemeRequestString2.substring((2 - 2 % 2), 2);
        try {
            new Exception(schemeRequestString2);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndFail(String reqId, int code, boolean deviceCode, String issuedAt) {
        // The log call comes before the try block, so it happens even when decoding the exception
        // message throws.
        Log.d(StringDecoder.decode("PycDFmGGQiJydnC"), StringDecoder.decode("yqZHdCOOkz_"));
        try {
            new Exception(StringDecoder.decode("gFbJ"));
            return;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void logDebug(double deltaSecs, boolean stopOnCallerError, String adPriority, double priorBackoff, String adType, float imaps, int msPerImaps, String request, double encoderRateInHz) {
        List<String> networkProviders = new ArrayList<String>();
        SimpleDateFormat fa = new SimpleDateFormat();
        SimpleDateFormat df2 = new SimpleDateFormat();
        SimpleDateFormat df3 = new SimpleDateFormat();
        // The tag is whatever CrashReportUploader.logDebug returns for two literals and one
        // decoded string. The message comes from StringDecoder.
        Log.d(CrashReportUploader.logDebug("SInntgF", StringDecoder.decode("nUwQkXryv"), "NcALUHDPcf"), StringDecoder.decode("KJBFvyncdJuL"));
    }

    public void initJarExceptionsAll(double expiration, long sinceId, double interval, String keys) {
        JarException invokeException = new JarException();
        JarException manager = new JarException();
        JarException roomServiceException = new JarException();
        JarException qualityOfServiceException = new JarException();
        JarException producerException = new JarException();
    }

}
