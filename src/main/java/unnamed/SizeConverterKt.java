/*
 * Converts Compose text sizes between sp and the density's scaled values, and has small helpers
 * that record resolved ids, append values to builders or log builder text. toSpPacked and toPixels
 * mirror each other. Below a font scale of 1.03 they divide or multiply by the scale; at 1.03 or
 * above they use a FontScaleConverter when the factory returns one.
 */
package unnamed;

import batch.GiftBatchType;

import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

import java.util.ArrayList;
import java.util.Map;

import kotlin.KotlinNothingValueException;

import lookup.Lookups;

import strings.StringDecoder;

import units.Checks;
import units.TextUnits;
import units.UnitTypes;

import app.config13.Logger2;

public final class SizeConverterKt {
    public static String writeAndEncode(String str1, Lookups.IdResolver resolver, GiftBatchType batchType, int i, String str2) {
        // The id is resolved from decoded str1 and recorded at i before decoded str2 is returned.
        batchType.record(i, resolver.idFor(StringDecoder.decode(str1)));
        return StringDecoder.decode(str2);
    }

    public static void addLongString(String str, long j, ArrayList arrayList) {
        // Example: "n=" with 5 adds "n=5".
        arrayList.add(new StringBuilder(str).append(j).toString());
    }

    public static String appendLongChar(StringBuilder stringBuilder, long j, char c) {
        stringBuilder.append(j);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Returns the exception so callers can write "throw throwError(...)"; Checks.fail
     * throws before that.
     */
    public static KotlinNothingValueException throwError(String str) {
        Checks.fail(str);
        return new KotlinNothingValueException();
    }

    public static void logAppended(String str, StringBuilder stringBuilder, String str2, String str3) {
        // The logged text is the whole builder, including what it held before.
        stringBuilder.append(StringDecoder.decode(str));
        stringBuilder.append(str2);
        Logger2.logInfo(str3, stringBuilder.toString());
    }

    public static long toSpPacked(FontScaling density, float f) {
        // 4294967296L is the unit tag that toPixels checks as sp. Below scale 1.03, f is divided
        // by the scale, so 16 at scale 1.0 stays 16. At 1.03 or above, a converter maps f when the
        // factory returns one; otherwise f is divided, so 16 at scale 2.0 gives 8.
        if ((density.getFontScale() >= 1.03f) == false) {
            return TextUnitKt.pack(4294967296L, f / density.getFontScale());
        }
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
        if (converter != null) {
            f = converter.convertDpToSp(f);
        } else {
            f /= density.getFontScale();
        }
        return TextUnitKt.pack(4294967296L, f);
    }

    public static float toPixels(FontScaling density, long j) {
        float result;
        // The low 32 bits of j hold the float, which Float.intBitsToFloat reads back. Without a
        // converter the value is multiplied by the scale, so 8 at scale 2.0 gives 16.
        if (UnitTypes.isSame(TextUnits.typeOf(j), 4294967296L) == false) {
            // Non-sp input stops the conversion: Checks.fail throws.
            Checks.fail("Only Sp can convert to Px");
        }
        if (density.getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            if (converter == null) {
                result = density.getFontScale() * Float.intBitsToFloat((int) (j & 4294967295L));
            } else {
                result = converter.convertSpToDp(Float.intBitsToFloat((int) (j & 4294967295L)));
            }
        } else {
            result = density.getFontScale() * Float.intBitsToFloat((int) (j & 4294967295L));
        }
        return result;
    }

    public static void addMapToList(StringBuilder stringBuilder, Map map, ArrayList arrayList) {
        // Appends the map's string form and adds the full builder text to the list.
        stringBuilder.append(map);
        arrayList.add(stringBuilder.toString());
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String appendAndBuild(StringBuilder builder, Object value, Object value2) {
        // Both helpers append two values and return the builder's full text.
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendLongAndBuild(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
