/*
 * Mutable nanosecond time value: the arithmetic methods change this object or a given destination
 * instead of returning new instances.
 */
package audio;

import time.TimeValue;

import pay.marker.Marker;

public final class Timestamp implements TimeValue, Marker {
    public volatile long nanos;
    /**
     * ZERO is a shared instance with a writable field, so a write to it changes it for every user.
     */
    public static final Timestamp ZERO = new Timestamp(0L);

    public Timestamp(long nanos) {
        this.nanos = nanos;
    }

    public static Timestamp ofMillis(long millis) {
        return new Timestamp(millis * 1000000L);
    }

    /**
     * dest may be this or other, since both operands are read before the write.
     */
    public final void addInto(Timestamp other, Timestamp dest) {
        long res = this.nanos + other.nanos;
        dest.nanos = res;
    }

    public final void subtractInto(Timestamp other, Timestamp dest) {
        long res = this.nanos - other.nanos;
        dest.nanos = res;
    }

    public final void subtract(Timestamp param) {
        long res = param.nanos;
        this.nanos -= res;
    }

    public final void add(Timestamp param) {
        long res = param.nanos;
        this.nanos += res;
    }

    public final long toMicros() {
        return this.nanos / 1000L;
    }

    /**
     * Truncates toward zero through microseconds. Example: 1,999,999 ns gives 1999 µs and then 1
     * ms.
     */
    public final long toMillis() {
        return this.toMicros() / 1000L;
    }

    public final boolean isAfter(Timestamp param) {
        return this.nanos > param.nanos;
    }

    public final boolean isAtLeast(Timestamp param) {
        return this.nanos >= param.nanos;
    }

    public final boolean isAtMost(Timestamp param) {
        return this.nanos <= param.nanos;
    }

    public final boolean isBefore(Timestamp param) {
        return this.nanos < param.nanos;
    }

    public final boolean isNegative() {
        return this.nanos < 0L;
    }

    public final boolean isPositive() {
        return this.nanos > 0L;
    }

    public final void setMicros(long micros) {
        this.nanos = micros * 1000L;
    }

    public final void setMillis(long param) {
        long res = param * (long) 1000000;
        this.nanos = res;
    }

    @Override
    public final String toString() {
        return Long.toString(this.nanos);
    }

    /**
     * Equality and hashCode depend only on nanos, which can change, so a Timestamp changed while
     * it sits in a hash set or serves as a map key no longer matches its slot.
     */
    @Override
    public final boolean equals(Object param) {
        if (!(param instanceof Timestamp)) {
            return false;
        } else {
            return this.nanos == ((Timestamp) param).nanos;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.nanos);
    }
}
