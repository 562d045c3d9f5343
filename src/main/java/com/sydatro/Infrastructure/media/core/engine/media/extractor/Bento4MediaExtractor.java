/*
 * Implements TrackSource over a native extractor reached through a handle. prepare opens a file
 * and must come first, since before that the other methods return empty, zero, -1 or false.
 * getTrackMediaFormat builds an android MediaFormat per track from native getters, while read,
 * seek and the sample getters pass through to native code. For the video track, an offset set by
 * setOffset shifts timestamps: seek adds it, and getSampleTime subtracts it gradually, 10 ms more
 * per video packet read, keeping results non-decreasing. release frees the native instance so
 * prepare can run again.
 */
package com.sydatro.Infrastructure.media.core.engine.media.extractor;

import app.flags.StringAppender;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import audio.Timestamp;

import extractor.TrackSource;

import pay.codes.ParamErrors;
import pay.codes.ResultCode;

import pay.marker.Marker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Bento4MediaExtractor implements TrackSource, Marker {

    // =============================================================================================

    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        // Loads the native library behind the native_ methods once, at class initialization.
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    // 音频轨道
    private static final int TRACK_TYPE_AUDIO = 0;
    // 视频轨道
    private static final int TRACK_TYPE_VIDEO = 1;

    /**
     * Native extractor pointer; 0 before prepare, after a failed prepare and after release, which
     * every method checks through isExtractorReady.
     */
    private long mHandle;

    /**
     * The sample getters return these same instances on every call, so a caller that keeps a value
     * needs to copy it before the next call.
     */
    private final Timestamp mSampleTime = new Timestamp(0);
    private final Timestamp mPreviousSampleTime = new Timestamp(0);
    private final Timestamp mOffset = new Timestamp(0);
    private final Timestamp mRealSeekTime = new Timestamp(0);
    private final Timestamp mOffsetTimePerFrame = new Timestamp(0);
    /**
     * Signed step of the gradual video offset: +10 ms for a positive offset, -10 ms for a negative
     * one and 0 for none.
     */
    private final Timestamp mOffsetStepTime = Timestamp.ofMillis(10);
    private final Timestamp mSampleDuration = new Timestamp(0);
    /**
     * Video packets read since the last video seek; times the step, it gives the part of the
     * offset applied so far.
     */
    private long mFrameCount = 0;
    // 视频轨道的索引，默认为-1
    private int mVideoTrack = -1;

    /**
     * Maps the native sample size in bits to an android PCM encoding, 16 to 16-bit integer and 32
     * to float; any other size throws IllegalArgumentException, which propagates out of
     * getTrackMediaFormat.
     */
    private int getAndroidPcmEncoding(int sampleSizeInBits) {
        int encoding = AudioFormat.ENCODING_INVALID;
        switch (sampleSizeInBits) {
            case 16: {
                encoding = AudioFormat.ENCODING_PCM_16BIT;
                break;
            }
            case 32: {
                encoding = AudioFormat.ENCODING_PCM_FLOAT;
                break;
            }
            default: {
                StringBuilder builder = new StringBuilder();
                int split = 25 - 2 % 25;
                StringAppender.appendRotated("supported sample size: Un", split, 25,
                        "supported sample size: Un".substring(0, split), builder);
                throw new IllegalArgumentException(builder.append(sampleSizeInBits).toString());
            }
        }
        return encoding;
    }

    // =============================================================================================
    //      E X P O S E

    @Override
    public Timestamp getSampleDuration(int trackIndex) {
        if (!isExtractorReady()) {
            mSampleDuration.nanos = 0L;
            return mSampleDuration;
        }
        mSampleDuration.setMicros(native_getSampleDurationUs(mHandle, trackIndex));
        return mSampleDuration;
    }

    @Override
    public int getSampleFlags(int trackIndex) {
        if (!isExtractorReady()) {
            return 0;
        }
        int flags = 0;
        if (native_isCodecConfig(mHandle, trackIndex)) {
            flags |= MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
        }
        if (native_isEndOfStream(mHandle, trackIndex)) {
            flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }
        return flags;
    }

    @Override
    public Timestamp getSampleTime(int trackIndex) {
        if (!isExtractorReady()) {
            mSampleTime.nanos = 0L;
            return mSampleTime;
        }
        // The raw native pts is stored first; the adjustment below runs only when an offset is set
        // and this is the video track recorded by getTrackMediaFormat.
        long sampleTimeUs = native_getSamplePtsUs(mHandle, trackIndex);
        // 没有经过原点漂移处理的时间戳
        mSampleTime.setMicros(sampleTimeUs);

        // 如果有时间漂移
        if (mOffset.nanos != 0L && trackIndex == mVideoTrack) {
            // 设置视频解码器的解码间隔单位时间
            mOffsetTimePerFrame.nanos = mFrameCount * mOffsetStepTime.nanos;
            // 限制间隔时间上限
            if (Math.abs(mOffsetTimePerFrame.nanos) > Math.abs(mOffset.nanos)) {
                // Caps the shift at the full offset: with offset 50 ms and step 10 ms, three video
                // reads shift by 30 ms, while six shift by 50 ms rather than 60.
                mOffsetTimePerFrame.nanos = mOffset.nanos;
            }
            // 递进漂移时间戳
            mSampleTime.subtract(mOffsetTimePerFrame);

            // 如果上一帧时间戳为负
            if (mPreviousSampleTime.isNegative()) {
                // A negative previous time counts as 0 and the result is raised to at least the
                // previous one, so the gradual shift never makes video timestamps go backward or
                // below zero; e.g. raw 1000 ms shifted by 30 gives 970, raised to 995 if the
                // previous result was 995.
                mPreviousSampleTime.nanos = 0L;
            }

            // 如果递进后的时间戳落后于之前的帧时间
            if (mSampleTime.isBefore(mPreviousSampleTime)) {
                // 纠正时间戳
                mSampleTime.nanos = mPreviousSampleTime.nanos;
            }
            // 更新上一帧时间戳
            mPreviousSampleTime.nanos = mSampleTime.nanos;
        }
        return mSampleTime;
    }

    @Override
    public int getTrackCount() {
        if (!isExtractorReady()) {
            return 0;
        }
        return native_getTrackCount(mHandle);
    }

    @Override
    public MediaFormat getTrackMediaFormat(int trackIndex) {
        // format to return
        MediaFormat result = null;

        // An empty MediaFormat is returned, never null, when no file is prepared.
        if (!isExtractorReady()) {
            result = new MediaFormat();
            return result;
        }

        String mime = native_getTrackMimeType(mHandle, trackIndex);
        // A track without a mime type throws, with a message built from the literal and the track
        // index.
        if (mime == null) {
            StringBuilder builder = new StringBuilder();
            int split = 22 - 2 % 22;
            StringAppender.appendRotated("t mime type failed: Ge", split, 22,
                    "t mime type failed: Ge".substring(0, split), builder);
            throw new RuntimeException(builder.append(trackIndex).toString());
        }

        int trackType = native_getTrackType(mHandle, trackIndex);
        switch (trackType) {

            // 音频格式
            case TRACK_TYPE_AUDIO: {
                result = MediaFormat.createAudioFormat(mime,
                        native_getAudioSampleRate(mHandle, trackIndex),
                        native_getAudioChannelCount(mHandle, trackIndex)
                );
                // The encoding value is stored only on API level N and above, under a key
                // assembled from the literal like the other keys below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    int encoding = getAndroidPcmEncoding(native_getAudioSampleSize(mHandle, trackIndex));
                    int split = 12 - 2 % 12;
                    String head = "m-encodingpc".substring(0, split);
                    result.setInteger("m-encodingpc".substring(split, 12).concat(head), encoding);
                }
                long encodeDelay = native_getAudioEncodeDelay(mHandle, trackIndex);
                int split = 13 - 2 % 13;
                String head = "coder-delayen".substring(0, split);
                // The encode delay is narrowed from long to int before it is stored.
                result.setInteger("coder-delayen".substring(split, 13).concat(head), (int) encodeDelay);

                break;
            }
            // 视频格式
            case TRACK_TYPE_VIDEO: {
                // Records the video track index; the offset handling in getSampleTime, read and
                // seek applies only after this method has run for that track, as mVideoTrack is -1
                // before.
                mVideoTrack = trackIndex;
                result = MediaFormat.createVideoFormat(mime,
                        native_getVideoWidth(mHandle, trackIndex),
                        native_getVideoHeight(mHandle, trackIndex)
                );
                int videoFrameRate = native_getVideoFrameRate(mHandle, trackIndex);
                int split = 10 - 2 % 10;
                String head = "ame-ratefr".substring(0, split);
                result.setInteger("ame-ratefr".substring(split, 10).concat(head), videoFrameRate);

                break;
            }
            // Other track types leave result null, which yields an empty MediaFormat below.
            default: {
                break;
            }
        }

        if (result != null) {
            long duration = native_getTrackDurationMs(mHandle, trackIndex);
            int split = 10 - 2 % 10;
            String head = "rationUsdu".substring(0, split);
            // Native duration is in milliseconds and is stored times 1000, e.g. 2500 ms as
            // 2500000.
            result.setLong("rationUsdu".substring(split, 10).concat(head), duration * 1000);

            // copy the track header into a buffer of its exact size
            ByteBuffer header = ByteBuffer.allocateDirect(128).order(ByteOrder.nativeOrder());
            // The native call fills a 128-byte scratch buffer and returns the header size.
            int size = native_readHeader(mHandle, trackIndex, header, header.limit());
            // Only a size within the scratch capacity is copied, e.g. 39 bytes give a 39-byte
            // direct buffer; a negative or larger result adds no buffer.
            if (size >= 0 && size <= header.capacity()) {
                ByteBuffer headerData = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
                // Position 0 and limit size make put copy exactly the header bytes, and the final
                // rewind lets the consumer read the copy from its start.
                header.rewind();
                header.limit(size);
                headerData.put(header);
                headerData.rewind();
                int bufferSplit = 5 - 2 % 5;
                String bufferHead = "d-0cs".substring(0, bufferSplit);
                result.setByteBuffer("d-0cs".substring(bufferSplit, 5).concat(bufferHead), headerData);
            }
        } else {
            result = new MediaFormat();
        }

        return result;
    }

    @Override
    public ResultCode prepare(String filePath) {
        // A second prepare without release is refused with error501 and leaves the current file
        // open.
        if (isExtractorReady()) {
            return ParamErrors.error501;
        }

        mSampleTime.nanos = 0L;
        mSampleDuration.nanos = 0L;

        mHandle = native_create();
        if (!isExtractorReady()) {
            return ParamErrors.error502;
        }

        short prepareResult = native_prepare(mHandle, filePath);
        if (prepareResult != 0) {
            // A failed native prepare frees the instance and returns its nonzero code in a failed
            // ResultCode.
            release();
            return new ResultCode(prepareResult, false);
        }

        return ResultCode.SUCCESS;
    }

    @Override
    public int read(int trackIndex, ByteBuffer packet, int offset) {
        if (!isExtractorReady()) {
            return -1;
        }
        packet.rewind();

        int size = native_read(mHandle, trackIndex, packet, offset, packet.limit());
        if (size >= 0) {
            // On success the limit shrinks to the bytes read, and the next read is bounded by the
            // current limit, so a caller reusing the buffer has to restore its limit first; on
            // failure the limit is left unchanged.
            packet.limit(size);
        }

        // Every read on the video track advances the frame count, failed ones included, widening
        // the offset shift in getSampleTime.
        if (trackIndex == mVideoTrack) {
            mFrameCount++;
        }
        return size;
    }

    @Override
    public void release() {
        if (!isExtractorReady()) {
            return;
        }
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    @Override
    public boolean seek(int trackIndex, Timestamp timeUs, int mode) {
        if (!isExtractorReady()) {
            return false;
        }
        // Audio tracks seek to the requested time unchanged; the video track adds the offset,
        // clamps below zero and restarts the gradual shift, e.g. 2000 ms with offset 300 ms seeks
        // to 2300 ms, and 200 ms with offset -500 ms seeks to 0.
        mRealSeekTime.nanos = timeUs.nanos;
        // 如果是视频轨道
        if (trackIndex == mVideoTrack) {
            // 设置跳转时间点
            mRealSeekTime.add(mOffset);
            // 校验跳转时间点
            if (mRealSeekTime.isNegative()) {
                mRealSeekTime.nanos = 0L;
            }
            // 复原视频递减帧计数
            mFrameCount = 0;
            // 修改上一帧时间点
            mPreviousSampleTime.nanos = 0L;
        }

        // native_seek takes milliseconds and returns 0 on success.
        int result = native_seek(mHandle, trackIndex, mRealSeekTime.toMillis(), mode);
        return (result == 0);
    }

    // =============================================================================================
    //      A U D I O     V I D E O     S Y N C H R O N I Z E R

    @Override
    public boolean setOffset(Timestamp time) {
        // The offset is stored as given and only the step's sign depends on it; a zero offset
        // turns off the video adjustment in getSampleTime.
        mOffset.nanos = time.nanos;
        if (mOffset.isNegative()) {
            mOffsetStepTime.setMillis(-10L);
        } else if (time.isPositive()) {
            mOffsetStepTime.setMillis(10L);
        } else {
            mOffsetStepTime.setMillis(0L);
        }
        return true;
    }

    /**
     * start and stop do no work and always report success.
     */
    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }


    // =============================================================================================
    //      I N T E R N A L     M E T H O D S

    private boolean isExtractorReady() {
        return mHandle != 0;
    }

    private native long native_create();

    private native short native_prepare(long handle, String path);

    private native int native_getTrackCount(long handle);

    private native int native_getTrackType(long handle, int trackIndex);

    private native String native_getTrackMimeType(long handle, int trackIndex);

    private native int native_getAudioSampleRate(long handle, int trackIndex);

    private native int native_getAudioChannelCount(long handle, int trackIndex);

    private native int native_getAudioSampleSize(long handle, int trackIndex);

    private native long native_getTrackDurationMs(long handle, int trackIndex);

    private native int native_getVideoWidth(long handle, int trackIndex);

    private native int native_getVideoHeight(long handle, int trackIndex);

    private native int native_getVideoFrameRate(long handle, int trackIndex);

    private native int native_read(long handle, int trackIndex, ByteBuffer packet, int offset, int limit);

    private native int native_seek(long handle, int trackIndex, long time, int mode);

    private native void native_release(long handle);

    private native boolean native_isEndOfStream(long handle, int trackIndex);

    private native boolean native_isCodecConfig(long handle, int trackIndex);

    private native long native_getSampleDurationUs(long handle, int trackIndex);

    private native long native_getSamplePtsUs(long handle, int trackIndex);

    private native long native_getAudioEncodeDelay(long handle, int trackIndex);

    private native int native_readHeader(long handle, int trackIndex, ByteBuffer headerBuffer, int limit);
}
