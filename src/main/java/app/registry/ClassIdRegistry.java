/*
 * Builds, once, a table that maps class names to the short ids that pipeline status codes carry as
 * their designator. The constructor threads a single name string through a chain of
 * ListHasher.register calls. Each call takes an id, the map, the name returned by the previous
 * call and a class. The constructor then stores the final name itself under 86. Lookups go through
 * getId; the FileSinkNode and PcmSinkNode descriptors call it on INSTANCE during their static
 * setup, so the ids they carry depend on what this constructor stored.
 */
package app.registry;

import android.util.ArrayMap;

import app.util.ListHasher;

import pay.marker.Marker;

// Maps pipeline class names to the short ids used in their status codes.
public final class ClassIdRegistry implements Marker {

    /**
     * The single shared table, built when this class is first initialized, for example when a
     * descriptor's static field first reads INSTANCE.
     */
    public static final ClassIdRegistry INSTANCE = new ClassIdRegistry();

    /**
     * Callers in this document look up Class.getName() strings, so an entry is found only when its
     * key is exactly such a name.
     */
    public final ArrayMap<String, Short> idsByName = new ArrayMap<>();

    public ClassIdRegistry() {
        // Seeds the chain with SourceNode's class name, which is the name handed to the first
        // register call, the one with id 1.
        String name = media.pipeline.SourceNode.class.getName();
        // Each call's return value becomes the next call's name argument, so a line cannot be
        // reordered, removed or inserted without changing what every later call receives.
        name = ListHasher.register((short) 1, idsByName, name, media.pipeline.AbstractAllocatorNode.class);
        name = ListHasher.register((short) 2, idsByName, name, media.pipeline.ErrorNode.class);
        name = ListHasher.register((short) 3, idsByName, name, media.pipeline.CameraPermissionNode.class);
        name = ListHasher.register((short) 4, idsByName, name, media.pipeline.ExtractorSource.class);
        name = ListHasher.register((short) 5, idsByName, name, media.pipeline.RecordSource.class);
        name = ListHasher.register((short) 6, idsByName, name, audio.engine.AbstractNode.class);
        name = ListHasher.register((short) 7, idsByName, name, audio.engine.MediaPipeline.class);
        name = ListHasher.register((short) 8, idsByName, name, audio.engine.AbstractRenderer.class);
        name = ListHasher.register((short) 9, idsByName, name, audio.engine.TransformNode.class);
        // The id jumps from 9 to 14 here, and 18, 53 and 59 to 61 are skipped further down, so an
        // id has to be read from its own line rather than counted from its place in the chain.
        name = ListHasher.register((short) 14, idsByName, name, audio.engine.AudioOutRenderer.class);
        name = ListHasher.register((short) 15, idsByName, name, audio.engine.LazyValue.class);
        name = ListHasher.register((short) 16, idsByName, name, audio.engine.DelayEstimatorNode.class);
        name = ListHasher.register((short) 17, idsByName, name, audio.engine.ListenerDispatcher.class);
        name = ListHasher.register((short) 19, idsByName, name, audio.engine.BaseRoomBinding.class);
        name = ListHasher.register((short) 20, idsByName, name, audio.engine.PitchScoreProcessor.class);
        name = ListHasher.register((short) 21, idsByName, name, audio.engine.SurfaceRenderer.class);
        name = ListHasher.register((short) 22, idsByName, name, audio.engine.AbstractRenderPipe.class);
        name = ListHasher.register((short) 23, idsByName, name, audio.engine.UnsupportedPipe.class);
        name = ListHasher.register((short) 24, idsByName, name, app.audio.PinHost.class);
        name = ListHasher.register((short) 25, idsByName, name, app.audio.TransformProcessor.class);
        name = ListHasher.register((short) 26, idsByName, name, app.audio.AdaptiveGainProcessor.class);
        name = ListHasher.register((short) 27, idsByName, name, app.audio.AmplitudeProcessor.class);
        name = ListHasher.register((short) 28, idsByName, name, app.audio.DisabledPipeline.class);
        name = ListHasher.register((short) 29, idsByName, name, app.audio.SurfaceEncodeProcessor.class);
        name = ListHasher.register((short) 30, idsByName, name, app.audio.SurfaceSource.class);
        name = ListHasher.register((short) 31, idsByName, name, app.audio.StubCodec.class);
        name = ListHasher.register((short) 32, idsByName, name, app.audio.VideoDecodeProcessor.class);
        name = ListHasher.register((short) 33, idsByName, name, app.audio.StubDecoder.class);
        name = ListHasher.register((short) 34, idsByName, name, app.audio.PlaceholderPipeline.class);
        name = ListHasher.register((short) 35, idsByName, name, app.audio.AacDecoderNode.class);
        name = ListHasher.register((short) 36, idsByName, name, app.audio.PlaceholderNode2.class);
        name = ListHasher.register((short) 37, idsByName, name, app.audio.MixerPipeline.class);
        name = ListHasher.register((short) 38, idsByName, name, app.audio.EmptyAudioChannel.class);
        name = ListHasher.register((short) 39, idsByName, name, app.audio.PcmConverterNode.class);
        name = ListHasher.register((short) 40, idsByName, name, app.audio.CameraController.class);
        name = ListHasher.register((short) 41, idsByName, name, app.audio.StubFilter.class);
        name = ListHasher.register((short) 42, idsByName, name, app.audio.StubProcessor2.class);
        name = ListHasher.register((short) 43, idsByName, name, app.audio.VideoProcessor.class);
        name = ListHasher.register((short) 44, idsByName, name, app.audio.TimestampNode.class);
        name = ListHasher.register((short) 45, idsByName, name, app.audio.NoiseSuppressNode.class);
        name = ListHasher.register((short) 46, idsByName, name, app.audio.StubReceiver.class);
        name = ListHasher.register((short) 47, idsByName, name, app.audio.StubNode.class);
        name = ListHasher.register((short) 48, idsByName, name, app.audio.PlaceholderNode.class);
        name = ListHasher.register((short) 49, idsByName, name, app.audio.DelayNode.class);
        name = ListHasher.register((short) 50, idsByName, name, app.audio.AudioSyncNode.class);
        name = ListHasher.register((short) 51, idsByName, name, app.audio.StubProcessor.class);
        // The PcmSinkNode class is passed with id 52; PcmSinkDescriptor.DESCRIPTOR looks up that
        // class's name through getId.
        name = ListHasher.register((short) 52, idsByName, name, app.audio.PcmSinkNode.class);
        name = ListHasher.register((short) 54, idsByName, name, app.audio.HeartbeatRequest.class);
        name = ListHasher.register((short) 55, idsByName, name, app.json.dump.DumpNode.class);
        name = ListHasher.register((short) 56, idsByName, name, app.audio.AacEncoderNode.class);
        name = ListHasher.register((short) 57, idsByName, name, com.sydatro.Infrastructure.media.core.engine.media.audio.effect.AudioEqualizer.class);
        name = ListHasher.register((short) 58, idsByName, name, app.audio.CapoNode.class);
        name = ListHasher.register((short) 62, idsByName, name, app.audio.ReverbFilter.class);
        name = ListHasher.register((short) 63, idsByName, name, app.audio.LiveStreamStage.class);
        name = ListHasher.register((short) 64, idsByName, name, media.pipeline.RunningStateNode.class);
        name = ListHasher.register((short) 65, idsByName, name, app.audio.StubPipeline.class);
        name = ListHasher.register((short) 66, idsByName, name, audio.engine.PcmSink.class);
        name = ListHasher.register((short) 67, idsByName, name, audio.engine.StubProcessor.class);
        name = ListHasher.register((short) 68, idsByName, name, app.audio.AudioDecoder.class);
        name = ListHasher.register((short) 69, idsByName, name, app.audio.HowlingSuppressStage.class);
        name = ListHasher.register((short) 70, idsByName, name, audio.engine.FrameGate.class);
        name = ListHasher.register((short) 71, idsByName, name, app.audio.RingBufferStage.class);
        name = ListHasher.register((short) 72, idsByName, name, media.pipeline.ResultCheckNode.class);
        name = ListHasher.register((short) 73, idsByName, name, app.audio.HeartbeatResponse.class);
        // FileSinkNode is passed with id 74, while FileSinkDescriptor looks up
        // AmplitudeProcessor's name, which is passed with 27 above.
        name = ListHasher.register((short) 74, idsByName, name, app.audio.FileSinkNode.class);
        name = ListHasher.register((short) 75, idsByName, name, app.audio.TimestampFilterPipeline.class);
        name = ListHasher.register((short) 76, idsByName, name, media.pipeline.EncoderSource.class);
        name = ListHasher.register((short) 77, idsByName, name, app.audio.PowerMeterNode.class);
        name = ListHasher.register((short) 78, idsByName, name, app.audio.AudioMixer2.class);
        name = ListHasher.register((short) 79, idsByName, name, audio.engine.StubEstimator.class);
        name = ListHasher.register((short) 80, idsByName, name, app.audio.PowerMeterNode.class);
        name = ListHasher.register((short) 81, idsByName, name, audio.engine.ThemeMatchEstimator.class);
        name = ListHasher.register((short) 82, idsByName, name, audio.engine.MidiThemeRenderer.class);
        name = ListHasher.register((short) 83, idsByName, name, app.audio.FrameOutputProcessor.class);
        name = ListHasher.register((short) 84, idsByName, name, app.audio.StubStage.class);
        name = ListHasher.register((short) 85, idsByName, name, app.audio.TimestampSynchronizer.class);
        // Closes the chain: the name left over from the last register call is stored directly with
        // id 86.
        idsByName.put(name, (short) 86);
    }

    /** @return the stable short id for {@code className}, or 0 if unregistered. */
    public final short getId(String className) {
        // ArrayMap.get returns null for a name that was never stored, as a Map does.
        Short id = idsByName.get(className);
        // The null check keeps an absent entry from unboxing a null Short, which would throw
        // NullPointerException; 0 is returned instead and so marks an unregistered name.
        return id == null ? (short) 0 : id;
    }
}
