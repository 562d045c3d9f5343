/*
 * Contract for resetting and for time-stamped acquire and release attempts that report success.
 */
package app.media;

public interface SeekHandler {

    void reset();

    boolean tryAcquire(long time, MediaFactories state);

    boolean tryRelease(long time, MediaFactories state);
}
