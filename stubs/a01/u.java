package a01;

/**
 * Stand-in for the per-view holder that R8 moved out of androidx.customview.poolingcontainer
 * (private in the served library): app.analytics.NumberFormatter.getOrCreateTag keeps one per view
 * under the library's tag id. Nothing in the project calls a member of it.
 */
public final class u {
}
