package app.util.time;

/**
 * Уникальные монотонные таймстемпы в мс: строго возрастают,
 * даже если вызовы приходятся на одну миллисекунду.
 */
public final class MonotonicClock {

    /**
     * Shared across all callers. It starts at Long.MIN_VALUE so the first call always takes the
     * wall-clock time.
     */
    public static long lastTimestamp = Long.MIN_VALUE;
    public static final MonotonicClock INSTANCE = new MonotonicClock();

    /** Следующий уникальный таймстемп. */
    public final synchronized long nextTimestamp() {
        long now = System.currentTimeMillis();
        // If the clock stalls or goes backwards, the value advances by 1 instead. Two calls at
        // 1000 ms return 1000 and then 1001.
        if (now > lastTimestamp) {
            lastTimestamp = now;
        } else {
            lastTimestamp = lastTimestamp + 1;
        }
        return lastTimestamp;
    }
}
