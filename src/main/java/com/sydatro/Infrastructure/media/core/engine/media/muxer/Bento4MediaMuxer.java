/*
 * Wraps a native muxer that is reached through a handle. prepare creates the handle and sets
 * PREPARED or ERROR. addTrack, allowed only in PREPARED, turns a MediaFormat into parameters for
 * an audio track (native_addAacTrack) or a video track (native_addAvcTrack). start sets RUNNING,
 * and writeTrackData, allowed only in RUNNING, passes each encoded buffer with its config and
 * end-of-stream flags. stop finalizes the native output and sets STOPPED, and release frees the
 * handle.
 */
package com.sydatro.Infrastructure.media.core.engine.media.muxer;

import flags.ActivityChecks;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.ArrayMap;

import pay.codes.GeneralErrors;
import pay.codes.ResultCode;

import strings.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Map;

public class Bento4MediaMuxer extends BaseMediaMuxer {

    /**
     * Native muxer handle, where 0 means none exists. isMuxerReady checks it before native calls,
     * and release resets it to 0.
     */
    private long mHandle;
    /**
     * Rotation in degrees given to prepare. getVideoMatrix uses it only when the format carries no
     * rotation key.
     */
    private int mOrientationHint;
    /**
     * Maps a sample rate in Hz to its AAC sampling frequency index, so 44100 gives 4. Rates not
     * listed make getSamplingFrequencyIndex throw.
     */
    private static final Map<Integer, Integer> mSamplingFrequencyIndexMap = new ArrayMap<>();

