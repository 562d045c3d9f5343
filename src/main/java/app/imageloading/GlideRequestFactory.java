/*
 * Implements several unrelated callback interfaces in one class: Glide's request-options factory,
 * ExoPlayer extractor factories, a Tasks success continuation and the f.a transform. build picks a
 * decode format and a size multiplier from the device tier and the config held statically by
 * MemoryMonitor. The other overrides either delegate or return a fixed result. The static helpers
 * only append to a StringBuilder or write a log line.
 */
package app.imageloading;

import kotlin.jvm.internal.Intrinsics;
import app.device3.DeviceTier;
import memory.MemoryMonitor;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.netease.nimlib.session.model2.a;
import com.netease.nimlib.util.f;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.RequestOptions;

import text.StringUtils;

import java.util.Map;
import java.util.Set;

/**
 * Shared implementation of several factory and callback interfaces.
 */
public final class GlideRequestFactory implements Glide.RequestOptionsFactory, ExtractorsFactory, SuccessContinuation, f.a {
    /**
     * Appends deviceLevel to prefix, so prefix "tier " with level 2 gives "tier 2", and logs it as
     * a warning under tag.
     */
    public static void logWarning(String prefix, int deviceLevel, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(deviceLevel).toString());
    }
    /**
     * Returns the whole builder's text, not just the message; a null message is appended as the
     * text null.
     */
    public static String appendExceptionMessage(Exception ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

    @Override
    public RequestOptions build() {
        // Fallbacks: 16-bit RGB decoding at full size. Values already set stay in effect if a
        // later step throws.
        DecodeFormat optionsRgbValue = DecodeFormat.PREFER_RGB_565;
        float optionsSizeM = 1.0f;
        try {
                Context context = MemoryMonitor.appContext;
            int deviceLevel = DeviceTier.getDeviceTier(context != null? context : null);
            String str = MemoryMonitor.config != null? MemoryMonitor.config.getCode() :null;
            // ARGB_8888 is chosen only when the config code is non-empty and StringUtils.contains
            // finds the tier's decimal text in it, for example "2" for tier 2.
            if (   (str != null?str:"").length()  > 0
                    && StringUtils .contains (str != null ? str :"", String.valueOf(deviceLevel), false)  ) {
                optionsRgbValue = DecodeFormat.PREFER_ARGB_8888;
            }
            // Tiers 0 to 3 read their multiplier from a config getter, or fall back to 0.7, 0.75,
            // 0.8 and 1.0 when there is no config; any other tier keeps 1.0.
            switch (deviceLevel) {
                case 0:
                    optionsSizeM = MemoryMonitor.config != null ? MemoryMonitor.config.getAlpha() : 0.7f;
                    break;
                case 1:
                    optionsSizeM = MemoryMonitor.config != null ? MemoryMonitor.config.getRotation() : 0.75f;
                    break;
                case 2:
                    optionsSizeM = MemoryMonitor.config != null ? MemoryMonitor.config.getScaleX() : 0.8f;
                    break;
                case 3:
                    optionsSizeM = MemoryMonitor.config != null ? MemoryMonitor.config.getScaleY() : 1.0f;
                    break;
            }
            // Logging happens only when a config is present and enabled.
            if ( MemoryMonitor.config != null && MemoryMonitor.config.getEnabled()) {
                android.util.Log.d("Me".concat("moryOptManager"), "format:" + optionsRgbValue
                        + " sizeM:" +optionsSizeM
                        + " deviceLevel:" + deviceLevel);
            }
        } catch (Exception e) {
            // The failure is logged and swallowed, so options are still built from whatever format
            // and multiplier were set before it.
            android.util.Log.e("Me".concat("moryOptManager"), "getGlideRequestOptionsFactory, e:" + e.getMessage(), e);
        }
        RequestOptions imgOptions = new RequestOptions();
        // Both branches assign an enum constant, so this check cannot fail here.
        Intrinsics.checkNotNull(optionsRgbValue);
        // The same format is set under both Downsampler.DECODE_FORMAT and
        // GifOptions.DECODE_FORMAT.
        RequestOptions temp = imgOptions.set(Downsampler.DECODE_FORMAT, optionsRgbValue);
        RequestOptions imgOptions2 = temp.set(GifOptions.DECODE_FORMAT, optionsRgbValue);
        // Glide scales the target size by this factor before loading, so 0.8 on a 100-pixel view
        // decodes at 80 pixels. Glide throws IllegalArgumentException for values outside 0 to 1,
        // and that happens outside the try.
        return imgOptions2.sizeMultiplier(optionsSizeM);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Ignores this instance and returns the extractors from FlvExtractor's own factory.
        return FlvExtractor.FACTORY.createExtractors();
    }
    @Override
    public final Task then(Object arg0) {
        // Ignores its input and returns an already completed task whose result is null.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
    @Override
    public final Object transform(Object o) {
        // Casts to a and returns its a(); any other type throws ClassCastException.
        return ((a) o).a();
    }
    @Override
    public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Passes this factory, the URI and the response headers on to av.g.
        return com.google.android.exoplayer2.extractor.av.g(this, uri, responseHeaders);
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder appendNumberAndText(StringBuilder builder, Object value, String text) {
        // A null value is appended as the text null; the same builder is returned for chaining.
        builder.append(value).append(text);
        return builder;
    }
}
