package media.pipeline;

import android.media.AudioFormat;
import android.media.MediaFormat;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.AudioFormat2;
import audio.ReportingLatch;
import audio.Timestamp;
import extractor.TrackSource;
import pipeline.node.BufferSink;
import pipeline.node.ConnectablePin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;

/**
 * 信号源节点基类 - 信号链的起点。每个信号源给出它读取媒体所用的解析器列表（按顺序尝试），
 * 并记下它是否为流式（录制）信号源，以及它提供哪种轨道。
 */
public abstract class SourceNode extends AbstractAllocatorNode {

    /** The tracks a source hands on down the chain. */
    public enum TrackType {
        ONLY_AUDIO,
        ONLY_VIDEO,
        /** Audio and video tracks both (the transcoder's source). */
        BOTH
    }

    /** True for a source in record (stream) mode, false for one that plays a file back. */
    public final boolean isStream;

    public final TrackType trackType;

    /** The media file this source reads; set before prepare. */
    public String filePath;

    /** The extractor that opened filePath at prepare; null before prepare and after release. */
    public TrackSource extractor;

    /** One output pin per track of the wanted kind, in track order; built at prepare. */
    public final Vector<TrackOutputPin> outputPins = new Vector<>();

    /** The extractor's formats of the tracks handed on, in pin order (set by prepare). */
    public final ArrayList<MediaFormat> formats = new ArrayList<>();

    /** Reads samples and sends them down the connected pins while the source runs. */
    public Thread readThread;

    public volatile boolean reading;

    public SourceNode(String nodeName, boolean isStream, TrackType trackType) {
        super(nodeName);
        this.isStream = isStream;
        this.trackType = trackType;
    }

    @Override
    public final int getCapacity() {
        return outputPins.size();
    }

    @Override
    public final app.task2.Port getItem(int index) {
        if (index < 0 || index >= outputPins.size()) {
            return null;
        }
        return outputPins.get(index);
    }

