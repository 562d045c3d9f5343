package app.hash

import app.util3.AppUtils

/**
 * The lowercase hex MD5 of the string's UTF-8 bytes (32 characters), as AppUtils.digestToHex gives
 * it. The downloads key their jobs and stored states by it, so the same url always gives the same key.
 */
fun String.md5Hex(): String = AppUtils.digestToHex(this.toByteArray(Charsets.UTF_8))