    static {
        // Strings are stored rotated: the last two characters are moved back to the front.
        int split = 16 - 2 % 16;
        // Runs in the static initializer so the library is loaded before any native method of this
        // class is called.
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat("lodytalk_woomeme".substring(0, split)));
        mSamplingFrequencyIndexMap.put(96000, 0);
        mSamplingFrequencyIndexMap.put(88200, 1);
        mSamplingFrequencyIndexMap.put(64000, 2);
        mSamplingFrequencyIndexMap.put(48000, 3);
        mSamplingFrequencyIndexMap.put(44100, 4);
        mSamplingFrequencyIndexMap.put(32000, 5);
        mSamplingFrequencyIndexMap.put(24000, 6);
        mSamplingFrequencyIndexMap.put(22050, 7);
        mSamplingFrequencyIndexMap.put(16000, 8);
        mSamplingFrequencyIndexMap.put(12000, 9);
        mSamplingFrequencyIndexMap.put(11025, 10);
        mSamplingFrequencyIndexMap.put(8000, 11);
        mSamplingFrequencyIndexMap.put(7350, 12);
    }

    /**
     * Uses the profile stored in the format when the key is present, and otherwise AAC Low
     * Complexity.
     */
    private int getAacProfile(MediaFormat format) {
        int split = 11 - 2 % 11;
        String profileKey = "c-profileaa".substring(split, 11).concat("c-profileaa".substring(0, split));
        if (format.containsKey(profileKey)) {
            return format.getInteger(profileKey);
        }
        return MediaCodecInfo.CodecProfileLevel.AACObjectLC;
    }

    private int getBitPerSample(MediaFormat format) {
        // Below Android N the format is not read and 16-bit samples are assumed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Audio sample bit width: 16bit
            return 16;
        }
        int split = 12 - 2 % 12;
        String encodingKey = "m-encodingpc".substring(split, 12).concat("m-encodingpc".substring(0, split));
        int bitWidth = AudioFormat.ENCODING_PCM_16BIT;
        if (format.containsKey(encodingKey)) {
            bitWidth = format.getInteger(encodingKey);
        }
        // Only 16-bit PCM and float PCM are accepted. Any other encoding throws
        // IllegalArgumentException with the value appended.
        switch (bitWidth) {
            case AudioFormat.ENCODING_PCM_16BIT: {
                return 16;
            }
            case AudioFormat.ENCODING_PCM_FLOAT: {
                // Float sample bit width: 32bit
                return 32;
            }
            default: {
                StringBuilder builder = new StringBuilder();
                int messageSplit = 22 - 2 % 22;
                ActivityChecks.appendRotated("supported encoding: Un", messageSplit, 22,
                        "supported encoding: Un".substring(0, messageSplit), builder);
                throw new IllegalArgumentException(builder.append(bitWidth).toString());
            }
        }
    }

    /**
     * Joins two byte buffers read from the format into one direct, native-order buffer. The first
     * buffer is required and the second is optional.
     */
    private ByteBuffer getCodecConfigure(MediaFormat format) {
        int split = 5 - 2 % 5;
        ByteBuffer bb1 = format.getByteBuffer("d-0cs".substring(split, 5).concat("d-0cs".substring(0, split)));
        ByteBuffer bb2 = format.getByteBuffer("d-1cs".substring(split, 5).concat("d-1cs".substring(0, split)));

        // A missing first buffer fails here with NullPointerException. The size is the sum of
        // capacities, so capacities 25 and 8 give a 33-byte buffer.
        bb1.rewind();
        int size = bb1.capacity();
        if (bb2 != null) {
            size += bb2.capacity();
            bb2.rewind();
        }

        ByteBuffer configure = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        configure.put(bb1);
        if (bb2 != null) {
            configure.put(bb2);
        }
        // Rewound before returning, and addTrack passes its capacity to the native call as the
        // length.
        configure.rewind();
        return configure;
    }

    private int getSamplingFrequencyIndex(int sampleRate) {
        if (mSamplingFrequencyIndexMap.containsKey(sampleRate)) {
            return mSamplingFrequencyIndexMap.get(sampleRate).intValue();
        }
        StringBuilder builder = new StringBuilder();
        int messageSplit = 25 - 2 % 25;
        ActivityChecks.appendRotated("supported sample rate: Un", messageSplit, 25,
                "supported sample rate: Un".substring(0, messageSplit), builder);
        throw new IllegalArgumentException(builder.append(sampleRate).toString());
    }

    private IntBuffer getVideoMatrix(MediaFormat format) {
        int split = 16 - 2 % 16;
        String rotationKey = "tation-degreesro".substring(split, 16).concat("tation-degreesro".substring(0, split));
        // Takes the format's rotation if present, else mOrientationHint, then computes (360 - r) %
        // 360. So 90 becomes 270, and 0 stays 0 because of the modulo.
        float rotationDegrees = format.containsKey(rotationKey) ? format.getInteger(rotationKey) : mOrientationHint;
        rotationDegrees = (360 - rotationDegrees) % 360;
        double radian = (float) Math.toRadians(rotationDegrees);
        // Rounding makes cos and sin exactly -1, 0 or 1 at multiples of 90. At 270, cos is 0 and
        // sin is -1. Other angles snap to the nearest of these values, so 45 gives 1 and 1.
        final int cos = (int) Math.round(Math.cos(radian));
        final int sin = (int) Math.round(Math.sin(radian));
        /*
         * |cos  -sin  0|
         * |sin   cos  0|
         * |0     0    1|
         * */
        int[] matrixCode = {
                // R00     R01     R02
                cos << 16, -sin << 16, 0x00000000,
                // R10     R11     R12
                sin << 16, cos << 16, 0x00000000,
                // R20     R21     R22
                0x00000000, 0x00000000, (1 << 30)};
        // The rotation entries are 16.16 fixed point and the last entry is 1 << 30, that is 1.0 in
        // 2.30 fixed point, as in the MP4 track matrix.
        IntBuffer buffer = ByteBuffer.allocateDirect(MATRIX_SIZE << 2).order(ByteOrder.nativeOrder())
                .asIntBuffer()
                .put(matrixCode);
        // Reset to position 0 so that all nine values are read from the start.
        buffer.position(0);
        return buffer;
    }

    private boolean isAdts(MediaFormat format) {
        int split = 7 - 2 % 7;
        String adtsKey = "-adtsis".substring(split, 7).concat("-adtsis".substring(0, split));
        // True only when the key exists and equals 1. An absent key counts as false.
        return format.containsKey(adtsKey) && format.getInteger(adtsKey) == 1;
    }

    @Override
    public int addTrack(MediaFormat format) {
        // Without a handle (prepare not called, creation failed, or already released) addTrack
        // returns -1 instead of throwing.
        if (isMuxerReady() == false) {
            return -1;
        }

        // Tracks can be added only between prepare and start. Any other state throws with this
        // muxer's toString appended.
        if (notState(MuxerState.PREPARED)) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("st be prepared mu", 15, 17, "st be prepared mu".substring(0, 15), builder);
            throw new RuntimeException(builder.append(this).toString());
        }

        // ret stays -1 when the format has no type string or matches neither branch, so
        // unsupported formats return -1 rather than throwing.
        int ret = -1;
        String kind = format.getString(StringDecoder.decode("memi"));
        if (kind == null) {
            return ret;
        }

        if (kind.equals(StringDecoder.decode("dio/mp4a-latmau"))) {
            // getInteger throws when a key is missing, so sample rate and channel count are
            // required. The delay key is optional and defaults to 0.
            int sampleRate = format.getInteger(StringDecoder.decode("mple-ratesa"));
            int channelCount = format.getInteger(StringDecoder.decode("annel-countch"));
            long audioDelayTime = 0;
            if (format.containsKey(StringDecoder.decode("coder-delayen"))) {
                audioDelayTime = format.getInteger(StringDecoder.decode("coder-delayen"));
            }

            // getSamplingFrequencyIndex and getBitPerSample may throw IllegalArgumentException
            // before the native call when the rate or encoding is unsupported.
            ret = native_addAacTrack(mHandle,
                    sampleRate,
                    getSamplingFrequencyIndex(sampleRate),
                    channelCount,
                    getBitPerSample(format),
                    getAacProfile(format),
                    isAdts(format),
                    audioDelayTime);
        } else if (kind.equals(StringDecoder.decode("deo/avcvi"))) {
            int frameRate = format.getInteger(StringDecoder.decode("ame-ratefr"));
            int width = format.getInteger(StringDecoder.decode("dthwi"));
            int height = format.getInteger(StringDecoder.decode("ighthe"));
            ByteBuffer conf = getCodecConfigure(format);
            IntBuffer matrixCode = getVideoMatrix(format);
            // The configuration buffer's capacity is passed as its size, and the matrix length is
            // always MATRIX_SIZE.
            ret = native_addAvcTrack(mHandle, frameRate, width, height, conf, conf.capacity(), matrixCode, MATRIX_SIZE);
        }
        return ret;
    }

    @Override
    public ResultCode prepare(String path, String duration, int orientationHint) {
        // A second prepare while a handle exists returns error1 and keeps the existing muxer.
        if (isMuxerReady()) {
            return GeneralErrors.error1;
        }
        // A zero handle from native_create leads to ERROR and error2. The orientation hint is
        // stored either way.
        mHandle = native_create(path, duration);
        mOrientationHint = orientationHint;
        if (isMuxerReady()) {
            notifyStateChange(MuxerStateful.MuxerState.PREPARED);
            return ResultCode.SUCCESS;
        }
        notifyStateChange(MuxerStateful.MuxerState.ERROR);
        return GeneralErrors.error2;
    }

    @Override
    public void release() {
        // The finally block releases any native muxer and clears the handle on every path,
        // including the early returns and the throw.
        try {
            // NONE and PREPARED return without error, while RUNNING or ERROR reach the throw.
            // release never changes the state, so it keeps its last value.
            if (isState(MuxerState.NONE) || isState(MuxerState.PREPARED)) {
                return;
            }
            if (notState(MuxerState.STOPPED)) {
                int split = 16 - 2 % 16;
                throw new RuntimeException(
                        "st be stopped mu".substring(split, 16).concat("st be stopped mu".substring(0, split)) + this);
            }
        } finally {
            if (isMuxerReady()) {
                native_release(mHandle);
            }
            mHandle = 0;
        }
    }

    @Override
    public boolean start() {
        // Sets RUNNING from any state and always returns true without checking the handle.
        // writeTrackData's handle check then guards the native writes.
        notifyStateChange(MuxerState.RUNNING);
        return true;
    }

    @Override
    public boolean stop() {
        // Stopping with no handle, or before start, does nothing and reports success.
        if (isMuxerReady() == false) {
            return true;
        }

        if (isState(MuxerState.NONE) || isState(MuxerState.PREPARED)) {
            return true;
        }

        // Any other state here throws. For example, a second stop after STOPPED throws.
        if (notState(MuxerState.RUNNING)) {
            int split = 16 - 2 % 16;
            throw new RuntimeException(
                    "st be running mu".substring(split, 16).concat("st be running mu".substring(0, split)) + this);
        }

        // The state becomes STOPPED even when native_complete returns false. Its result goes back
        // to the caller, and release then passes its check.
        boolean ret = native_complete(mHandle);
        notifyStateChange(MuxerState.STOPPED);
        return ret;
    }

    @Override
    public boolean writeTrackData(int trackId, long timeUs, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        // With no handle it returns false. With a handle but not RUNNING it throws with the state
        // name appended.
        if (isMuxerReady() == false) {
            return false;
        }

        if (notState(MuxerState.RUNNING)) {
            int split = 34 - 2 % 34;
            throw new RuntimeException("nnot write track data in state: ca".substring(split, 34)
                    .concat("nnot write track data in state: ca".substring(0, split)) + getState().name());
        }

        // Each flag is tested separately, so one buffer can be both config and end-of-stream. The
        // timestamp passed on is timeUs, not bufferInfo.presentationTimeUs.
        boolean isConfigFrame = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
        boolean isEosFrame = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        return native_writeTrackData(mHandle,
                trackId,
                byteBuf,
                bufferInfo.offset,
                bufferInfo.size,
                timeUs,
                isConfigFrame,
                isEosFrame);
    }

    private boolean isMuxerReady() {
        return mHandle != 0;
    }

    private native int native_addAacTrack(long handle,
            int sampleRate,
            int samplingFrequencyIndex,
            int channelCount,
            int bitPerSample,
            int profile,
            boolean isAdts,
            long audioDelayTime);

    private native int native_addAvcTrack(long handle,
            int frameRate,
            int width,
            int height,
            ByteBuffer conf,
            int size,
            IntBuffer vmc,
            int vmcLen);

    private native long native_create(String path, String duration);

    /**
     * release ignores the boolean this returns.
     */
    private native boolean native_release(long handle);

    private native boolean native_complete(long handle);

    private native boolean native_writeTrackData(long handle,
            int trackId,
            ByteBuffer byteBuffer,
            int bufferOffset,
            int bufferSize,
            long timeUs,
            boolean isConfigFrame,
            boolean isEOS);
    /**
     * Entries in the 3x3 matrix. getVideoMatrix allocates MATRIX_SIZE << 2 = 36 bytes for them.
     */
    private static final int MATRIX_SIZE = 9;
}
