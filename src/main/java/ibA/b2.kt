package ibA

class b2(@JvmField val g: d1_2, @JvmField val Y: d1_2.u) : Function1<Throwable, Unit> {

    override fun invoke(cause: Throwable) {
        // Writes Y.Y into g through the field updater before calling b2 with it
        d1_2.gp.set(g, Y.Y)
        g.b2(Y.Y)
    }
}
