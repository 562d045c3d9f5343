/*
 * Full-screen, non-cancellable dialog that shows one gift with its price and lets the user send it
 * to the uid in its arguments. Launcher.show creates it with a bundle holding the gift, source,
 * uid and nickname, and these are read back lazily. getDataBinding must run before onBeforeInit,
 * which uses the binding to set up the view model, price text and SvgGiftView; onViewReady then
 * wires close and confirm taps to their handlers. onDataLoaded observes giftResult and, on
 * success, either plays the gift animation in place or hands over to GiftResultDialog and
 * dismisses.
 */
package app.blockdialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.args.BundleArgs
import app.base3.BaseDialogFragment2
import bundles.BundleArgs as BundleStringWriter
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import giftapi.GiftDisplay
import lat.GiftSendViewModel
import app.kv.DeviceUtils
import app.dordario.RatingBindingItem
import app.locale.CallMessageHelper
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import app.ui.binding.SendGiftBaseBinding
import app.ui4.ViewUtils
import com.bumptech.glide.Glide
import com.jalsazo.lib.gift.view.SvgGiftView
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import ui.spans.SafeBitmapSpan
import unnamed.ArgReader

class GiftSendDialog : BaseDialogFragment2() {

    companion object {
        private const val DEFAULT_CODE = 0
    }

    init {
        RatingBindingItem()
    }

    /**
     * Null when the fragment has no arguments or the stored value is not a GiftInfo, because of
     * the safe as? cast; ConfirmClickHandler treats null as nothing to send.
     */
    val giftInfoArg: GiftInfo? by lazy {
        getArguments()?.let { BundleArgs.getParcelable("tada", 2, 4, "tada".substring(0, 2), it) } as? GiftInfo
    }
    /**
     * Compared with from_user_card in ConfirmClickHandler and with from_im in onDataLoaded; a null
     * source matches neither.
     */
    val sourceArg: String? by lazy {
        getArguments()?.let { ArgReader.getString("omfr", 2, 4, "omfr".substring(0, 2), it) }
    }
    val uidArg: String? by lazy {
        getArguments()?.let { ArgReader.getString("dui", 1, 3, "dui".substring(0, 1), it) }
    }
    val nicknameArg: String? by lazy {
        getArguments()?.let { ArgReader.getString("cknameni", 6, 8, "cknameni".substring(0, 6), it) }
    }

    /**
     * Public so ConfirmClickHandler can call launchSend; it stays null until onBeforeInit fetches
     * it from this fragment's view model store.
     */
    var viewModel: GiftSendViewModel? = null
    private lateinit var binding: SendGiftBaseBinding
    private var giftView: SvgGiftView? = null

    fun getGiftInfo(): GiftInfo? {
        return giftInfoArg
    }

    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the screen in both
     * directions.
     */
    override fun getDialogWidth(): Int { return -1 }
    override fun getDialogHeight(): Int { return -1 }
    /**
     * Together with isCancelable = false in onBeforeInit, neither outside touches nor back presses
     * close the dialog; it stays until dismiss() is called, as CloseClickHandler and
     * showResultDialog do.
     */
    override fun isCancelableOnTouchOutside(): Boolean { return false }
    override fun getGravity(): Int { return 17 }
    override fun getDimAmount(): Float { return 0.6f }

    override fun getDataBinding(): ViewDataBinding {
        val layoutId = R.layout.n97
        val layoutInflater = getLayoutInflater()

        binding = (DataBindingUtil.inflate<SendGiftBaseBinding>(layoutInflater, layoutId, null, false))
        // The field is written first because onBeforeInit and onViewReady read binding later;
        // bindGift receives this dialog.
        val binding = this.binding
        binding.bindGift(this)

        return binding
    }

    override fun onBeforeInit() {
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(GiftSendViewModel::class.java)
        isCancelable = false

        if (getGiftInfo() != null) {
            Glide.with(this).load(getGiftInfo()!!.iconUrl).into(binding.coinIcon)
            val info = getGiftInfo()!!
            // Price shown in brackets, followed by a scaled coin icon
            val builder = SpannableStringBuilder(ResourceUtils.getString(R.string.s51))
            // With displayCoins 120 the text becomes the s51 string, then (120 followed by two
            // spaces, and the second space is later covered by the coin icon span.
            builder.append("(").append(info.displayCoins.toString()).append("  ")
            val drawable = ResourceUtils.getDrawable(R.mipmap.ml2)
            if (drawable != null) {
                // The icon is drawn at 94% of its natural size; for example, a 40 by 40 drawable
                // gets bounds 0,0,37,37 because 37.6 is truncated.
                drawable.setBounds(
                    0,
                    0,
                    (drawable.intrinsicWidth * 0.94).toInt(),
                    (drawable.intrinsicHeight * 0.94).toInt()
                )
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the closing bracket appended next
                // does not join the span; when the drawable is null, neither the icon nor the
                // bracket is added.
                builder.setSpan(SafeBitmapSpan(drawable), builder.length - 1, builder.length, 33)
                builder.append(")")
            }
            binding.balanceText.text = builder
        }

        val view = SvgGiftView(requireContext())
        giftView = view
        binding.contentFrame.addView(view)
        // The price text is hidden when the IP-risk flag is on; it is also the
        // confirm button.
        app.kv.ViewUtils.setVisibleOrGone(binding.balanceText, !CallMessageHelper.checkIspRisk())
    }

