/*
 * Thin static wrappers over two platform calls: one registers an audio recording callback on an
 * AudioManager with no Handler, and the other removes the elements of a raw collection that a
 * predicate accepts.
 */
package app.json.codec;

import android.media.AudioManager;
import android.media.AudioManager.AudioRecordingCallback;

import java.util.function.Predicate;

import java.util.Collection;

public final class AudioCompat {
    public static void registerRecordingCallback(AudioManager audioManager, AudioRecordingCallback callback) {
        audioManager.registerAudioRecordingCallback(callback, null);
    }

    public static void removeIfMatch(Collection collection, Predicate predicate) {
        collection.removeIf(predicate);
    }
}
