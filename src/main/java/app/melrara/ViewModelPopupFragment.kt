/*
 * Shows a non-cancelable confirm popup with two formatted messages, each with an inline icon in
 * place of a placeholder token. The popup logs one analytics event on setup and one on each button
 * tap, all with the same event name and parameters except the action. Confirm asks PopupViewModel
 * to start work for the live id, and the dialog stays open until the view model's closeEvent
 * emits. Cancel dismisses at once. onBeforeInit writes into the binding, so getDataBinding must
 * have run before it, and onDataLoaded must run before confirm can reach the view model.
 */
package app.melrara

import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import app.kv.ViewUtils
import app.analytics4.EventLogger as EventTracker
import app.ui.binding2.AbstractPickDialogBinding
import ui.spans.SafeBitmapSpan
import jalsazo.camvideo.live.R
import strings.StringDecoder
import viewmodel.PopupViewModel

class ViewModelPopupFragment : BaseDialogFragment2() {

    private val liveId: String? by lazy {
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9), "")
    }
    /**
     * The count defaults to 0 when the arguments or the key are absent. It is formatted into the
     * first message.
     */
    private val count: Int by lazy {
        arguments?.getInt("nutemi".substring(4, 6) + "nutemi".substring(0, 4)) ?: 0
    }
    private val popupType: Int by lazy {
        arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7)) ?: 0
    }
    private val detailText: String by lazy {
        arguments?.getString("de_typemo".substring(7, 9) + "de_typemo".substring(0, 7), "") ?: ""
    }

    private var binding: AbstractPickDialogBinding? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.6F

    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * This stays null until onDataLoaded runs. Before that, a confirm tap only logs its event.
     */
    private var viewModel: PopupViewModel? = null

    override fun getDataBinding(): ViewDataBinding {
            binding = AbstractPickDialogBinding.inflate(layoutInflater, null, false).apply {
                setItem(this@ViewModelPopupFragment)
            }
            return binding!!
        }

    override fun onViewReady() {
        binding!!.run {
            // binding!! here is the same object as the run receiver.
            binding!!.mTitle.setThrottledClickListener {
                val event = EventLogger(StringDecoder.decode("ckme_confirm_popuppi"))
                EventTracker.putParams("pety", event, "cancel", "om_typero", popupType.toString())
                EventTracker.putParams("ve_idli", event, liveId.toString(), "de_typemo", detailText)
                event.send()

                dismiss()
            }

            mCaption.setThrottledClickListener {
                // A null liveId is passed as the empty string here, while the events below send
                // the text "null".
                viewModel?.startCoroutine(liveId ?: "")
                val event = EventLogger(StringDecoder.decode("ckme_confirm_popuppi"))
                EventTracker.putParams("pety", event, "confirm", "om_typero", popupType.toString())
                EventTracker.putParams("ve_idli", event, liveId.toString(), "de_typemo", detailText)
                event.send()
            }
        }
    }

    override fun onDataLoaded() {
        // ViewModelProvider(this) scopes the model to this fragment. Observing with the fragment
        // as owner ties the observer to its lifecycle, and every emission on closeEvent dismisses
        // the dialog.
        viewModel = ViewModelProvider(this)[PopupViewModel::class.java].apply {
            closeEvent.observe(this@ViewModelPopupFragment) {
                dismiss()
            }
        }
    }

    override fun onBeforeInit() {
        dialog?.setCancelable(false)
        // The placeholder token is formatted into the string so that it can be found again below
        // and covered by the icon.
        val text = ResourceUtils.getFormattedString(
            R.string.rxh, count, StringDecoder.decode("con][i"),
        )
        val spannable = SpannableString(text)
        // If the drawable cannot be loaded, the message is still shown, just without an icon. The
        // bounds fix the icon at 18 by 15 dp.
        ResourceUtils.getDrawable(R.mipmap.m6s)?.let { drawable ->
            drawable.setBounds(
                0,
                0,
                ViewUtils.dpToPxInt(18),
                ViewUtils.dpToPxInt(15),
            )
            val span = SafeBitmapSpan(drawable)
            // indexOf finds only the first occurrence of the token and returns -1 when it is
            // absent.
            val start = text.indexOf(StringDecoder.decode("con][i"))
            // The placeholder may end exactly at the end of the text.
            if (start >= 0 && start + 6 <= spannable.length) {
                spannable.setSpan(span, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding!!.mFooter.text = spannable

        // The second message follows the same steps, without the count and with an 18 by 16 dp
        // icon.
        val text2 = ResourceUtils.getFormattedString(
            R.string.rxe, StringDecoder.decode("con][i"),
        )
        val spannable2 = SpannableString(text2)
        ResourceUtils.getDrawable(R.mipmap.m6v)?.let { drawable ->
            drawable.setBounds(
                0,
                0,
                ViewUtils.dpToPxInt(18),
                ViewUtils.dpToPxInt(16),
            )
            val span = SafeBitmapSpan(drawable)
            val start = text2.indexOf(StringDecoder.decode("con][i"))
            if (start >= 0 && start + 6 <= spannable2.length) {
                spannable2.setSpan(span, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding!!.mSubtitle.text = spannable2
        // The show action for this popup comes from StringDecoder.
        val initAction = StringDecoder.decode("owsh")
        val areaType = popupType.toString()
        val event = EventLogger(StringDecoder.decode("ckme_confirm_popuppi"))
        EventTracker.putParams("pety", event, initAction, "om_typero", areaType)
        EventTracker.putParams("ve_idli", event, liveId.toString(), "de_typemo", detailText)
        event.send()
    }
}
