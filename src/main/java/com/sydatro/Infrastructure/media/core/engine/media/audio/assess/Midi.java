/*
 * Immutable note record holding a start time and a duration in milliseconds plus a pitch value.
 * PitchScoreCalculator.prepare accepts lists of these.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.assess;

import pay.marker.Marker;

public class Midi implements Marker
{
	private final int mStartMs;
	private final int mDurationMs;
	private final int mPitch;
	
	public Midi(int startMs, int durationMs, int pitch)
	{
		super();
		this.mStartMs = startMs;
		this.mDurationMs = durationMs;
		this.mPitch = pitch;
	}
	
	public int getDurationMs()
	{
		return mDurationMs;
	}
	
	public int getPitch()
	{
		return mPitch;
	}
	
	public int getStartMs()
	{
		return mStartMs;
	}
}
