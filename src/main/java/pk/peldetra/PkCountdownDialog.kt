/*
 * Shows a bottom dialog with a highlighted countdown message and an action button, styled by the
 * static pkStatus and countText fields that show() sets before adding the fragment. onBeforeInit
 * binds the views and builds the message. When pkStatus is 5, it also starts a ticking countdown
 * fed by the activity-scoped ScoreProgressViewModel. The dialog closes itself when that countdown
 * ends, when finishedLiveData turns true, or on certain room command events. onDismiss cancels the
 * countdown job and also dismisses ltrDialog.
 */
package pk.peldetra

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.base3.BaseDialogFragment2
import app.base3.LtrDialog
import app.bus.AutoRegister
import app.pk.PkMatchResultCmd
import app.util5.CommonUtils
import app.live.model.CustomCmdMessage
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.kv.ViewUtils
import app.config13.FlowUtils
import app.config13.ResourceUtils
import app.config13.ToastUtil
import lat.ScoreProgressViewModel
import kotlinx.coroutines.Job

@AutoRegister
class PkCountdownDialog : BaseDialogFragment2() {

    /**
     * Scoped to the activity, so remainingLiveData and finishedLiveData are shared with the
     * activity rather than owned by this dialog.
     */
    private val viewModel: ScoreProgressViewModel by activityViewModels()

    /**
     * Set by startCountdown and cancelled in onDismiss.
     */
    private var countdownJob: Job? = null
    private var actionButton: TextView? = null
    private var closeButton: ImageView? = null
    @JvmField
    var ltrDialog: LtrDialog? = null
    private var messageText: TextView? = null

    companion object {
        @JvmField
        var countText: String = ""

        @JvmField
        var pkStatus: Int = 0

        /**
         * Shows the countdown for the given PK status and remaining time; both are kept in the
         * companion fields that onBeforeInit reads. Ignored for a null, finishing or destroyed
         * activity.
         */
        fun show(activity: FragmentActivity?, status: Int, remainingTime: String) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                // These values are stored before the transaction because the new fragment reads
                // them in onBeforeInit, not from arguments. They therefore live only in the
                // process, not in saved state.
                pkStatus = status
                countText = remainingTime
                val fragmentManager = it.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val fragmentTag = "PkCountdownDialog"
                // When a fragment already exists under the tag, it is shown again and no new one
                // is created.
                fragmentManager.findFragmentByTag(fragmentTag)?.let { existing ->
                    transaction.show(existing)
                } ?: transaction.add(PkCountdownDialog(), fragmentTag)
                // Allows the commit after state was saved, at the cost of the transaction being
                // lost if state is later restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    fun startCountdown() {
        // A null remaining value counts as 0 seconds.
        val seconds = viewModel.remainingLiveData.value ?: 0
        // This is the same look that onBeforeInit gives to pkStatus 3.
        actionButton?.setBackgroundResource(R.mipmap.ln8)
        actionButton?.setTextColor(ResourceUtils.getAttrValue(R.color.crn))
        // The first lambda writes each remaining value into the button through the sec format
        // string. The second lambda dismisses the dialog. The job runs in the view lifecycle
        // scope.
        countdownJob = FlowUtils.launchCountdown(
            seconds,
            CommonUtils.lifecycleScopeOf(viewLifecycleOwner),
            { remaining ->
                actionButton?.text = getString(R.string.sec).format(remaining)
            },
            {
                dismiss()
            },
            0
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops later ticks from writing to the button of a dismissed dialog.
        countdownJob?.cancel(null)
        ltrDialog?.dismiss()
    }

    override fun onBeforeInit() {
        val root = contentView
        closeButton = root?.findViewById(R.id.kz8)
        actionButton = root?.findViewById(R.id.ihr)
        messageText = root?.findViewById(R.id.ihw)

        // Status 3 gets the ln8/crn style, and every other status gets ln7/fmr. Status 5 switches
        // to ln8/crn afterwards through startCountdown.
        if (pkStatus == 3) {
            actionButton?.setBackgroundResource(R.mipmap.ln8)
            actionButton?.setTextColor(ResourceUtils.getAttrValue(R.color.crn))
        } else {
            actionButton?.setBackgroundResource(R.mipmap.ln7)
            actionButton?.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
        }

        val formatted = ResourceUtils.getString(R.string.sgm)
        val builder = SpannableStringBuilder(formatted.format(countText))
        // The span colours the last countText.length characters. This lines up with countText only
        // when the format string ends with its placeholder. For example, a 20-character result
        // with countText "15" colours indices 18 to 20.
        builder.setSpan(
            ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cqd)),
            builder.length - countText.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageText?.text = builder

        // Only status 5 starts the ticking countdown; every other status shows static text.
        if (pkStatus == 5) {
            startCountdown()
        }
    }

    override fun onViewReady() {
        // The !! is reached only after ?. has confirmed that the view is non-null.
        closeButton?.setOnClickListener(PermissionDialogClickListener(closeButton!!, this))
        actionButton?.setOnClickListener(PkInviteClickListener(actionButton!!, this))
    }

    /**
     * The height is 230 dp in pixels. A width of -1 is MATCH_PARENT, gravity 80 is Gravity.BOTTOM,
     * and a dim of 0 leaves the background undimmed.
     */
    override fun getDialogHeight(): Int = ViewUtils.intDpToPx(230).toInt()
    override fun getDialogWidth(): Int = -1
    override fun getGravity(): Int = 80
    override fun getDimAmount(): Float = 0.0f
    override fun getLayoutId(): Int = R.layout.n74

    override fun onViewInflated() {
        // Any true value closes the dialog, and false is ignored.
        viewModel.finishedLiveData.observe(this) { finished ->
            if (finished) {
                dismiss()
            }
        }
    }

    /**
     * This handler runs on the main thread. Codes 8205 and 69637 always close the dialog. Code
     * 69636 closes it with a toast only when the payload is a PkMatchResultCmd whose result is 3.
     * Any other code or payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(message: CustomCmdMessage) {
        when (message.code) {
            8205, 69637 -> dismiss()
            69636 -> {
                val result = message.payload as? PkMatchResultCmd
                if (result != null && result.getResult() == 3) {
                    ToastUtil.showShort(getString(R.string.skp))
                    dismiss()
                }
            }
        }
    }
}
