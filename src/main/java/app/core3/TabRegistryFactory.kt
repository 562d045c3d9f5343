/*
 * Creates a new, empty TabRegistry on each call.
 */
package app.core3

object TabRegistryFactory : () -> TabRegistry {
    override fun invoke(): TabRegistry = TabRegistry()
}