    override fun onViewReady() {

        // The gift icon acts as the close control and the price text as the confirm control.
        ClickUtils.setThrottledClickListener(binding.giftIcon, CloseClickHandler(this))
        ClickUtils.setThrottledClickListener(binding.balanceText, ConfirmClickHandler(this))

        // Animation callbacks from the SvgGiftView content are routed to a GiftAnimListener
        // holding this dialog.
        giftView?.contentView?.listener = GiftAnimListener(this)
    }

    override fun onDataLoaded() {
        viewModel?.giftResult?.observeNonNull(this) { result: GiftResultInfo? ->
            val info = result ?: return@observeNonNull
            val tag = StringDecoder.decode("ushSendGiftDialogCr")
            val strResult = StringDecoder.decode("ndMultiplePeopleGiftLive=se") + info.sendResult
            Logger2.logInfo(tag, strResult)

            // Any sendResult other than exactly success is only logged, and the dialog stays open.
            if (info.sendResult == "success") {

                val activity = getActivity()
                if (!DeviceUtils.isActivityInvalid(activity)) {

                    val giftInfo = info.giftInfo
                    if (giftInfo == null) {
                        return@observeNonNull
                    }

                    // Only the from_im source posts a gift message, through the GiftDisplay found
                    // via ServiceLocator, with a UserInfo carrying uidArg and nicknameArg; it uses
                    // the gift from the result rather than giftInfoArg.
                    if (sourceArg == "from_im") {
                        val displayService = ServiceLocator.get(GiftDisplay::class.java) as GiftDisplay
                        val activity2 = requireActivity()
                        val scene = StringDecoder.decode("ush_send_giftcr")
                        val extra = StringDecoder.decode("")
                        val type = info.type
                        val sender = UserInfo()
                        val uid = uidArg
                        sender.uid = if (uid != null) uid else StringDecoder.decode("")
                        sender.nickName = nicknameArg
                        displayService.sendGiftMessage(activity2, giftInfo, info, scene, extra, type, sender, null, null, null, true)
                    }

                    // Animated gifts hide rootLayout and queue one StreamerGift in the
                    // SvgGiftView, leaving this dialog attached; other gifts open
                    // GiftResultDialog, which also dismisses this one.
                    if (giftInfo.isAnimGift()) {
                        ViewUtils.setGone(binding.rootLayout)
                        val gift = StreamerGift()
                        gift.giftInfo = giftInfo
                        gift.isSelf = false
                        gift.singleComboGiftTotal = 1
                        giftView?.enqueueGift(gift)
                    } else {
                        showResultDialog()
                    }
                }
            }
        }
    }

    object Launcher {
        @JvmStatic
        fun show(activity: FragmentActivity?, uid: String?, nickname: String?, giftInfo: GiftInfo?, source: String?) {
            // Nothing is shown for a null, finishing or destroyed activity.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return
            }

            val fragmentManager = activity.getSupportFragmentManager()
            val transaction = fragmentManager.beginTransaction()
            var fragment = fragmentManager.findFragmentByTag(StringDecoder.decode("ushSendGiftDialogCr"))
            // An instance already registered under the tag is shown again and keeps its original
            // arguments; the uid, nickname, gift and source passed now are not applied to it.
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                fragment = GiftSendDialog()
                val bundle = Bundle()
                bundle.putParcelable(StringDecoder.decode("tada"), giftInfo)
                bundle.putString(StringDecoder.decode("omfr"), source)
                BundleStringWriter.putStrings("dui", bundle, uid, "cknameni", nickname)
                fragment.setArguments(bundle)
                // Container id 0 adds the fragment without placing it in a host view;
                // commitAllowingStateLoss lets the commit run even after the activity has saved
                // its state.
                transaction.add(DEFAULT_CODE, fragment, StringDecoder.decode("ushSendGiftDialogCr"))
            }
            transaction.commitAllowingStateLoss()

            if (fragment is GiftSendDialog) {
            }
        }
    }

    /**
     * Shows or re-shows GiftResultDialog under a fixed tag, using the same reuse rule as
     * Launcher.show, then always dismisses this dialog, even when the activity is gone and no
     * result dialog appears.
     */
    fun showResultDialog() {
        val activity = getActivity()
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            val fragmentManager = activity.getSupportFragmentManager()
            val transaction = fragmentManager.beginTransaction()
            var fragment = fragmentManager.findFragmentByTag("Cr" + "ushSendGiftResultDialog")
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                fragment = GiftResultDialog()
                fragment.setArguments(Bundle())
                transaction.add(DEFAULT_CODE, fragment, "Cr" + "ushSendGiftResultDialog")
            }
            transaction.commitAllowingStateLoss()

            if (fragment is GiftResultDialog) {
            }
        }
        dismiss()
    }

}
