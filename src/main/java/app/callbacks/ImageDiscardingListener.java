package app.callbacks;

import android.util.Log;

import binding.TypeRegistry;
import androidx.camera.core.impl.ImageReaderProxy;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class ImageDiscardingListener implements ImageReaderProxy.OnImageAvailableListener {
    public static int multiplyAddMultiply(int first, int second, int addend, int factor) {
        // Overflow wraps silently in int, e.g. (65536 * 65536 + 0) * 1 gives 0.
        return (first * second + addend) * factor;
    }

    public static String appendConcat(String prefix, String suffix, StringBuilder builder) {
        // The builder is mutated before its full content is returned.
        builder.append(prefix.concat(suffix));
        return builder.toString();
    }

    public static String appendSimpleNameAndSubstring(Class type, StringBuilder builder, String text, int start, int end) {
        builder.append(type.getSimpleName());
        // Throws StringIndexOutOfBoundsException unless 0 <= start <= end <= text.length(); the
        // builder is already appended to by then.
        return text.substring(start, end);
    }

    public static void applyToComposer(int value, androidx.compose.runtime.Composer composer, int slot, Function2 content) {
        composer.updateRememberedValue(value);
        composer.apply(slot, content);
    }

    public static boolean startsWithConcatenatedSubstring(String source, int start, int end, String suffix, String text) {
        return text.startsWith(source.substring(start, end).concat(suffix));
    }

    public static String registerAndDecode(String encodedName, TypeRegistry registry, Class type, Class target, String encodedResult) {
        // Registration happens before the result is decoded, so a failed registration skips the
        // decode.
        registry.register(type, StringDecoder.decode(encodedName), target);
        return StringDecoder.decode(encodedResult);
    }

    // Always throws a NullPointerException.
    public static void throwNull(Object ignored) {
        throw null;
    }

    public static void appendDecoded(StringBuilder builder, String text, String encoded) {
        builder.append(text);
        builder.append(StringDecoder.decode(encoded));
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        try {
            // The image is closed as soon as the block ends, so it is only logged and never kept;
            // a null result is allowed and skipped by try-with-resources.
            try (AutoCloseable imageProxyAcquireLatestImage = imageReader.acquireLatestImage()) {
                Log.d("ImageCapture",
                        "Discarding ImageProxy which was inadvertently acquired: " + imageProxyAcquireLatestImage);
            } catch (IllegalStateException e){
                Log.e("ImageCapture", "Failed to acquire latest image.", e);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close() reach this catch and are rethrown unchanged, so
            // callers see the original throwable without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendResolved(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendString(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendStringAndDecoded(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendWithLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static boolean hasPrefix(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesRotated(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean startsWithSubstring(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
