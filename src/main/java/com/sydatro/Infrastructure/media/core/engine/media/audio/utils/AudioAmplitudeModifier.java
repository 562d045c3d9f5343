/*
 * Applies a gain to PCM in native code, with four variants: float or 16-bit samples, each in a
 * byte array or a ByteBuffer. All four validate in the same way. A negative byte count or negative
 * gain logs a warning and returns false. Zero bytes returns true without a native call. Otherwise
 * the buffer goes to native code and the method returns true.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import app.config13.Logger2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioAmplitudeModifier implements Marker
{
	public boolean modifyFloat(byte[] pcm, float gain, int byteCount)
	{
		// Only negative gain is rejected, so a gain of 0.0 passes. byteCount is in bytes, so 4
		// float samples are 16 bytes.
		if(byteCount < 0 || gain < 0.0f)
		{
			int tagSplit = 22 - 2 % 22;
			String tagHead = "dioAmplitudeModifierAu".substring(0, tagSplit);
			String tag = "dioAmplitudeModifierAu".substring(tagSplit, 22).concat(tagHead);
			int messageSplit = 56 - 2 % 56;
			String messageHead = "dioAmplitudeModifier modifyInt16 size <= 0 || gain < 0Au".substring(0, messageSplit);
			Logger2.warn(tag, "dioAmplitudeModifier modifyInt16 size <= 0 || gain < 0Au".substring(messageSplit, 56).concat(messageHead));
			return false;
		}
		else if (byteCount == 0)
		{
			return true;
		}
		
		native_modifyFloat(pcm, gain, byteCount);
		
		return true;
	}
	
	public boolean modifyFloatByteBuffer(ByteBuffer pcm, float gain, int byteCount)
	{
		// Same rules as modifyFloat, for a ByteBuffer. The buffer's position is not changed here.
		if(byteCount < 0 || gain < 0.0f)
		{
			int tagSplit = 22 - 2 % 22;
			String tagHead = "dioAmplitudeModifierAu".substring(0, tagSplit);
			String tag = "dioAmplitudeModifierAu".substring(tagSplit, 22).concat(tagHead);
			int messageSplit = 66 - 2 % 66;
			String messageHead = "dioAmplitudeModifier modifyFloatByteBuffer size <= 0 || gain < 0Au".substring(0, messageSplit);
			Logger2.warn(tag, "dioAmplitudeModifier modifyFloatByteBuffer size <= 0 || gain < 0Au".substring(messageSplit, 66).concat(messageHead));
			return false;
		}
		else if (byteCount == 0)
		{
			return true;
		}
		
		native_modifyFloatByteBuffer(pcm, gain, byteCount);
		
		return true;
	}
	
	public boolean modifyInt16(byte[] pcm, float gain, int byteCount)
	{
		// Counted in bytes, so 100 16-bit samples are 200.
		if(byteCount < 0 || gain < 0.0f)
		{
			int tagSplit = 22 - 2 % 22;
			String tagHead = "dioAmplitudeModifierAu".substring(0, tagSplit);
			String tag = "dioAmplitudeModifierAu".substring(tagSplit, 22).concat(tagHead);
			int messageSplit = 56 - 2 % 56;
			String messageHead = "dioAmplitudeModifier modifyInt16 size <= 0 || gain < 0Au".substring(0, messageSplit);
			Logger2.warn(tag, "dioAmplitudeModifier modifyInt16 size <= 0 || gain < 0Au".substring(messageSplit, 56).concat(messageHead));
			return false;
		}
		else if (byteCount == 0)
		{
			return true;
		}
		
		native_modifyInt16(pcm, gain, byteCount);
		
		return true;
	}
	
	public boolean modifyInt16ByteBuffer(ByteBuffer pcm, float gain, int byteCount)
	{
		// Same checks as modifyInt16, applied to a ByteBuffer.
		if(byteCount < 0 || gain < 0.0f)
		{
			int tagSplit = 22 - 2 % 22;
			String tagHead = "dioAmplitudeModifierAu".substring(0, tagSplit);
			String tag = "dioAmplitudeModifierAu".substring(tagSplit, 22).concat(tagHead);
			int messageSplit = 66 - 2 % 66;
			String messageHead = "dioAmplitudeModifier modifyInt16ByteBuffer size <= 0 || gain < 0Au".substring(0, messageSplit);
			Logger2.warn(tag, "dioAmplitudeModifier modifyInt16ByteBuffer size <= 0 || gain < 0Au".substring(messageSplit, 66).concat(messageHead));
			return false;
		}
		else if (byteCount == 0)
		{
			return true;
		}
		
		native_modifyInt16ByteBuffer(pcm, gain, byteCount);
		
		return true;
	}
	
	public static final String TAG = "AudioAmplitudeModifier";
	
	/**
	 * Loads the shared native library when the class is initialised. The native methods cannot be
	 * called before this.
	 */
	static
	{
		int split = 16 - 2 % 16;
		String head = "lodytalk_woomeme".substring(0, split);
		System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
	}
	
	private native void native_modifyFloat(byte[] pcm, float gain, int byteCount);
	
	private native void native_modifyFloatByteBuffer(ByteBuffer pcm, float gain, int byteCount);
	
	private native void native_modifyInt16(byte[] pcm, float gain, int byteCount);
	
	private native void native_modifyInt16ByteBuffer(ByteBuffer pcm, float gain, int byteCount);
}
