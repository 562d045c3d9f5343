/*
 * Describes one user by uid, nickname, score and avatar URL, and writes it to a Parcel as uid,
 * nickname, avatarUrl, score. Reading goes through a private constructor whose parameters follow
 * that parcel order and forward to the primary constructor, whose order differs. Equality and
 * hashing use all four fields.
 */
package jalsazo.camvideo.live.data.model.melrara

import android.os.Parcel
import android.os.Parcelable

class MelraRaUserInfo(
    private val uid: Long,
    val nickname: String,
    val score: Long,
    val avatarUrl: String,
) : Parcelable {
    /**
     * Blank user with zero uid and score and empty strings.
     */
    constructor() : this(
        0,
        "",
        0,
        ""
    )

    // Parcel order is uid, nickname, avatarUrl, score
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong()
    )

    /**
     * Its (Long, String, String, Long) signature matches the reads in the Parcel constructor, so
     * overload resolution picks it there instead of the primary (Long, String, Long, String). It
     * then swaps score and avatarUrl into primary order.
     */
    private constructor(uid: Long, nickname: String, avatarUrl: String, score: Long) : this(
        uid,
        nickname,
        score,
        avatarUrl
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nickname)
        parcel.writeString(avatarUrl)
        parcel.writeLong(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MelraRaUserInfo> {
        override fun createFromParcel(parcel: Parcel): MelraRaUserInfo {
            return MelraRaUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<MelraRaUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MelraRaUserInfo(uid=$uid, nickname=$nickname, avatarUrl=$avatarUrl, score=$score)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelraRaUserInfo) return false

        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (score != other.score) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }
}
