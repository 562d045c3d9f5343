/*
 * Builds the text of a gift-message line from a GiftMessageItem and the chat adapter, then sets it
 * on one AppCompatTextView. Both setters mark dirty bits and request a rebind. executeBindings
 * picks a message and a text color according to who sent the gift, may append a separator, a
 * loaded icon and a bold value, and then sets the result. Neither variable is registered as an
 * observable, so only setter calls and invalidateAll cause a rebind.
 */
package app.ui.binding2

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.chat.item.GiftMessageItem
import app.chat.ui2.PrivateRoomChatAdapter
import app.chat.ui2.SpannableTextSetter
import app.config13.ImageLoader
import app.config13.ResourceUtils
import app.kv.ViewUtils as ViewExt
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util.StringUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils

class MicUserNameBinding2(binds: View, root: DataBindingComponent) : AppCompatTextBindingBase(root, binds, ViewDataBinding.mapBindings(root, binds, 1, null, null)[0] as AppCompatTextView) {
    /**
     * Bits: 1 is the user profile, 2 the room info and 4 a full invalidation; the invalidateAll in
     * init replaces the starting -1 with 4.
     */
    var dirtyFlags = -1L
    override fun setUserProfile(value: GiftMessageItem?) {
        this.userProfile = value
        synchronized(this) { this.dirtyFlags = dirtyFlags or 1 }
        notifyPropertyChanged(10)
        requestRebind()
    }

    override fun setRoomInfo(value: PrivateRoomChatAdapter?) {
        this.roomInfo = value
        synchronized(this) { this.dirtyFlags = dirtyFlags or 2 }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val userProfile = this.userProfile
        val roomInfo = this.roomInfo
        // 0x7 covers all three bits, so any setter call or invalidateAll reaches the text update.
        val dirtyFlags_1 = dirtyFlags and 0x7L
        var text: CharSequence? = null
        // Without roomInfo the text stays null and setText below receives null. If roomInfo is
        // present but the profile or its extra is missing, an empty builder is used instead.
        if (dirtyFlags_1 != 0L && roomInfo != null) {
            val targetView1 = targetView
            val extra = userProfile?.extra
            if (userProfile != null && extra != null) {
                val giraFact = extra.getGiftName()
                // The second value decides whether the suffix is added. If the sender matches
                // roomInfo.myUid, the first string is used with the gift name and no suffix. If
                // needVerify is set, the string chosen by isFemale is used with the gift name and
                // a suffix. In every other case, the isFemale string gets an empty argument and no
                // suffix.
                val (message, count) = when {
                    userProfile.id == roomInfo.myUid -> {
                        targetView1.setTextColor(Color.parseColor("".plus("")))
                        ResourceUtils.getFormattedString(R.string.rb_, giraFact) to false
                    }
                    roomInfo.needVerify -> {
                        targetView1.setTextColor(Color.parseColor("".plus("FFFFF")))
                        ResourceUtils.getFormattedString(if (extra.isFemale()) R.string.rb9 else R.string.rb4, giraFact) to true
                    }
                    else -> {
                        targetView1.setTextColor(Color.parseColor("".plus("FFFFF")))
                        ResourceUtils.getFormattedString(if (extra.isFemale()) R.string.rb9 else R.string.rb4, "") to false
                    }
                }
                val builder = SpannableStringBuilder(message)
                if (count) {
                    builder.append("".plus(", "))
                    val span = StyleSpan(Typeface.BOLD)
                    // A missing or blank icon skips the image, but the value is still appended.
                    val icon = AppResourceUtils.getAppResource(extra.getSpecieType())?.icon
                    // The index passed is builder.length taken before the "+" value is appended,
                    // so the icon goes between the separator and the value.
                    if (icon != null && !StringUtils.isBlank(icon)) {
                        // The icon is inserted at the current end of the text once it has loaded.
                        ImageLoader.loadImageWithFallback(
                            roomInfo.context, icon, roomInfo.map, ViewExt.intDpToPx(14).toInt(), ViewExt.intDpToPx(14).toInt(),
                            builder.length, builder, { SpannableTextSetter(targetView1).invoke(it as SpannableStringBuilder) }
                        )
                    }
                    val specieOfSelf = extra.getSpecieOfSelf()
                    builder.append("+" + specieOfSelf)
                    // The bold span covers only the value's text and not the "+". For example, a
                    // 10-character builder with a value of 25 grows to 13 characters, and start is
                    // 11.
                    val start = builder.length - specieOfSelf.toString().length
                    // Guards against an empty value text, where start would equal the length; 33
                    // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    if (start >= 0 && start < builder.length) {
                        builder.setSpan(span, start, builder.length, 33)
                    }
                }
                text = builder
            } else {
                text = SpannableStringBuilder("")
            }
        }
        // Runs even when roomInfo is null, in which case null is passed as the text.
        if (dirtyFlags_1 != 0L) TextViewBindingAdapter.setText(targetView, text)
    }

    override fun hasPendingBindings() = synchronized(this) {
        dirtyFlags != 0L || return@synchronized false
        return@synchronized true
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4 }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (10 == variableId) setUserProfile(variable as GiftMessageItem?)
        else if (1 == variableId) setRoomInfo(variable as PrivateRoomChatAdapter?)
        else handled = false
        return handled
    }

    /**
     * No observables are registered, so field changes never request a rebind.
     */
    override fun onFieldChange(index: Int, field: Any?, fieldId: Int) = false

    init {
        targetView.setTag(null)
        binds.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
