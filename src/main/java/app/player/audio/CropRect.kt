package app.player.audio

/** A crop rectangle in pixels: its left edge [x], top edge [y], [width] and [height]. */
class CropRect(
    @JvmField var x: Int,
    @JvmField var y: Int,
    @JvmField var width: Int,
    @JvmField var height: Int,
)
