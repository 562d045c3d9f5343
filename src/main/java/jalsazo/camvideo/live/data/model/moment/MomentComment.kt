/*
 * Models one comment on a moment as a data-binding observable that can be sent through a Parcel.
 * The ten constructor values are written and read back in one fixed order. Each nullable object is
 * preceded by an int flag, 1 when present and 0 when absent, so writeToParcel and
 * MomentCommentCreator must always change together. The reply count lives in commentStats: replies
 * reads it back on every access, and updateReplies adjusts it, clamps it at zero and notifies
 * bound views. Equality and hashing cover every constructor value.
 */
package jalsazo.camvideo.live.data.model.moment

import unnamed.BuilderAppends
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import jalsazo.camvideo.live.data.model.user.UserInfo

import strings.StringDecoder

class MomentComment(
    val commentId: Long,
    val uid: Long,
    val momentId: Long,
    val rootCommentId: Long,
    val referCommentId: Long,
    val referUid: Long,
    val text: RichText?,
    val commentAt: Long,
    var commentStats: MomentCommentStats?,
    val commentExtend: CommentExtend?
) : BaseObservable(), Parcelable {
    var replies: Long = 0    // number of replies, refreshed from commentStats on every read
    get() {
        // When commentStats is null the result is 0, so any value stored in the backing field is
        // replaced on the next read.
        field = commentStats?.replies ?: 0
        return field
    }
    /**
     * Only updateReplies writes this, so outside code changes the count through that method.
     */
    private set

    /**
     * Null whenever commentExtend is null.
     */
    val userInfo: UserInfo?
        get() = commentExtend?.userInfo

    class MomentCommentCreator : Parcelable.Creator<MomentComment> {
        /**
         * Reads in exactly the order writeToParcel writes. For each nullable object, a flag of 0
         * yields null, and any other value means the object's body follows and is parsed right
         * after the flag.
         */
        override fun createFromParcel(source: Parcel): MomentComment = MomentComment(
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            if (source.readInt() == 0) null else RichText.CREATOR.createFromParcel(source),
            source.readLong(),
            if (source.readInt() == 0) null else MomentCommentStats.CREATOR.createFromParcel(source),
            if(source.readInt() == 0) null else CommentExtend.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<MomentComment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds the debug text piece by piece: the helper calls take each long with a label argument,
     * while text, commentStats and commentExtend are appended directly, so absent ones appear as
     * the word null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("mentComment(commentId=Mo"))
        BuilderAppends.appendLong(builder, commentId, "uid=, ")
        BuilderAppends.appendLong(builder, uid, "momentId=, ")
        BuilderAppends.appendLong(builder, momentId, "rootCommentId=, ")
        BuilderAppends.appendLong(builder, rootCommentId, "referCommentId=, ")
        BuilderAppends.appendLong(builder, referCommentId, "referUid=, ")
        BuilderAppends.appendLong(builder, referUid, "text=, ")
        builder.append(text)
        builder.append(StringDecoder.decode("commentAt=, "))
        BuilderAppends.appendLong(builder, commentAt, "commentStats=, ")
        return builder.append(commentStats).append(StringDecoder.decode("commentExtend=, ")).append(commentExtend)
            .append(')').toString()
    }

    /**
     * Writes the six ids first, then the text flag and body, then commentAt, then the flags and
     * bodies of commentStats and commentExtend. Inserting a field anywhere needs the same change
     * in createFromParcel, or every later value is read misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(commentId)
        dest.writeLong(uid)
        dest.writeLong(momentId)
        dest.writeLong(rootCommentId)
        dest.writeLong(referCommentId)
        dest.writeLong(referUid)
        if(text == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            text?.writeToParcel(dest, flags)
        }
        dest.writeLong(commentAt)
        if(commentStats == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            commentStats?.writeToParcel(dest, flags)
        }
        if(commentExtend == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            commentExtend?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * commentStats is a var, so reassigning it changes both equality and the hash. Avoid that
     * while the comment is a key in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentComment) return false

        if (commentId != other.commentId) return false
        if (uid != other.uid) return false
        if (momentId != other.momentId) return false
        if (rootCommentId != other.rootCommentId) return false
        if (referCommentId != other.referCommentId) return false
        if (referUid != other.referUid) return false
        if (text != other.text) return false
        if (commentAt != other.commentAt) return false
        if (commentStats != other.commentStats) return false
        if (commentExtend != other.commentExtend) return false
        return true
    }

    /**
     * Combines the same ten values as equals with the usual multiply-by-31 scheme, and null
     * objects count as 0.
     */
    override fun hashCode(): Int {
        var result = commentId.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + momentId.hashCode()
        result = 31 * result + rootCommentId.hashCode()
        result = 31 * result + referCommentId.hashCode()
        result = 31 * result + referUid.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + commentAt.hashCode()
        result = 31 * result + (commentStats?.hashCode() ?: 0)
        result = 31 * result + (commentExtend?.hashCode() ?: 0)
        return result
    }

    /**
     * Works from the current count read through replies. With 5 replies, updateReplies(3, false)
     * gives 2, while updateReplies(7, false) would give -2, which is clamped to 0. The clamped
     * value goes into commentStats when it exists and into the backing field, then bound views are
     * notified with property id 24.
     */
    fun updateReplies(replies: Long, increase: Boolean) {
        val oldReplies = this.replies
        val newReplies = if(increase) oldReplies + replies else oldReplies - replies
        commentStats?.replies = newReplies.coerceAtLeast(0)
        this.replies = newReplies.coerceAtLeast(0)
        notifyPropertyChanged(24)
    }

    /**
     * The CREATOR field, exposed as a static through JvmField, is what the Android Parcel
     * machinery looks up to rebuild instances.
     */
    companion object {
        @JvmField
        val CREATOR = MomentCommentCreator()
    }
}
