/*
 * Runs a NoiseSuppressor over PCM audio as a RingBufferStage. finishConnect builds and prepares
 * the suppressor from the remote noise-suppression config when the format changes, and sets level
 * from the same config. processBuffer filters each frame in place under suppressLock; if level no
 * longer matches the suppressor's level it first builds and prepares a replacement and feeds it
 * the ring buffer's unread bytes instead of the frame. The frame's length is then set from the
 * processed sample count, and doRelease frees the suppressor.
 */
package app.audio;

import app.callback2.NoiseSuppressLevel;
import app.pipeline.Format2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.NoiseSuppressConfig;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.NoiseSuppressor;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;
import audio.AudioFormat2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NoiseSuppressNode extends RingBufferStage
{
    public NoiseSuppressNode(String pidTidTag, FilterNode.Direction direction)
    {
        super(pidTidTag, direction);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin()
    {
        return new SuppressorPort(this);
    }

    @Override
    public final boolean requiresBuffering()
    {
        return false;
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin()
    {
        return new SuppressorFactory(this);
    }

    //---------------------------------------------------------------------------------------------
    //Processing
    //---------------------------------------------------------------------------------------------

    public NoiseSuppressor suppressor;
    /**
     * processBuffer compares this with the suppressor's own level on every call and rebuilds on a
     * mismatch, so assigning a new value takes effect on the next frame.
     */
    public NoiseSuppressLevel level;
    /**
     * Guards suppressor and workBuffer across processBuffer and flushPin.
     */
    public final Object suppressLock = new Object();
    /**
     * Allocated on the first rebuild, sized to the ring buffer's capacity at that moment, and
     * reused afterwards.
     */
    public ByteBuffer workBuffer;

    @Override
    public final VideoFormat doRelease()
    {
        // suppressor is created in configure; it is absent if configure never succeeded.
        if (suppressor != null)
        {
            suppressor.release();
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public final boolean flushPin(int pinIndex)
    {
        // Same lock as processBuffer, so a flush cannot interleave with processing or a rebuild.
        synchronized (suppressLock)
        {
            suppressor.flush();
        }
        return super.flushPin(pinIndex);
    }

    @Override
    public final VideoFormat processBuffer(Frame frame, boolean requestImmediateSend)
    {
        AudioFormat2 format = frame.getClock().audioFormat;
        int byteCapacity = format.sampleFormat.bytesPerSample();
        int strideInBytes = frame.getStride();
        // Example: a 1920-byte stride of 16-bit audio is 960 samples.
        int strideSamples = strideInBytes / byteCapacity;
        int processedSamples;

        synchronized (suppressLock)
        {
            if (level.getValue() != suppressor.getNoiseSuppressLevel())
            {
                NoiseSuppressor.NoiseSuppressorConfig config = new NoiseSuppressor.NoiseSuppressorConfig(level.getValue());
                NoiseSuppressor rebuilt = new NoiseSuppressor(config);
                AudioFormat2  audioFormat2= this.inputPin.peerInfo.audioFormat;
                if (!rebuilt.prepare(audioFormat2.sampleFormat, audioFormat2.sampleRate, audioFormat2.channels))
                {
                    // If prepare fails the current suppressor stays in the field, so the next call
                    // tries the rebuild again.
                    rebuilt.release();
                    return ProcessError.ERROR;
                }
                // The swap happens under suppressLock, so flushPin never works on the released
                // suppressor.
                suppressor.release();
                suppressor = rebuilt;

                if (workBuffer == null)
                {
                    // Zero-sized when the ring buffer has no backing buffer; nothing is copied
                    // below in that case.
                    int workSize = ringBuffer.buffer == null ? 0 : ringBuffer.buffer.capacity();
                    workBuffer = ByteBuffer.allocateDirect(workSize).order(ByteOrder.nativeOrder());
                }
                int copiedBytes = 0;
                // The unread region may wrap past the end of the ring buffer, so it is copied in
                // up to two parts into workBuffer from offset 0.
                int remainingBytes = ringBuffer.available;
                if (ringBuffer.buffer != null)
                {
                    int windowBytes;
                    int windowPos = ringBuffer.readPos;
                    // Example: capacity 4096, readPos 3072, available 2048: 1024 bytes come from
                    // 3072 to the end, then the other 1024 from offset 0.
                    windowBytes = Math.min(remainingBytes, Math.min(remainingBytes, ringBuffer.buffer.capacity() - windowPos));
                    ByteBufferHelper.copyBuffer(ringBuffer.buffer, windowPos, workBuffer, 0, windowBytes);
                    copiedBytes += windowBytes;
                    if (windowBytes != remainingBytes)
                    {
                        windowBytes = ringBuffer.available - windowBytes;
                        if (windowBytes > 0)
                        {
                            int requestedLength = Math.min(remainingBytes - copiedBytes, Math.min(windowBytes, ringBuffer.buffer.capacity()));
                            ByteBufferHelper.copyBuffer(ringBuffer.buffer, 0, workBuffer, copiedBytes, requestedLength);
                            copiedBytes += requestedLength;
                        }
                    }
                }

                int freshBytes = copiedBytes;

                // The replacement processes the buffered bytes, not the incoming frame; only its
                // output is copied into the frame's buffer.
                processedSamples = suppressor.process(workBuffer, freshBytes / format.sampleFormat.bytesPerSample(), strideSamples);
                if (processedSamples > 0)
                {
                    ByteBufferHelper.copyBuffer(workBuffer, 0, frame.getBuffer(), 0, processedSamples * format.sampleFormat.bytesPerSample());
                }
            } else
            {
                // -1 replaces the frame's sample count when requestImmediateSend is set.
                int sourceSamples = requestImmediateSend ? -1 : (frame.getOffset() / format.sampleFormat.bytesPerSample());
                processedSamples = suppressor.process(frame.getBuffer(), sourceSamples, strideSamples);
            }
        }

        // Example: 480 processed 16-bit samples give 960 bytes.
        int outputBytes = processedSamples * format.sampleFormat.bytesPerSample();

        if (outputBytes <= 0)
        {
            // Zero or negative output returns StageStatus.success and leaves the frame's length
            // unchanged.
            return StageStatus.success;
        }
        // setSpeed receives the output byte count.
        frame.setSpeed(outputBytes);
        return StatusCode2.SUCCESS;
    }

    /**
     * Input side: checks the offered format and creates the suppressor once a connection with a
     * new format completes.
     */
    public static final class SuppressorPort extends RingBufferStageCallback
    {
        public final NoiseSuppressNode node;

        public SuppressorPort(NoiseSuppressNode node)
        {
            super(node, 0);
            this.node = node;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format)
        {
            AudioFormat2.SampleFormat sampleFormat = format.audioFormat.sampleFormat;
            // Sample format is checked before rate, so an unsupported format reports
            // FORMAT_TYPE_NOT_OFFER whatever its rate.
            if (sampleFormat != AudioFormat2.SampleFormat.PCM_16_BIT && sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT)
            {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }

            final int[] SAMPLE_RATE_SUPPORTS = new int[]{16000, 32000, 48000};
            for (int sampleRate : SAMPLE_RATE_SUPPORTS)
            {
                // Exact match only, so for example 44100 Hz ends with SAMPLE_RATE_NOT_MATCHED.
                if (format.audioFormat.sampleRate == sampleRate)
                {
                    return ConnectResult.CONNECTED_SUCCESS;
                }
            }
            return ConnectResult.SAMPLE_RATE_NOT_MATCHED;
        }

        @Override
        public final boolean finishConnect(boolean formatChanged, Port.Params params)
        {
            if (formatChanged)
            {
                NoiseSuppressConfig noiseConfig = RemoteConfigHolder.getInstance().getRemoteConfig().getProcessorConfig().getNoiseSuppressConfig();
                NoiseSuppressLevel level = null;

                // Config values 0 to 4 map to LOW through PRO_MAX; any other value leaves level
                // null.
                switch (noiseConfig.getLevel())
                {
                    case 0:
                        level = NoiseSuppressLevel.LOW;
                        break;
                    case 1:
                        level = NoiseSuppressLevel.MEDIUM;
                        break;
                    case 2:
                        level = NoiseSuppressLevel.HIGH;
                        break;
                    case 3:
                        level = NoiseSuppressLevel.MAX;
                        break;
                    case 4:
                        level = NoiseSuppressLevel.PRO_MAX;
                        break;
                }

                node.level = level;


                // The suppressor is built from the raw config integer, while node.level holds the
                // mapped enum.
                NoiseSuppressor.NoiseSuppressorConfig config = new NoiseSuppressor.NoiseSuppressorConfig(noiseConfig.getLevel());
                node.suppressor = new NoiseSuppressor(config);
                AudioFormat2  audioFormat2= node.inputPin.peerInfo.audioFormat;
                // formatChanged now carries prepare's result; on failure the base finishConnect is
                // skipped.
                formatChanged = node.suppressor.prepare(audioFormat2.sampleFormat, audioFormat2.sampleRate, audioFormat2.channels);
                if (!formatChanged) return false;
            }
            super.finishConnect(formatChanged, params);
            // With an unchanged format the base class still runs and false is returned.
            return formatChanged;
        }
    }

    public static final class ProcessError extends app.pipeline.StatusCode2
    {
        /**
         * Built once in the static block from PROCESSOR_ERROR's getWidth(), the id ClassIdRegistry
         * gives this class's name, code 1 and extra 0.
         */
        public static final ProcessError ERROR;

        static
        {
            StatusCode2 parent = StatusCode2.PROCESSOR_ERROR;
            short classId = ClassIdRegistry.INSTANCE.getId(NoiseSuppressNode.class.getName());
            ERROR = new ProcessError(parent.getWidth(), classId, (short) 1, (short) 0);
        }

        public ProcessError(long parentCode, short classId, short code, short extra)
        {
            super(parentCode, classId, code, extra);
        }
    }

    public static final class SuppressorFactory extends RingBufferStageHandler
    {
        public SuppressorFactory(RingBufferStage node)
        {
            super(node);
        }
    }
}
