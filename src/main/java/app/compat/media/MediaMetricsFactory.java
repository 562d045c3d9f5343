/*
 * Thin static wrappers that create a ViewTranslationRequest builder or a PlaybackMetrics builder
 * and set the stream type on the latter. Values are passed straight through to the platform calls.
 */
package app.compat.media;

import android.media.metrics.PlaybackMetrics;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class MediaMetricsFactory {
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long supportedFormats) {
        return new ViewTranslationRequest.Builder(id, supportedFormats);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int type) {
        builder.setStreamType(type);
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
