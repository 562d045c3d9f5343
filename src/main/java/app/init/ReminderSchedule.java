/*
 * Immutable reminder settings: a start delay, an interval, a DeeplinkUris set, and a JSON array of
 * delays in seconds that getDelaysMillis turns into milliseconds. The default starts at 10.0 with
 * interval 0.0, default URIs and an empty array.
 */
package app.init;

import json.wrap.JsonArrayAccessor;
import json.wrap.WrappedJsonArray;

import java.util.ArrayList;
import java.util.List;

public final class ReminderSchedule {
    public final double startDelay;
    public final double interval;
    public final DeeplinkUris uris;
    public final JsonArrayAccessor delays;

    public ReminderSchedule() {
        this.startDelay = 10.0d;
        this.interval = 0.0d;
        this.uris = new DeeplinkUris();
        this.delays = WrappedJsonArray.create();
    }

    public ReminderSchedule(double initialDelay, double notificationIntervalSeconds, DeeplinkUris deeplinkUris, JsonArrayAccessor arr) {
        this.startDelay = initialDelay;
        this.interval = notificationIntervalSeconds;
        this.uris = deeplinkUris;
        this.delays = arr;
    }

    // Delays in milliseconds; falls back to a default series when the array holds no numbers
    public long[] getDelaysMillis() {
        List<Double> delaysList = new ArrayList<>();
        for (int i = 0; i < this.delays.length(); i++) {
            // Entries for which getDouble returns null are skipped and do not shift the kept
            // values.
            Double arrVal = this.delays.getDouble(i);
            if (arrVal != null) {
                delaysList.add(arrVal);
            }
        }

        double[] cleanedDelays;
        // An array with no usable numbers, including an empty one, falls back to 7, 30, 300 and
        // 1800 seconds.
        if (delaysList.isEmpty()) {
            cleanedDelays = new double[]{7.0d, 30.0d, 300.0d, 1800.0d};
        } else {
            cleanedDelays = new double[delaysList.size()];
            for (int i = 0; i < cleanedDelays.length; i++) {
                Double val = delaysList.get(i);
                cleanedDelays[i] = val != null ? val : 0.0d;
            }
        }

        long[] out = new long[cleanedDelays.length];
        for (int i = 0; i < out.length; i++) {
            // Math.round gives the nearest millisecond with halves rounding up; 0.25 s becomes
            // 250, and the fallback gives 7000, 30000, 300000 and 1800000.
            out[i] = Math.round(cleanedDelays[i] * 1000.0d);
        }
        return out;
    }
}
