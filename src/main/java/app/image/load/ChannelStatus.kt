package app.image.load

/**
 * A target size in pixels for an image request; a dimension that is not known yet is
 * Int.MIN_VALUE (SizeStateHolder maps unspecified and infinite sizes to it).
 */
data class ChannelStatus(val width: Int, val height: Int)
