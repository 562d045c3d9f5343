/*
 * Shows a centred, dimmed VIP promotion popup built from a parcelled VipCardPromotion. onPreCreate
 * writes a KvStore flag, and getDataBinding inflates the views. onBeforeInit splits the promotion
 * items into one coin entry, shown in the footer, and valid entries, shown in a grid. onViewReady
 * wires the clicks: the title opens VipCardActivity and the avatar closes the popup.
 */
package app.sollanor

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import app.kv.DeviceUtils
import app.kv.KvStore
import app.kv.ViewUtils
import app.dordario.ItemListBinder
import app.misc.MessageFilter
import app.profile2.VipPromotionViewModel
import app.ui4.ViewUtils.applyGradient
import app.ui.binding.ListPanelBinding
import app.ui.decoration.GridSpacingDecoration
import java.text.DecimalFormat
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.ItemList
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class VipPromotionDialog : BaseDialogFragment2() {

    lateinit var binding: ListPanelBinding
    val promotion: VipCardPromotion? by lazy {
        arguments?.let {
            MessageFilter.readParcelable(
                "tada", 2, 4, "tada".substring(0, 2), it) as VipCardPromotion?
        } as? VipCardPromotion
    }
    private val adapter by lazy { ItemListBinder() }
    

    override fun onPreCreate() {
        if (DeviceUtils.isActivityInvalid(activity))return
        // Stores false under this key before the views exist, and only while the hosting activity
        // is still usable.
        KvStore.putBoolean("vi" + "p_promotion", false)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = ListPanelBinding.inflate(
            layoutInflater, null, false
        )

        val viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        ).get(VipPromotionViewModel::class.java)

        // If the activity is unusable, the dialog is dismissed at once; the binding is still
        // returned so the base class gets a view.
        if (DeviceUtils.isActivityInvalid(activity)) {
            dismiss()
            return binding
        }

        return binding
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onBeforeInit() {
        // Styled before the empty check, so the subtitle gets the gradient even when there is
        // nothing to list.
        binding.subtitleText.applyGradient(R.color.cqn, R.color.cqb, false)
        val list = promotion?.totalList
        // A null or empty list leaves the grid without an adapter or layout manager and the footer
        // unchanged.
        if (list.isNullOrEmpty()) return
        var coin: ItemList? = null
        val validList = mutableListOf<ItemList>()
        promotion?.totalList?.forEach {
            // Coin entries never reach the grid; if there are several, the last one wins. Entries
            // that are neither coin nor itemValid are dropped.
            if (it.isCoin) {
                coin = it
            } else if (it.itemValid) {
                validList.add(it)
            }
        }

        binding.listView.run {
            this.setAdapter(adapter)
            this.setLayoutManager(
                GridLayoutManager(
                    requireContext(),
                        promotion!!.totalList!!.size.coerceIn(1, 3)
                )
            )
            this.addItemDecoration(
                GridSpacingDecoration(
                    ViewUtils.dpToPxInt(8)
                )
            )
        }
        adapter.submitList(validList)

        // Null when no coin entry was found, which clears the footer text.
        binding.footerText.text =
            coin?.itemAmount?.let {
                // Amounts up to 999 are shown as they are. Larger ones are grouped, so 12500
                // becomes 12,500 with the default locale's separator, and any formatting exception
                // falls back to the plain number.
                if (it <= 999) it.toString() else try {
                    DecimalFormat(
                        "#," + "###"
                    ).format(it)
                        ?: it.toString()
                } catch (e: Exception) {
                    it.toString()
                }
            }
    }

    override fun onViewReady() {

        binding.titleText.setThrottledClickListener {
            // Opens the VIP card screen with source "7" and the VipPROMOTION scene, then closes
            // the popup.
            VipCardActivity.IntentLauncher.start(context, "7", EventScene.VipPROMOTION)
            dismiss()
        }

        binding.avatarImage.setThrottledClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
