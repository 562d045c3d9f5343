/*
 * Static helpers of two kinds. Four intrinsic-size helpers wrap a measurable in an
 * IntrinsicAdapter tagged with a bound and an axis, build constraints from the given value,
 * measure through a DirectionalScope carrying the node's layout direction, and read back one
 * dimension. mergeSizeOrFallback combines two foreground styles, with special handling when either
 * is a shader style. The remaining methods append values to a caller-owned StringBuilder, which
 * they mutate, and then return the text, log it, or leave it in the builder.
 */
package app.callbacks;

import com.netease.nimlib.amazonaws.DefaultRequest;
import com.netease.nimlib.amazonaws.http.HttpMethodName;

import app.config13.Logger2;
import app.measure.IntrinsicAdapter;
import app.measure.IntrinsicAxis;
import app.measure.IntrinsicBound;
import app.measure.SizeMeasurer;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import app.node.DirectionalScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import app.style.AlphaFallback;
import app.style.ForegroundStyle;
import app.style.ShaderForeground;
import app.style.StyleFallback;
import app.text.StringDecoder;
import app.units.ConstraintsFactory;

public final class IntLogHelper {
    public static int measureMaxHeightFor(SizeMeasurer measurer, IntrinsicMeasureScope node, IntrinsicMeasurable constraints, int value) {
        IntrinsicAdapter lhc = new IntrinsicAdapter(constraints, IntrinsicBound.Max, IntrinsicAxis.Height);
        // Height variants pass value first to ConstraintsFactory.create with 13, width variants
        // pass it second with 7; otherwise the four helpers differ only in bound and axis.
        long limits = ConstraintsFactory.create(value, 0, 13);
        // A fresh DirectionalScope is built on each call, so the measurement uses the node's
        // current layout direction.
        return measurer.measure(new DirectionalScope(node, node.getLayoutDirection()), lhc, limits).getHeight();
    }

    public static int measureMinWidthFor(SizeMeasurer measurer, IntrinsicMeasureScope node, IntrinsicMeasurable constraints, int value) {
        IntrinsicAdapter lhc = new IntrinsicAdapter(constraints, IntrinsicBound.Min, IntrinsicAxis.Width);
        long limits = ConstraintsFactory.create(0, value, 7);
        return measurer.measure(new DirectionalScope(node, node.getLayoutDirection()), lhc, limits).getWidth();
    }

    public static ForegroundStyle mergeSizeOrFallback(ForegroundStyle size, ForegroundStyle other) {
        // Four cases. Both shaders give a new ShaderForeground with other's shader and alpha. Only
        // other a shader returns other. Neither a shader returns other.orElse over a StyleFallback
        // of size. Only size a shader returns size unchanged.
        if ((other instanceof ShaderForeground) && (size instanceof ShaderForeground)) {
            ShaderForeground shaderStyle = (ShaderForeground) other;
            float width = other.getAlpha();
            AlphaFallback fun = new AlphaFallback(size);
            // A NaN alpha falls back to the current style's value.
            if (Float.isNaN(width)) {
                width = ((Number) fun.invoke()).floatValue();
            }
            // A new instance is built rather than returning other, so the NaN replacement appears
            // only in the result.
            size = new ShaderForeground(shaderStyle.shader, width);
        } else if ((other instanceof ShaderForeground) || !(size instanceof ShaderForeground)) {
            // Past the first branch the two cannot both be shaders, so a shader other here means
            // size is not one.
            if ((other instanceof ShaderForeground) && !(size instanceof ShaderForeground)) {
                size = other;
            } else {
                size = other.orElse(new StyleFallback(size));
            }
        }
        return size;
    }

    public static int measureMinHeightFor(SizeMeasurer measurer, IntrinsicMeasureScope node, IntrinsicMeasurable constraints, int value) {
        IntrinsicAdapter lhc = new IntrinsicAdapter(constraints, IntrinsicBound.Min, IntrinsicAxis.Height);
        long limits = ConstraintsFactory.create(value, 0, 13);
        return measurer.measure(new DirectionalScope(node, node.getLayoutDirection()), lhc, limits).getHeight();
    }

    public static int measureMaxWidthFor(SizeMeasurer measurer, IntrinsicMeasureScope node, IntrinsicMeasurable constraints, int value) {
        IntrinsicAdapter lhc = new IntrinsicAdapter(constraints, IntrinsicBound.Max, IntrinsicAxis.Width);
        long limits = ConstraintsFactory.create(0, value, 7);
        return measurer.measure(new DirectionalScope(node, node.getLayoutDirection()), lhc, limits).getWidth();
    }

    public static void appendBooleanAndLog(String key, StringBuilder sb, boolean value, String logTag) {
        // Only key goes through StringDecoder.decode. The boolean appends as true or false, and
        // the whole builder, including any earlier text, is logged at info level.
        sb.append(StringDecoder.decode(key));
        sb.append(value);
        String payload = sb.toString();
        Logger2.logInfo(logTag, payload);
    }

    public static void setMethodAndPath(DefaultRequest req, HttpMethodName method, String path) {
        // The method is set as given; only the path is decoded before use.
        req.setHttpMethod(method);
        req.setResourcePath(StringDecoder.decode(path));
    }

    public static void appendIntegerAndLog(StringBuilder sb, Integer value, String logTag) {
        // A null Integer appends as the text null; this message goes out at debug level, unlike
        // the info-level int and boolean helpers.
        sb.append(value);
        String payload = sb.toString();
        Logger2.logDebug(logTag, payload);
    }

    public static void appendLongAndText(StringBuilder sb, Long value, String text) {
        // Nothing is logged or returned; the caller reads the combined text from sb.
        sb.append(value);
        sb.append(StringDecoder.decode(text));
    }

    public static String concatWithInts(String prefix, int first, String middle, int second) {
        StringBuilder sb = new StringBuilder(prefix);
        // For example, prefix a, first 1, middle -, second 2 gives a1-2.
        String body = sb.append(first).append(middle).append(second).toString();
        return body;
    }

    public static String concatWithChar(String prefix, String suffix, char divider) {
        StringBuilder sb = new StringBuilder(prefix);
        // The divider goes last, so prefix a, suffix b and a comma give ab,.
        String body = sb.append(suffix).append(divider).toString();
        return body;
    }

    public static void appendIntAndLog(StringBuilder sb, int value, String logTag) {
        sb.append(value);
        String payload = sb.toString();
        Logger2.logInfo(logTag, payload);
    }

    public static String concatThree(String left, String mid, String right) {
        return left + mid + right;
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static void append(StringBuilder builder, Object value, String tag) {
        // The builder keeps the appended value afterwards, so reusing it carries this text into
        // the next message.
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String text) {
        // Returns the same builder it was given, so calls can be chained.
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendNullableLong(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String join(Object value1, Object value2, String text3) {
        return new StringBuilder().append(value1).append(value2).append(text3).toString();
    }

    public static void logError(StringBuilder builder, Object value, String tag) {
        // Same as the info helpers except that the message goes to Log.e at error level.
        builder.append(value);
        android.util.Log.e(tag, builder.toString());
    }

    public static void logInt(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    public static StringBuilder logInteger(StringBuilder builder, Object value, Object value2) {
        // Nothing is logged here; both values are appended and the same builder is returned.
        builder.append(value).append(value2);
        return builder;
    }

    public static void logNullableInt(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    public static void logWithInt(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    /** Joins the three pieces in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
