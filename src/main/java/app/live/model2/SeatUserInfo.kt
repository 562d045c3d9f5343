package app.live.model2

import com.google.gson.annotations.SerializedName
import formatting.BuilderAppender
import imaging.UrlResolver
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import unnamed.FieldAppender
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gson model of a seat occupant. Equality uses only the nickname.
 */
class SeatUserInfo {
    @SerializedName("avatar_url")
    private var avatarUrl: String = ""

    @SerializedName("nickname")
    private val nickname: String? = ""

    /**
     * This guards the one-time URL rewrite so that it runs at most once per instance, even when
     * several threads reach it together.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    fun getAvatarUrl(): String {
        tryInit()
        return avatarUrl
    }

    fun getNickname(): String? {
        return nickname
    }

    // Resolves the avatar and frame URLs once, on first access
    fun tryInit() {
        // The fast path skips the lock once the flag is already set.
        if (initialized.get()) {
            return
        }
        // The URLs are rewritten under the lock, and the flag is set only after both writes finish,
        // so other threads wait until the rewritten values are in place.
        synchronized(this) {
            if (!initialized.get()) {
                avatarUrl = UrlResolver.resolve(avatarUrl)
                avatarFrame?.apply {
                    rscUrl = UrlResolver.resolve(this.rscUrl)
                }
                initialized.set(true)
            }
        }
    }

    fun getAvatarFrame(): BagResItem? {
        tryInit()
        return avatarFrame
    }

    @SerializedName("avatar_frame")
    private var avatarFrame: BagResItem? = null

    /**
     * Only the nickname is compared. Two seats with different avatars but the same nickname count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatUserInfo) return false

        if (nickname != other.nickname) return false

        return true
    }

    override fun hashCode(): Int {
        return nickname?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // 2 % 25 is 2, so split is 23.
        val split = 25 - 2 % 25
        BuilderAppender.appendRotated("cSeatUserInfo(nickname=Mi", split, 25, "cSeatUserInfo(nickname=Mi".substring(0, split), builder)
        return FieldAppender.finishWithString(builder, nickname, ')')
    }


}
