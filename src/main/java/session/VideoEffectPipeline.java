/*
 * Builds three video nodes named by StringDecoder: a HeartbeatResponse node, a SurfaceSource given
 * the object from EglContextProvider.getInstance(), and an UP_STREAM frame output. It extends
 * PipelineBase, not AudioPipeline, so no AudioRoute is made.
 */
package session;

import app.audio.FilterNode;
import app.audio.FrameOutputProcessor;
import app.audio.SurfaceSource;
import app.audio.HeartbeatResponse;
import decoding.StringDecoder;
import egl.EglContextProvider;

/**
 * Creates the video effect pipeline
 */
public final class VideoEffectPipeline  extends PipelineBase{
    public VideoEffectPipeline(){
     HeartbeatResponse  videoProcessor = new HeartbeatResponse(StringDecoder.decode("veVideo_VideoEffectLi"));
     SurfaceSource videoPlayer=new
    SurfaceSource(StringDecoder.decode("veVideo_OnScreenWindowLi"), EglContextProvider.getInstance());
    FrameOutputProcessor  videoRecorder = new FrameOutputProcessor(
            StringDecoder.decode("veVideo_VideoFrameOutputLi"),FilterNode.Direction.UP_STREAM );
    }
}
