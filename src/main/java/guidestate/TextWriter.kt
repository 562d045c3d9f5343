package guidestate

/**
 * Holder of the guide flow's state.
 */
object TextWriter {
    object State {
        /** What the guide flow holds back for a later step; null when nothing waits. */
        private var pending: Any? = null

        /** True while the guide flow runs. */
        private var guiding: Boolean = false

        fun setPending(value: Any?) {
            pending = value
        }

        fun getPending(): Any? = pending

        fun setGuiding(value: Boolean) {
            guiding = value
        }

        fun isGuiding(): Boolean = guiding
    }
}
