/*
 * Adds transferred byte counts to the session's speed meter, but only for calls with state set to
 * true.
 */
package app.download;

import android.os.SystemClock;

import app.config3.SpeedMeter;
import app.download3.ChangeListener;

public final class ProgressListener implements ChangeListener {
    public final DownloadSession downloader;

    public ProgressListener(DownloadSession downloadSession) {
        this.downloader = downloadSession;
    }

    @Override
    public final void onChange(int transferredBytes, boolean state) {
        if (state) {
            SpeedMeter speedMeter = downloader.speedMeter;
            if (speedMeter != null) {
                long j = transferredBytes;
                // Locks the meter so this update cannot interleave with other code that locks the
                // same meter. The first bytes of a sample start its clock, since 0 means no sample
                // is open.
                synchronized (speedMeter) {
                    if (speedMeter.lastSampleTime == 0) {
                        speedMeter.lastSampleTime = SystemClock.uptimeMillis();
                    }
                    speedMeter.bytesSinceSample += j;
                }
            }
        }
    }
}
