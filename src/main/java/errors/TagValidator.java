package errors;

import android.util.Log;
import app.paging.Failure;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagValidator {
    private TagValidator() {
    }

    public static void appendError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    public static void appendException(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    public static <T> Failure<T> buildError(StringBuilder builder, Throwable value, String tag, Throwable error) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new Failure<>(error);
    }

    public static void logFailure(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    public static <T> Failure<T> toFailure(StringBuilder builder, Throwable value, String tag, Throwable error) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new Failure<>(error);
    }
}
