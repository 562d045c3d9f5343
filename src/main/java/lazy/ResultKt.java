package lazy;

public final class ResultKt {

    /**
     * Throws exception on failure with exception cause.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure)
            throw ResultKt.<RuntimeException>sneakyThrow(((kotlin.Result.Failure) result).exception);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
