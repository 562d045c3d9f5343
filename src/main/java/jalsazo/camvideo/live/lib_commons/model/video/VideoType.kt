/*
 * Describes a video format as a MIME type, a format and a file suffix, usable as a FileType and
 * writable to a Parcel. The companion offers an MP4 preset and two helpers. Both helpers split a
 * MIME type at "/" and look at its first piece, one to build a VideoType and one to test for the
 * video prefix. Equality covers all three fields, and the custom hashCode matches it.
 */
package jalsazo.camvideo.live.lib_commons.model.video

import android.os.Parcel
import android.os.Parcelable
import callbacks.DispatcherProvider
import strings.StringDecoder
import text.StringUtils
import unnamed.ConfigHelper
import unnamed.appendStringChar

data class VideoType(
    val mineType: String,
    val format: String,
    val suffix: String
) : FileType, Parcelable {
    companion object {
        private const val VIDEO_MINE_TYPE_PREFIX = "video"

        @JvmField
        val CREATOR: Parcelable.Creator<VideoType> = Creator()

        val MP4 = VideoType(
            StringDecoder.decode("deo/mp4vi"),
            StringDecoder.decode("4mp"),
            StringDecoder.decode("p4.m")
        )

        /**
         * format and suffix both take the first piece of the split, or an empty string if the
         * split yields none, while mineType is kept whole.
         */
        fun OnlyMineType(mineType: String): VideoType {
            val format = StringUtils.split(mineType, arrayOf("/"), 0, 6).firstOrNull() ?: ""
            return VideoType(
                mineType = mineType,
                format = format,
                suffix = format
            )
        }

        /**
         * Unlike OnlyMineType, first() throws NoSuchElementException when the split yields no
         * pieces.
         */
        fun checkVideoMineType(mineType: String): Boolean {
            return StringUtils.split(mineType, arrayOf("/"), 0, 6).first() == VIDEO_MINE_TYPE_PREFIX
        }
    }

    class Creator : Parcelable.Creator<VideoType> {
        /**
         * Reads the three strings in the order writeToParcel writes them; VideoInfo calls this
         * directly while reading its own parcel.
         */
        override fun createFromParcel(parcel: Parcel): VideoType {
            return VideoType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Computes (mineType hash × 31 + format hash) × 31 + suffix hash, so equal field values give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var __result = mineType.hashCode() * 31
        __result = (format.hashCode() + __result) * 31
        return suffix.hashCode() + __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("deoType(mineType=Vi"))
        DispatcherProvider.appendStringAndDecoded(builder, mineType, "format=, ")
        DispatcherProvider.appendStringAndDecoded(builder, format, "suffix=, ")
        return appendStringChar(builder, suffix, ')')
    }

    override fun format(): String {
        return format
    }

    override fun mineType(): String {
        return mineType
    }

    override fun suffix(): String {
        return suffix
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mineType)
        parcel.writeString(format)
        parcel.writeString(suffix)
    }
}
