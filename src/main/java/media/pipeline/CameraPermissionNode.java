/*
 * A one-port allocator node whose prepare step checks the camera permission through ContextCompat
 * and throws a RuntimeException when the check does not return granted. The nested CameraErrorCode
 * defines status codes keyed to this class's ClassIdRegistry id.
 */
package media.pipeline;

import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.Port;
import app.task2.VideoFormat;

import audio.ReportingLatch;

import androidx.core.content.ContextCompat;

/**
 * 相机节点 - 打开前检查相机权限
 */
public final class CameraPermissionNode extends AbstractAllocatorNode {
    protected CameraPermissionNode() {
        super(null);
    }

    @Override
    public final int getCapacity() {
        return 1;
    }

    @Override
    public final Port getItem(int index) {
        return null;
    }

    @Override
    public final VideoFormat doRelease() {
        throw null;
    }

    @Override
    public final VideoFormat doPrepare() {
        // The permission name is built from this literal by taking a leading substring and
        // prepending a two-character slice of the same literal.
        String permissionBody = "droid.permission.CAMERAan".substring(0, 23);
        // 0 is PackageManager.PERMISSION_GRANTED; any other result falls through to the
        // RuntimeException below.
        if (ContextCompat.checkSelfPermission(null, "droid.permission.CAMERAan".substring(23, 25).concat(permissionBody)) == 0) {
            throw null;
        }
        String messageBody = "t granted camera permissionno".substring(0, 27);
        String message = "t granted camera permissionno".substring(27, 29).concat(messageBody);
        throw new RuntimeException(message);
    }

    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        throw null;
    }
    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        throw null;
    }

    /**
     * Each code is built from the base code's getWidth() value, CameraPermissionNode's registry
     * id, the short code and 0. The static block creates codes 1, 2 and 4 and keeps code 2, based
     * on DEVICE_ERROR, as permissionError.
     */
    public static final class CameraErrorCode extends app.pipeline.StatusCode2 {
        public static final CameraErrorCode permissionError;

        public CameraErrorCode(StatusCode2 base, short code) {
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(CameraPermissionNode.class.getName()), code, (short)0);
        }
        static {
            new CameraErrorCode(StatusCode2.STATE_ERROR, (short)1);
            permissionError = new CameraErrorCode(StatusCode2.DEVICE_ERROR, (short)2);
            new CameraErrorCode(StatusCode2.DEVICE_ERROR, (short)4);
        }
    }
}
