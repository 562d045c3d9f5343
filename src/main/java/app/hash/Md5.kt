package app.hash

import app.share.ShareUtils

/**
 * The lowercase hex MD5 of the string (32 characters), as ShareUtils computes it. The downloads key
 * their jobs and stored states by it, so the same url always gives the same key.
 */
fun String.md5Hex(): String = ShareUtils.md5Hex(this)
