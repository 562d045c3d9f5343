/*
 * Keys for a cache: a single EmptyKey instance, plus Config, which pairs a string with a
 * DomainConfig and compares and hashes by both fields. Two Config keys with equal key and item
 * therefore map to the same entry.
 */
package net.zalrorix

abstract class CacheKey {
    object EmptyKey : CacheKey()

    class Config(
        val key: String,
        val item: DomainConfig
    ) : CacheKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) return false

            if (key != other.key) return false
            if (item != other.item) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            // Standard 31-multiplier mix, consistent with equals checking key first, then item.
            result = 31 * result + item.hashCode()
            return result
        }

        override fun toString(): String {
            return "nfig(key=Co".substring(9, 11) + "nfig(key=Co".substring(0, 9) + key +
                "item=, ".substring(5, 7) + "item=, ".substring(0, 5) + item + ")"
        }
    }
}
