package audiodevice;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Audio features of the device.
 */
public final class AudioDeviceFeatures {
    private AudioDeviceFeatures() {
    }

    /**
     * Pitch shifting runs on the live capture path, so it is offered only where the device declares
     * a low-latency audio path.
     */
    public static boolean isPitchSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
    }
}
