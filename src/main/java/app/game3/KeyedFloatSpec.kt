/*
 * Supplies a spring as a FiniteAnimationSpec: weight is passed as the spring's damping ratio,
 * durationMillis as its stiffness, and anchor, once converted to a vector, as the visibility
 * threshold. equals and hashCode both use all three fields, so specs that are equal hash alike.
 */
package app.game3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedSpringSpec
import app.hashing.HashUtils

/**
 * 由两个浮点参数和一个可选锚点值组成的规格
 */
public class KeyedFloatSpec<T>(
    val weight: Float = 1.0f,
    val durationMillis: Float = 1500.0f,
    val anchor: T? = null
) : FiniteAnimationSpec<T> {

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedSpringSpec<V> {
        val anchorAnimation = anchor?.let { converter.convertToVector.invoke(it) }
        return VectorizedSpringSpec(weight, durationMillis, anchorAnimation)
    }

    override fun equals(other: Any?): Boolean {
        return other is KeyedFloatSpec<*> &&
                other.weight == weight &&
                other.durationMillis == durationMillis &&
                other.anchor == anchor
    }

    override fun hashCode(): Int {
        val anchor = this.anchor
        // The anchor's hash is multiplied by 31 and mixed with weight, then the bits of
        // durationMillis are added.
        val hash = (anchor?.hashCode() ?: 0) * 31
        val mixed = HashUtils.mixFloat(weight, hash, 31)
        return durationMillis.toBits() + mixed
    }
}
