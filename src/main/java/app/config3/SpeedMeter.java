/*
 * Turns a byte count and the elapsed uptime into a bytes-per-second rate, restarting the count at
 * each sample under the object's lock.
 */
package app.config3;

import android.os.SystemClock;

public final class SpeedMeter {

    public long bytesSinceSample;
    public long lastSampleTime;
    public long lastSpeed;

    /**
     * @return speed estimated in bytes per second
     */
    public final long sampleSpeed() {
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            long bytes = this.bytesSinceSample;
            // Elapsed time is clamped to at least 1 ms, so two samples in the same millisecond do
            // not divide by zero.
            long elapsedTime = Math.max(1, now - this.lastSampleTime);
            this.bytesSinceSample = 0;
            this.lastSampleTime = now;
            // For example, 500 bytes over 250 ms gives 500 / 250 × 1000 = 2000 bytes per second.
            this.lastSpeed = (long) ((float) bytes / elapsedTime * 1000);
            return lastSpeed;
        }
    }
}
