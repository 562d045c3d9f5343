/*
 * Bottom-aligned dialog that lists five ratings, lets the user pick one star-style, and stores the
 * pick in score. binding is assigned in getDataBinding, so the hooks that use it rely on the base
 * class calling getDataBinding first. The avatar view dismisses the dialog, and the name view
 * submits through RatingSubmitClickHandler, which reads score.
 */
package app.dialog4

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import app.config13.ClickUtils
import app.dordario.RatingBindingItem
import app.ui.binding.ListBaseBinding
import jalsazo.camvideo.live.lib_commons.model.RatingInfo

/**
 * 评分弹窗
 */
class RatingDialog : BaseDialogFragment2() {
    lateinit var binding: ListBaseBinding

    // 评分选项
    val ratings = listOf(
        RatingInfo(1.0),
        RatingInfo(2.0),
        RatingInfo(3.0),
        RatingInfo(4.0),
        RatingInfo(5.0)
    )
    /**
     * Stays 0.0 until an item is tapped, and RatingSubmitClickHandler treats any score <= 0 as no
     * rating chosen.
     */
    @JvmField
    var score: Double = 0.0

    // 评分详情适配器
    val ratingAdapter = RatingBindingItem()

    override fun getDataBinding(): ViewDataBinding {
        // The layout's data binding gets the dialog itself as itemData.
        binding = ListBaseBinding.inflate(layoutInflater)
        binding.itemData = this@RatingDialog
        return binding
    }

    override fun onBeforeInit() {
        // Together with isCancelableOnTouchOutside returning false, back presses and outside taps
        // do not close the dialog.
        isCancelable = false

        binding.recyclerView.adapter = ratingAdapter
        ratingAdapter.submitList(ratings)

        // Tapping item i selects items 0 through i, like stars. Score is read from the tapped item.
        binding.recyclerView.setOnItemClickListener(false) { _, selectedIndex ->
            ratings?.forEachIndexed { index, ratingInfo ->
                ratingInfo.select = index <= selectedIndex
            }
            // Example: tapping index 2 selects items 0, 1 and 2 and sets score to 3.0. An index
            // outside 0..4 leaves score unchanged.
            ratings?.getOrNull(selectedIndex)?.score?.let { score = it }
        }
    }

    override fun onViewReady() {
        ClickUtils.setThrottledClickListener(binding.avatarView, DismissClickListener3(this@RatingDialog))

        // 提交评分按钮
        ClickUtils.setThrottledClickListener(binding.nameView, RatingSubmitClickHandler(this@RatingDialog))
    }

    override fun onDataLoaded() {
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0.6f

    override fun isCancelableOnTouchOutside(): Boolean = false
}
