/*
 * Colour-packing and colour-maths helpers for Compose's 64-bit colour format, plus prefixed
 * Android logging, a typography composition-local reader and a cached installer package lookup.
 * sRGB colours are an 8-bit ARGB int in the upper 32 bits; other colour spaces hold half-float
 * red, green and blue, a 10-bit alpha and a 6-bit colour space id. compositeOver and packColor
 * both build that layout through toHalfBits. The only shared state is the static installer name
 * cache.
 */
package app.graphics.color;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.InlineClassHelperKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;
import kotlin.jvm.functions.Function1;
import pay.marker.Marker;
import app.flags.StringAppender;
import app.cache5.TypographyHolder;
import app.cache5.TypographyStyles;

public final class Logger implements Marker {
    /**
     * Cache for getInstallerPackage; an empty string means nothing has been found yet, so the
     * lookup runs again.
     */
    public static String installerPackageName = "";

    public static final long packIntHigh(int i) {
        Color.Companion marker = Color.Companion;
        // Moves the int into the upper 32 bits with the lower 32 zero, the sRGB packed layout,
        // e.g. 0xFF0000FF becomes 0xFF0000FF00000000.
        return ((long) i) << 32;
    }

    // Composites the foreground color over the background color in the background's color space
    public static final long compositeOver(long foreground, long background) {
        // Converting first puts both colours in the background's space, so channels are mixed and
        // the result packed in that space.
        long converted = LivingInfoRequest.convert(foreground, LivingInfoRequest.colorSpace(background));
        float backgroundAlpha = LivingInfoRequest.alpha(background);
        float foregroundAlpha = LivingInfoRequest.alpha(converted);
        float inverseAlpha = 1.0f - foregroundAlpha;
        // Source-over alpha, e.g. foreground alpha 0.5 over background alpha 1 gives 1 * 0.5 + 0.5
        // = 1.
        float alpha = (backgroundAlpha * inverseAlpha) + foregroundAlpha;
        float foregroundRed = LivingInfoRequest.red(converted);
        float backgroundRed = LivingInfoRequest.red(background);
        float blue = 0.0f;
        // Each channel is weighted by its alpha, summed and divided by the result alpha:
        // foreground red 1 at alpha 0.5 over background red 0 at alpha 1 gives (0 + 0.5) / 1 =
        // 0.5. A fully transparent result yields zero channels, avoiding division by zero.
        float red = alpha == 0.0f ? 0.0f : ((backgroundRed * backgroundAlpha * inverseAlpha) + (foregroundRed * foregroundAlpha)) / alpha;
        float foregroundGreen = LivingInfoRequest.green(converted);
        float backgroundGreen = LivingInfoRequest.green(background);
        float green = alpha == 0.0f ? 0.0f : ((backgroundGreen * backgroundAlpha * inverseAlpha) + (foregroundGreen * foregroundAlpha)) / alpha;
        float foregroundBlue = LivingInfoRequest.blue(converted);
        float backgroundBlue = LivingInfoRequest.blue(background);
        if (alpha != 0.0f) {
            blue = ((backgroundBlue * backgroundAlpha * inverseAlpha) + (foregroundBlue * foregroundAlpha)) / alpha;
        }
        ColorSpace colorModel = LivingInfoRequest.colorSpace(background);
        // In sRGB each channel is rounded to 8 bits and packed as ARGB in the upper 32 bits,
        // leaving the low bits zero.
        if (colorModel.isSrgb()) {
            int blueByte = (int) ((255.0f * blue) + 0.5f);
            int alphaBits = ((int) ((255.0f * alpha) + 0.5f)) << 24;
            return ((long) (blueByte | alphaBits | (((int) ((red * 255.0f) + 0.5f)) << 16) | (((int) ((green * 255.0f) + 0.5f)) << 8))) << 32;
        }
        short redHalf = toHalfBits(red);
        short greenHalf = toHalfBits(green);
        short blueHalf = toHalfBits(blue);
        // From the top: red, green and blue as 16-bit half floats, alpha clamped and scaled to
        // 0..1023 in 10 bits, then the 6-bit colour space id.
        return (greenHalf & 0xffffL) << 32 | (redHalf & 0xffffL) << 48 | (blueHalf & 0xffffL) << 16
                | ((int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL) << 6 | colorModel.getId$ui_graphics_release() & 0x3fL;
    }

    public static final long shiftHighBits(long value) {
        Color.Companion marker = Color.Companion;
        // Same shift as packIntHigh but on a long, so whatever was in the upper 32 bits is
        // discarded.
        return value << 32;
    }

    public static void logDebug(String tag, String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tagWithPrefix(tag), String.valueOf(message));
    }

