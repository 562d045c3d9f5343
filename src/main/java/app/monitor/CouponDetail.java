package app.monitor;

/**
 * The trace tree's frame constants (TraceTreeUtil): threshold is the duration, in ms, that a
 * frame carries when its own duration was not measured (the ANR default of 5 s); a merged frame
 * with that duration takes the duration of the frame it merges into.
 */
public final class CouponDetail {
    public static final int threshold = 5000;

    private CouponDetail() {
    }
}
