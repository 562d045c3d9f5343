/*
 * Builds one process-wide table that maps fully qualified class names to short module ids, and
 * fills it once when the singleton is constructed. The constructor nests ListHasher.register calls
 * so that each call's returned String becomes the name argument of the call around it. The
 * outermost result is stored with id 49 through idsByName.put. ConnectionResult2 reads moduleId
 * from this table by Class.getName(), so a class must have an entry here before any result can be
 * built for it.
 */
package app.connection;

import app.util.ListHasher;

import android.util.ArrayMap;

import chat.ChatRoomRequest;

/**
 * All lookups in ConnectionResult2 go through INSTANCE. The constructor is public, so another
 * instance would build its own separate map, and the entries in that map would never be seen by
 * those lookups.
 */
public final class ClassIdTable {

    /**
     * Created eagerly during class initialization, so the whole registration chain runs the first
     * time any code touches ClassIdTable. An exception thrown inside ListHasher.register surfaces
     * there as an initialization error.
     */
    public static final ClassIdTable INSTANCE = new ClassIdTable();

    /**
     * Keys are Class.getName() strings and values are boxed ids. Readers unbox the result straight
     * into a short, so a get() on a name with no entry returns null and throws
     * NullPointerException at the caller. The map is public and mutable, and it is passed to every
     * register call.
     */
    public final ArrayMap<String, Short> idsByName = new ArrayMap<>();

    /**
     * The innermost register call runs first, so registration goes in ascending id order from 1 up
     * to 48. Only the outermost result is put here directly, with id 49. Ids 3 and 35 are not used
     * in this chain. To add a class, wrap it at the right nesting depth; a misplaced parenthesis
     * pairs ids with the wrong classes.
     */
    public ClassIdTable() {
        // Nested registration of the module classes with their ids
        idsByName.put(ListHasher.register((short) 48, idsByName,
                ListHasher.register((short) 47, idsByName,
                ListHasher.register((short) 46, idsByName,
                ListHasher.register((short) 45, idsByName,
                ListHasher.register((short) 44, idsByName,
                ListHasher.register((short) 43, idsByName,
                ListHasher.register((short) 42, idsByName,
                ListHasher.register((short) 41, idsByName,
                ListHasher.register((short) 40, idsByName,
                ListHasher.register((short) 39, idsByName,
                ListHasher.register((short) 38, idsByName,
                ListHasher.register((short) 37, idsByName,
                ListHasher.register((short) 36, idsByName,
                ListHasher.register((short) 34, idsByName,
                ListHasher.register((short) 33, idsByName,
                ListHasher.register((short) 32, idsByName,
                ListHasher.register((short) 31, idsByName,
                ListHasher.register((short) 30, idsByName,
                ListHasher.register((short) 29, idsByName,
                ListHasher.register((short) 28, idsByName,
                ListHasher.register((short) 27, idsByName,
                ListHasher.register((short) 26, idsByName,
                ListHasher.register((short) 25, idsByName,
                ListHasher.register((short) 24, idsByName,
                ListHasher.register((short) 23, idsByName,
                ListHasher.register((short) 22, idsByName,
                ListHasher.register((short) 21, idsByName,
                ListHasher.register((short) 20, idsByName,
                ListHasher.register((short) 19, idsByName,
                ListHasher.register((short) 18, idsByName,
                ListHasher.register((short) 17, idsByName,
                ListHasher.register((short) 16, idsByName,
                ListHasher.register((short) 15, idsByName,
                ListHasher.register((short) 14, idsByName,
                ListHasher.register((short) 13, idsByName,
                ListHasher.register((short) 12, idsByName,
                ListHasher.register((short) 11, idsByName,
                ListHasher.register((short) 10, idsByName,
                ListHasher.register((short) 9, idsByName,
                ListHasher.register((short) 8, idsByName,
                ListHasher.register((short) 7, idsByName,
                ListHasher.register((short) 6, idsByName,
                ListHasher.register((short) 5, idsByName,
                ListHasher.register((short) 4, idsByName,
                ListHasher.register((short) 2, idsByName, ListHasher.register((short) 1, idsByName, contracts.BindingTagValidator.class.getName(), contracts.CouponDetail.class), contracts.AudioProfileHolder.class), contracts.AuditScene.class),
                nodes.GiftBatchType.class), nodes.ContextProvider.class), nodes.BuildState.class), session.CooperationAudioPipeline.class), session.PipelineBase.class), session.CompanyAccompanyPipeline.class), session.AccompanyPipeline.class),
                session.CooperationVideoPipeline.class), app.playback.CompanyPlaybackChain.class), app.dorlatix.CompanyMarkerC.class), app.playback.DeoChain.class), app.preview.BaseComponent.class), app.preview.ExtendedProcessorGraph.class), app.preview.DeoPreviewChain.class),
                app.dorlatix.CompanyChain.class), app.dorlatix.CompanyMarkerB.class), app.dorlatix.CompanyMarkerC.class), app.dorlatix.CompanySourceChain.class), app.graphs.BaseGraph.class), app.graphs.CompanyGraph.class), app.graphs.ConfigGraph.class),
                placeholder.EmptyTag.class), placeholder.EmptyMarker.class), placeholder.EmptyFlag.class), app.playback.CordPlayChain.class), session.MusicFilePlayPipeline.class), session.RecordPipeline.class),
                session.LivePlayPipeline.class), contracts.AnchorListFragment.class), ChatRoomRequest.class), app.dorlatix.CompanyMarkerA.class), binding.BindingTagValidator.class), binding.CouponDetail.class),
                app.session3.SessionState.class), contracts.AuditReason.class), audio.link.MultiTrackLinkBuilder.class), audio.link.ReferenceLinkBuilder.class), audio.link.MidiLinkBuilder.class), session.VideoEffectPipeline.class),
                audio.link.AudioLinkBuilder.class), audio.link.VideoLinkBuilder.class), linkstep.DecoderStep.class), linkstep.ConvertorStep.class), (short) 49);
    }
}
