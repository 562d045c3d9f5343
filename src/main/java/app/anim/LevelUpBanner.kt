/*
 * Describes a timed banner animation that shows two avatars, a fixed title and, in one device
 * case, a level icon. A host first calls createHolder, which inflates the banner binding and wraps
 * it in a ModelViewHolder; bindHolder then expects that same holder type and fills it. getDuration
 * reports the fixed display time in milliseconds. equals and hashCode cover the same six
 * properties, so two banners built from equal values and the same onClick instance compare equal.
 */
package app.anim

import android.content.Context
import android.view.ViewGroup
import app.binding.IntimacyBannerBinding
import app.kv.DeviceUtils
import app.format.FieldAppender
import app.image3.ImageLoader
import app.strings.StringCodec
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import unnamed.IntFieldAppender
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class LevelUpBanner(
    val selfAvatar: String?,
    val otherAvatar: String?,
    val levelIcon: String?,
    @JvmField val otherUid: String?,
    @JvmField val onClick: (String) -> Unit,
) : TypedAnimationConfig<ViewHolder>() {
    /**
     * Returns 5000, since displayDuration is fixed at 5 seconds.
     */
    override fun getDuration(): Long = displayDuration.inWholeMilliseconds

    /**
     * The same placeholder is used for both avatar loads, and it is included in equals, hashCode
     * and toString even though every instance holds the same value.
     */
    val avatarPlaceHolderRes = R.mipmap.lip

    private val displayDuration = 5.seconds

    override fun createHolder(context: Context): ViewHolder {
        // Inflated with no parent and attachToRoot false, so the caller must add binding.root to a
        // container itself.
        val binding = IntimacyBannerBinding.inflate(
            InflaterHelper.inflateWithAssets(context),
            null as ViewGroup?,
            false
        )
        return ModelViewHolder(binding)
    }

    override fun bindHolder(holder: ViewHolder, callback: () -> Unit) {
        // The cast throws ClassCastException if the holder was not created by createHolder, the
        // only place in this class that makes a ModelViewHolder.
        val binding = (holder as ModelViewHolder).model
        val context = binding.root.context
        // Both avatars share one placeholder, and a null URL is passed to the loader as is.
        ImageLoader.loadWithDefaultPlaceholder(
            context, binding.avatarLeft,
            url = selfAvatar,
            defaultPlaceHolder = avatarPlaceHolderRes
        )


        ImageLoader.loadWithDefaultPlaceholder(
            context, binding.avatarRight,
            url = otherAvatar,
            defaultPlaceHolder = avatarPlaceHolderRes
        )

        // The root and the intimacy view wrap the same callback in different listener types, and
        // only the root listener also receives this config.
        binding.root.setOnClickListener(ActionClickListener(binding.root, callback, this))
        binding.intimacy.setOnClickListener(ClickDelayListener(binding.intimacy, callback))
        val txt = context.getString(R.string.r4s)
        binding.title.text = txt
        // The level icon is requested only when DeviceUtils.isSupported returns false and
        // levelIcon is non-null; in every other case no image request is made, and the title shows
        // just the string resource.
        if (!DeviceUtils.isSupported(context)) {
            if (levelIcon != null) {
                binding.title.let {
                    // Glide is scoped to the title view, so the request follows that view's
                    // lifecycle; the loaded drawable goes to ImageSpanTarget together with the
                    // binding and context.
                    Glide.with(it)
                        .asDrawable()
                        .load(levelIcon)
                        .into(ImageSpanTarget(binding, context))
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LevelUpBanner) {
            return false
        }
        if (selfAvatar != other.selfAvatar) {
            return false
        }
        if (otherAvatar != other.otherAvatar) {
            return false
        }
        if (levelIcon != other.levelIcon) {
            return false
        }
        if (otherUid != other.otherUid) {
            return false
        }
        if (avatarPlaceHolderRes != other.avatarPlaceHolderRes) {
            return false
        }
        // Kotlin lambdas compare by identity, so two banners built with separately created onClick
        // lambdas are never equal.
        if (onClick != other.onClick) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null string contributes 0, then each field is folded in with the multiplier 31, in the
        // same order as equals.
        var result = selfAvatar?.hashCode() ?: 0
        result = result * 31 + (otherAvatar?.hashCode() ?: 0)
        result = result * 31 + (levelIcon?.hashCode() ?: 0)
        result = result * 31 + (otherUid?.hashCode() ?: 0)
        result = result * 31 + avatarPlaceHolderRes
        return result * 31 + onClick.hashCode()
    }

    override fun toString(): String {
        // Each FieldAppender call receives a field value and a literal string; onClick and the
        // closing parenthesis are appended directly.
        val builder = StringBuilder()
        builder.append(StringCodec.decode("timacyLevelUpBanner(selfAvatar=In"))
        FieldAppender.appendField(builder, selfAvatar, "otherAvatar=, ")
        FieldAppender.appendField(builder, otherAvatar, "levelIcon=, ")
        FieldAppender.appendField(builder, levelIcon, "otherUid=, ")
        FieldAppender.appendField(builder, otherUid, "avatarPlaceHolderRes=, ")
        IntFieldAppender.appendField(builder, avatarPlaceHolderRes, "onClick=, ")
        return builder.append(onClick).append(')').toString()
    }
}
