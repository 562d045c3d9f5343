/*
 * Groups eight empty nested interfaces for audio capture. None declares a method, so they serve
 * only as types.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

public interface CaptureTypes
{
	static interface RecordingStateListener
	{

	}

	static interface CaptureCallback
	{

	}

	static interface CaptureError
	{

	}

	static interface CaptureConfig2
	{

	}

	static interface CaptureOptions
	{

	}

	static interface CaptureResult2
	{

	}

	static interface CaptureFormat
	{

	}

	static interface CaptureStatus
	{

	}
}
