package audio;

import audio.AudioFormat2;

import pay.marker.Marker;

public final class AudioTimeUtil implements Marker {

    /**
     * Writes 0 when frames is 0 or less, or when sampleRate or channels is 0, which avoids
     * dividing by zero.
     */
    public static void framesToTime(long frames, AudioFormat2 audioFormat, Timestamp outTimestamp) {
        long totalFrameSize;
        outTimestamp.setMicros(0L);
        if (frames > 0L && audioFormat.sampleRate != 0 && audioFormat.channels != 0) {
            long frameSizeBytes = (long) audioFormat.sampleFormat.bytesPerSample();
            totalFrameSize = frameSizeBytes * (long) audioFormat.channels;
            // The input is also divided by the bytes per frame, so it is treated as a byte count.
            // Example: 48000 Hz, 2 channels, 2 bytes and 192,000 give 1e9 * 192,000 / (48000 * 4)
            // = 1e9 ns. Whole seconds and the remainder are scaled separately to keep the product in range.
            long denominator = (long) audioFormat.sampleRate * totalFrameSize;
            long unitsPerSecond = (frames / denominator) * 1000000000L
                    + (frames % denominator) * 1000000000L / denominator;
            outTimestamp.nanos = unitsPerSecond;
        }
    }

    public static long alignTimeToBlock(Timestamp time, AudioFormat2 audioFormat) {
        long frameSize = (long) audioFormat.sampleFormat.bytesPerSample() * (long) audioFormat.channels;
        long micros = time.toMicros();
        long sampleRate = (long) audioFormat.sampleRate;
        // Converts time to bytes. Example: 1,000,000 µs at 48000 Hz stereo 16-bit gives 1,000,000
        // * 4 * 48000 / 1e6 = 192,000. Precision below a microsecond is lost.
        long frames = micros * frameSize * sampleRate / 1000000L;

        // round up to a whole number of frames
        long alignedFrameIndex = (frames + frameSize - 1L) / frameSize;
        // Rounds up to a multiple of frameSize, so 193 with frameSize 4 gives 196. The value is in
        // bytes, matching what framesToTime expects.
        long totalAlignedFrames = alignedFrameIndex * frameSize;
        return totalAlignedFrames;
    }
}
