package common;

/**
 * A closed range of comparable values, from {@code start} to {@code end} inclusive.
 */
public final class CouponDetail<T extends Comparable<? super T>> {
    public final T start;
    public final T end;

    public CouponDetail(T start, T end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(T value) {
        return start.compareTo(value) <= 0 && value.compareTo(end) <= 0;
    }
}
