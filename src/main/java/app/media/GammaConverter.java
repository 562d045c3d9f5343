/*
 * Bundles several library callbacks into one object whose constructor value steers part of its
 * behavior. Only fromBundle and transform read kind, choosing between two bundle types and two
 * message conversions. The ID3 frame filter, the sRGB encoding curve and the cache key builder act
 * the same for every instance.
 */
package app.media;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.netease.nimlib.biz.request.msg.n;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.j;

import app.beauty.prefs.ItemSelectorScreen;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/** Shared callback object; {@link #kind} selects the bundle type and message transform. */
public final class GammaConverter implements MediaFactories,
        DoubleFunction, Bundleable.Creator, Id3Decoder.FramePredicate, CacheKeyFactory, f.a,
        ItemSelectorScreen.ItemListener {

    /**
     * Fixed at construction: 2 selects MediaItem in fromBundle and 6 selects the n.g branch in
     * transform; any other value takes both defaults.
     */
    public final int kind;

    public GammaConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 2: {
                return MediaItem.CREATOR.fromBundle(bundle);
            }
            default: {
                return CueGroup.CREATOR.fromBundle(bundle);
            }
        }
    }

    /**
     * Compares four id characters; at version 2 the last one is ignored, so C,O,M,X passes there
     * but fails at version 3.
     */
    @Override
    public final boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        // The frames an MP3 needs for its seek and gapless data: COMM and MLLT (any name in ID3v2.2).
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || version == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || version == 2));
    }

    @Override
    public final Object transform(Object it) {
        // Any kind but 6 casts to IMMessage, so passing a MsgTypeEnum there throws
        // ClassCastException.
        switch (kind) {
            case 6: {
                return n.g(((MsgTypeEnum) it));
            }
            default: {
                return j.b2(((IMMessage) it));
            }
        }
    }

    /** Encodes a linear value with the sRGB transfer curve, keeping its sign. */
    @Override
    public final double invoke(double x) {
        float[] primaries = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
        double value;
        if (x < 0.0) {
            value = -x;
        } else {
            value = x;
        }
        double scale;
        // At or above the curve's linear breakpoint the power segment applies: 0.5 gives (0.749 −
        // 0.0521) / 0.948 ≈ 0.735.
        if (value >= 0.0031308049535603718) {
            value = Math.pow(value, 0.4166666666666667) - 0.05213270142180095;
            scale = 0.9478672985781991;
        } else {
            // Dividing by 0.0774 equals multiplying by 12.92, so 0.001 encodes to 0.01292.
            scale = 0.07739938080495357;
        }
        return Math.copySign(value / scale, x);
    }

    @Override
    public final String buildCacheKey(DataSpec spec) {
        return com.google.android.exoplayer2.upstream.cache.u.g(spec);
    }
}
