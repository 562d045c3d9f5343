package validation;

import android.util.Log;
import app.paging.Failure;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagValidator {
    private TagValidator() {
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static <T> Failure<T> buildFailure(StringBuilder builder, Throwable value, String tag, Throwable error) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new Failure<>(error);
    }

    public static <T> Failure<T> failure(StringBuilder builder, Throwable value, String tag, Throwable error) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new Failure<>(error);
    }

    public static <T> Failure<T> report(StringBuilder builder, Throwable value, String tag, Throwable error) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new Failure<>(error);
    }

    public static <T> Failure<T> toFailure(StringBuilder builder, Throwable value, String tag, Throwable error) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new Failure<>(error);
    }
}
