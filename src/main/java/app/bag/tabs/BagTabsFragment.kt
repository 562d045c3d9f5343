/*
 * Shows a tabbed bag screen: BagPagerAdapter feeds a ViewPager2 from tabItems, and
 * TabLayoutMediator keeps the TabLayout in step with it. onPrepareData may add one tab at the
 * front, then builds the adapter, attaches the mediator and adds the colour listener, in that
 * order. setupViews asks PackageAutoUseViewModel to load its data.
 */
package app.bag.tabs

import app.bag.BagPagerAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseActivity
import codec.StringCodec
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabPagerBaseBinding
import app.liveroom.LiveRoomFlows
import app.image3.ImageLoader
import app.ui4.ViewUtils
import app.ui2.ClickDispatcher
import app.ui2.PopupShower
import app.ui2.TabCallbackAdapter
import app.ui2.TabColorListener
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.bag.BagTabItem
import app.user3.UserManager
import app.config13.setThrottledClickListener
import app.draw.AppUtils
import app.bag2.PackageAutoUseViewModel

class BagTabsFragment : BaseActivity() {

    /**
     * Inflated with no parent. LazyThreadSafetyMode.NONE means the first access must happen on the
     * main thread, which is where the lifecycle callbacks that read it run.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<TabPagerBaseBinding>(
            layoutInflater,
            R.layout.n64,
            null,
            false
        )
    }
    /**
     * sessionLazy calls this once, on the first read of userInfo, and caches the result, including
     * null.
     */
    object GlobalSessionSupplier : () -> Any? {
        override fun invoke(): Any? = UserManager.getUserInfo2()
    }

    /**
     * Five fixed tabs, each an icon, a title and a decoded key. The list is mutable so that
     * onPrepareData can insert at index 0.
     */
    @JvmField val tabItems = arrayListOf<BagTabItem>(
        BagTabItem(
            R.mipmap.ma2,
            R.string.m0_,
            StringCodec.decode("atar_frameav")
        ),
        BagTabItem(
            R.mipmap.ma6,
            R.string.m07,
            StringCodec.decode("at_framech")
        ),
        BagTabItem(
            R.mipmap.ma_,
            R.string.m0e,
            StringCodec.decode("ofile_framepr")
        ),
        BagTabItem(
            R.mipmap.ma4,
            R.string.m0d,
            StringCodec.decode("try_banneren")
        ),
        BagTabItem(
            R.mipmap.ma5,
            R.string.m0a,
            StringCodec.decode("try_caren")
        )
    )

    val sessionLazy = lazy(GlobalSessionSupplier)
    private val userInfo by sessionLazy


    override fun applyBackground() {
    }

    override fun getLayoutResId(): Int {
        // Returns 0 because the view that is shown comes from createContentView.
        return DEFAULT_VALUE
    }

    override fun afterInitViews() {
        binding.firstImageView.setOnClickListener(ClickDispatcher(this,DEFAULT_VALUE))
        binding.secondImageView.setThrottledClickListener(PopupShower(this))
    }

    override fun onPrepareData() {
        // When AppUtils.isAllowedInterviewee() is false, a sixth tab goes first. Its key puts
        // characters 17–18 of the literal before characters 0–16.
        if (!AppUtils.isAllowedInterviewee()){
            tabItems.add(
                DEFAULT_VALUE, BagTabItem(
                    R.mipmap.ma7,
                    R.string.m0f,
                    "g_recharge_couponba".substring(17, 19) + "g_recharge_couponba".substring(0, 17)
                )
            )
        }
        ImageLoader.loadFile(
            this, binding.imageView,
            placeHolder = R.mipmap.lmb,
        )

        ViewUtils.setHeight(app.kv.DeviceUtils.getStatusBarHeight(this), binding.rootLayout)
        // The adapter is built after the optional insert, so it receives five or six items.
        val u1 = BagPagerAdapter(this,tabItems)
        binding.viewPager.adapter = u1
        // There are at most six tabs, so a limit of 6 keeps every page alive while swiping.
        binding.viewPager.offscreenPageLimit = 6
        // This must come after the adapter is set, because TabLayoutMediator throws when attached
        // to a ViewPager2 that has no adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true, TabCallbackAdapter(this, DEFAULT_VALUE)
        ).attach()
        binding.tabLayout.addOnTabSelectedListener(TabColorListener())

    }

    override fun isTranslucentNavigation(): Boolean {
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createContentView(): View {
        return binding.root
    }


    /**
     * Created on first access and scoped to this activity's viewModelStore, so it survives
     * configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PackageAutoUseViewModel::class.java]
    }

    override fun setupViews() {
        viewModel.loadData()
    }

    companion object {
        protected const val DEFAULT_VALUE = 0
    }
}
