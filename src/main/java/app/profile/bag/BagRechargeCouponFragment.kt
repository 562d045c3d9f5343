package app.profile.bag

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bag2.BagCouponLoadJob
import app.bag2.BagCouponViewModel
import app.config13.ScrollVisibilityListener
import app.config13.ViewShowCounter
import app.coupon.CouponItemModel
import app.im.sync.BaseFragment
import jalsazo.camvideo.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The recharge-coupon tab of the bag: lists the user's unused coupons (BagCouponViewModel's
 * userCoupons, loaded by BagCouponLoadJob) and logs a "show" event for each coupon the first time
 * it scrolls into view (CouponUsedMarker).
 */
class BagRechargeCouponFragment : BaseFragment() {

    val bagCouponViewModel: Lazy<BagCouponViewModel> = lazy {
        ViewModelProvider(this)[BagCouponViewModel::class.java]
    }

    /**
     * The coupons in the bag are only shown, not picked for a payment, so the rows are not
     * selectable.
     */
    val couponItemModel: Lazy<CouponItemModel> = lazy { CouponItemModel(false) }

    private var couponList: RecyclerView? = null

    override fun getLayoutResId(): Int = R.layout.fragment_bag_recharge_coupon

    override fun initViews() {
        couponList = rootView?.findViewById(R.id.coupon_list)
    }

    override fun bindData() {
        val list = couponList ?: return
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = couponItemModel.value
        val counter = ViewShowCounter().apply {
            onVisibleListener = CouponUsedMarker(this@BagRechargeCouponFragment)
        }
        list.addOnScrollListener(ScrollVisibilityListener(counter))
    }

    override fun onInitData() {
        val viewModel = bagCouponViewModel.value
        viewModel.userCoupons.observe(viewLifecycleOwner) { coupons ->
            couponItemModel.value.submitList(coupons)
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = BagCouponLoadJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
