package app.evronex

// always reports the first item as the greater one
object TabComparator : (TextCallback, TextCallback) -> Int {
    /**
     * Ignores both arguments and returns 1 for every pair.
     */
    override fun invoke(left: TextCallback, right: TextCallback): Int = 1
}
