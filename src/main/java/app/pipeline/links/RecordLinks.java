/*
 * The constructor creates seven audio nodes, each with a fixed name, plus an empty list, and
 * stores none of them. The class has no fields, so it holds no state after construction.
 */
package app.pipeline.links;

import app.audio.AmplitudeProcessor;
import app.audio.AudioCaptureNode;
import app.audio.DelayNode;
import app.audio.FilterNode;
import app.audio.PeakFrequencyNode;
import app.audio.PowerMeterNode;
import app.audio.SeekableProcessorNode;
import app.audio.TimestampNode;
import app.thumbnail.CommonUtils;

import java.util.ArrayList;

public final class RecordLinks {
    public RecordLinks() {
        // This is the only node here that takes a direction; it is set to upstream.
        new DelayNode(CommonUtils.decodeText("cordPeriodTruncationRe"), FilterNode.Direction.UP_STREAM);
        new TimestampNode(CommonUtils.decodeText("cordTimestampModifierRe"));
        new AmplitudeProcessor(CommonUtils.decodeText("cordAudioWriteAmplitudeModifyProcessorRe"));
        new AudioCaptureNode(CommonUtils.decodeText("cordRecordStaticRe"));
        new PowerMeterNode(CommonUtils.decodeText("cordPowerMonitorRe"));
        new PeakFrequencyNode(CommonUtils.decodeText("cordFrequencyPowerMonitorRe"));
        new SeekableProcessorNode(CommonUtils.decodeText("cordAudioPrioriRe"));
        new ArrayList<>();
    }
}
