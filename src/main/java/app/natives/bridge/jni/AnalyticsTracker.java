/*
 * Declares four static native methods backed by a JNI library that the static initializer loads
 * when the class is first initialised; if loading fails, the class cannot be initialised and none
 * of them can be called.
 */
package app.natives.bridge.jni;

public final class AnalyticsTracker {

    static {
        // the library name is kept rotated in the literal
        int split = 7 - 2 % 7;
        String head = "vZcM2IC".substring(0, split);
        System.loadLibrary("vZcM2IC".substring(split, 7).concat(head));
    }

    public static final native void ZxowkG(
        float revenueUsd,
        double networkId,
        String adUnitId,
        boolean isPaidEvent,
        String adFormat,
        boolean impressionTracked
    );

    public static final native void gpMP(
        String sessionId,
        float durationMinutes,
        boolean completed,
        String platformTag,
        long timestampMs,
        boolean hasEvents
    );

    public static final native void rSBgAyCd(boolean startReporting, int intervalSeconds);

    public static final native void yGMMBJJjJ(int screenId, long timestampMs, float sessionDepth, boolean isEntry);
}
