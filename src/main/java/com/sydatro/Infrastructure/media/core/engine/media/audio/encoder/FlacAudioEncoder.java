/*
 * Writes PCM to a file through a native encoder handle. prepare creates the handle and opens the
 * output path with rate, bit depth and channels. writeSampleData feeds bytes and finish completes
 * the output. A native status of 0 becomes SUCCESS, and any other status is wrapped in a failed
 * ResultCode.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.encoder;

import pay.marker.Marker;

import pay.codes.CommonErrors;

import pay.codes.ResultCode;

import audio.AudioFormat2;

import java.nio.ByteBuffer;

public class FlacAudioEncoder implements Marker
{
	public ResultCode finish()
	{
		if(mHandle == 0)
		{
			return CommonErrors.NOT_PREPARED;
		}
		
		short code = native_finish(mHandle);
		if(code == 0)
		{
			return ResultCode.SUCCESS;
		}
		else
		{
			return new ResultCode(code, false);
		}
	}
	
	public ResultCode prepare(AudioFormat2 mediaFormatInternal, String outputFilePath)
	{
		if(mHandle != 0)
		{
			return CommonErrors.ALREADY_PREPARED;
		}
		
		mHandle = native_create();
		if(mHandle == 0)
		{
			return CommonErrors.CREATE_FAILED;
		}
		
		// The bit depth comes from bytes per sample, so 2 bytes gives 16.
		short code = native_prepare(mHandle, mediaFormatInternal.sampleRate, mediaFormatInternal.sampleFormat.bytesPerSample() * 8, mediaFormatInternal.channels, outputFilePath);
		
		if(code == 0)
		{
			return ResultCode.SUCCESS;
		}
		else
		{
			// Clearing the handle on failure lets prepare be called again.
			mHandle = 0;
			return new ResultCode(code,false);
		}
	}
	
	public ResultCode writeSampleData(ByteBuffer pcm, int byteCount)
	{
		if(mHandle == 0)
		{
			return CommonErrors.NOT_PREPARED;
		}
		
		// byteCount is in bytes, not samples.
		short code = native_writeSampleData(mHandle, pcm, byteCount);
		if(code == 0)
		{
			return ResultCode.SUCCESS;
		}
		else
		{
			return new ResultCode(code,false);
		}
	}
	
	static
	{
		int split = 16 - 2 % 16;
		String head = "lodytalk_woomeme".substring(0, split);
		System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
	}
	
	private long mHandle;
	
	private native long native_create();
	
	private native short native_prepare(long handle, int sampleRate, int sampleBits, int channelCount, String outputFilePath);
	
	private native short native_writeSampleData(long handle, ByteBuffer pcm, int byteCount);
	
	private native short native_finish(long handle);
}