    public static TypographyStyles currentCompositionLocal(androidx.compose.runtime.Composer composer) {
        // The start and end group calls must pair around consume to keep the composer's group
        // structure balanced.
        composer.startReplaceableGroup(1740237593);
        ProvidableCompositionLocal<TypographyStyles> local = TypographyHolder.INSTANCE.getLocalTypography();
        String substring = "(<get-current>):CompositionLocal.kt#9igjgpCC".substring(0, 42);
        "(<get-current>):CompositionLocal.kt#9igjgpCC".substring(42, 44).concat(substring);
        TypographyStyles current = composer.consume(local);
        composer.endReplaceableGroup();
        return current;
    }

    // Rounds away from zero, then negates
    public static final int toIntNegated(float f) {
        // The casts bind before the multiply, so 2.3 becomes ceil 3 then -3, and -2.3 becomes
        // floor -3 then 3.
        return (int) (float) (f >= 0.0f ? Math.ceil(f) : Math.floor(f)) * -1;
    }

    public static void logInfo(String tag, String message) {
        Log.i(tagWithPrefix(tag), String.valueOf(message));
    }

    public static void logWarn(String tag, String message) {
        Log.w(tagWithPrefix(tag), String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tagWithPrefix(tag), String.valueOf(message));
    }

    public static String tagWithPrefix(String tag) {
        StringBuilder sb = new StringBuilder();
        int i = 3 - (2 % 3);
        // i always evaluates to 1; whatever StringAppender.appendPart writes into the builder
        // precedes the tag, so every log call shares that prefix.
        StringAppender.appendPart("][M", i, 3, "][M".substring(0, i), sb);
        return sb.append(tag).toString();
    }

