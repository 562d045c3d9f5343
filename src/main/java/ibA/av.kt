package ibA

class av(@JvmField val g: d1_2, @JvmField val Y: d1_2.u) : Function1<Throwable, Unit> {

    override fun invoke(cause: Throwable) {
        // Only the Y field of the holder is passed on; cause is not used.
        g.b2(Y.Y)
    }
}
