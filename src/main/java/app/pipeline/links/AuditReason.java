package app.pipeline.links;

import app.audio.CapoNode;
import app.audio.FilterNode;
import app.audio.AudioSyncNode;
import app.audio.CameraController;
import app.thumbnail.CommonUtils;

import audio.engine.TransformNode;

import media.pipeline.SourceNode;
import media.pipeline.ExtractorSource;

/**
 * Keeps no state; the constructor creates an audio-only extractor source, a track output, a capo
 * node, a renderer and an upstream stream range limiter, and stores none of them.
 */
public final class AuditReason {
    public AuditReason() {
        new ExtractorSource(CommonUtils.decodeText("ltipleAudioTrackLinkextractorMu"), false, SourceNode.TrackType.ONLY_AUDIO);
        new CameraController(CommonUtils.decodeText("ltipleAudioTrackLinkAudioStreamSwitcherMu"));
        new CapoNode(CommonUtils.decodeText("ltipleAudioTrackLinkcapoMu"));
        new TransformNode(CommonUtils.decodeText("ltipleAudioTrackLinkRendererMu"));
        new AudioSyncNode(CommonUtils.decodeText("ltipleAudioTrackLinkStreamRangeLimiterMu"), FilterNode.Direction.UP_STREAM);
    }
}
