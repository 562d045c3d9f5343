/*
 * Builds the node set that estimates recording delay against a multi-track file. After super(0),
 * the constructor creates two upstream SyncedAudioStage nodes, an AudioMixer2, a HeartbeatRequest,
 * an audio-only ExtractorSource for the file, an audio-only RecordSource and a DelayEstimatorNode.
 * Each node is named through StringDecoder.decode, and this constructor keeps no references to
 * them.
 */
package audio.link;

import app.audio.AudioMixer2;
import app.audio.FilterNode;
import app.audio.HeartbeatRequest;
import app.audio.SyncedAudioStage;

import audio.engine.DelayEstimatorNode;

import media.pipeline.SourceNode;
import media.pipeline.ExtractorSource;
import media.pipeline.RecordSource;

import app.base.SoundStatusBase;

import text.StringDecoder;

/**
 * 多轨道文件录制延迟估算信号链
 */
public final class MultiTrackLinkBuilder extends SoundStatusBase {
    public MultiTrackLinkBuilder() {
        super(0);
        new SyncedAudioStage(StringDecoder.decode("ltipleTrackFileRecordDelayEstimateLinkSourceStreamRangeLimiterMu"), FilterNode.Direction.UP_STREAM);
        new AudioMixer2(StringDecoder.decode("ltipleTrackFileRecordDelayEstimateLinkAudioAntiMixerMu"));
        new SyncedAudioStage(StringDecoder.decode("ltipleTrackFileRecordDelayEstimateLinkRecordStreamRangeLimiterMu"), FilterNode.Direction.UP_STREAM);
        new HeartbeatRequest(StringDecoder.decode("ltipleTrackFileRecordDelayEstimateLinkTimeSynchronizerMu"));
        // The file source and the recording source both pass true for isStream and ONLY_AUDIO, so
        // each is set up to carry only audio tracks.
        new ExtractorSource(StringDecoder.decode("ltipleTrackFileRecordDelayEstimateLinkSourceMu"), true, SourceNode.TrackType.ONLY_AUDIO);
        new RecordSource(StringDecoder.decode("ltipleTrackFileRecordDelayEstimateLinkRecordMu"), true, SourceNode.TrackType.ONLY_AUDIO);
        new DelayEstimatorNode(StringDecoder.decode("ltipleTrackFileRecordDelayEstimateLinkDelayEstimatorMu"));
    }
}
