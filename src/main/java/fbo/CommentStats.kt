package fbo

/**
 * Settings of the large-image monitor: [enabled] switches the check of its third event kind (1283)
 * on or off, and views whose id is in [ridWhiteList] are never checked for oversized images.
 */
class CommentStats(
    val enabled: Boolean = true,
    val ridWhiteList: List<Int>? = null,
)
