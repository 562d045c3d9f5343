/*
 * Function object whose invocation always throws NullPointerException; the constructor is
 * protected.
 */
package app.cache6

class UnsetCallback protected constructor() : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}
