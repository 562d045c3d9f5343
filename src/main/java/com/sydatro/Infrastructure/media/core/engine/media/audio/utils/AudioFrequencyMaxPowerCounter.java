/*
 * Wraps a native counter held through a long handle that is created with the object. init passes
 * the sample rate, bit depth, channel count and a float flag; process feeds ByteBuffers; flush and
 * clear act on the native state; GetPowerCountValues reads an int array back.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import audio.AudioFormat2;
import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioFrequencyMaxPowerCounter implements Marker {
    static {
        System.loadLibrary("me"+"lodytalk"+"_"+"woome");
    }

    /**
     * Zero means no handle; init, process, flush and release check for it.
     */
    private long mHandle = native_create();
    public boolean init(AudioFormat2 format){
        if(mHandle == 0){
            return false;
        }
        // The float flag is sent alongside the bit depth, which is bytesPerSample times 8, so 4
        // bytes gives 32.
        boolean floatFormat = format.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);

        return native_init(mHandle,format.sampleRate,format.sampleFormat.bytesPerSample()*8,format.channels,floatFormat);
    }

    public int process(ByteBuffer buffer,long srcLength){
        if(mHandle == 0){
            return -1;
        }

        // srcLength is passed through as the native byteLength argument. The method returns -1
        // only for a zero handle and otherwise returns the native result.
        return native_processFloat(mHandle, buffer, srcLength);
    }
    public int[] GetPowerCountValues(){
        return native_getPowerValues(mHandle);
    }

    public void flush(){
        if(mHandle == 0){
            return;
        }

        native_flush(mHandle);
    }

    public void clear(){
        native_clear(mHandle);
    }

    public void release(){
        if(mHandle == 0){
            return;
        }
        // finally zeroes the handle even if the native release throws, so a repeated release
        // returns early.
        try{
            native_release(mHandle);
        }finally {
            mHandle = 0;
        }

    }

    private native long native_create();
    private native boolean native_init(long nativeHandle, int sampleRate,int bitPerSample, int channelCount, boolean isFloat);


    private native void native_flush(long nativeHandle);
    private native void native_clear(long nativeHandle);

    private native int[] native_getPowerValues(long nativeHandle);
    private native int native_processFloat(long nativeHandle,ByteBuffer buffer,long byteLength);

    private native void native_release(long nativeHandle);
}
