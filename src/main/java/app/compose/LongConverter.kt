/*
 * Casts the argument to Number and truncates it to Long; any other type throws ClassCastException.
 */
package app.compose

object LongConverter : Function1<Any, Long> {
  override fun invoke(it: Any) = (it as Number).toLong()
}
