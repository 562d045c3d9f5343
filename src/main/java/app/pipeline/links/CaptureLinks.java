/*
 * The constructor creates a downstream DelayNode and a HeartbeatResponse, each with a fixed name,
 * and keeps neither; the class has no fields.
 */
package app.pipeline.links;

import app.audio.DelayNode;
import app.audio.FilterNode;
import app.audio.HeartbeatResponse;
import app.thumbnail.CommonUtils;

public final class CaptureLinks {
    public CaptureLinks() {
        CommonUtils.decodeText("deo_CaptureVi");
        new DelayNode(CommonUtils.decodeText("deo_CapturePeriodTruncationVi"), FilterNode.Direction.DOWN_STREAM);
        new HeartbeatResponse(CommonUtils.decodeText("meraVideoEffectProcessorCa"));
    }
}
