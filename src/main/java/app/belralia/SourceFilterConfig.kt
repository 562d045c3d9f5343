/*
 * Holds a string filter that accepts every input and a mutable retry limit that starts at ten.
 */
package app.belralia

class SourceFilterConfig {
    val filter = AlwaysTrueFilter

    object AlwaysTrueFilter : (String) -> Boolean {
        override fun invoke(p1: String): Boolean {
            return  true
        }

    }

    var maxRetries = 10
}
