package geometry

/** A width and a height, as a floating container reports the area it moves in. */
data class Size<W, H>(val width: W, val height: H)
