/*
 * Accepts audio tracks whose subtype is PCM data and discards their samples. createTrack checks
 * the major type before the subtype, getTracks reports no tracks, and renderSample releases each
 * frame and returns success.
 */
package audio.engine;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.VideoFormat;

import java.util.Vector;

/**
 * Terminal node that accepts PCM audio and releases every frame it receives.
 */
public final class PcmSink extends MediaPipeline {
	
	public PcmSink(String name) {
		super(name);
	}

	@Override
	public ConnectResult createTrack(Format2 info) {
		// A non-audio format reports a major-type mismatch even when its subtype is also wrong.
		if (info.majorType != Format2.MediaType2.AUDIO) {
			return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
		}

		if (info.subType != Format2.MediaSubType.PCM_DATA) {
			return ConnectResult.SUB_TYPE_NOT_MATCHED;
		}

		return ConnectResult.CONNECTED_SUCCESS;
	}

	@Override
	public Vector<Format2> getTracks() {
		return new Vector<Format2>();
	}
	
	@Override
	public VideoFormat renderSample(final Frame frame) {
		try {
			return StatusCode2.SUCCESS;
		}
		finally { 
			frame.release(); 
		}
	}

}
