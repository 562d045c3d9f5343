/*
 * Prints to standard output and writes Android debug log entries, with no state shared between
 * methods. Strings are rebuilt by rotating literals, either inline with substring and concat or by
 * passing split points to StringAppender.appendRotated and LogWriter.logRotated. Two methods
 * collect ten built strings on a Stack through StackLoopHelper.pushAndIncrement, then pop them, so
 * they print in reverse push order. Others print a 3 by 4 multiplication table or choose a log
 * call by comparing two clock readings.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackLogger {

    public void printStackAndLog(String first, String second, float scale, int retries, long limit) {
        HashMap<Object, Object> hm = new HashMap<>();
        Date date = new Date();
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        // The index advances only through the value StackLoopHelper.pushAndIncrement returns, and
        // it receives the builder filled in the body. sb is assigned before the update reads it,
        // as definite assignment requires.
        for (int i=0; i<10; i = StackLoopHelper.pushAndIncrement(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            // 6 - 2 % 6 is 4, so the call gets split index 4 and the first four characters of the
            // 6-character literal.
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), sb);
        }
        // Popping until empty prints the last-pushed string first, the reverse of the order the
        // loop stored them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long currentTime = System.currentTimeMillis();
        // The second clock read comes after currentTime. Equal means both reads fell in one
        // millisecond, greater means the clock ticked, and less happens only if the system clock
        // was set back.
        if (System.currentTimeMillis() < currentTime) {
            // 13 - 2 % 13 is 11, so the prefix is the first 11 characters. The 6-character message
            // splits at 4, moving its last two characters to the front.
            LogWriter.logRotated("pkRLTyUvcfehb", 13 - 2 % 13, 13, "pkRLTyUvcfehb".substring(0, 13 - 2 % 13), "DgoAmq".substring(6 - 2 % 6).concat("DgoAmq".substring(0, 6 - 2 % 6)));
        } else if (System.currentTimeMillis() == currentTime) {
            LogWriter.logRotated("fMyTh_NxdELY", 12 - 2 % 12, 12, "fMyTh_NxdELY".substring(0, 12 - 2 % 12), "Wi_SsxruU".substring(9 - 2 % 9).concat("Wi_SsxruU".substring(0, 9 - 2 % 9)));
        } else {
            LogWriter.logRotated("HuTTdOo", 7 - 2 % 7, 7, "HuTTdOo".substring(0, 7 - 2 % 7), "QEPChGmMI".substring(9 - 2 % 9).concat("QEPChGmMI".substring(0, 9 - 2 % 9)));
        }
    }

    public void printOddElements(float scale, int retries) {
        JarException jarEx = new JarException();
        int[] array = {1, 2, 3, 4, 5};
        for (int i=0; i<array.length; i++) {
            // Only odd entries pass, so 1, 3 and 5 print on separate lines.
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
        }
    }

    public void logTimeBranches(String text, float scale, int retries) {
        ArrayList<Object> list = new ArrayList<>();
        HashMap<Object, Object> hm = new HashMap<>();
        long currentTime = System.currentTimeMillis();
        // For any literal length n above 2, n - 2 % n is n - 2, so each inline rotation moves the
        // last two characters to the front.
        if (System.currentTimeMillis() < currentTime) {
            Log.d("DSEngpbWS_".substring(10 - 2 % 10).concat("DSEngpbWS_".substring(0, 10 - 2 % 10)),"_bClDfVpfmadJD".substring(14 - 2 % 14).concat("_bClDfVpfmadJD".substring(0,14 - 2 % 14)));
        }
            else if (System.currentTimeMillis() == currentTime) {
            Log.d("njXoyvvSLmXbKT_".substring(15 - 2 % 15).concat("njXoyvvSLmXbKT_".substring(0, 15 - 2 % 15)),"CWLGKdeCiSNSmm".substring(14 - 2 % 14).concat("CWLGKdeCiSNSmm".substring(0,14 - 2 % 14)));
        }
            else {
            Log.d("f_hBFi_dgwXTm".substring(13 - 2 % 13).concat("f_hBFi_dgwXTm".substring(0, 13 - 2 % 13)),"wsElWibqMPr".substring(11 - 2 % 11).concat("wsElWibqMPr".substring(0,11 - 2 % 11)));
        }
    }

    public void throwWrapped(int code, float scale, double weight, boolean flag, int retries, float offset) {
        Date date = new Date();
        JarException jarEx = new JarException();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Manifest manifest9 = new Manifest();
        try {
            Exception ex = new Exception("R_aqwikVdil".substring(11 - 2 % 11).concat("R_aqwikVdil".substring(0, 11 - 2 % 11)));
            // Returns from inside the try block, so the catch runs only if building the Exception
            // itself throws; in that case it is rethrown wrapped in RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndPrintList() {
        Manifest mf = new Manifest();
        Manifest mf2 = new Manifest();
        Manifest mf3 = new Manifest();
        Manifest mf4 = new Manifest();
        Manifest mf5 = new Manifest();
        Log.d("AssbEOPy".substring(8 - 2 % 8).concat("AssbEOPy".substring(0, 8 - 2 % 8)),"wFedpybpVZfCLiY".substring(15 - 2 % 15).concat("wFedpybpVZfCLiY".substring(0,15 - 2 % 15)));
        ArrayList<String> list = new ArrayList<>();
        StringBuilder sb;
        // Unlike the stack variants, the list keeps its order, so the loop below prints the
        // strings in the order they were added.
        for (int i=0; i<10; i = ListBuilderHelper.addAndIncrement(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), sb);
        }
        for (String str: list) {
            System.out.println(str);
        }
    }

    public void printGrid(boolean flagA, boolean flagB, boolean flagC, double weight, boolean flagD, String first, String second, float scale) {
        int[][] grid = new int[3][4];
        for (int i=0; i<3; i++) {
            for (int j=0; j<4; j++) {
                // The values follow (row+1)*(column+1): 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                grid[i][j] = (i+1)*(j+1);
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimedMessages() {
        Date date1 = new Date();
        Manifest mf = new Manifest();
        JarException jarEx = new JarException();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("usYuVyCV".substring(8 - 2 % 8).concat("usYuVyCV".substring(0, 8 - 2 % 8)),"SDiwb".substring(5 - 2 % 5).concat("SDiwb".substring(0,5 - 2 % 5)));
        }
            else if (System.currentTimeMillis() == currentTime) {
            // With a 3-character literal, 2 % 3 is 2 and the split index is 1, so the first
            // character moves to the end.
            Log.d("iiz".substring(3 - 2 % 3).concat("iiz".substring(0, 3 - 2 % 3)),"Zp_Ipd_Abtywnkq".substring(15 - 2 % 15).concat("Zp_Ipd_Abtywnkq".substring(0,15 - 2 % 15)));
        }
            else {
            Log.d("APXVHzfgHo".substring(10 - 2 % 10).concat("APXVHzfgHo".substring(0, 10 - 2 % 10)),"WVkcnkJMQ".substring(9 - 2 % 9).concat("WVkcnkJMQ".substring(0,9 - 2 % 9)));
        }
    }

    public void logSubstrings(long id, double distance, float elapsedMs, String cameraId, long estimatedCaptureTime, double frameTime, boolean activeOverlay) {
        // Both tag and message are rotated inline, the message literal at index 13 of 15.
        Log.d("CCwmebFVD".substring(9 - 2 % 9).concat("CCwmebFVD".substring(0, 9 - 2 % 9)),"_WXUvQqnVtnjiCF".substring(15 - 2 % 15).concat("_WXUvQqnVtnjiCF".substring(0,15 - 2 % 15)));
    }

    public void printGridAndStack(boolean flag, String first, float scale, String second, long limit) {
        DecimalFormat df = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        // None of printGrid's arguments change what it prints, so the table prints once here and
        // again from the loop below.
        printGrid(false, false, false, 0.09706838370847237, true, "jXhw".substring(4 - 2 % 4).concat("jXhw".substring(0, 4 - 2 % 4)), "qTB".substring(3 - 2 % 3).concat("qTB".substring(0, 3 - 2 % 3)), -7.507944f);
        int[][] grid = new int[3][4];
        for (int i=0; i<3; i++) {
            for (int j=0; j<4; j++) {
                grid[i][j] = (i+1)*(j+1);
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);            }
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        // Builds and pops ten strings on a stack the same way printStackAndLog does, printing them
        // in reverse push order.
        for (int i=0; i<10; i = StackLoopHelper.pushAndIncrement(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), sb);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logTimeOrder(boolean flagA, double weight, int retries, boolean flagB, int code, long limit, double ratio) {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("EUhm".substring(4 - 2 % 4).concat("EUhm".substring(0, 4 - 2 % 4)),"CRtRsCr".substring(7 - 2 % 7).concat("CRtRsCr".substring(0,7 - 2 % 7)));
        }
            else if (System.currentTimeMillis() == currentTime) {
            Log.d("BDJO".substring(4 - 2 % 4).concat("BDJO".substring(0, 4 - 2 % 4)),"AoaFXWBzwonSH".substring(13 - 2 % 13).concat("AoaFXWBzwonSH".substring(0,13 - 2 % 13)));
        }
            else {
            // For the 2-character message literal, 2 % 2 is 0, so the split index is 2.
            // substring(2) is then empty and the literal passes through unchanged.
            Log.d("upQygNrq".substring(8 - 2 % 8).concat("upQygNrq".substring(0, 8 - 2 % 8)),"Gs".substring(2 - 2 % 2).concat("Gs".substring(0,2 - 2 % 2)));
        }
    }
}
