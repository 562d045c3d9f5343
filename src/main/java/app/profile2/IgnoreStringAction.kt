/*
 * Casts its argument to String and then does nothing with it, so a null or non-String argument
 * throws.
 */
package app.profile2

internal object IgnoreStringAction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val value = p1 as String
    }
}
