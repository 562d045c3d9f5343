package jalsazo.camvideo.live.live.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * One user in a user list (room members, rankings, invitations): the avatar with its frame, the
 * online mark, the nickname, and a line with the role, the gender, the level and the badges.
 */
class UserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The role of the user in the room. */
    enum class Role(val value: String) {
        Owner("owner"),
        Manager("manager"),
        User("user");

        companion object {
            @JvmStatic
            fun fromValue(value: String?): Role = values().firstOrNull { it.value == value } ?: User
        }
    }

    /** The user's gender as the server gives it ("M" or "F"). */
    enum class Gender(val value: String) {
        Male("M"),
        Female("F"),
        Unset("");

        companion object {
            @JvmStatic
            fun fromValue(value: String?): Gender = values().firstOrNull { it.value == value && value.isNotEmpty() } ?: Unset
        }
    }

    private val avatarView = ImageView(context)
    private val frameView = ImageView(context)
    private val onlineView = ImageView(context)
    private val nameView = TextView(context)
    private val infoView = TextView(context)
    private val hostBadgeView = ImageView(context)
    private val memberBadgeView = ImageView(context)
    private val relationView = ImageView(context)
    private val newPlayerView = ImageView(context)
    private val locationView = TextView(context)

    /** The text at the row's end (a count such as the coins spent); hidden until a caller shows it. */
    val extraText = TextView(context)

    /** The uid of the user shown, or null before the first bind. */
    var uid: String? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (48 * resources.displayMetrics.density).toInt()
        val avatarBox = FrameLayout(context)
        avatarBox.addView(avatarView, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        avatarBox.addView(frameView, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        val dot = size / 4
        avatarBox.addView(onlineView, FrameLayout.LayoutParams(dot, dot, Gravity.BOTTOM or Gravity.END))
        onlineView.visibility = GONE
        addView(avatarBox, LayoutParams(size, size))
        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        texts.addView(nameView)
        val badges = LinearLayout(context)
        badges.orientation = HORIZONTAL
        badges.gravity = Gravity.CENTER_VERTICAL
        badges.addView(infoView)
        val badge = size / 3
        badges.addView(hostBadgeView, LayoutParams(badge, badge))
        badges.addView(memberBadgeView, LayoutParams(badge, badge))
        badges.addView(relationView, LayoutParams(badge, badge))
        badges.addView(newPlayerView, LayoutParams(LayoutParams.WRAP_CONTENT, badge))
        texts.addView(badges)
        locationView.visibility = GONE
        texts.addView(locationView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        extraText.visibility = GONE
        addView(extraText)
    }

    /**
     * Shows a user: the avatar under its frame ([videoEffectUrl] is the frame's resource type), the
     * host badge ([privateHostDrawable]) for a host, and the member badge ([membershipId], else
     * the level badge [levelAnimUrl]) and the relation badge when given.
     */
    fun bindUser(
        imgUrl: String?,
        frameUrl: String?,
        videoEffectUrl: String?,
        role: Role,
        nickname: String?,
        gender: Gender,
        uid: String?,
        level: Int,
        isHoster: Boolean,
        membershipId: String?,
        privateHostDrawable: Drawable?,
        levelAnimUrl: String? = null,
        relationImg: String? = null
    ) {
        this.uid = uid
        loadInto(avatarView, imgUrl)
        loadInto(frameView, frameUrl)
        nameView.text = nickname ?: ""
        val genderMark = when (gender) {
            Gender.Male -> "\u2642"
            Gender.Female -> "\u2640"
            Gender.Unset -> ""
        }
        val roleMark = if (role == Role.User) "" else role.value + " "
        infoView.text = "$roleMark$genderMark Lv.$level"
        hostBadgeView.setImageDrawable(if (isHoster) privateHostDrawable else null)
        hostBadgeView.visibility = if (isHoster && privateHostDrawable != null) VISIBLE else GONE
        loadInto(memberBadgeView, membershipId ?: levelAnimUrl)
        loadInto(relationView, relationImg)
    }

    /**
     * Shows a user as [bindUser] does, with the user's place ([location], hidden when empty) under
     * the badges and the new player badge ([newPlayerIcon]) after them.
     */
    fun setData(
        imgUrl: String?,
        frameUrl: String?,
        videoEffectUrl: String?,
        role: Role,
        nickname: String?,
        gender: Gender,
        uid: String?,
        level: Int,
        isHoster: Boolean,
        membershipId: String?,
        privateHostDrawable: Drawable?,
        location: String?,
        relationImg: String?,
        newPlayerIcon: String?
    ) {
        bindUser(imgUrl, frameUrl, videoEffectUrl, role, nickname, gender, uid, level, isHoster,
            membershipId, privateHostDrawable, null, relationImg)
        locationView.text = location ?: ""
        locationView.visibility = if (location.isNullOrEmpty()) GONE else VISIBLE
        loadInto(newPlayerView, newPlayerIcon)
    }

    /** Shows or hides the online mark on the avatar. */
    fun setUserIsOnline(online: Boolean) {
        onlineView.visibility = if (online) VISIBLE else GONE
    }

    private fun loadInto(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            view.visibility = if (view === avatarView || view === frameView) INVISIBLE else GONE
            return
        }
        view.visibility = VISIBLE
        Glide.with(view).load(url).into(view)
    }

    companion object {
        /** Binds [view] to a user, without a level animation. */
        @JvmStatic
        fun bindView(
            view: UserItemView,
            imgUrl: String?,
            frameUrl: String?,
            videoEffectUrl: String?,
            role: Role,
            nickname: String?,
            gender: Gender,
            uid: String?,
            level: Int,
            isHoster: Boolean,
            membershipId: String?,
            privateHostDrawable: Drawable?,
            relationImg: String?
        ) {
            view.bindUser(imgUrl, frameUrl, videoEffectUrl, role, nickname, gender, uid, level, isHoster,
                membershipId, privateHostDrawable, null, relationImg)
        }
    }
}
