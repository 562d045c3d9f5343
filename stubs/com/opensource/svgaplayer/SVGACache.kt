// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry serves: the parser's
// cache keys, the MD5 of the file's address in hex.
package com.opensource.svgaplayer

import java.security.MessageDigest

class SVGACache {
    companion object {
        @JvmStatic
        fun buildKey(source: String): String =
            MessageDigest.getInstance("MD5").digest(source.toByteArray())
                .joinToString("") { "%02x".format(it) }
    }
}
