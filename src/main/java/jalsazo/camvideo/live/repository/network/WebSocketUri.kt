/*
 * Stores the host, path and SSL flag of a websocket address as a ConnectionUri, and rebuilds its
 * scheme text from the flag whenever it is read. equals and hashCode use the same three fields.
 * writeToParcel and WebSocketUriCreator.createFromParcel rely on one fixed order: host, path, then
 * the flag as an int.
 */
package jalsazo.camvideo.live.repository.network

import android.os.Parcel
import android.os.Parcelable

import unnamed.ConfigHelper

class WebSocketUri(
    override val host: String,
    override val path: String,
    private val enableSsl: Boolean
) : ConnectionUri() {

    // The scheme text is stored rotated and put back together at runtime
    override val scheme: String
        get() {
            val head: String
            val tail: String
            if (enableSsl) {
                // 2 % 3 = 2, so startIndex is 1: head is the first character, and tail, the other
                // two, comes before it.
                val startIndex = 3 - 2 % 3
                head = "sws".substring(0, startIndex)
                tail = "sws".substring(startIndex, 3)
            } else {
                // 2 % 2 = 0, so startIndex is 2: head takes the whole text, tail is empty, and the
                // text comes back unchanged.
                val startIndex = 2 - 2 % 2
                head = "ws".substring(0, startIndex)
                tail = "ws".substring(startIndex, 2)
            }
            return tail + head
        }

    override fun hashCode(): Int {
        val result = host.hashCode() * 31
        // Adds 1231 for SSL or 1237 without it, on top of the combined host and path hash.
        return ConfigHelper.hashCombine(path, result, 31) + if (enableSsl) 1231 else 1237
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is WebSocketUri -> false
            host != other.host -> false
            path != other.path -> false
            enableSsl != other.enableSsl -> false
            else -> true
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeString(path)
        // Written as 1 or 0; the creator treats any nonzero value as SSL enabled.
        parcel.writeInt(if (enableSsl) 1 else 0)
    }

    companion object {

        /**
         * A static field, so the Android Parcelable framework can find this creator.
         */
        @JvmField
        val CREATOR = WebSocketUriCreator()
    }

    override fun toString(): String {
        return super.toString()
    }

    class WebSocketUriCreator : Parcelable.Creator<WebSocketUri> {

        override fun createFromParcel(source: Parcel): WebSocketUri {
            // Reads in write order, and !! throws if either string was written as null.
            return WebSocketUri(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WebSocketUri?> {
            return arrayOfNulls(size)
        }
    }
}
