/*
 * Holds several small callback implementations in one class. The constructor's mode is read only
 * when choosing between two Bundleable creators; every other callback ignores it. The other
 * callbacks signal DRM keys loaded to a listener, enable the Facebook restrictive-data filter
 * after a feature check, create MediaParser-backed chunk extractors, and pass a string to c_2.iN.
 */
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

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.internal.FeatureManager;

import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;

import java.util.List;

public final class ModeDispatcher implements FeatureManager.Callback, Bundleable.Creator, Consumer,
        ChunkExtractor.Factory, f.a {

    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Serves as a Consumer over DRM event dispatchers: each dispatcher it receives gets
     * drmKeysLoaded. Any other input type fails the cast.
     */
    @Override
    public void accept(Object t) {
        ((DrmSessionEventListener.EventDispatcher) t).drmKeysLoaded();
    }

    @Override
    public void onCompleted(boolean initialized) {
        // A feature check that reports false leaves the manager untouched.
        if (initialized) {
            RestrictiveDataManager manager = RestrictiveDataManager.INSTANCE;
            // Skipped once the crash shield has marked the class as crashing. A throw during setup
            // goes to CrashShieldHandler.handleThrowable instead of escaping the callback.
            if (!CrashShieldHandler.isObjectCrashing(RestrictiveDataManager.class)) {
                try {
                    // enable sets the flag before it initializes, so it stays true even if
                    // initializing throws.
                    RestrictiveDataManager.enable();
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, RestrictiveDataManager.class);
                }
            }
        }
    }

    /**
     * Delegates every argument unchanged to MediaParserChunkExtractor's factory, so progressive
     * extraction goes through the platform MediaParser.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format primaryTrackFormat, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, primaryTrackFormat, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Mode 2 reads a Timeline.Period; every other mode, 0 included, reads a ColorInfo.
        switch (this.mode) {
            case 2:
                return Timeline.Period.CREATOR.fromBundle(bundle);
            default:
                return ColorInfo.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public Object transform(Object o) {
        // The input must be a String; any other type throws ClassCastException.
        return c_2.iN((String) o);
    }
}
