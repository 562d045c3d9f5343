/*
 * Callback object that accepts a Boolean result and discards it.
 */
package app.call8

object BooleanResultIgnorer : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // do nothing
    }
}
