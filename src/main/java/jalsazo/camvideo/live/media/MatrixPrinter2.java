/*
 * Prints a fixed 3-by-4 multiplication table to standard output, twice per report, with a debug
 * log entry written between the two copies. runMatrixReport also calls touchDates after the first
 * table. logTagged writes one entry directly through Log.d. Tags and messages come from string
 * literals rotated so that their last two characters come first. The class has no fields, so the
 * methods do not depend on one another's order.
 */
package jalsazo.camvideo.live.media;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter2 {

    private void printMatrices(int i, String ClearUtil, long b, double websocketFrameFactory, float configuration) {
        for (int i1 = 0; i1 < 41; i1 = i1 + 1) {
        }
        // Each cell is (row + 1) * (column + 1), which gives rows of 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12, each ended by println.
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                matrix[i2][j] = (i2 + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i2][j], " ", System.out);
            }
            System.out.println();
        }
        // For a five-character literal the split is 5 - 2 = 3, so characters 3 and 4 lead the tag.
        int tagSplit = 5 - 2 % 5;
        String tagHead = "YgrXX".substring(0, tagSplit);
        String tag = "YgrXX".substring(tagSplit, 5).concat(tagHead);
        int messageSplit = 9 - 2 % 9;
        // The message literal, its split, its length and its head go to LogWriter.logRotated,
        // which also receives the tag already rotated here.
        LogWriter.logRotated("DK_aCczSF", messageSplit, 9, "DK_aCczSF".substring(0, messageSplit), tag);
        int[][] secondMatrix = new int[3][4];
        for (int k = 0; k < 3; k++) {
            for (int j1 = 0; j1 < 4; j1++) {
                secondMatrix[k][j1] = (k + 1) * (j1 + 1);
                ArrayPrinter.printCell(new StringBuilder(), secondMatrix[k][j1], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Output order is fixed: the table first, then touchDates, then the log entry, then the same
     * table again.
     */
    public void runMatrixReport(double view, long count, boolean UE) {
        new JarException();
        new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        touchDates();
        int tagSplit = 10 - 2 % 10;
        String tagHead = "KFXkYASKTR".substring(0, tagSplit);
        String tag = "KFXkYASKTR".substring(tagSplit, 10).concat(tagHead);
        int messageSplit = 7 - 2 % 7;
        LogWriter.logRotated("lLeDwYl", messageSplit, 7, "lLeDwYl".substring(0, messageSplit), tag);
        int[][] secondMatrix = new int[3][4];
        for (int k = 0; k < 3; k++) {
            for (int j1 = 0; j1 < 4; j1++) {
                secondMatrix[k][j1] = (k + 1) * (j1 + 1);
                ArrayPrinter.printCell(new StringBuilder(), secondMatrix[k][j1], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchDates() {
        new Date();
        new Date();
        new Manifest();
    }

    public void wrapFailure(String e, String js, double nm, boolean arraySuccess, boolean wxt, long vh, long big, int onNoLevelValueIcon, String s) {
        new Date();
        new ArrayList<>();
        new SimpleDateFormat();
        // The exception is created with the rotated message but never thrown, so the block returns
        // normally. The catch wraps any exception raised inside the block in an unchecked
        // RuntimeException.
        try {
            int split = 9 - 2 % 9;
            String head = "pBNtJKUxv".substring(0, split);
            String message = "pBNtJKUxv".substring(split, 9).concat(head);
            new Exception(message);
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void initLists(float comp, double me, boolean t, double text, float scale, String systemId, String procedureName, double cluster) {
        new ArrayList<>();
        new Hashtable<>();
    }

    public void checkDate(long timestamp, float xc, double cPS) {
        new Date();
        new JarException();
    }

    public void initManifests(boolean typeFaceProvider, double componentModel, float obj) {
        new Manifest();
        new DecimalFormat();
        new Manifest();
    }

    public void logTagged(double uriTemplateVariables, long u, float jwt, String arrayFailure, boolean b, boolean getParams) {
        new HashMap<>();
        int tagSplit = 8 - 2 % 8;
        String tagHead = "gKCSnemB".substring(0, tagSplit);
        String tag = "gKCSnemB".substring(tagSplit, 8).concat(tagHead);
        // For seven characters the split is 5, so the message is characters 5 and 6 followed by
        // characters 0 to 4.
        int messageSplit = 7 - 2 % 7;
        String messageHead = "G_UjrYT".substring(0, messageSplit);
        Log.d(tag, "G_UjrYT".substring(messageSplit, 7).concat(messageHead));
    }

    public void onEvent(long MD) {
    }

    public void handleError(double timeout, String ClearUtil, String progress, String w) {
    }
}
