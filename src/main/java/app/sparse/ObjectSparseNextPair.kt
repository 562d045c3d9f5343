/*
 * Step function for iterating a LongObjectMap, sharing an IntRef cursor across calls. Occupied
 * slots below size come first, in index order. The zero key's value at index size comes last when
 * hasZeroKey is set, and null is returned after that.
 */
package app.sparse

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ObjectSparseNextPair(
    private val array: LongObjectMap<Any>,
    private val index: Ref.IntRef,
    private val size: Int
) : Lambda<LongObjectPair<Any>?>(0), () -> LongObjectPair<Any>? {

    override fun invoke(): LongObjectPair<Any>? {
        // 跳过当前位置，查找下一个非零key
        if (index.element < size) {
            index.element = index.element + 1
            while (index.element < size) {
                val k = array.keys[index.element]
                if (k != 0L) {
                    // Occupied slots must hold a non-null value; a null here throws
                    // NullPointerException through the !! operator.
                    val v = array.values[index.element]!!
                    return LongObjectPair(k, v)
                }
                index.element = index.element + 1
            }
        }
        // 处理零key对应的值
        if (index.element == size && array.hasZeroKey) {
            // Moving the cursor past size makes every later call fall through to null.
            index.element = index.element + 1
            val v = array.values[size]!!
            return LongObjectPair(0L, v)
        }
        return null
    }
}
