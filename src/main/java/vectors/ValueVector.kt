package vectors

/**
 * A fixed number of float values, one per dimension of an animated value (CommonUtils.cloneList
 * copies one value by value into a fresh vector of the same size).
 */
class ValueVector(private val values: FloatArray) {

    /** A vector of the same size, every value 0. */
    fun newInstance(): ValueVector = ValueVector(FloatArray(values.size))

    fun size(): Int = values.size

    fun get(index: Int): Float = values[index]

    fun put(value: Float, index: Int) {
        values[index] = value
    }
}
