/*
 * Builds local JDK objects inside separate methods that return nothing and make no further calls
 * on them: hash maps and tables, date and decimal formatters, jar manifests, JarExceptions, lists
 * and Dates. One method writes a debug log line whose tag and message are rotated literals.
 * Methods share no fields, so they can be called in any order.
 */
package jalsazo.camvideo.live.media;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Allocates objects that are never used.
 */
public class ObjectAllocator {

    private void createPlaceholderObjects(
            int index,
            String label,
            long id,
            int count,
            String prefix,
            String suffix,
            long seed) {
        HashMap<String, Object> map = new HashMap<>();
        // The JarException is created without a message; constructing it does not throw it.
        JarException exception = new JarException();
    }

    public void createFormatters(
            float base,
            float value,
            int position,
            String label,
            int index,
            long timestamp,
            String id,
            float scale) {
        // A SimpleDateFormat built with no arguments takes the default locale's pattern, and the
        // DecimalFormat below uses the default locale's symbols.
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        // The Date holds the current time at construction.
        Date now = new Date();
    }

    public void createManifestAndList(long timestamp, String name, float x, boolean flag) {
        // The Manifest starts with empty main attributes and no entries.
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<>();
    }

    public void createTableAndFormatter(
            String name,
            int code,
            String tag,
            int group,
            long timestamp,
            long id,
            int unused,
            int iteration) {
        // Unlike HashMap, Hashtable rejects null keys and values.
        Hashtable<String, Object> table = new Hashtable<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void createTableAndFormatters(
            String name,
            long timestamp,
            long id,
            int code,
            long scale,
            int group,
            String tag,
            long offset,
            String zone) {
        Hashtable<String, Object> table = new Hashtable<>();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        SimpleDateFormat sdf8 = new SimpleDateFormat();
    }

    /**
     * For the tag, 11 - 2 % 11 = 9, so substring(9, 11) precedes substring(0, 9). The message uses
     * 4 - 2 % 4 = 2 the same way. Only the log call has an effect; the loop after it has an empty
     * body.
     */
    public void logDebugMessage() {
        // Tag and message move the last two characters of each string to the front
        Log.d(
                "aqmccaJIsuw".substring(
                        11 - 2 % 11,
                        11).concat(
                "aqmccaJIsuw".substring(
                        0,
                        11 - 2 % 11
                )),
                "DRiO".substring(
                        4 - 2 % 4,
                        4).concat(
                "DRiO".substring(
                        0,
                        4 - 2 % 4
                )));
        for (int i = 0; i < 52; i++) {
        }
    }

    public void createScratchObjects() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        // Constructing the JarException does not throw it.
        JarException je = new JarException();
        Manifest man2 = new Manifest();
    }

    public void createDateFormatters(
            float multiplier,
            double divisor,
            String tag,
            float score,
            float compute,
            long timestamp) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
    }

    /**
     * The body is empty, so calling this changes no argument and no state; the same holds for
     * doNothingWithArguments below.
     */
    public void doNothingWithNumbers(
            long x,
            double y,
            float a,
            float b,
            boolean flag,
            long timestamp,
            double prefix,
            int variance) {

    }

    public void doNothingWithArguments(float base, boolean state, double ySum, double xSum,
                                       long index, float scale, String name, long value) {

    }
}
