/*
 * Groups an optional attachment type with optional lists of image, video and link entries and
 * moves them through a Parcel. Each of the four fields is written as a presence flag (0 for null,
 * 1 for set) followed by its data, and createFromParcel reads the same flags in the same order.
 * Each list is written as a count and then each element's own writeToParcel, so every element
 * class must read back exactly what it wrote.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.moment.ContentType as AttachmentType

data class AttachmentsProto(
    val type: AttachmentType?,
    val images: List<ImageProto>?,
    val videos: List<VideoProto>?,
    val links: List<LinkProto>?
) : Parcelable {

    constructor() : this(null, null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum travels as its name and is restored with valueOf, which throws if the
                // reading side does not know that name.
                writeString(type.name)
            }

            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the elements so the reader knows how many to read; an
                // empty list writes flag 1 and size 0 and comes back as an empty list, not null.
                writeInt(images.size)
                images.forEach { it.writeToParcel(this, flags) }
            }

            if (videos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(videos.size)
                videos.forEach { it.writeToParcel(this, flags) }
            }

            if (links == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(links.size)
                links.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentsProto> {
        override fun createFromParcel(parcel: Parcel): AttachmentsProto {
            return AttachmentsProto(
                parcel.readInt().let {
                    // A flag of 0 means the type was null and no string follows it in the stream.
                    if (it == 0) null
                    else AttachmentType.valueOf(parcel.readString()!!)
                },
                parcel.readInt().let { hasImage ->
                    if (hasImage == 0) null
                    else mutableListOf<ImageProto>().apply {
                        // Reads the count written after the flag; for example, flag 1 followed by
                        // count 2 yields a list of two ImageProto objects.
                        val num = parcel.readInt()
                        for (i in 0 until num) {
                            add(ImageProto.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { hasImage ->
                    if (hasImage == 0) null
                    else mutableListOf<VideoProto>().apply {
                        val num = parcel.readInt()
                        for (i in 0 until num) {
                            add(VideoProto.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { hasImage ->
                    if (hasImage == 0) null
                    else mutableListOf<LinkProto>().apply {
                        val num = parcel.readInt()
                        for (i in 0 until num) {
                            add(LinkProto.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<AttachmentsProto?> {
            return arrayOfNulls(size)
        }
    }
}
