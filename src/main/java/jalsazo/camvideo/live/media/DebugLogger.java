/*
 * Writes fixed debug output to the Android log and to standard output. Each logging step builds a
 * tag and a message by rotating a string literal so that its last two characters come first, then
 * passes them to Log.d or to LogWriter.logRotated. printStackItems and startWorker also run a
 * ten-step loop that fills a stack through StackLoopHelper, then print the stack. The class has no
 * fields, so its methods can be called in any order, and the Thread-returning methods hand back a
 * thread that has not been started.
 */
package jalsazo.camvideo.live.media;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    public void printStackItems(int tm, long SYSCTL_VENDOR, int m, double namenodePort) {
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // Each pass builds a fresh StringBuilder and fills it through
        // StringAppender.appendRotated. The update runs after the body, so the builder is always
        // assigned before pushNext reads it. The index then takes whatever pushNext returns, so
        // ten passes happen only if that helper moves the index forward by the given step of 1.
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // % binds tighter than -, so 6 - 2 % 6 is 6 - 2 = 4. For a six-character literal, that
            // split leaves the last two characters as the tail that the rotation puts first.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // A stack pops the last-pushed item first, so the lines print in the reverse of the order
        // the loop pushed them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Same rotation for a 13-character literal: 13 - 2 = 11, so characters 11 and 12 lead the
        // tag and characters 0 to 10 follow.
        int tagSplit = 13 - 2 % 13;
        String tagHead = "jsD_AkSYLyiM_".substring(0, tagSplit);
        String tag = "jsD_AkSYLyiM_".substring(tagSplit, 13).concat(tagHead);
        int messageSplit = 10 - 2 % 10;
        // LogWriter.logRotated receives the literal, its split point, its length and its head, so
        // the message's rotation happens inside that helper.
        LogWriter.logRotated("qLbC_NmguT", messageSplit, 10, "qLbC_NmguT".substring(0, messageSplit), tag);
    }

    /**
     * Returns a new Thread built with no Runnable and never started; calling start() on it runs
     * the default empty run().
     */
    public Thread createWorker(float ManifestReader, long dbFloat, float m, double HostHeaderConfigurerException, float appStorageManager, long i) {
        new ArrayList<>();
        new Manifest();
        return new Thread();
    }

    public void logStatus(int ProvisioningException) {
        new Manifest();
        new Date();
        int tagSplit = 8 - 2 % 8;
        String tagHead = "HjMMPVmH".substring(0, tagSplit);
        String tag = "HjMMPVmH".substring(tagSplit, 8).concat(tagHead);
        int messageSplit = 11 - 2 % 11;
        String messageHead = "CFuKOamDuaf".substring(0, messageSplit);
        Log.d(tag, "CFuKOamDuaf".substring(messageSplit, 11).concat(messageHead));
    }

    public Thread startWorker(String tag, String m, String PM, long LoopHandler, String HostHeaderConfigurerException, float statusPanel, float i, boolean CookieStoreViewHandler) {
        new JarException();
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new Thread();
    }

    public void initCaches(float appStorageManager, long jj, double componentPool, int languageHandler, boolean h, int HostHeaderConfigurerException, int a) {
        new SimpleDateFormat();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Manifest();
    }

    /**
     * Picks one of three log entries by comparing clock readings. The first branch runs only if
     * the clock reads earlier on its second call than on the first. The else-if takes a third
     * reading, so the middle branch needs that reading to equal ex, and the last branch covers any
     * later time.
     */
    public void logTimeDelta(double value, String nodeComponent, boolean event, boolean viewer, boolean TW, double iir, int languages, long GM) {
        long ex = System.currentTimeMillis();
        if (System.currentTimeMillis() < ex) {
            // For a two-character literal, 2 % 2 is 0, so the split equals the length and the tag
            // is the literal unchanged.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "we".substring(0, tagSplit);
            String tag = "we".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "JGOd_OPEHxvM".substring(0, messageSplit);
            Log.d(tag, "JGOd_OPEHxvM".substring(messageSplit, 12).concat(messageHead));
        } else if (System.currentTimeMillis() == ex) {
            int tagSplit = 7 - 2 % 7;
            String tagHead = "CrmFbpA".substring(0, tagSplit);
            String tag = "CrmFbpA".substring(tagSplit, 7).concat(tagHead);
            int messageSplit = 8 - 2 % 8;
            String messageHead = "bEqMjdGS".substring(0, messageSplit);
            Log.d(tag, "bEqMjdGS".substring(messageSplit, 8).concat(messageHead));
        } else {
            int tagSplit = 6 - 2 % 6;
            String tagHead = "QTypMw".substring(0, tagSplit);
            String tag = "QTypMw".substring(tagSplit, 6).concat(tagHead);
            // For three characters the split is 1, so the message is characters 1 and 2 followed
            // by character 0.
            int messageSplit = 3 - 2 % 3;
            String messageHead = "eKD".substring(0, messageSplit);
            Log.d(tag, "eKD".substring(messageSplit, 3).concat(messageHead));
        }
    }

    public Properties loadProperties(int code, String systemUtils, String ClearUtil, String locale) {
        return new Properties();
    }

    /**
     * Each call returns a new, empty Properties object.
     */
    public Properties buildProperties(boolean resHandler, boolean charset, long resConfigHandler, double locHandler, boolean NCS, double ResolverManager, long uneClass, boolean ContennaV2) {
        new DecimalFormat();
        new Manifest();
        for (int n = 0; n < 79; n = n + 1) {
        }
        return new Properties();
    }

    public void clearBuffers(float ClearUtil, float juc, String scannerUtil, double i, float locHandler, float active, boolean profileInfoInHandler) {
    }

    public void resetCounters(double mo, boolean e, float TF) {
    }
}
