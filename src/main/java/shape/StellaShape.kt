package shape

import android.graphics.drawable.GradientDrawable

/**
 * Builds a [GradientDrawable] from a shape type, its corners and its fill.
 */
class StellaShape(val type: ShapeType) {
    var shape_radius: Corners? = null
    var solid: Solid? = null

    enum class ShapeType(val value: Int) {
        RECTANGLE(GradientDrawable.RECTANGLE),
        OVAL(GradientDrawable.OVAL),
        LINE(GradientDrawable.LINE),
        RING(GradientDrawable.RING)
    }

    /** Corner radius in pixels, the same for all four corners. */
    class Corners {
        var all_radius: Float = 0f
    }

    /** The fill colour (ARGB). */
    class Solid {
        var color: Int = 0
    }

    fun build(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = type.value
        shape_radius?.let { drawable.cornerRadius = it.all_radius }
        solid?.let { drawable.setColor(it.color) }
        return drawable
    }
}
