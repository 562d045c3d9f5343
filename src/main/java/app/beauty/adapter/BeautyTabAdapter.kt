/*
 * RecyclerView adapter that shows the items of one beauty tab, either face beauty, makeup, or
 * filter and LUT, from a BeautyTabModel. Both the item count and the binding choose their list by
 * model.typeName. model.selectedIndex decides the highlight background and title colour. Filter
 * icons instead show whether the stored value in BeautyValueStore differs from its default. Each
 * container carries its bound position as its tag and gets an ItemClickListener with the
 * container, binding and adapter.
 */
package app.beauty.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base3.BindingAdapter
import app.beauty.model.BeautyTabModel
import app.beauty.prefs.BeautyValueStore
import app.kv.ViewUtils
import jalsazo.camvideo.live.R
import ui.beauty.databinding.ImageTabBinding
import app.ui.resource.ServiceLocator

/**
 * 美颜 tab 列表適配器
 */
class BeautyTabAdapter(
    context: FragmentActivity,
    var model: BeautyTabModel,
    val valueStore: BeautyValueStore,
    val onSelect: (BeautyTabModel) -> Unit
) : BindingAdapter<ViewDataBinding>(context) {

    val context: Context = context

    /** 為 true 時列表不顯示任何項目 */
    var selectedIndex = false

    override fun getLayoutId(): Int {
        return R.layout.l45
    }

    override fun bindItem(
        holder: BindingViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val binding = holder.binding as ImageTabBinding? ?: return
        val container = binding.container
        // Refreshed on every bind so a recycled container never carries a stale position.
        container.tag = position
        // 第一個tab的marginStart設為16dp，之後的tab為0
        val startMargin = if (position == 0) ViewUtils.intDpToPx(16).toInt() else 0
        val params = container.layoutParams as RecyclerView.LayoutParams
        // 0 is written explicitly because a recycled holder may still carry the 16dp margin of
        // item 0.
        params.marginStart = startMargin
        container.layoutParams = params
        // 選取時顯示背景
        val backgroundRes = if (model.selectedIndex == position) {
            R.drawable.gpy
        } else 0
        binding.imageView.setBackgroundResource(backgroundRes)
        val titleColor = if (model.selectedIndex == position) {
            R.color.cv8
        } else R.color.crq
        binding.titleText.setTextColor(context.getColor(titleColor))
        when(model.typeName) {

            BeautyTabModel.faceType -> {
                // position indexes the same list getItemCount sized for this typeName, so it stays
                // in range while the model is unchanged.
                val faceBeautyItem = model.faceBeautyList[position]
                binding.titleText.text = context.getString(faceBeautyItem.labelRes)
                binding.imageView.setImageResource(faceBeautyItem.iconRes)
            }

            BeautyTabModel.makeUpType -> {
                val makeUpItem = model.makeUpList[position]
                // The origin item hides its icon and title yet keeps its container and click
                // listener; visibility is set in both branches so recycled views are reset.
                if (makeUpItem.key == "origin") {
                    binding.titleText.visibility = View.GONE
                    binding.imageView.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                    binding.imageView.visibility = View.VISIBLE
                }
                binding.titleText.text = context.getString(makeUpItem.labelRes)
                binding.imageView.setImageResource(makeUpItem.iconRes)
            }

            BeautyTabModel.filterType, BeautyTabModel.lutType -> {
                // Filter and LUT tabs share filterList.
                val filterItem = model.filterList[position]
                binding.titleText.text = context.getString(filterItem.labelRes)
                val key = filterItem.name
                val value = valueStore.rawValueOf(key)
                // A key with no default falls back to 0.0, so a stored value of zero can still
                // read as selected or not, depending on approxEquals.
                val defValue = BeautyValueStore.defaultValues()[key]?.defaultValue ?: 0.0
                // Example: a stored 0.5 against a default of 0.0 shows the selected icon; a value
                // approxEquals to the default shows the unselected one.
                if (!ServiceLocator.approxEquals(value, defValue)) {
                    binding.imageView.setImageResource(filterItem.selectedIconRes)
                } else {
                    binding.imageView.setImageResource(filterItem.unselectedIconRes)
                }
            }
        }
    }

    override fun onViewBound(binding: ViewDataBinding) {
        val binding2 = binding as ImageTabBinding? ?: return
        binding2.container.setOnClickListener(
            ItemClickListener(
                binding2.container,
                binding2,
                this
            )
        )
    }

    override fun getItemCount(): Int {
        if (selectedIndex) {
            return 0
        }
        // An unknown typeName gives 0 items, so bindItem's switch, which has no else, is never
        // reached for it.
        return when (model.typeName) {
            BeautyTabModel.faceType -> {
                model.faceBeautyList.size
            }

            BeautyTabModel.makeUpType -> {
                model.makeUpList.size
            }

            BeautyTabModel.filterType, BeautyTabModel.lutType -> {
                model.filterList.size
            }

            else -> {
                0
            }
        }
    }
}
