/*
 * Stamps audio frames with times derived from a running count and can jump that count to a given
 * time. processAudio converts the count before the frame, and then the frame's offset, into times
 * with AudioTimeUtil.framesToTime, and finally adds the offset to the count. syncTo and reset set
 * the count directly.
 */
package audio;

import app.pipeline.Format2;
import app.task2.Frame;
import audio.AudioFormat2;

import pay.marker.Marker;

public class AudioClock implements Marker {
    public final Timestamp streamTime = new Timestamp(0L);

    public Timestamp bufferTime = new Timestamp(0L);
    public long frameCount;

    public final AudioFormat2 timing = new AudioFormat2();

    public void processAudio(Frame frame) {
        if (frame.getClock().majorType.equals((Format2.MediaType2.AUDIO))) {
            AudioTimeUtil.framesToTime(this.frameCount, this.timing, this.bufferTime);
            this.streamTime.nanos = 0L;
            // Set by zeroing and then adding, so streamTime keeps the first result while
            // bufferTime is overwritten by the second conversion.
            this.streamTime.add(this.bufferTime);
            frame.setEndTime(this.streamTime);

            AudioTimeUtil.framesToTime(frame.getOffset(), this.timing, this.bufferTime);
            frame.setStartTime(this.bufferTime);

            this.frameCount += frame.getOffset();
        }
    }

    public void reset() {
        this.streamTime.setMicros(0L);
        this.bufferTime.setMicros(0L);
        this.frameCount = 0L;
    }

    public void syncTo(Timestamp param) {
        Timestamp timeStamp = Timestamp.ZERO;
        this.bufferTime.nanos = param.nanos - timeStamp.nanos;
        this.frameCount = AudioTimeUtil.alignTimeToBlock(this.bufferTime, this.timing);
    }
}
