/*
 * Forwards counts of lost and total samples to a native object addressed by mHandle, which reports
 * the rate through getLossRate. Before prepare and after release, the add calls are ignored and
 * getLossRate returns 0.0. The class loads the same native library as PitchScoreCalculator, with
 * the same name computation.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

import pay.marker.Marker;

public class EarLoopbackLossRateStatistic implements Marker
{

	private long mHandle;

	public EarLoopbackLossRateStatistic()
	{
	}

	public void addLossSamples(int samples)
	{
		long handle = mHandle;
		if (handle != 0L)
			native_addLossSamples(handle, samples);
	}
	
	public void addTotalSamples(int samples)
	{
		long handle = mHandle;
		if (handle != 0L)
			native_addTotalSamples(handle, samples);
	}
	
	public double getLossRate()
	{
		long handle = mHandle;
		if (handle == 0L)
			return 0.0;
		else
			return native_getLossRate(handle);
	}
	
	/**
	 * Any earlier native object is freed and replaced with a fresh one set up for the given sample
	 * rate.
	 */
	public void prepare(int sampleRate)
	{
		long handle = mHandle;
		if (handle != 0L)
			native_release(handle);
		handle = native_create();
		mHandle = handle;
		
		native_prepare(handle, sampleRate);
	}
	
	/**
	 * Zeroing the handle after the free makes a second release, and any later add call, do
	 * nothing.
	 */
	public void release()
	{
		long handle = mHandle;
		if (handle != 0L)
		{
			native_release(handle);
			mHandle = 0L;
		}
	}

	private native void native_addLossSamples(long handle, int samples);
	
	private native void native_addTotalSamples(long handle, int samples);
	
	private native long native_create();
	
	private native double native_getLossRate(long handle);
	
	private native void native_prepare(long handle, int sampleRate);
	
	private native void native_release(long handle);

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
