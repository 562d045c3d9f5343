/*
 * Drives a native pitch-scoring object addressed by the handle in mHandle; the static initializer
 * loads its library before any native method can run. Audio enters through feed and position
 * changes through seek. After either native call succeeds, updateScores has the native side fill
 * mCurrentScoresBuf and copies the scores out. release frees the native object once and zeroes the
 * handle.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.assess;

import audio.Timestamp;

import pay.marker.Marker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PitchScoreCalculator implements Marker
{
	public static interface ScoreListener
	{
		
	}
	public static final class ScoreMarker implements Marker
	{
		public ScoreMarker()
		{
		}
	}

	private long mHandle;
	private int mFullScore;
	private ScoreListener mListener;
	private ByteBuffer mCurrentScoresBuf;

	/**
	 * Returns false when the native read reports a negative count, and true at once when the count
	 * equals the buffer's position. Otherwise it rereads from index 0 and widens each signed byte
	 * to an int: with count 3, a stored 0xFF becomes -1.
	 */
	private boolean updateScores(boolean fromSeek)
	{
		final int pos = mCurrentScoresBuf.position();
		final int count = native_readScores(mHandle, mCurrentScoresBuf, pos, mCurrentScoresBuf.capacity());
		if (count < 0)
			return false;
		else if (pos == count)
			return true;
		else
		{
			mCurrentScoresBuf.position(0);
			final ArrayList<Integer> scores = new ArrayList<>();
			for (int x = 0; x < count; ++x)
			{
				scores.add((int) mCurrentScoresBuf.get());
			}
			final ScoreListener listener = mListener;
			if (listener != null)
			{
				// the listener interface declares no callbacks
			}
			return true;
		}
	}
	
	public boolean feed(ByteBuffer input, ByteBuffer notUsed, int notUsed2, Timestamp ts)
	{
		// The nanos value is narrowed to int, so values outside the int range wrap.
		int ret = native_feed(mHandle, input, notUsed, notUsed2, (int) ts.nanos);
		if (ret >= 0)
			return updateScores(false);
		else
			return false;
	}
	
	public void ignoreVoiceProbability(boolean ignored)
	{
		native_ignoreVoiceProbability(mHandle, ignored);
	}
	
	public boolean prepare(List<Midi> midi, ScoreMarker marker)
	{
		if (mHandle == 0L)
		{
			throw null;
		}
		return true;
	}
	
	public void release()
	{
		// A zero handle returns at once, so a second release does nothing; the finally block
		// zeroes the handle even if the native release throws.
		long handle = mHandle;
		if (handle == 0L)
			return;
		
		try
		{
			mListener = null;
			native_release(handle);
		}
		finally
		{
			mHandle = 0L;
		}
	}
	
	public boolean seek(Timestamp timeout)
	{
		int ret = native_seek(mHandle, (int) timeout.nanos);
		if (ret >= 0)
			return updateScores(true);
		else
			return false;
	}
	
	public void setListener(ScoreListener listener)
	{
		mListener = listener;
	}
	
	public void setPitchOffset(int offsetMs)
	{
		native_setPitchOffset(mHandle, offsetMs);
	}
	
	public void setScoreFactor(float factor)
	{
		native_setScoreFactor(mHandle, factor);
	}

	private native void native_ignoreVoiceProbability(long handle, boolean ignored);
	
	private native long native_create(short sampleRate, short channelCount, float perSecond, float maxError);
	
	private native int native_feed(long handle, ByteBuffer input, ByteBuffer notUsed, int notUsed2, int ts);
	
	private native int native_getFullScore(long handle);
	
	private native int native_prepare(long handle, List<Midi> noteList);
	
	private native int native_readScores(long handle, ByteBuffer scores, int start, int count);
	
	private native void native_release(long handle);
	
	private native int native_seek(long handle, int timeout);
	
	private native void native_setPitchOffset(long handle, int offsetMs);
	
	private native void native_setScoreFactor(long handle, float factor);

	/**
	 * Builds the library name by splitting a fixed string and swapping the two halves, then loads
	 * it once at class initialization.
	 */
	static
	{
		String malformed = "lodytalk_woomeme";
		int start = 2;
		int pos = 16;
		int prefixLen = pos - start % 16;
		String part1 = malformed.substring(0, prefixLen);
		String part2 = malformed.substring(prefixLen, pos);
		String flc = part2.concat(part1);
		System.loadLibrary(flc);
	}
}
