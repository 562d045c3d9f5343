/*
 * A Function1 that accepts a String and discards it, doing nothing.
 */
package app.follow5

object IgnoreStringFunction : Function1<String, Unit> {

    override fun invoke(msg: String) {
        // do nothing
    }
}
