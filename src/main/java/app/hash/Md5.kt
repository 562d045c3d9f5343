package app.hash

import java.security.MessageDigest

/**
 * The lowercase hex MD5 of the string's UTF-8 bytes (32 characters). The downloads key their jobs and
 * stored states by it, so the same url always gives the same key.
 */
fun String.md5Hex(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it.toInt() and 0xFF) }
