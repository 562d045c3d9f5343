/*
 * Builds the video playback chain: a video-only ExtractorSource, a VideoDecodeProcessor, a
 * SurfaceSource and a SurfaceRenderer. Each node is named by a decoded string and none is kept.
 */
package app.playback;

import egl.EglContextProvider;

import app.audio.SurfaceSource;
import app.audio.VideoDecodeProcessor;
import app.strings.StringDecoder;

import audio.engine.SurfaceRenderer;

import media.pipeline.ExtractorSource;
import media.pipeline.SourceNode;

public final class DeoChain {
    public DeoChain() {
        StringDecoder.decode("deoVi");
        new ExtractorSource(StringDecoder.decode("deoSourceVi"),
                                                                  false, SourceNode.TrackType.ONLY_VIDEO);
        // The decoder and the surface source both take their provider from
        // EglContextProvider.getInstance().
        new VideoDecodeProcessor(
                                                       StringDecoder.decode("deoDecoderVi"), EglContextProvider.getInstance());
        new SurfaceSource(
                                                           StringDecoder.decode("deoOnScreenWindowProcessorVi"),
                                                           EglContextProvider.getInstance());
        new SurfaceRenderer(
                                                       StringDecoder.decode("deoRendererVi"));
    }
}
