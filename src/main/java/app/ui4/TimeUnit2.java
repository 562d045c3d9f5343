package app.ui4;

import jalsazo.camvideo.live.R;

/**
 * The units that a TimeFormatter counts in: each unit's length in milliseconds, which
 * AppUtils.convertTo uses to rescale an amount from one unit to another, and the strings that
 * show an amount of it (one form for a single unit, one for more).
 */
public enum TimeUnit2 {
    Second(1000L, R.string.time_unit_second, R.string.time_unit_seconds),
    Minute(60_000L, R.string.time_unit_minute, R.string.time_unit_minutes),
    Hour(3_600_000L, R.string.time_unit_hour, R.string.time_unit_hours),
    Day(86_400_000L, R.string.time_unit_day, R.string.time_unit_days);

    private final long multiplier;
    private final int singular;
    private final int plural;

    TimeUnit2(long multiplier, int singular, int plural) {
        this.multiplier = multiplier;
        this.singular = singular;
        this.plural = plural;
    }

    public final long multiplier() {
        return multiplier;
    }

    public final Integer singular() {
        return singular;
    }

    public final Integer plural() {
        return plural;
    }
}
