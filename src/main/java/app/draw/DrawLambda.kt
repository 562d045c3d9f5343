package app.draw

class DrawLambda(
    val clipToBounds: Boolean,
    val image: alH.lK,
    val offset: Long,
    val radius: Float,
    val inset: Float,
    val srcOffset: Long,
    val srcSize: Long,
    val paint: akM.eA
) : (Any) -> Unit {
    override fun invoke(`$this$onDrawWithContent`: Any) {
        val scope = `$this$onDrawWithContent` as akM.b2
        scope.aqt()
        if (clipToBounds) {
            akM.cc.gp(
                scope,
                image,
                0L,
                0L,
                offset,
                null,
                246
            )
        } else {
            if (Float.fromBits((offset shr 32).toInt()) < radius) {
                val w = Float.fromBits((scope.gO() shr 32).toInt())
                val width = w - inset
                val h = Float.fromBits((scope.gO() and 0xffffffffL).toInt()) - inset
                val transform = scope.aec()
                val prevRect = transform.gO()
                transform.g().dR()
                try {
                    // draw inside the area inset on every side
                    transform.g.T(inset, inset, width, h, 0)
                    akM.cc.gp(
                        scope,
                        image,
                        0L,
                        0L,
                        offset,
                        null,
                        246
                    )
                } finally {
                    transform.g().bw()
                    transform.T(prevRect)
                }
            } else {
                akM.cc.gp(
                    scope,
                    image,
                    srcOffset,
                    srcSize,
                    BannerClickListener.adjustedSize(radius, offset),
                    paint,
                    208
                )
            }
        }
    }
}
