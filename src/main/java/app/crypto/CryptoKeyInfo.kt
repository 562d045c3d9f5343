/*
 * Holds one key: an id, a cache tag, the raw key bytes and a fixed validity of 604,800,000 ms,
 * which is seven days. Equality and hashing compare the byte array by content. The text form is
 * built from decoded labels.
 */
package app.crypto

import app.strings.StringDecoder

data class CryptoKeyInfo(
    val keyId: String,
    val cacheTag: String,
    val keyBytes: ByteArray
) {
    /**
     * Declared in the class body, so the data-class members would skip it. The custom equals and
     * hashCode include it by hand, and it is the same constant in every instance.
     */
    val validityMs: Long = 604_800_000L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other2 = other as? CryptoKeyInfo ?: return false
        // From here on, other names this instance, so each check compares this instance against
        // other2.
        val other = this
        return other.keyId == other2.keyId &&
            other.keyBytes.contentEquals(other2.keyBytes) &&
            other.cacheTag == other2.cacheTag &&
            other.validityMs == other2.validityMs
    }

    override fun hashCode(): Int {
        var result = keyId.hashCode()
        // Uses contentHashCode to match contentEquals in equals, so two instances holding equal
        // key bytes in different arrays give the same hash.
        result = 31 * result + keyBytes.contentHashCode()
        result = 31 * result + cacheTag.hashCode()
        result = 31 * result + validityMs.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("rverCryptoKeyInfo(publicKeyNo='Se")).append(keyId)
        sb.append(StringDecoder.decode(" key=',")).append(keyBytes.contentToString())
        sb.append(StringDecoder.decode("cache=', ")).append(cacheTag)
        sb.append(StringDecoder.decode(" validMs=',")).append(validityMs)
        sb.append(')')
        return sb.toString()
    }
}
