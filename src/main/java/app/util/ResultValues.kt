package app.util

/**
 * Java coroutine bodies get a suspend call's kotlin.Result boxed on resume and cannot call its
 * unbox-impl by name: this hands back the raw value (a Result.Failure for a failed result), as
 * compiled Kotlin code sees it.
 */
object ResultValues {
    private val unboxMethod = Result::class.java.getMethod("unbox-impl")

    @JvmStatic
    fun unbox(boxed: Any?): Any? = unboxMethod.invoke(boxed as Result<*>)
}
