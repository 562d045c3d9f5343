/*
 * Wraps a native reverb whose instance is created by prepare from the channel count alone. Once
 * prepared, each setter for room size, damping, wet, dry, pre-delay and width forwards one value
 * and returns the native result. process reads from an input buffer at an offset and writes into a
 * separate output buffer. Before prepare or after release the setters return false and process
 * returns -1, and because release clears the handle, prepare can then create a fresh instance.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioReverberator implements Marker {
    private long mHandle;

    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    public boolean prepare(AudioFormat2 format) {
        // Only one instance exists at a time: a second prepare returns false until release clears
        // the handle.
        if (mHandle != 0) {
            return false;
        }
        // Only channels is taken from the format; the sample rate and the sample format are not
        // sent.
        mHandle = native_create(format.channels);
        return mHandle != 0;
    }

    public int process(ByteBuffer inputBuffer, int inputOffset, ByteBuffer outputBuffer, int lengthInSample) {
        if (mHandle == 0) {
            return -1;
        }
        // An input offset is passed but no output offset, and lengthInSample is the single count
        // for both buffers.
        return native_process(mHandle, inputBuffer, inputOffset, outputBuffer, lengthInSample);
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    /**
     * Values pass through unchanged; this class checks no ranges.
     */
    public boolean setDamping(float damping) {
        if (mHandle == 0) {
            return false;
        }
        return native_setDamping(mHandle, damping);
    }

    public boolean setDry(float dry) {
        if (mHandle == 0) {
            return false;
        }
        return native_setDry(mHandle, dry);
    }

    public boolean setPreDelay(int preDelay) {
        if (mHandle == 0) {
            return false;
        }
        return native_setPreDelay(mHandle, preDelay);
    }

    public boolean setRoomSize(float roomSize) {
        if (mHandle == 0) {
            return false;
        }
        return native_setRoomSize(mHandle, roomSize);
    }

    public boolean setWet(float wet) {
        if (mHandle == 0) {
            return false;
        }
        return native_setWet(mHandle, wet);
    }

    public boolean setWidth(float width) {
        if (mHandle == 0) {
            return false;
        }
        return native_setWidth(mHandle, width);
    }

    private native long native_create(int channelCount);

    private native void native_release(long handle);

    private native boolean native_setRoomSize(long handle, float roomSize);

    private native boolean native_setDamping(long handle, float damping);

    private native boolean native_setWet(long handle, float wet);

    private native boolean native_setDry(long handle, float dry);

    private native boolean native_setPreDelay(long handle, int preDelay);

    private native boolean native_setWidth(long handle, float width);

    private native int native_process(long handle, ByteBuffer inputBuffer, int inputOffset, ByteBuffer outputBuffer, int lengthInSample);
}
