/*
 * A one-port allocator node that also acts as a device control, a device input and a lifecycle
 * listener. Its lifecycle callbacks do nothing, and its stop step reports a device error instead
 * of success. The nested ErrorState holds the node's status codes, keyed by ErrorNode's
 * ClassIdRegistry id.
 */
package media.pipeline;

import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.LifecycleHost;
import app.task2.Port;
import app.task2.VideoFormat;

import audio.ReportingLatch;

import device.DeviceControl;
import device.DeviceInput;

import java.util.UUID;

/**
 * 单端口设备节点，附带设备错误码
 */
public final class ErrorNode extends AbstractAllocatorNode implements DeviceControl, DeviceInput, LifecycleHost.LifecycleListener {
    protected ErrorNode() {
        super(null);
    }

    public final void failAt(int duration) {
        throw null;
    }

    @Override
    public final void onStarted2() {}

    @Override
    public final void onPaused() {}
    @Override
    public final void onReleased() {}

    @Override
    public final int getCapacity() {
        return 1;
    }

    @Override
    public final Port getItem(int index) {
        return null;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        // The finally block runs after the return value is evaluated, so the latch is counted down
        // even though stop reports ErrorState.deviceError rather than success.
        try {
            return ErrorState.deviceError;
        } finally {
            latch.countDown(this);
        }
    }

    @Override
    public final VideoFormat doRelease() {
        throw null;
    }

    @Override
    public final VideoFormat doPrepare() {
        UUID.randomUUID();
        throw null;
    }


    public static final class ErrorState extends app.pipeline.StatusCode2 {
        public static final ErrorState deviceError;
        public static final ErrorState deviceErrorRetry;
        public static final ErrorState deviceErrorFinal;

        /**
         * Fills the four fields with the base code's getWidth(), ErrorNode's registry id, the
         * given code and 0.
         */
        public ErrorState(StatusCode2 base, short code) {
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(ErrorNode.class.getName()), code, (short)0);
        }
        /**
         * Copies getWidth(), getHeight() and getBitDepth() from an existing ErrorState and puts
         * code in the last field, where the other constructor puts 0.
         */
        public ErrorState(ErrorState clone, short code) {
            super(clone.getWidth(), clone.getHeight(), clone.getBitDepth(), code);
        }

        static {
            // Codes 1 through 8 are created in order; only 2, 3 and 6, each based on DEVICE_ERROR,
            // are kept in fields.
            new ErrorState(StatusCode2.STATE_ERROR, (short)1);
            deviceError = new ErrorState(StatusCode2.DEVICE_ERROR, (short)2);
            deviceErrorRetry = new ErrorState(StatusCode2.DEVICE_ERROR, (short)3);
            new ErrorState(StatusCode2.PROCESSOR_ERROR, (short)4);
            new ErrorState(StatusCode2.PARAMETER_ERROR, (short)5);
            deviceErrorFinal = new ErrorState(StatusCode2.DEVICE_ERROR, (short)6);
            new ErrorState(StatusCode2.PARAMETER_ERROR, (short)7);
            new ErrorState(StatusCode2.DEVICE_ERROR, (short)8);
        }
    }
}
