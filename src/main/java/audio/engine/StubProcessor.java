/*
 * Declares a render pipe that refuses every connection: it offers a null format list and
 * checkConnection always fails. isReady, acceptsFrame and doStop throw NullPointerException
 * through throw null.
 */
package audio.engine;

import app.pipeline.Format2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

import java.util.Vector;

public final class StubProcessor extends AbstractRenderPipe {
	
	public StubProcessor(String name) {
		super(name);
	}

	@Override
	public Vector<Format2> getSupportedFormats() {
		return null;
	}

	@Override
	public ConnectResult checkConnection(Format2 info) {
		return ConnectResult.CONNECTED_FAILED;
	}

	@Override
	public boolean isReady() {
		throw null;
	}

	@Override
	public VideoFormat renderFrame(Frame frame) {
		// Reads the frame's buffer, offset and start time, then throws; the finally block still
		// releases the frame.
		try {
			frame.getBuffer();
			frame.getOffset();
			frame.getStartTime();
			throw null;
		}
		finally { 
			frame.release(); 
		}
	}

	@Override
	public boolean acceptsFrame(Timestamp t) {
		throw null;
	}

	@Override
	public VideoFormat doStop(ReportingLatch latch) {
		throw null;
	}

}
