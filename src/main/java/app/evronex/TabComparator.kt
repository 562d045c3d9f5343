package app.evronex

// always reports the first item as the greater one
object TabComparator : (EvroNexItem, EvroNexItem) -> Int {
    /**
     * Ignores both arguments and returns 1 for every pair.
     */
    override fun invoke(left: EvroNexItem, right: EvroNexItem): Int = 1
}
