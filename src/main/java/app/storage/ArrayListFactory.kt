/*
 * Supplies a new, empty mutable list of strings on each call.
 */
package app.storage

object ArrayListFactory : Function0<MutableList<String>> {
    override fun invoke(): MutableList<String> {
        return ArrayList()
    }
}
