/*
 * Source of a start and an end time, in milliseconds, for some timed span.
 */
package net.jalvovia;

public interface ElapsedClock {
    long getStartMillis();

    long getEndMillis();
}
