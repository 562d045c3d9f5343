package app.errors;

import android.util.Log;
import app.paging.Failure;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorResult {
    private ErrorResult() {
    }

    public static <T> Failure<T> from(StringBuilder builder, Throwable value, String tag, Throwable error) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new Failure<>(error);
    }
}
