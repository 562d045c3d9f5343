package jalsazo.camvideo.live.repository.network

import android.os.Parcelable

/**
 * Subclasses supply the three parts, and toString joins them as scheme, separator, host, path.
 */
abstract class ConnectionUri : Parcelable {
    abstract val scheme: String

    abstract val host: String

    abstract val path: String

    override fun toString(): String {
        // 2 % 3 is 2, so i is 1 and the next line moves the literal's first character to its end.
        val i = 3 - 2 % 3
        // The path is appended with no separator of its own, so path must carry any leading
        // slash.
        val sep = "/:/".substring(i, 3) + "/:/".substring(0, i)
        return scheme + sep + host + path
    }
}
