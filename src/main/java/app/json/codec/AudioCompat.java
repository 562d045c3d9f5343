package app.json.codec;

import android.media.AudioManager;
import android.media.AudioManager.AudioRecordingCallback;

import com.google.common.util.concurrent.lV_2;

import java.util.Collection;

public final class AudioCompat {
    public static void registerRecordingCallback(AudioManager audioManager, AudioRecordingCallback callback) {
        // A null handler runs the callback on the main thread's looper.
        audioManager.registerAudioRecordingCallback(callback, null);
    }

    /**
     * Removes every element the predicate matches; the boolean result is dropped.
     */
    public static void removeIfMatch(Collection collection, lV_2 predicate) {
        collection.removeIf(predicate);
    }
}
