/*
 * Contract for a frame whose data sits in a ByteBuffer. It exposes stride, offset, a FrameInfo
 * region, start time, duration, a Format2 clock and a ResultSink, and release gives the frame up.
 */
package app.task2;

import app.frame.FrameInfo;
import app.pipeline.Format2;
import app.render.FormatState;
import audio.Timestamp;

import java.nio.ByteBuffer;

public interface Frame {
   void setSpeed(int i);

   void attachSource(FormatState format);

   ResultSink getSink();

   int getStride();

   int getOffset();

   FrameInfo getRegion();

   void setStartTime(Timestamp timestamp);

   void setRegion(FrameInfo region);

   void setEndTime(Timestamp timestamp);

   Timestamp getStartTime();

   ByteBuffer getBuffer();

   Timestamp getDuration();

   Format2 getClock();

   void release();
}