    public static final long packColor(float red, float green, float blue, float alpha, ColorSpace colorModel) {
        boolean isSrgb = colorModel.isSrgb();
        float clamped = 0.0f;
        float upperBound = 1.0f;
        // sRGB clamps each component to [0,1] and rounds to 8 bits, e.g. red 0.5 gives (int)(127.5
        // + 0.5) = 128, and a negative value becomes 0.
        if (isSrgb) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            if (alpha > 1.0f) {
                alpha = 1.0f;
            }
            int i = ((int) ((alpha * 255.0f) + 0.5f)) << 24;
            if (red < 0.0f) {
                red = 0.0f;
            }
            if (red > 1.0f) {
                red = 1.0f;
            }
            int i2 = i | (((int) ((red * 255.0f) + 0.5f)) << 16);
            if (green < 0.0f) {
                green = 0.0f;
            }
            if (green > 1.0f) {
                green = 1.0f;
            }
            int i3 = i2 | (((int) ((green * 255.0f) + 0.5f)) << 8);
            if (!(blue < 0.0f)) {
                clamped = blue;
            }
            if (clamped > 1.0f) {
                clamped = upperBound;
            }
            long packed = ((long) (i3 | ((int) ((clamped * 255.0f) + 0.5f)))) << 32;
            Color.Companion marker = Color.Companion;
            return packed;
        }
        androidx.compose.ui.graphics.colorspace.ColorModel.Companion typeMarker = androidx.compose.ui.graphics.colorspace.ColorModel.Companion;
        // The packed layout only has room for three channels, so other component counts are
        // rejected by the throwing helper.
        if ((colorModel.getComponentCount() == 3 ? 1 : 0) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("Color only works with ColorSpaces with 3 components");
        }
        int id = colorModel.getId$ui_graphics_release();
        // An id of -1 cannot be stored in the 6-bit id field, so such spaces are rejected.
        if ((id != -1 ? 1 : 0) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
        }
        // Each channel is clamped to the colour space's own range for that component, so negatives
        // or values above 1 survive where the space allows them.
        float clampedRed = colorModel.getMinValue(0);
        float maxRed = colorModel.getMaxValue(0);
        if (!(red < clampedRed)) {
            clampedRed = red;
        }
        if (clampedRed > maxRed) {
            clampedRed = maxRed;
        }
        short redHalf = toHalfBits(clampedRed);
        float clampedGreen = colorModel.getMinValue(1);
        float maxGreen = colorModel.getMaxValue(1);
        if (!(green < clampedGreen)) {
            clampedGreen = green;
        }
        if (clampedGreen > maxGreen) {
            clampedGreen = maxGreen;
        }
        short greenHalf = toHalfBits(clampedGreen);
        float clampedBlue = colorModel.getMinValue(2);
        float maxBlue = colorModel.getMaxValue(2);
        if (!(blue < clampedBlue)) {
            clampedBlue = blue;
        }
        if (clampedBlue > maxBlue) {
            clampedBlue = maxBlue;
        }
        short blueHalf = toHalfBits(clampedBlue);
        if (!(alpha < 0.0f)) {
            clamped = alpha;
        }
        // Alpha is clamped to [0,1] and scaled to 10 bits, e.g. 0.5 gives (int)(511.5 + 0.5) =
        // 512.
        int alphaBits = (int) ((!(clamped > 1.0f) ? clamped : upperBound) * 1023.0f + 0.5f);
        Color.Companion marker = Color.Companion;
        return (greenHalf & 0xffffL) << 32 | (redHalf & 0xffffL) << 48 | (blueHalf & 0xffffL) << 16 | (alphaBits & 0x3ffL) << 6 | id & 0x3fL;
    }

    // Packs a float into 16-bit half-float bits
    private static short toHalfBits(float value) {
        // Splits the IEEE 754 single into 1 sign, 8 exponent and 23 mantissa bits; the half result
        // uses 1, 5 and 10.
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = bits >>> 23 & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent;
        int outMantissa;
        // An all-ones exponent is infinity or NaN; a NaN keeps a nonzero mantissa so it stays NaN.
        if (exponent == 255) {
            outExponent = 31;
            outMantissa = mantissa != 0 ? 512 : 0;
        } else {
            // Rebiases from 127 to 15, e.g. 1.0f has exponent 127, which becomes 15 and yields
            // half bits 0x3C00.
            exponent -= 112;
            if (exponent >= 31) {
                outExponent = 49;
                outMantissa = 0;
            } else if (exponent <= 0) {
                outExponent = 0;
                if (exponent >= -10) {
                    int shifted = (mantissa | 0x800000) >> (1 - exponent);
                    outMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    outMantissa = 0;
                }
            } else {
                // Drops the low 13 mantissa bits and rounds up by one when the highest dropped bit
                // is set; a carry can ripple into the exponent.
                outMantissa = mantissa >> 13;
                if ((bits & 0x1000) != 0) {
                    return (short) ((exponent << 10 | outMantissa) + 1 | sign << 15);
                }
                outExponent = exponent;
            }
        }
        return (short) (sign << 15 | outExponent << 10 | outMantissa);
    }

    public static final float luminance(long color) {
        ColorSpace colorModel = LivingInfoRequest.colorSpace(color);
        // Only RGB spaces have the transfer function used below, so other models are rejected with
        // their name in the message.
        if (!LivingInfoRequest.isRgb(colorModel)) {
            InlineClassHelperKt.throwIllegalArgumentException("The specified color must be encoded in an RGB color space. The supplied color space is " + LivingInfoRequest.modelName(colorModel));
        }
        Rgb rgbColorModel = (Rgb) colorModel;
        double red = LivingInfoRequest.red(color);
        Function1<Double, Double> listCallbackAdapter = rgbColorModel.getEotf();
        double eotf = listCallbackAdapter.invoke(red);
        double eotf2 = listCallbackAdapter.invoke((double) LivingInfoRequest.green(color));
        // The EOTF linearises each channel first; the weights 0.2126, 0.7152 and 0.0722 sum to 1,
        // so linear white gives 1 and black 0, and the result is clamped to [0,1].
        float eotf3 = (float) (listCallbackAdapter.invoke((double) LivingInfoRequest.blue(color)) * 0.0722d + (eotf2 * 0.7152d + eotf * 0.2126d));
        if (eotf3 < 0.0f) {
            eotf3 = 0.0f;
        }
        if (eotf3 > 1.0f) {
            eotf3 = 1.0f;
            return eotf3;
        }
        return eotf3;
    }

    public static String getInstallerPackage(Context context) {
        String result = "";
        String installer = null;
        try {
            // A non-empty cached value is returned without touching PackageManager.
            if (installerPackageName.length() > 0) {
                return installerPackageName;
            }
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // From API 30 the install source info is asked first; the older call is used when that
            // gives null or on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            if (installer == null) {
                installer = packageManager.getInstallerPackageName(packageName);
            }
            if (installer != null) {
                result = installer;
            }
            // An empty result is stored as empty, so the next call queries again.
            installerPackageName = result;
            if (installer == null) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only the first lookup can throw this, before result changes, so the empty string is
            // returned and nothing is cached.
            installer = result;
        }
        return installer;
    }

    public static final int toArgb(long color) {
        float[] primaries = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
        // After conversion to sRGB the upper 32 bits hold the ARGB int, which the unsigned shift
        // extracts.
        return (int) (LivingInfoRequest.convert(color, ColorSpaces.INSTANCE.getSrgb()) >>> 32);
    }
}
