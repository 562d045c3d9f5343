/*
 * Glide target that completes a game-win chat line once its image request ends. On success, the
 * drawable is sized to 17 by 15 dp and attached as an image span on one appended character. On
 * failure, info.currencyType is written as text in the image's place. Both paths then append the
 * game name and a global or room scope label, colour the text from the nickname length plus two to
 * the end, and set the builder on the TextView.
 */
package app.chat.ui

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.codec.StringDecoder
import app.config13.ResourceUtils
import app.model2.GameWonInfo
import app.kv.ViewUtils
import ui.spans.SafeBitmapSpan
import app.text.StringConcat

import jalsazo.camvideo.live.R

class SpannedLoadTarget(
    private val builder: SpannableStringBuilder,
    private val info: GameWonInfo,
    private val isGlobal: Boolean,
    private val view: TextView,
) : CustomTarget<Drawable>() {
    /**
     * There is nothing to release, because the builder and view are only written in the two result
     * callbacks.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The leading space separates this text from what the builder already holds.
        // appendWithSuffix adds the currency type with a suffix before the game name.
        val messageBuilder = StringBuilder(" ")
        StringConcat.appendWithSuffix(messageBuilder, info.currencyType, "n  i")
        val message = messageBuilder.append(info.gameInfo?.gameName).toString()
        builder.append(message)
        builder.append(
            StringDecoder.decode(
                if (isGlobal) "Global) ("
                else "This room) ("
            )
        )
        // The start index assumes the incoming builder begins with the nickname and two more
        // characters. For example, a 3-character nickname colours from index 5 to the builder's
        // end, and a null nickname colours from index 2.
        builder.setSpan(
            ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)),
            (info.userInfo?.nickName?.length ?: 0) + 2,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The bounds are set before wrapping, because a drawable's bounds start empty and the span
        // would draw nothing.
        resource.setBounds(0, 0, ViewUtils.dpToPxInt(17), ViewUtils.dpToPxInt(15))
        val imageSpan = SafeBitmapSpan(resource)
        // One placeholder character is appended, and the image span covers exactly that character,
        // from length minus 1 to length.
        builder.append(StringDecoder.decode("a"))
        builder.setSpan(
            imageSpan,
            builder.length - 1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(StringDecoder.decode("n  i") + info.gameInfo?.gameName)
        builder.append(
            StringDecoder.decode(
                if (isGlobal) "Global) ("
                else "This room) ("
            )
        )
        builder.setSpan(
            ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)),
            (info.userInfo?.nickName?.length ?: 0) + 2,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }
}
