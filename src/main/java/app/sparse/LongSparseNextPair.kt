/*
 * Step function for iterating a LongLongMap. Each call advances the shared IntRef cursor and
 * returns the next entry, or null once the map is exhausted. Slots below size with key 0 count as
 * empty. If hasZeroKey is set, the zero key's value is kept at index size and returned last.
 */
package app.sparse

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LongSparseNextPair(
    private val array: LongLongMap,
    private val index: Ref.IntRef,
    private val size: Int
) : Lambda<LongPair?>(0), () -> LongPair? {

    override fun invoke(): LongPair? {
        // 跳过当前位置，查找下一个非零键
        if (index.element < size) {
            // The cursor points at the last slot returned, so it is incremented before reading.
            // Starting it at -1 makes slot 0 the first slot checked.
            index.element = index.element + 1
            while (index.element < size) {
                val k = array.keys[index.element]
                if (k != 0L) {
                    val v = array.values[index.element]
                    return LongPair(k, v)
                }
                index.element = index.element + 1
            }
        }

        // 零键对应的值存放在 size 位置
        if (index.element == size && array.hasZeroKey) {
            index.element = index.element + 1
            val v2 = array.values[size]
            return LongPair(0L, v2)
        }

        return null
    }
}
