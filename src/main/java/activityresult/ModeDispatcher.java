package activityresult;

import android.content.Context;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.ColorInfo;
import com.netease.nimlib.util.f;
import com.netease.nimlib.session.reliable.c_2;

import crashshield.CrashReporter;

import com.facebook.internal.FeatureManager;

import restriction.RestrictionManager;

import java.util.List;

/**
 * Some methods choose their behaviour by mode; methods without a switch ignore it.
 */
public final class ModeDispatcher implements FeatureManager.Callback, Bundleable.Creator, Consumer,
        ChunkExtractor.Factory, f.a {

    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object t) {
        ((DrmSessionEventListener.EventDispatcher) t).drmKeysLoaded();
    }

    @Override
    public void onCompleted(boolean initialized) {
        if (initialized) {
            RestrictionManager manager = RestrictionManager.INSTANCE;
            // Skipped once the class is in reportedClasses. A throw during setup goes to
            // CrashReporter.report instead of escaping the callback.
            if (!CrashReporter.reportedClasses.contains(RestrictionManager.class)) {
                try {
                    // Set before initialize, so it stays true even if initialize throws.
                    RestrictionManager.enabled = true;
                    RestrictionManager.INSTANCE.initialize();
                } catch (Throwable t) {
                    CrashReporter.report(RestrictionManager.class, t);
                }
            }
        }
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format primaryTrackFormat, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, primaryTrackFormat, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Only mode 2 creates a Timeline.Period; every other mode, 0 included, creates ColorInfo.
        switch (this.mode) {
            case 2:
                return Timeline.Period.CREATOR.fromBundle(bundle);
            default:
                return ColorInfo.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public Object transform(Object o) {
        // Input must be a String; anything else throws ClassCastException.
        return c_2.iN((String) o);
    }
}
