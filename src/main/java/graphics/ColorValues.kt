package graphics

import androidx.compose.ui.graphics.Color

/** Equality, hash and text of a Compose Color held as its packed long, for Java callers. */
object ColorValues {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun hash(value: Long): Int = Color(value.toULong()).hashCode()

    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}
