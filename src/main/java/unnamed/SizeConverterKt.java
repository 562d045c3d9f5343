package unnamed;

import batch.GiftBatchType;

import errors.ErrorReporter;

import fontscale.ScaleConverter;
import fontscale.ScaleConverters;

import java.util.ArrayList;
import java.util.Map;

import kotlin.KotlinNothingValueException;

import lookup.Lookups;

import strings.StringDecoder;

import app.util.ActivityHelper;

import units.BannerClickListener;
import units.LazyValue;
import units.ScaledDensity;
import units.UnitChecks;

import app.config13.Logger2;

public final class SizeConverterKt {
    public static String writeAndEncode(String str1, Lookups.IdResolver resolver, GiftBatchType batchType, int i, String str2) {
        batchType.record(i, resolver.idFor(StringDecoder.decode(str1)));
        return StringDecoder.decode(str2);
    }

    public static void addLongString(String str, long j, ArrayList arrayList) {
        arrayList.add(new StringBuilder(str).append(j).toString());
    }

    public static String appendLongChar(StringBuilder stringBuilder, long j, char c) {
        stringBuilder.append(j);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Returns the exception so callers can write "throw throwError(...)"; raise is expected to
     * throw before that.
     */
    public static KotlinNothingValueException throwError(String str) {
        ErrorReporter.raise(str);
        return new KotlinNothingValueException();
    }

    public static void logAppended(String str, StringBuilder stringBuilder, String str2, String str3) {
        stringBuilder.append(StringDecoder.decode(str));
        stringBuilder.append(str2);
        Logger2.logInfo(str3, stringBuilder.toString());
    }

    public static long toSpPacked(ScaledDensity density, float f) {
        float[] scales = ScaleConverters.SCALES;
        // Below 1.03 the scale is treated as linear, so sp is just dp divided by the font scale;
        // e.g. 16 at scale 1.0 stays 16.
        if ((density.getFontScale() >= 1.03f) == false) {
            // 4294967296L (1 << 32) is the type tag packed with the value to mark it as sp.
            return ActivityHelper.pack(f / density.getFontScale(), 4294967296L);
        }
        // At larger scales a non-linear table is used when one exists, otherwise the plain
        // division is kept.
        ScaleConverter converter = ScaleConverters.forScale(density.getFontScale());
        if (converter != null) {
            f = converter.dpToSp(f);
        } else {
            f /= density.getFontScale();
        }
        return ActivityHelper.pack(f, 4294967296L);
    }

    public static float toPixels(ScaledDensity density, long j) {
        float result;
        if (BannerClickListener.isSameType(LazyValue.getType(j), 4294967296L) == false) {
            // Non-sp input is reported but conversion still continues with the raw value.
            UnitChecks.reportError("Only Sp can convert to Px");
        }
        float[] scales = ScaleConverters.SCALES;
        // Mirrors toSpPacked: linear multiply below 1.03, table lookup above, so both directions
        // use the same threshold.
        if (density.getFontScale() >= 1.03f) {
            ScaleConverter converter = ScaleConverters.forScale(density.getFontScale());
            if (converter == null) {
                result = density.getFontScale() * LazyValue.getValue(j);
            } else {
                result = converter.spToDp(LazyValue.getValue(j));
            }
        } else {
            result = density.getFontScale() * LazyValue.getValue(j);
        }
        return result;
    }

    public static void addMapToList(StringBuilder stringBuilder, Map map, ArrayList arrayList) {
        stringBuilder.append(map);
        arrayList.add(stringBuilder.toString());
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String appendAndBuild(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendLongAndBuild(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
