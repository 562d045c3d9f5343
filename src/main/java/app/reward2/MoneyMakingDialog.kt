/*
 * Shows a centered, content-sized dialog about the reward a user earns per reply, with the amount
 * read from KvStore. onBeforeInit builds both texts: a title that appends a formatted subtitle set
 * in a bold asset font at 18sp, and a content line whose trailing digits are coloured. It then
 * stores false under the dialog's config key. The binding is assigned only in getDataBinding, so
 * onViewReady and onBeforeInit throw if they run before it. Taps on the icon or message dismiss
 * the dialog through throttled listeners.
 */
package app.reward2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDialogFragment2
import app.config10.AppConfigReader
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.core4.AppContext
import app.config13.DialogHelper
import lat.GiftSendViewModel
import app.kv.KvStore
import app.typeface.TypefaceCache
import app.touch.TypefaceSpan
import app.ui.binding.MoneyReminderBaseBinding
import kotlin.Lazy
import jalsazo.camvideo.live.R

class MoneyMakingDialog : BaseDialogFragment2() {

    /**
     * Stays null until getDataBinding inflates the layout, and the later callbacks dereference it
     * with !!.
     */
    private var binding: MoneyReminderBaseBinding? = null

    init {
        DialogHelper()
    }

    /**
     * Lazy, so the font is loaded only when the subtitle span first needs it, and at most once per
     * dialog instance; assets!! throws if AppContext.application is null.
     */
    private val typeface = lazy {
        val assets = AppContext.application?.assets
        // Asset path assembled from the two parts of the split string
        val path = "nts/font_bold.ttffo".substring(0, 17)
        TypefaceCache.loadTypeface(assets!!, "nts/font_bold.ttffo".substring(17, 19) + path)
    }

    override fun getDataBinding(): ViewDataBinding {
        binding =
            MoneyReminderBaseBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun onViewReady() {
        ClickUtils.setThrottledClickListener(binding!!.iconView) { dismiss() }
        ClickUtils.setThrottledClickListener(binding!!.messageView) { dismiss() }
    }

    override fun onDataLoaded() {}

    override fun onBeforeInit() {
        val viewModel = ViewModelProvider(this)[GiftSendViewModel::class.java]

        // Falls back to 0 when nothing is stored, and 0 is still formatted into both strings.
        val replyReward = KvStore.getIntOrDefault("us" + "er_reply_reward", 0)

        val title = ResourceUtils.getString3(R.string.rpt)

        val subTitle =
            ResourceUtils.getFormattedString(R.string.rpq, replyReward)
        val titleBuilder = SpannableStringBuilder(title)

        // The subtitle sits at the end of the builder, so each span runs from length minus
        // subtitle length to length. For example, a 5-char title plus a space and a 4-char
        // subtitle gives length 10 and a span of 6..10.
        titleBuilder.append(" ").append(subTitle)

        // A failure in font loading or span setup is only logged and leaves the title unset. The
        // content text below is still built.
        try {
            // An empty subtitle skips both spans and also leaves closeView's text unset.
            if (subTitle.isNotEmpty()) {
                titleBuilder.setSpan(
                    TypefaceSpan(typeface.value),
                    titleBuilder.length - subTitle.length,
                    titleBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // AbsoluteSizeSpan(int) takes pixels, so 18sp is converted with the current
                // display density and truncated by toInt.
                val size3 =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
                        .toInt()
                titleBuilder.setSpan(
                    AbsoluteSizeSpan(size3),
                    titleBuilder.length - subTitle.length,
                    titleBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding!!.closeView.text = titleBuilder
            }
        } catch (e: Exception) {
            Logger2.logError(
                "Mo" + "neyMakingReminderDialog",
                e.toString()
            ) // TAG is MoneyMakingReminderDialog
        }

        val content = ResourceUtils.getFormattedString(R.string.rpr, replyReward)

        val contentBuilder = android.text.SpannableString(content)

        // Highlights the reward number at the end of the text
        var lastIndex = replyReward.toString().length
        // lastIndex is the number of characters in the reward's decimal form, for example 3 for
        // 150, so that many characters at the end of the content are coloured.
        if (lastIndex > 0) {
            contentBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#F" + "F8E00")),
                contentBuilder.length - lastIndex,
                contentBuilder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding!!.confirmView.text = contentBuilder

        // Runs after both texts are set, every time onBeforeInit runs.
        AppConfigReader.INSTANCE.put(false, "ke" + "y_show_money_making_dialog")
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.6f

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
