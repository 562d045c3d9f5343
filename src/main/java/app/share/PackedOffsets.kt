package app.share

/**
 * Offsets packed in one Long: the x value's float bits in the high 32 bits, the y value's in the
 * low 32 bits.
 */
object PackedOffsets {
    private const val LOW_BITS = 0xFFFFFFFFL

    /**
     * The offset with only one axis left: [axis] 1 keeps x (y becomes 0), any other axis keeps y
     * (x becomes 0).
     */
    @JvmStatic
    fun keepAxis(offset: Long, axis: Int): Long {
        return if (axis == 1) offset and LOW_BITS.inv() else offset and LOW_BITS
    }
}
