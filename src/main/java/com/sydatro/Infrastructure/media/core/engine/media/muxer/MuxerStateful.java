package com.sydatro.Infrastructure.media.core.engine.media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import pay.codes.ResultCode;

/**
 * A muxer that writes encoded tracks to a file, with a lifecycle state: NONE until prepared, then
 * RUNNING between start and stop, or ERROR when preparing fails.
 */
public interface MuxerStateful {

    enum MuxerState {
        NONE,
        PREPARED,
        RUNNING,
        STOPPED,
        ERROR
    }

    MuxerState getState();

    boolean isState(MuxerState state);

    boolean notState(MuxerState state);

    void notifyStateChange(MuxerState newState);

    /** Adds a track of the given format; answers its id, or a negative value when refused. */
    int addTrack(MediaFormat format);

    ResultCode prepare(String path, String duration, int orientationHint);

    boolean start();

    boolean writeTrackData(int trackId, long timeUs, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo);

    boolean stop();

    void release();
}
