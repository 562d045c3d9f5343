package app.alraro

/**
 * These are the possible outcomes of a lookup: no config at all, or a single key with its item.
 */
sealed class FetchResult {
    object NoConfig : FetchResult() {
        /**
         * The text is assembled at runtime by splitting and swapping two parts of the literal.
         */
        override fun toString(): String {
            val i = 5 - 2 % 5
            return "ptyem".substring(i, 5) + "ptyem".substring(0, i)
        }
    }

    data class ConfigEntry(@JvmField val key: String, @JvmField val value: DomainItem) : FetchResult() {
        /**
         * The fixed text parts are assembled the same way by splitting literals at computed
         * indexes.
         */
        override fun toString(): String {
            val i = 11 - 2 % 11
            val i1 = 7 - 2 % 7
            return "nfig(key=Co".substring(i, 11) + "nfig(key=Co".substring(0, i) + key +
                    "item=, ".substring(i1, 7) + "item=, ".substring(0, i1) + value + ")"
        }
    }
}
