/*
 * Base for filters that change each frame in place. Subclasses implement transform, and
 * processFrame uses the returned status to decide whether the frame is released, left alone or
 * delivered downstream through myGiftQueue.
 */
package app.audio;

import app.registry.ClassIdRegistry;
import app.pipeline.StatusCode2;
import app.task2.Frame;
import app.task2.VideoFormat;

public abstract class TransformProcessor extends FilterNode {

    @Override
    public final VideoFormat processFrame(Frame frame) {
        VideoFormat status = transform(frame);
        // A status that fails isInterlaced releases the frame at once. NO_OUTPUT leaves the frame
        // neither released nor delivered. FAILED, or a frame whose offset is 0, is released. Any
        // other status passes the frame on and returns the delivery status.
        if (!status.isInterlaced()) {
            frame.release();
            return status;
        } else if (status == ProcessResult.NO_OUTPUT) {
            return status;
        } else if (status == ProcessResult.FAILED || frame.getOffset() == 0) {
            frame.release();
            return status;
        } else {
            return myGiftQueue.deliver(frame);
        }
    }

    public abstract VideoFormat transform(Frame frame);

    public TransformProcessor(String name, FilterNode.Direction direction) {
        super(name, direction);
    }

    /**
     * Both codes are built on SUCCESS, so they get past the isInterlaced check in processFrame and
     * need the identity checks that follow it.
     */
    public static final class ProcessResult extends StatusCode2 {
        public static final ProcessResult FAILED;
        public static final ProcessResult NO_OUTPUT;

        static {
            FAILED = new ProcessResult(app.registry.StatusCode2.SUCCESS, (short) 1);
            NO_OUTPUT = new ProcessResult(app.registry.StatusCode2.SUCCESS, (short) 2);
        }

        public ProcessResult(app.registry.StatusCode2 resultCode, short i) {
            // The facility is the registry id of TransformProcessor's class name, and the short
            // sets the code: 1 for FAILED and 2 for NO_OUTPUT.
            super(resultCode.getWidth(), ClassIdRegistry.INSTANCE.getId(TransformProcessor.class.getName()), i, (short) 0);
        }
    }

    public static class TransformOutputPin extends FilterNode.FilterOutputPin {

        public TransformOutputPin(FilterNode filternode, int i) {
            super(filternode, i);
        }
    }

    public static class TransformInputPin extends FilterNode.DescriptorFactory {
        public TransformInputPin(FilterNode filternode, int i) {
            super(filternode, i);
        }
    }

}
