/*
 * Opens and closes one streaming Android AudioTrack for a chosen PCM format. The constructor
 * probes every entry of SUPPORTED_CONFIGS with AudioTrack.getMinBufferSize and keeps the accepted
 * ones in validConfigs, so a caller can pick a format from that list. open builds the track with
 * the minimum buffer size and sets initialized only after the track reports STATE_INITIALIZED.
 * release tears the track down and clears both fields, so open can be called again afterwards.
 */
package audio.playback;

import support.BackgroundDialogListener;
import app.config13.Logger2;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.util.Vector;

/**
 * A wrapper around {@link AudioTrack} that manages its lifecycle and configuration.
 */
public final class AudioTrackPlayer
        implements Marker {
    /**
     * Candidate formats given as sample format, rate and channel count; the constructor keeps
     * their order in validConfigs.
     */
    public static final AudioFormat2[] SUPPORTED_CONFIGS = {
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 48000, 2),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 48000, 2),

            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 48000, 1),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 48000, 1),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 16000, 1),

            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 44100, 2),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 44100, 2),

            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 44100, 1),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 44100, 1),

            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 32000, 2),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 32000, 2),

            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 32000, 1),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 32000, 1),

            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 16000, 2),
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 16000, 2),

            new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 16000, 1),
    };

    public AudioTrack track = null;
    /**
     * True only while track holds an AudioTrack that reported STATE_INITIALIZED; open and release
     * both check it first.
     */
    public boolean initialized = false;
    public final Vector<AudioFormat2> validConfigs = new Vector<>();

    /**
     * getMinBufferSize returns a negative error code for a combination the device does not
     * support, so only results above zero are kept.
     */
    public AudioTrackPlayer() {
        for (int i = 0; i < SUPPORTED_CONFIGS.length; i++) {
            AudioFormat2 config = SUPPORTED_CONFIGS[i];
            int result = AudioTrack.getMinBufferSize(config.sampleRate,
                                                     AudioFormat2.channelMaskOf(config.channels),
                                                     AudioFormat2.encodingOf(config.sampleFormat));
            if (result > 0) {
                validConfigs.add(config);
            }
        }
    }

    public final boolean open(AudioFormat2 config) {
        // A repeated call returns true at once and keeps the existing track, even if config
        // differs from the one it was opened with.
        if (initialized) {
            // Already initialized
            return true;
        }

        int minBufferSize = AudioTrack.getMinBufferSize(config.sampleRate,
                                                        AudioFormat2.channelMaskOf(config.channels),
                                                        AudioFormat2.encodingOf(config.sampleFormat));

        // A negative size is the platform's error code for an unsupported format, so no track is
        // attempted.
        if (minBufferSize < 0) {
            return false;
        }

        // From Android O on, the track is built through AudioTrack.Builder with media usage and
        // music content attributes; older releases use the stream-type constructor with
        // STREAM_MUSIC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final AudioFormat format = new AudioFormat.Builder()
                    .setSampleRate(config.sampleRate)
                    .setEncoding(AudioFormat2.encodingOf(config.sampleFormat))
                    .setChannelMask(AudioFormat2.channelMaskOf(config.channels))
                    .build();

            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            final AudioTrack.Builder trackBuilder = new AudioTrack.Builder()
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(minBufferSize)
                    .setAudioAttributes(audioAttributes).setTransferMode(AudioTrack.MODE_STREAM);

            // The builder goes through BackgroundDialogListener.configureBuilder before build, so
            // whatever it sets applies to this track.
            BackgroundDialogListener.configureBuilder(trackBuilder);

            // build throws when the format or attributes are rejected; returning false leaves
            // track null and initialized false.
            try {
                track = trackBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            try {
                track = new AudioTrack(AudioManager.STREAM_MUSIC,
                                       config.sampleRate, AudioFormat2.channelMaskOf(config.channels),
                                       AudioFormat2.encodingOf(config.sampleFormat), minBufferSize, AudioTrack.MODE_STREAM);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // A track can be constructed yet fail to initialize, so its state is checked; it is
        // released and dropped so no half-open track stays in the field.
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            Logger2.log("Au".concat("dioTrackPlayback"), "Au".concat("dioTrackPlayback init audioTrack error "));
            track.release();
            track = null;
            return false;
        }

        initialized = true;
        return true;
    }

    public final void release() {
        if (!initialized) {
            return;
        }
        try {
            track.stop();
            track.flush();
            track.release();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even if stop, flush or release throws, so the player returns
            // to the closed state and open can build a new track.
            track = null;
            initialized = false;
        }
    }
}
