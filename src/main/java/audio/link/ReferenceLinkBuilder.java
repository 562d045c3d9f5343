/*
 * Builds the chain that estimates delay by matching a recording against reference audio. After
 * super(0), the constructor creates upstream AudioSyncNode limiters for the source and record
 * sides, an AudioMixer2, two PcmSinkNode caches, a HeartbeatRequest, audio-only ExtractorSource
 * and RecordSource nodes, and a ThemeMatchEstimator. Every node is named through
 * StringDecoder.decode.
 */
package audio.link;

import app.audio.AudioMixer2;
import app.audio.AudioSyncNode;
import app.audio.FilterNode;
import app.audio.HeartbeatRequest;
import app.audio.PcmSinkNode;

import audio.Timestamp;
import audio.engine.ThemeMatchEstimator;

import media.pipeline.SourceNode;
import media.pipeline.ExtractorSource;
import media.pipeline.RecordSource;

import app.base.SoundStatusBase;

import text.StringDecoder;

/**
 * 基于参考音频的延迟估算，信号链构建类
 */
public final class ReferenceLinkBuilder extends SoundStatusBase {
    public ReferenceLinkBuilder() {
        super(0);
        new AudioSyncNode(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderSourceStreamRangeLimiterRe"), FilterNode.Direction.UP_STREAM);
        new AudioMixer2(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderAudioAntiMixerRe"));
        new AudioSyncNode(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderRecordStreamRangeLimiterRe"), FilterNode.Direction.UP_STREAM);
        // Timestamp values are in nanoseconds, as FpsCounter's one-second constant of
        // 1,000,000,000 shows, so 3,000,000,000 is the 3000 ms limit. The record cache below
        // receives the same value, so changing only one would give the two sides different cache
        // windows.
        new PcmSinkNode(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderSourceCacheProcessorRe"), new Timestamp(3000000000L)); // 缓存上限 3000 ms
        new PcmSinkNode(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderRecordCacheProcessorRe"), new Timestamp(3000000000L));
        new HeartbeatRequest(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderTimestampSynchronizeRe"));
        new ExtractorSource(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderSourceRe"), true, SourceNode.TrackType.ONLY_AUDIO);
        new RecordSource(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderRecordRe"), true, SourceNode.TrackType.ONLY_AUDIO);
        new ThemeMatchEstimator(StringDecoder.decode("cordDelayEstimateWithReferenceLinkBuilderDelayEstimateWithReferenceRendererRe"));
    }
}
