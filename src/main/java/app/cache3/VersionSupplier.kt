/*
 * Supplies a fixed string built by reordering two slices of one literal.
 */
package app.cache3

internal object VersionSupplier : Function0<String> {
    override fun invoke(): String {
        val head = "2.01.".substring(0, 3)
        return "2.01.".substring(3, 5) + head
    }
}
