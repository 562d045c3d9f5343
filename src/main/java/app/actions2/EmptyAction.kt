/*
 * A singleton function object whose invocation does nothing at all.
 */
package app.actions2

object EmptyAction : () -> Unit {
    override fun invoke()
    {

    }
}
