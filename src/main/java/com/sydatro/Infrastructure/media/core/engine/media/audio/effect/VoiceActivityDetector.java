/*
 * Wraps a native voice-activity analyser held by a long handle. prepare creates the handle and
 * configures it from the audio format, analyse passes PCM to it, and release frees it. A handle of
 * zero means not prepared.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import pay.marker.Marker;

import audio.AudioFormat2;

import java.nio.ByteBuffer;

public class VoiceActivityDetector	//Voice Activity Detection(VAD)/Voice Detection(VD)
	implements Marker
{
	public float analyse(ByteBuffer pcm, int sampleCount)
	{
		// Before prepare, or after release, analyse returns -1 without calling native code.
		if (mHandle == 0)
		{
			return -1.0f;
		}
		
		return native_analyse(mHandle, pcm, sampleCount);
	}
	
	public boolean prepare(AudioFormat2 mediaFormatInternal)
	{
		if (mHandle != 0)
		{
			return true;	//if call twice
		}
		
		mHandle = native_create();
		if (mHandle == 0)
		{
			return false;
		}
		
		if (!native_prepare(mHandle, mediaFormatInternal.sampleRate, mediaFormatInternal.channels))
		{
			// A failed configure frees the new handle, so prepare can be tried again.
			release();
			return false;
		}
		
		return true;
	}
	
	public void release()
	{
		try
		{
			native_release(mHandle);
		}
		finally
		{
			mHandle = 0;
		}
		return;
	}
	
	static
	{
		int split = 16 - 2 % 16;
		String head = "lodytalk_woomeme".substring(0, split);
		System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
	}
	
	private long mHandle;
	
	private native long native_create();
	
	private native boolean native_prepare(long handle, int sampleRate, int channelCount);
	
	private native void native_release(long handle);
	
	
	private native float native_analyse(long handle, ByteBuffer pcm, int sampleCount);
}
