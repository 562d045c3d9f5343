package app.flags

/**
 * What a drag on a scrollable needs to know of it: the axis it scrolls along.
 */
interface ScrollController {
    val orientation: ChatHeaderBinding
}
