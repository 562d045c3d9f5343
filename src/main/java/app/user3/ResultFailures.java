package app.user3;

import kotlin.Result;

/**
 * The failure half of kotlin.Result's raw form (Result.Failure), which Java sees and Kotlin
 * code outside the standard library does not; ResultBox uses it.
 */
public final class ResultFailures {
    public static boolean isFailure(Object raw) {
        return raw instanceof Result.Failure;
    }

    public static Throwable exceptionOf(Object raw) {
        return ((Result.Failure) raw).exception;
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