    /**
     * Opens filePath with the first extractor that takes it, and makes a pin for each track of the
     * wanted kind (audio or video, by its mime type).
     */
    @Override
    public VideoFormat doPrepare() {
        if (filePath == null) {
            return StatusCode2.PARAMETER_ERROR;
        }
        TrackSource opened = null;
        ArrayList extractors = createExtractors();
        for (Object candidate : extractors) {
            TrackSource source = (TrackSource) candidate;
            if (source.prepare(filePath).isSuccess()) {
                opened = source;
                break;
            }
            source.release();
        }
        if (opened == null) {
            return StatusCode2.DEVICE_ERROR;
        }
        extractor = opened;
        outputPins.clear();
        formats.clear();
        String wanted = trackType == TrackType.ONLY_VIDEO ? "video/" : "audio/";
        for (int track = 0; track < opened.getTrackCount(); track++) {
            MediaFormat mediaFormat = opened.getTrackMediaFormat(track);
            String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && (mime.startsWith(wanted)
                    || trackType == TrackType.BOTH && mime.startsWith("video/"))) {
                outputPins.add(new TrackOutputPin(this, track, formatOf(mediaFormat, mime)));
                formats.add(mediaFormat);
            }
        }
        if (outputPins.isEmpty()) {
            return StatusCode2.PARAMETER_ERROR;
        }
        return StatusCode2.SUCCESS;
    }

    /** Allocators first (see AbstractAllocatorNode), then the read loop. */
    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        VideoFormat result = super.doStart(latch);
        reading = true;
        readThread = new Thread(this::readLoop, name);
        readThread.start();
        return result;
    }

    /** The read loop ends before the allocators are released. */
    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        reading = false;
        Thread thread = readThread;
        readThread = null;
        if (thread != null) {
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        return super.doStop(latch);
    }

    @Override
    public VideoFormat doRelease() {
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        outputPins.clear();
        formats.clear();
        return StatusCode2.SUCCESS;
    }

    /**
     * Each round takes one sample from every connected pin's track, until the tracks run out or the
     * source stops. A track is done when the extractor reads nothing more from it.
     */
    public final void readLoop() {
        boolean[] ended = new boolean[outputPins.size()];
        int open = outputPins.size();
        while (reading && open > 0) {
            for (int i = 0; i < outputPins.size() && reading; i++) {
                if (ended[i]) {
                    continue;
                }
                TrackOutputPin pin = outputPins.get(i);
                if (!pin.isConnected() || !pin.sendSample()) {
                    ended[i] = true;
                    open--;
                }
            }
        }
    }

    /** The pipeline format of a track: raw audio as PCM, anything else as coded data. */
    public static Format2 formatOf(MediaFormat mediaFormat, String mime) {
        if (mime.startsWith("video/")) {
            return new Format2(Format2.MediaType2.VIDEO, Format2.MediaSubType.BINARY_DATA, null, mediaFormat);
        }
        AudioFormat2 audioFormat = new AudioFormat2();
        if (mediaFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            audioFormat.sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            audioFormat.channels = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        }
        if (!MediaFormat.MIMETYPE_AUDIO_RAW.equals(mime)) {
            return new Format2(Format2.MediaType2.AUDIO, Format2.MediaSubType.BINARY_DATA, audioFormat, mediaFormat);
        }
        int encoding = mediaFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)
                ? mediaFormat.getInteger(MediaFormat.KEY_PCM_ENCODING) : AudioFormat.ENCODING_PCM_16BIT;
        for (AudioFormat2.SampleFormat sampleFormat : AudioFormat2.SampleFormat.values()) {
            if (AudioFormat2.encodingOf(sampleFormat) == encoding) {
                audioFormat.sampleFormat = sampleFormat;
                break;
            }
        }
        return new Format2(Format2.MediaType2.AUDIO, Format2.MediaSubType.PCM_DATA, audioFormat, mediaFormat);
    }

    /** Sends the samples of one track of the source's extractor. */
    public static final class TrackOutputPin extends ConnectablePin {
        /** Buffer size when the track does not give its largest sample size. */
        public static final int DEFAULT_SAMPLE_SIZE = 256 * 1024;

        public final SourceNode source;
        public final int track;
        public final Format2 format;

        public TrackOutputPin(SourceNode source, int track, Format2 format) {
            super(source);
            this.source = source;
            this.track = track;
            this.format = format;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            Vector<Format2> formats = new Vector<>(1);
            formats.add(format);
            return formats;
        }

        @Override
        public ConnectResult acceptsPin(Format2 fmt) {
            if (fmt.majorType != format.majorType) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (fmt.subType != format.subType) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public int getBufferCount() {
            return 4;
        }

        /** The buffer size a sample of this track needs. */
        @Override
        public int getPinIndex(Format2 fmt) {
            MediaFormat mediaFormat = (MediaFormat) format.extraData;
            if (mediaFormat != null && mediaFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                return mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            }
            return DEFAULT_SAMPLE_SIZE;
        }

        /**
         * Reads the next sample of the track into a frame of the allocator and delivers it to the
         * connected pin; false when the track has no more samples or no frame can be had.
         */
        public final boolean sendSample() {
            Frame frame = allocator.get();
            if (frame == null) {
                return false;
            }
            TrackSource extractor = source.extractor;
            ByteBuffer buffer = frame.getBuffer();
            buffer.clear();
            int size = extractor.read(track, buffer, 0);
            if (size <= 0) {
                frame.release();
                return false;
            }
            buffer.position(0);
            buffer.limit(size);
            frame.setSpeed(size);
            Timestamp time = extractor.getSampleTime(track);
            Timestamp duration = extractor.getSampleDuration(track);
            frame.getStartTime().nanos = time.nanos;
            frame.getDuration().nanos = duration == null ? 0L : duration.nanos;
            VideoFormat result = ((BufferSink) peer).deliverBuffer(frame);
            return result.isInterlaced();
        }
    }

    /**
     * The extractors (extractor.TrackSource) this source reads with, in the order they are tried;
     * a new list on every call.
     */
    public abstract ArrayList createExtractors();
}
