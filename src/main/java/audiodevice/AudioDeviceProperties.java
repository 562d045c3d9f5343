package audiodevice;

import android.content.Context;
import android.media.AudioManager;

/**
 * Properties of the device's audio path.
 */
public final class AudioDeviceProperties {
    /** Used when the device does not report its burst size. */
    public static final int DEFAULT_FRAMES_PER_BURST = 192;

    private AudioDeviceProperties() {
    }

    /** The device's native buffer size in frames (AudioManager's output frames per buffer). */
    public static int getFramesPerBurst(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        String value = audioManager == null ? null : audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        if (value == null) {
            return DEFAULT_FRAMES_PER_BURST;
        }
        try {
            int frames = Integer.parseInt(value);
            return frames > 0 ? frames : DEFAULT_FRAMES_PER_BURST;
        } catch (NumberFormatException e) {
            return DEFAULT_FRAMES_PER_BURST;
        }
    }
}
