package app.live.panel

/**
 * Where a side panel sits in its parent.
 */
object PanelLayout {
    /** The edge of the parent that the panel is aligned to. */
    enum class Side {
        START,
        END;

        fun isEnd(): Boolean = this == END
    }
}
