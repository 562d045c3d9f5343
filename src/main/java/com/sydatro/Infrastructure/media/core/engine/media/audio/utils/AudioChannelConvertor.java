/*
 * Wraps a native channel converter reached through a long handle. Each public method checks the
 * handle and its arguments in Java, logs and returns early on bad input, and only then passes
 * arrays or ByteBuffers to the matching native method. Interleaved samples can be remixed to
 * another channel count as float, short, byte array or ByteBuffer data. They can also be split
 * into one buffer per channel, or split and duplicated to a target channel count. The handle is
 * created with the object and freed by release; after that every method sees a zero handle and
 * returns early.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import audio.AudioFormat2;
import app.config13.Logger2;
import pay.marker.Marker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AudioChannelConvertor implements Marker {
    private static final String TAG = "AudioChannelConvertor";

    static {
        // Runs once at class load, before any field initializer, so the native methods are bound
        // by the time mHandle calls native_create.
        System.loadLibrary("me"+"lodytalk"+"_"+"woome");
    }

    /**
     * Every public method treats zero as no usable handle, and release sets it back to zero.
     */
    private long mHandle = native_create();

    public AudioChannelConvertor() {
    }


    /**
     * Splits interleaved float samples into the per-channel arrays in dst. Nothing is returned, so
     * a rejected call is visible only in the log, and the native result is not passed on.
     */
    public void splitChannel(float[] src, ArrayList<float[]> dst, int srcLength, int srcChannelCount) {
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitChannel handle is null");
            return;
        }
        if (src == null || dst == null ) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitChannel src == null || dst == null");
            return;
        }
        if(srcChannelCount == 0){
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitChannel srcChannelCount == 0");
            return;
        }
        native_splitChannel(mHandle,src,dst,srcLength,srcChannelCount);
    }

    /**
     * Splits an interleaved ByteBuffer into one ByteBuffer per source channel. Returns the native
     * result, or -1 when a check fails; only 16-bit PCM and float samples pass.
     */
    public int splitChannel(ByteBuffer src, AudioFormat2.SampleFormat sampleFormat, int srcChannelCount, int srcLength, ArrayList<ByteBuffer> dst){
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitChannel handle is null");
            return -1;
        }
        if (sampleFormat != AudioFormat2.SampleFormat.PCM_16_BIT && sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT){
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitChannel bit per sample not match");
            return -1;
        }
        if(srcChannelCount == 0){
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitChannel channelCount equal zero");
            return -1;
        }
        // srcChannelCount was just checked as non-zero, so passing this check guarantees dst has
        // at least one element for the get(0) below. A negative count can never match a list size.
        if(dst.size() != srcChannelCount ){
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitChannel dest buffers not equal channels");
            return -1;
        }

        // Per-channel capacity in samples, taken from the first buffer. For example, a 4096-byte
        // buffer at 2 bytes per sample allows 2048 samples.
        int capacity = dst.get(0).capacity() / sampleFormat.bytesPerSample();

        // The native side takes bits rather than bytes per sample, so 2 bytes becomes 16.
        return native_splitChannelByByteBuffer(mHandle,
                src,
                sampleFormat.bytesPerSample()*8,
                srcChannelCount, srcLength,dst,capacity);
    }
    /**
     * Like the ByteBuffer splitChannel, but it also passes a target channel count to native code.
     * dst must still hold one buffer per source channel.
     */
    public int splitAndDuplicateChannel(ByteBuffer src, AudioFormat2.SampleFormat sampleFormat, int srcChannelCount, int srcLength,int dstChannelCount,
                                        ArrayList<ByteBuffer> dst){
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitAndDuplicateChannel handle is null");
            return -1;
        }
        if (sampleFormat != AudioFormat2.SampleFormat.PCM_16_BIT && sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT){
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitAndDuplicateChannel bit per sample not match");
            return -1;
        }
        if(srcChannelCount == 0 || dstChannelCount == 0){
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitAndDuplicateChannel channelCount equal zero");
            return -1;
        }
        if(dst.size() != srcChannelCount ){
            Logger2.error(TAG, "Au"+"dioChannelConvertor splitAndDuplicateChannel dest buffers not equal channels");
            return -1;
        }
        // Every destination buffer must match the first one's capacity, because a single capacity
        // value is passed for all of them. A mismatch returns -1 without logging.
        for (int i = 1; i < dst.size(); i++) {
            if(dst.get(0).capacity() != dst.get(i).capacity()){
                return -1;
            }
        }
        int capacity = dst.get(0).capacity() / sampleFormat.bytesPerSample();

        return native_splitAndDuplicateChannel(mHandle,
                src,
                sampleFormat.bytesPerSample()*8,
                srcChannelCount, srcLength,dstChannelCount,dst,capacity);
    }

    /**
     * Remixes interleaved float samples from srcChannelCount to dstChannelCount. A true result
     * only means the checks passed and the native call ran; the native int result is not returned.
     */
    public boolean convertChannel(float[] src, float[] dst, int srcChannelCount, int dstChannelCount, int srcLength) {
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel handle is null");
            return false;
        }
        if (src == null || dst == null ) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel src == null || dst == null");
            return false;
        }
        if(srcChannelCount == 0 || dstChannelCount == 0){
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel srcChannelCount == 0 || dstChannelCount == 0");
            return false;
        }

        native_convertChannelByFloat(mHandle,src,dst,srcChannelCount, dstChannelCount, srcLength);
        return true;
    }

    /**
     * Same checks and flow as the float overload, for 16-bit samples held as shorts.
     */
    public boolean convertChannel(short[] src, short[] dst, int srcChannelCount, int dstChannelCount, int srcLength) {
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel handle is null");
            return false;
        }
        if (src == null || dst == null) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel src == null || dst == null");
            return false;
        }
        if(srcChannelCount == 0 || dstChannelCount == 0){
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel srcChannelCount == 0 || dstChannelCount == 0");
            return false;
        }

        native_convertChannelByInt16(mHandle,src,dst,srcChannelCount, dstChannelCount, srcLength);
        return true;
    }

    /**
     * Byte-array form of the remix. The sample format reaches native code as an integer code
     * rather than the enum.
     */
    @Deprecated
    public boolean convertChannel(byte[] src, byte[] dst, int srcChannelCount, int dstChannelCount, int srcLength, AudioFormat2.SampleFormat format) {
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel handle is null");
            return false;
        }
        if (src == null || dst == null) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel src == null || dst == null");
            return false;
        }
        if(srcChannelCount == 0 || dstChannelCount == 0){
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel srcChannelCount == 0 || dstChannelCount == 0");
            return false;
        }

        // Format code is 0 for 16-bit PCM and 1 for float; any other format is rejected before
        // native code runs.
        int srcSampleFormat = 0;
        if(format == AudioFormat2.SampleFormat.PCM_16_BIT){
            srcSampleFormat = 0;
        }else if(format == AudioFormat2.SampleFormat.PCM_FLOAT){
            srcSampleFormat = 1;
        }else{
            Logger2.error(TAG, "Au"+"dioChannelConvertor sample type not support");
            return false;
        }

        native_convertChannelByBuffer(mHandle,src,dst,srcChannelCount, dstChannelCount, srcLength, srcSampleFormat);
        return true;
    }

    /**
     * ByteBuffer form of the remix. Unlike the other overloads, it also rejects a negative
     * srcLength before calling native code.
     */
    public boolean convertChannel(ByteBuffer src, ByteBuffer dst, int srcChannelCount, int dstChannelCount, int srcLength, AudioFormat2.SampleFormat format) {
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel handle is null");
            return false;
        }
        if (src == null || dst == null) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel src == null || dst == null");
            return false;
        }
        if(srcChannelCount == 0 || dstChannelCount == 0){
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel srcChannelCount == 0 || dstChannelCount == 0");
            return false;
        }
        if (srcLength < 0 ){
            Logger2.error(TAG, "Au"+"dioChannelConvertor convertChannel srcSampleCount < 0");
            return false;
        }

        int srcSampleFormat = 0;
        if(format == AudioFormat2.SampleFormat.PCM_16_BIT){
            srcSampleFormat = 0;
        }else if(format == AudioFormat2.SampleFormat.PCM_FLOAT){
            srcSampleFormat = 1;
        }else{
            Logger2.error(TAG, "Au"+"dioChannelConvertor sample type not support");
            return false;
        }

        native_convertChannelByByteBuffer(mHandle,src,dst,srcChannelCount, dstChannelCount, srcLength, srcSampleFormat);
        return true;
    }

    /**
     * Frees the native converter and zeroes the handle. A second call, or any later method, then
     * only logs and returns early instead of calling native code with the old handle.
     */
    public void release() {
        if (mHandle == 0) {
            Logger2.error(TAG, "Au"+"dioChannelConvertor release handle is null");
            return;
        }
        native_delete(mHandle);
        mHandle = 0;
    }


    private native long native_create();

    private native int native_convertChannelByInt16(long nativeHandle,short[] input, short[] output,int srcChannelCount, int dstChannelCount, int srcLength);
    private native int native_convertChannelByFloat(long nativeHandle,float[] input,float[] output, int srcChannelCount, int dstChannelCount, int srcLength);
    private native int native_convertChannelByBuffer(long nativeHandle,byte[] input,byte[] output, int srcChannelCount, int dstChannelCount, int srcLength, int sampleFormat);
    private native int native_convertChannelByByteBuffer(long nativeHandle,ByteBuffer input,ByteBuffer output, int srcChannelCount, int dstChannelCount, int srcLength, int sampleFormat);

    private native int native_splitChannel(long nativeHandle,float[] input,ArrayList<float[]> output, int srcSampleCount, int srcChannelCount);
    private native int native_splitChannelByByteBuffer(long nativeHandle,ByteBuffer input,int bitPerSample, int srcChannelCount, int srcSampleCount,ArrayList<ByteBuffer> output,int capacity);
    private native int native_splitAndDuplicateChannel(long nativeHandle,ByteBuffer input,int bitPerSample, int srcChannelCount, int srcSampleCount, int dstChannelCount,ArrayList<ByteBuffer> output,int capacity);

    private native void native_delete(long nativeHandle);
}
