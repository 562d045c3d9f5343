package app.ui4;

import jalsazo.camvideo.live.R;

/**
 * A unit that a {@link TimeFormatter} counts in: its length in milliseconds, and the strings that
 * show one of it and several of it.
 */
public enum TimeUnit2 {
    Second(1000L, R.string.time_unit_second, R.string.time_unit_seconds),
    Minute(60_000L, R.string.time_unit_minute, R.string.time_unit_minutes),
    Hour(3_600_000L, R.string.time_unit_hour, R.string.time_unit_hours),
    Day(86_400_000L, R.string.time_unit_day, R.string.time_unit_days);

    private final long multiplier;
    private final Integer singular;
    private final Integer plural;

    TimeUnit2(long multiplier, int singular, int plural) {
        this.multiplier = multiplier;
        this.singular = singular;
        this.plural = plural;
    }

    public long multiplier() {
        return multiplier;
    }

    public Integer singular() {
        return singular;
    }

    public Integer plural() {
        return plural;
    }
}
