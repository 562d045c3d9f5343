/*
 * Static helpers that create a TrackChangeEvent builder for a track type, do nothing, or remove a
 * layer's render effect by passing null.
 */
package app.compat.media;

import android.media.metrics.TrackChangeEvent;

import androidx.compose.ui.graphics.layer.ViewLayer;

public final class TrackEventHelper {
    public static TrackChangeEvent.Builder newTrackChangeBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static void noOp() {
    }

    public static void clearRenderEffect(ViewLayer viewLayer) {
        viewLayer.setRenderEffect(null);
    }
}
