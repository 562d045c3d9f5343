package app.dispatch

/** Float arithmetic shared by the colour helpers of this package. */
object MathOps {
    /** (a - b) * t + c; with c = b this is the linear interpolation from b to a at fraction t. */
    @JvmStatic
    fun scaleAdd(a: Float, b: Float, t: Float, c: Float): Float = (a - b) * t + c
}
