/*
 * Runs a native anti-mix step over direct audio buffers. The constructor creates a handle.
 * nonAverageAntiMixFloat processes byteCount bytes from before and mixed into after, then advances
 * all three positions. release frees the handle, and a zero handle makes processing return false.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import app.config13.Logger2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioAntiMixer implements Marker	//Audio Separator
{
	public boolean nonAverageAntiMixFloat(ByteBuffer before, ByteBuffer mixed, ByteBuffer after, int byteCount)
	{
		// This is the case if native_create returned 0 or release has already run.
		if(mHandle == 0)
		{
			return false;
		}
		
		// Output space and input data are both measured from their positions.
		if( after.remaining() < byteCount )
		{
			return false;
		}
		
		// All checks run before the native call, so on failure no position moves.
		if( before.remaining() < byteCount || mixed.remaining() < byteCount )
		{
			return false;
		}
		
		native_nonAverageAntiMixByByteBuffer( mHandle, before, mixed, after, byteCount );
		
		// Advancing each position lets consecutive calls walk through the buffers. For example,
		// two 256-byte calls leave each position 512 bytes on.
		mixed.position( mixed.position() + byteCount );
		before.position( before.position() + byteCount );
		after.position( after.position() + byteCount );
		
		return true;
	}
	
	public void release()
	{
		// A repeated release only logs at debug level.
		if( mHandle == 0 )
		{
			int tagSplit = 14 - 2 % 14;
			String tagHead = "dioAntiMixerAu".substring(0, tagSplit);
			String tag = "dioAntiMixerAu".substring(tagSplit, 14).concat(tagHead);
			int messageSplit = 37 - 2 % 37;
			String messageHead = "dioAntiMixer release handle is nullAu".substring(0, messageSplit);
			Logger2.debug(tag, "dioAntiMixer release handle is nullAu".substring(messageSplit, 37).concat(messageHead));
			return;
		}
		try
		{
			native_delete(mHandle);
		}
		finally
		{
			// finally clears the handle even if native deletion throws.
			mHandle = 0;
		}
		
		return;
	}
	
	private static final String TAG = "AudioAntiMixer";
	
	private long mHandle;
	
	private native long native_create();
	
	private native void native_delete(long handle);
	
	public native long native_nonAverageAntiMixByByteBuffer(long handle, ByteBuffer before, ByteBuffer mixed, ByteBuffer after, int byteCount);

	public AudioAntiMixer()
	{
		mHandle = native_create();
	}
	
	/**
	 * Static initialisation runs before any constructor, so the library is loaded before
	 * native_create.
	 */
	static
	{
		int split = 16 - 2 % 16;
		String head = "lodytalk_woomeme".substring(0, split);
		System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
	}
}
