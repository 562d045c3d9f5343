package app.user3

/**
 * Boxes and unboxes kotlin.Result for Java code that handles suspend calls returning Result:
 * [box] wraps a raw outcome (a value or a Result.Failure) as such a call hands it back, and
 * [unbox] gives the raw outcome back.
 */
object ResultBox {
    @JvmStatic
    fun box(raw: Any?): Any? =
        if (ResultFailures.isFailure(raw)) Result.failure<Any?>(ResultFailures.exceptionOf(raw))
        else Result.success(raw)

    @JvmStatic
    fun unbox(boxed: Any?): Any? {
        val result = boxed as Result<*>
        val error = result.exceptionOrNull()
        return if (error != null) ResultFailures.failure(error) else result.getOrNull()
    }
}
