/*
 * Drives a native audio encoder through a long handle. prepare accepts only 16-bit PCM, configures
 * the encoder at ENCODE_BIT_RATE, and builds a MediaFormat holding the encoder's header bytes and
 * encode delay, which getMediaFormatExternalData exposes. Before each native call, encode and
 * drainEncodedData recompute mTimestamp from the segment start and the samples consumed so far,
 * then refresh that count. flush zeroes the count. release frees the handle, and zero means
 * unprepared.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.encoder;

import flags.ActivityChecks;

import app.config13.Logger2;

import android.media.MediaFormat;

import encoder.EncoderConfig;

import audio.Timestamp;

import app.render.FormatState;

import audio.AudioFormat2;

import pay.marker.Marker;

import text.StringDecoder;

import java.nio.ByteBuffer;

public class FdkAudioEncoder implements EncoderConfig, Marker
{

	@Override
	public int drainEncodedData(ByteBuffer encodedData)
	{
		if(mHandle == 0)
		{
			return -1;
		}
		// The whole buffer is offered from index 0, whatever its position, so earlier content in
		// it is overwritten.
		encodedData.rewind();
		encodedData.limit(encodedData.capacity());
		// The timestamp uses the count from the previous call, because the count is refreshed only
		// after the native call.
		updateTimestamp();
		int bytesCount = native_drainEncodedData(mHandle, encodedData, encodedData.remaining());
		mConsumedSamplesCount = native_getConsumedSamplesCount(mHandle);
		// A negative count is a native error. It is logged and returned unchanged, just as a
		// success count is.
		if(bytesCount < 0)
		{
			int tagSplit = 15 - 2 % 15;
			String tagHead = "kAudioEncoderFd".substring(0, tagSplit);
			String tag = "kAudioEncoderFd".substring(tagSplit, 15).concat(tagHead);
			int messageSplit = 14 - 2 % 14;
			String messageHead = "ain failed: dr".substring(0, messageSplit);
			Logger2.error(tag, "ain failed: dr".substring(messageSplit, 14).concat(messageHead) + bytesCount);
			return bytesCount;
		}
		else
		{
			return bytesCount;
		}
	}
	
	@Override
	public int encode(ByteBuffer pcm, int sampleCount, ByteBuffer encodedData)
	{
		if(mHandle == 0)
		{
			return -1;
		}
		
		encodedData.rewind();
		encodedData.limit(encodedData.capacity());
		updateTimestamp();
		// PCM is read from its current position, which is passed explicitly. The Java position of
		// pcm is not advanced here.
		int bytesCount = native_encode(mHandle, pcm, pcm.position(), sampleCount, encodedData, encodedData.remaining());
		mConsumedSamplesCount = native_getConsumedSamplesCount(mHandle);
		if(bytesCount < 0)
		{
			int tagSplit = 15 - 2 % 15;
			String tagHead = "kAudioEncoderFd".substring(0, tagSplit);
			String tag = "kAudioEncoderFd".substring(tagSplit, 15).concat(tagHead);
			int messageSplit = 15 - 2 % 15;
			String messageHead = "code failed: en".substring(0, messageSplit);
			Logger2.error(tag, "code failed: en".substring(messageSplit, 15).concat(messageHead) + bytesCount);
			return bytesCount;
		}
		else
		{
			return bytesCount;
		}
	}
	
	@Override
	public int flush()
	{
		if(mHandle == 0)
		{
			return -1;
		}
		// With the count zeroed, the next timestamp equals the segment start.
		mConsumedSamplesCount = 0L;
		return native_flush(mHandle);
	}
	
	public int getEncodeDelaySamples()
	{
		// Any negative native result comes back as -1.
		int encodeDelaySamples = native_getEncodeDelaySamples(mHandle);
		if(encodeDelaySamples < 0)
		{
			return -1;
		}
		return encodeDelaySamples;
	}
	
	public int getEncodeFrameLength()
	{
		if(mHandle == 0)
		{
			// An unprepared encoder reports a frame length of 0.
			return 0;
		}
		return native_getEncodeFrameLength(mHandle);
	}
	
	@Override
	public FormatState getMediaFormatExternalData()
	{
		return mMediaFormatExternalPackage;
	}
	
	@Override
	public Timestamp getTimestamp()
	{
		return mTimestamp;
	}
	
	@Override
	public void newSegment(Timestamp newSegmentTime)
	{
		// Only the start is copied. mTimestamp moves to it on the next encode or drain.
		mNewSegmentTime.nanos = newSegmentTime.nanos;
		return;
	}
	
	@Override
	public int prepare(AudioFormat2 mediaFormatInternal)
	{
		// Returns -1 if already prepared or if the format is not 16-bit PCM. Otherwise it returns
		// the native result, where 0 is success.
		if(mHandle != 0)
		{
			return -1;
		}
		if(mediaFormatInternal.sampleFormat != AudioFormat2.SampleFormat.PCM_16_BIT)
		{
			return -1;
		}
		
		mHandle = native_create();
		
		// These two values form the divisor used by updateTimestamp.
		mSampleRate = mediaFormatInternal.sampleRate;
		mChannelCount = mediaFormatInternal.channels;
		
		int result = native_prepare(mHandle, mediaFormatInternal.sampleRate, mediaFormatInternal.channels, ENCODE_BIT_RATE);
		if(result != 0)
		{
			String tagHead = "kAudioEncoderFd".substring(0, 13);
			String tag = "kAudioEncoderFd".substring(13, 15).concat(tagHead);
			StringBuilder message = new StringBuilder();
			ActivityChecks.appendSlice("epare failed: pr", 14, 16, "epare failed: pr".substring(0, 14), message);
			Logger2.error(tag, message.append(result).toString());
			
			// After a failed native prepare the handle is cleared, so prepare can run again.
			release();
		}
		else
		{
			MediaFormat mediaFormatExternalPackage = MediaFormat.createAudioFormat(StringDecoder.decode("dio/mp4a-latmau"), mediaFormatInternal.sampleRate, mediaFormatInternal.channels);
			mediaFormatExternalPackage.setInteger(StringDecoder.decode("c-profileaa"), 2);
			// Raw PCM bit rate. For example, 44100 × 2 channels × 2 bytes × 8 gives 1,411,200.
			mediaFormatExternalPackage.setInteger(StringDecoder.decode("tratebi"), mediaFormatInternal.sampleRate * mediaFormatInternal.channels * mediaFormatInternal.sampleFormat.bytesPerSample() * 8);
			
			// The header space is capped at MAX_HEADER_SIZE bytes. The limit trims it to the bytes
			// actually read, and nothing is stored when the native call returns 0 or less.
			ByteBuffer buffer = ByteBuffer.allocateDirect(MAX_HEADER_SIZE);
			int bytesCount = native_readHeader(mHandle, buffer, buffer.remaining());
			if(bytesCount > 0)
			{
				buffer.limit(bytesCount);
				mediaFormatExternalPackage.setByteBuffer(StringDecoder.decode("d-0cs"), buffer);
			}
			mediaFormatExternalPackage.setInteger(StringDecoder.decode("-adtsis"), 1);
			mediaFormatExternalPackage.setInteger(StringDecoder.decode("m-encodingpc"), 2);
			// The value may be -1 on a native error, and it is stored as is.
			int encodeDelaySamples = getEncodeDelaySamples();
			mediaFormatExternalPackage.setInteger(StringDecoder.decode("coder-delayen"), encodeDelaySamples);
			mediaFormatExternalPackage.setInteger(StringDecoder.decode("coder-paddingen"), 0);
			mMediaFormatExternalPackage.format = mediaFormatExternalPackage;
		}
		return result;
	}
	
	@Override
	public int release()
	{
		
		if(mHandle == 0)
		{
			return -1;
		}
		
		// finally clears the handle even if native release throws, so later calls see an
		// unprepared encoder.
		try
		{
			int result = native_release(mHandle);
			if(result < 0)
			{
				int tagSplit = 15 - 2 % 15;
				String tagHead = "kAudioEncoderFd".substring(0, tagSplit);
				String tag = "kAudioEncoderFd".substring(tagSplit, 15).concat(tagHead);
				int messageSplit = 16 - 2 % 16;
				String messageHead = "lease failed: re".substring(0, messageSplit);
				Logger2.error(tag, "lease failed: re".substring(messageSplit, 16).concat(messageHead) + result);
			}
			return result;
		}
		finally
		{
			mHandle = 0L;
		}
	}
	
	private static final String TAG = "FdkAudioEncoder";
	private static final int MAX_HEADER_SIZE = 64;
	private static final int ENCODE_BIT_RATE = 128 * 1000;
	
	static
	{
		int split = 16 - 2 % 16;
		String head = "lodytalk_woomeme".substring(0, split);
		System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
	}
	
	private long mHandle;
	private int mChannelCount;
	private long mSampleRate;
	private final Timestamp mNewSegmentTime = new Timestamp(0L);
	private final Timestamp mTimestamp = new Timestamp(0L);	//time point based on segment start time
	private long mConsumedSamplesCount = 0L;
	private final FormatState mMediaFormatExternalPackage = new FormatState();
	
	private void updateTimestamp()
	{
		mTimestamp.nanos = mNewSegmentTime.nanos;
		// The count is divided by rate × channels. For example, 96000 consumed, 48000 Hz and 2
		// channels give 1e9 × 96000 / 96000 = 1e9 ns, or 1 s after the segment start. Multiplying
		// before dividing keeps precision, and the long product only overflows beyond about 9.2e9
		// samples.
		mTimestamp.nanos += 1000L * 1000L * 1000L * mConsumedSamplesCount / (mSampleRate * mChannelCount);
		return;
	}
	
	private native long native_create();
	
	private native int native_prepare(long handle, int sampleRate, int channelCount, int encodeBitRate);
	
	private native int native_release(long handle);
	
	private native int native_encode(long handle, ByteBuffer pcm, int position, int sampleCount, ByteBuffer encoded, int remaining);
	
	private native int native_flush(long handle);
	
	private native int native_drainEncodedData(long handle, ByteBuffer encoded, int remaining);
	
	private native int native_getConsumedSamplesCount(long handle);
	
	private native int native_readHeader(long handle, ByteBuffer header, int remaining);
	
	private native int native_getEncodeDelaySamples(long handle);
	
	private native int native_getEncodeFrameLength(long handle);
	
}
