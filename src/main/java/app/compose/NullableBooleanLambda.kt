/*
 * Returns BooleanGetter's result for the holder, or false when the holder is null.
 */
package app.compose

class NullableBooleanLambda(val value: SpanStyleHolder?) : () -> Boolean {
  override fun invoke(): Boolean =
    value?.let { BooleanGetter(it).invoke() } ?: false
}
