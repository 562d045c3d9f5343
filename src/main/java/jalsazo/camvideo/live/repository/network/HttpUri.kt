/*
 * Represents a connection address as a host, a path and an SSL flag, and builds the scheme text
 * from that flag each time it is read. Equality and hashing use those three fields. writeToParcel
 * and HttpUriCreator.createFromParcel must keep the same order: host, then path, then the flag as
 * an int.
 */
package jalsazo.camvideo.live.repository.network

import android.os.Parcel
import android.os.Parcelable

import unnamed.ConfigHelper

class HttpUri(
    override val host: String,
    override val path: String,
    private val enableSsl: Boolean
) : ConnectionUri() {

    // The scheme text is stored rotated and put back together at runtime
    override val scheme: String
        get() {
            val length: Int
            val startIndex: Int
            val rotated: String
            if (enableSsl) {
                length = 5
                // 2 % 5 = 2, so startIndex is 5 - 2 = 3 and the last two of the five stored
                // characters move to the front.
                startIndex = 5 - 2 % 5
                rotated = "tpsht"
            } else {
                length = 4
                // 2 % 4 = 2 gives startIndex 2, so the two halves of the four-character text swap
                // places.
                startIndex = 4 - 2 % 4
                rotated = "tpht"
            }
            val head = rotated.substring(0, startIndex)
            return rotated.substring(startIndex, length) + head
        }

    override fun hashCode(): Int {
        val result = host.hashCode() * 31
        // The boolean adds 1231 or 1237, so two URIs that match in host and path but differ in the
        // flag hash differently, as they compare in equals.
        return ConfigHelper.hashCombine(path, result, 31) + if (enableSsl) 1231 else 1237
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is HttpUri -> false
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
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (enableSsl) 1 else 0)
    }

    companion object {

        /**
         * Copies the host and SSL flag and replaces only the path.
         */
        @JvmStatic
        fun withPath(uri: HttpUri, path: String) = HttpUri(
            uri.host,
            path,
            uri.enableSsl
        )

        /**
         * A static field, so the Android Parcelable framework can find the creator.
         */
        @JvmField
        val CREATOR = HttpUriCreator()
    }

    override fun toString(): String {
        return super.toString()
    }

    class HttpUriCreator : Parcelable.Creator<HttpUri> {

        override fun createFromParcel(source: Parcel): HttpUri {
            // The !! throws NullPointerException if the parcel holds null where host or path is
            // expected.
            return HttpUri(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HttpUri?> {
            return arrayOfNulls(size)
        }
    }
}
