package collection

/**
 * A set kept as two parallel arrays: the keys' hash codes in ascending order and the keys at the
 * same positions. Only the first [size] slots are in use.
 */
class HashedArraySet(
    @JvmField var hashes: IntArray = IntArray(0),
    @JvmField var keys: Array<Any?> = arrayOfNulls(0),
    @JvmField var size: Int = 0,
)
