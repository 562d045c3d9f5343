package util.map

import app.ui.resource.BinarySearchUtil

/**
 * Int keys mapped to values, the keys kept sorted in [keys] (the first [size] entries are in use),
 * looked up by binary search, like Android's SparseArray.
 */
class SparseArrayList<V>(initialCapacity: Int) {
    var keys: IntArray = IntArray(maxOf(initialCapacity, 0))
        private set
    private var values: Array<Any?> = arrayOfNulls(maxOf(initialCapacity, 0))

    @JvmField
    var size: Int = 0

    @Suppress("UNCHECKED_CAST")
    fun valueAt(index: Int): V = values[index] as V

    /** The value under key, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Int): V? {
        val i = BinarySearchUtil.binarySearchInt(size, key, keys)
        return if (i >= 0) values[i] as V else null
    }

    /** Sets the value under key, adding the key in its sorted place when it is new. */
    fun put(key: Int, value: V) {
        var i = BinarySearchUtil.binarySearchInt(size, key, keys)
        if (i >= 0) {
            values[i] = value
            return
        }
        i = i.inv()
        if (size >= keys.size) {
            val capacity = maxOf(size * 2, 4)
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        if (size - i > 0) {
            System.arraycopy(keys, i, keys, i + 1, size - i)
            System.arraycopy(values, i, values, i + 1, size - i)
        }
        keys[i] = key
        values[i] = value
        size++
    }
}
