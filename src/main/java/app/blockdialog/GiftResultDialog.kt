/*
 * Small centred result dialog, 260 dp wide with wrapped height, that inflates its layout and binds
 * its content. Once data has loaded it schedules a DispatchRunnable2 on the main looper for 5
 * seconds later. onDestroy clears that handler's queue, so a pending runnable never runs after the
 * dialog is gone.
 */
package app.blockdialog

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.kv.ViewUtils
import app.dordario.RatingBindingItem
import app.ui.binding.BannerBaseBinding
import app.ui6.DispatchRunnable2
import util.handler.WeakHandler
import jalsazo.camvideo.live.R

class GiftResultDialog : BaseDialogFragment2() {

    init {
        RatingBindingItem()
    }

    private lateinit var binding: BannerBaseBinding
    private val mainHandler by lazy { WeakHandler<Any>(null, Looper.getMainLooper()) }

    override fun getDialogWidth(): Int { return ViewUtils.dpToPx(260f).toInt() }
    override fun getDialogHeight(): Int { return ViewGroup.LayoutParams.WRAP_CONTENT }
    /**
     * 17 is Gravity.CENTER, the same centring GiftSendDialog uses.
     */
    override fun getGravity(): Int { return 17 }
    override fun getDimAmount(): Float { return 0.6f }

    override fun getDataBinding(): ViewDataBinding {
        val layoutInflater = getLayoutInflater()
        // Inflated without a parent, and bindContent runs before the binding is handed back to the
        // base class.
        binding = (DataBindingUtil.inflate<BannerBaseBinding>(layoutInflater, R.layout.n98, null, false))
        binding.bindContent()
        return binding
    }

    override fun onBeforeInit() {
    }

    override fun onViewReady() {
    }

    override fun onDataLoaded() {
        mainHandler.postDelayed(DispatchRunnable2(this, 9), 5000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val DEFAULT_ANCHOR = 0
    }
}
