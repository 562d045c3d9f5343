/*
 * Feeds a ViewPager2 with one fragment per BagTabItem, choosing the fragment class from the tab's
 * type string.
 */
package app.bag

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.profile.bag.BagPreviewFragment
import app.profile.bag.BagRechargeCouponFragment
import jalsazo.camvideo.live.lib_commons.model.bag.BagTabItem

/**
 * 背包专用 PagerAdapter
 *
 * 根据 Tab 数据动态创建对应 Fragment：
 * - 充值优惠券 Tab → 充值优惠券 Fragment
 * - 其他 Tab → 背包物品预览 Fragment（传入 Tab type）
 */
class BagPagerAdapter(
    activity: FragmentActivity,
    private val items: ArrayList<BagTabItem>
) : FragmentStateAdapter(activity) {

    /**
     * Reads the shared list on every call, so changes to items must be followed by the adapter's
     * notify calls.
     */
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val tabType = items[position].type
        return if (tabType == "bag_recharge_coupon") {
            BagRechargeCouponFragment()
        } else {
            val bundle = Bundle()
            // Every other type, including null, is passed to the preview fragment as a string
            // argument, while the coupon fragment gets no arguments.
            bundle.putString("_bag_typemy".substring(9, 11) + "_bag_typemy".substring(0, 9), tabType)
            BagPreviewFragment().apply {
                arguments = bundle
            }
        }
    }
}
