/*
 * Counts the audio sample frames passing through and feeds the count to a DataStuckCalculator,
 * which runs only between start and pause or release. The input pin accepts any audio format, and
 * transform never changes the frame. onStarted2 sets the calculator's per-tick budget to the input
 * sample rate before starting it. On pause the timer is stopped and the calculator's stuckCount
 * and tickCount are written out through Logger2.
 */
package app.audio;

import android.os.Handler;
import android.util.ArrayMap;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.LifecycleHost;
import app.task2.VideoFormat;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.DataStuckCalculator;
import app.config13.Logger2;
import audio.AudioFormat2;
import strings.StringCodec;
import text.LogText;

public final class AudioCaptureNode extends TransformProcessor implements LifecycleHost.LifecycleListener
{

    /**
     * Public and shared by the start, pause and release callbacks below, which reach into its
     * timer directly.
     */
    public final DataStuckCalculator capture = new DataStuckCalculator();

    public AudioCaptureNode(String pidTidTag)
    {
        super(pidTidTag, FilterNode.Direction.UP_STREAM);
    }

    //Initialization
    @Override
    public final FilterNode.DescriptorFactory createInputPin()
    {
        return new Descriptor(this, 0);
    }

    public static final class Descriptor extends TransformProcessor.TransformInputPin
    {
        public Descriptor(FilterNode runner, int index)
        {
            super(runner, index);
        }

        @Override
        public final ConnectResult checkConnection(Format2 info)
        {
            // Only the major type is checked, so any audio sample format, rate or channel count
            // connects.
            if (info.majorType != Format2.MediaType2.AUDIO) return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            return ConnectResult.CONNECTED_SUCCESS;
        }
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin()
    {
        return new Port(this, 1);
    }

    public static final class Port extends TransformProcessor.TransformOutputPin
    {
        public Port(FilterNode runner, int index)
        {
            super(runner, index);
        }
    }

    @Override
    public final VideoFormat transform(Frame frame)
    {
        AudioFormat2 format = inputPin.peerInfo.audioFormat;
        // getOffset() is used as the payload byte count: 3840 bytes of 16-bit stereo gives 3840 /
        // 2 / 2 = 960, so addBytes receives sample frames, not bytes.
        int samples = frame.getOffset() / format.channels / format.sampleFormat.bytesPerSample();
        capture.addBytes(samples);
        return StatusCode2.SUCCESS;
    }

    @Override
    public final void onStarted2()
    {
        // Set before start() so the calculator begins with the connected format's rate, e.g. 48000
        // for 48 kHz input.
        this.capture.bytesPerTick = inputPin.peerInfo.audioFormat.sampleRate;
        this.capture.start();
    }

    @Override
    public final void onPaused()
    {
        // Stopping means clearing the running flag and dropping every pending callback and message
        // on the timer's handler; the null check covers a handler that was never set.
        capture.timer.running = false;
        Handler worker = capture.timer.handler;
        if (worker != null)
        {
            worker.removeCallbacksAndMessages(null);
        }
        long badBlockCount = capture.stuckCount;
        long totalBlockCount = capture.tickCount;

        String code = StringCodec.decode("dio_capture_stuck_rateau");
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringCodec.decode("t0ex"), String.valueOf(badBlockCount));
        params.put(StringCodec.decode("t1ex"), String.valueOf(totalBlockCount));
        // The event text is assembled from StringCodec.decode pieces, the two counts, a priority
        // of 0 and a percent of 100, and is only logged at debug level.
        String event = StringCodec.decode("atisticsLog{mCode='St") + code + "'" + StringCodec.decode("mParams=, ") + params
                + StringCodec.decode("mPriority=, ") + "0" + StringCodec.decode("mPercent=, ") + "100}";
        Logger2.debug("St"+"atisticsManager", "li"+"stener == null, lost: " + event);
        StringBuilder builder = new StringBuilder();
        LogText.append("portAudioCaptureStuck,badBlockCount:re", builder, badBlockCount, "totalBlockCount:, ");
        Logger2.info(name, builder.append(totalBlockCount).toString());
    }

    @Override
    public final void onReleased()
    {

    }

    @Override
    public final VideoFormat doRelease()
    {
        // Clears the running flag first, then quits the timer's thread.
        capture.timer.running = false;
        capture.timer.thread.quit();
        return StatusCode2.SUCCESS;
    }
}
