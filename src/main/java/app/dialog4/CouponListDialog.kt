/*
 * Shows a centered, 300 dp wide, undimmed dialog that lists the rewards of a PopupData argument in
 * a grid. getDataBinding inflates the layout and fills the lateinit binding. onBeforeInit and
 * onViewReady then read binding, so getDataBinding must run before either of them, or Kotlin
 * throws UninitializedPropertyAccessException. onBeforeInit sizes the grid from the reward count
 * and hands the list to the adapter. onViewReady wires the icon and empty-text clicks and sets the
 * dismiss action.
 */
package app.dialog4

import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.BaseDialogFragment2
import app.dordario.SpecieAdapter
import app.popup.PopupData
import app.ui.binding.RecyclerListBindingBase
import app.kv.ViewUtils
import app.kv.DeviceUtils
import jalsazo.camvideo.live.R
import kotlin.LazyThreadSafetyMode

class CouponListDialog: BaseDialogFragment2() {

    lateinit var binding: RecyclerListBindingBase

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read lazily from the fragment arguments; it is null when there are no arguments or no
     * matching entry, and onBeforeInit would then throw NullPointerException on its !! access.
     */
    val couponInfo by lazy {
        arguments?.run { getSerializable("pup_datapo".substring(8, 10) + "pup_datapo".substring(0, 8)) as PopupData? }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SpecieAdapter()
    }

    override fun getDataBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_game_store_reward, null, false)
        // The binding is still returned after dismiss is requested, so the caller never receives
        // null here.
        if(DeviceUtils.isActivityInvalid(activity)) {
            dismiss()
        }
        return binding
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewUtils.dpToPxInt(300)
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDimAmount(): Float {
        // Zero leaves the screen behind the dialog undarkened.
        return 0f
    }

    override fun onDataLoaded() {
    }

    override fun onViewReady() {
        binding.run {
            iconView.setOnClickListener(SheetCloseClick(iconView, this@CouponListDialog))
            emptyText.setOnClickListener(SheetPurchaseClick(emptyText, this@CouponListDialog))
        }
        onDismissListener = CouponDialogDismissAction
    }

     /**
      * Span count examples: two rewards give 2 columns, five give 3, and an empty list gives 1
      * because of coerceAtLeast(1). GridLayoutManager rejects a span count below one.
      */
     override fun onBeforeInit() {
        // At most three columns
        val rowCount = if(couponInfo!!.rewardList.size < 3) {
            couponInfo!!.rewardList.size.coerceAtLeast(1)
        } else {
            3
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, rowCount)
        binding.recyclerView.adapter = adapter
        adapter.setNewData(couponInfo!!.rewardList)
    }
}
