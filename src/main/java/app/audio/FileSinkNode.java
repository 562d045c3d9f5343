/*
 * Wraps a transform processor around a File: doPrepare opens the file for writing and for reading,
 * then reports success or FileSinkDescriptor.ERROR_DESCRIPTOR. The pin factories give the base
 * class one input pin and one output pin, each bound to this node with index 0. FileSinkDescriptor
 * builds its status codes from StatusCode2 bases and from a designator id looked up in
 * ClassIdRegistry.
 */
package app.audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.pipeline.StatusCode2;
import app.registry.ClassIdRegistry;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

public final class FileSinkNode extends TransformProcessor {

    /**
     * Assigned in doPrepare before either stream is opened, so it still holds the File when
     * opening a stream fails.
     */
    public File file;

    protected FileSinkNode() {
        super(null, null);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new FileSinkInputPin(this, 0);
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new FileSinkOutputPin(this, 0);
    }

    public static final class FileSinkInputPin extends TransformProcessor.TransformInputPin {

        public FileSinkInputPin(FilterNode owner, int sourceInputPort) {
            super(owner, sourceInputPort);
        }

    }

    @Override
    public final VideoFormat doPrepare() {
        try {
            file = new File((String) null);
            // The output stream is opened first because FileOutputStream creates a missing file;
            // the FileInputStream on the next line can then open it instead of failing with
            // FileNotFoundException.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            FileInputStream fileInputStream = new FileInputStream(file);
            fileOutputStream.getChannel();
            fileInputStream.getChannel();
        } catch (Exception e) {
            // Any failure here, from building the File or from opening either stream, is printed
            // and returned as ERROR_DESCRIPTOR rather than thrown to the caller.
            e.printStackTrace();
            return FileSinkDescriptor.ERROR_DESCRIPTOR;
        }
        return app.registry.StatusCode2.SUCCESS;
    }

    /**
     * Every processing entry point throws NullPointerException. Only doPrepare (the file open) and
     * pin creation return normally.
     */
    @Override
    public final VideoFormat doRelease() {
        throw null;
    }

    @Override
    public final VideoFormat transform(Frame b) {
        throw null;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final boolean isPinAtEndOfStream(int position) {
        throw null;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final boolean processPin(int inputPinIndex, Timestamp timestamp) {
        throw null;
    }

    @Override
    public final boolean flushPin(int startingFrameNumber) {
        throw null;
    }

    public static final class FileSinkOutputPin extends TransformProcessor.TransformOutputPin {

        public FileSinkOutputPin(FilterNode owner, int sourceInputPort) {
            super(owner, sourceInputPort);
        }

    }

    public static final class FileSinkDescriptor extends StatusCode2 {

        /**
         * Built from PARAMETER_ERROR with attributes 1, this is the only descriptor held in a
         * field, and doPrepare returns it on failure.
         */
        public static final FileSinkDescriptor ERROR_DESCRIPTOR = new FileSinkDescriptor(app.registry.StatusCode2.PARAMETER_ERROR, (short) 1);

        static {
            // The remaining codes are built but not kept.
            new FileSinkDescriptor(app.registry.StatusCode2.DEVICE_ERROR, (short) 2);
            new FileSinkDescriptor(app.registry.StatusCode2.ALLOCATOR_ERROR, (short) 3);
            new FileSinkDescriptor(app.registry.StatusCode2.DEVICE_ERROR, (short) 4);
            new FileSinkDescriptor(app.registry.StatusCode2.PROCESSOR_ERROR, (short) 5);
        }

        /**
         * The code is the base's getWidth(), the designator is ClassIdRegistry's id for
         * AmplitudeProcessor's class name (0 if that name is not registered), the attributes pass
         * through unchanged and the last field is always 0.
         */
        public FileSinkDescriptor(app.registry.StatusCode2 base, short attributes) {
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(AmplitudeProcessor.class.getName()), attributes, (short) 0);
        }

    }

}
