/*
 * Shows a gift wall screen: the view binding root is the content view, and a mode and a user id
 * are read from the launching intent. setupViews fetches the wall for that id through a wrapped
 * flow and hands its data events to a collector built with the view model; the view model's gifts
 * are rendered by GiftWallBinder. onPrepareData sets the title and picks an SVGA background by
 * mode, sets up the list with spacing and the adapter, then decodes the background asset with a
 * callback.
 */
package jalsazo.camvideo.live.internal.activity.user

import app.dordario.UserGiftBinder
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.liveroom.LiveRoomFlows
import app.base3.BaseActivity
import app.ui.binding.GiftWallBindingBase
import app.ui.gift.GiftWallBinder
import app.ui.gift.GiftWallSvgaCallback
import app.clicks.ClickDispatcher
import com.opensource.svgaplayer.SVGAParser
import app.draw.AppUtils
import decoration.SpacingDecoration
import app.kv.DeviceUtils
import extras.IntentUtils
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.R
import app.ui4.LoadingDialogHelper
import ui.action.AnimatorUtil
import app.config13.ResourceUtils
import viewmodel.UserGiftFlowCollector
import app.profile2.UserGiftViewModel
import app.kv.ViewUtils

/**
 * Displays a user's gift wall.
 *
 * The wall mode and the user id are read from the launching intent; the mode
 * `"gifts_sent"` selects the sent-gifts title and background animation.
 */
class UserGiftWallActivity : BaseActivity() {

    /**
     * Created on first access by GiftAdapterFactory, so there is one adapter per activity
     * instance.
     */
    val giftAdapter by lazy(GiftAdapterFactory)

    // -------------------------------------------------------------------------
    // Intent helpers
    // -------------------------------------------------------------------------

    // "gifts_sent" selects the sent-gifts title and background animation.
    val wallMode: String? by lazy {
        // This is null when there is no intent, and any value other than the sent mode falls to
        // the else branch in onPrepareData.
        intent?.let { IntentUtils.getStringExtra("pety", 2, 4, "pety".substring(0, 2), it) }
    }

    val wallUserId: String? by lazy {
        // A null id is sent as an empty string in setupViews, so the request runs either way.
        intent?.let { IntentUtils.getStringExtra("rget_uidta", 8, 10, "rget_uidta".substring(0, 8), it) }
    }
    // -------------------------------------------------------------------------
    // View binding
    // -------------------------------------------------------------------------

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy, so read it only from the UI thread.
        GiftWallBindingBase.inflate(layoutInflater)
    }

    override fun isTranslucentNavigation(): Boolean = false

    override fun getLayoutResId(): Int = 0

    override fun createContentView(): View = binding.root

    // -------------------------------------------------------------------------
    // ViewModel
    // -------------------------------------------------------------------------

    val viewModel by lazy {
        // Taken from this activity's viewModelStore, so the same instance survives configuration
        // changes.
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[UserGiftViewModel::class]
    }

    // -------------------------------------------------------------------------
    // UI setup
    // -------------------------------------------------------------------------

    override fun setupViews() {
        // The observer is registered before the request starts, so the first posted gifts are
        // rendered.
        viewModel.gifts.observe(this, GiftWallBinder(this))

        val request = AppUtils.wrapFlow(
            LiveRoomFlows.getLiveService().getGiftWall(wallUserId ?: "")
        )
        request.dataEvents.observe(null, UserGiftFlowCollector(viewModel))
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared, not
        // when the activity is recreated.
        request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        LoadingDialogHelper.resetLoading(request)
    }

    override fun afterInitViews() {
        binding.avatarImage.setOnClickListener(ClickDispatcher(this, 4))
    }

    override fun onPrepareData() {
        AnimatorUtil.applyTopPadding(binding.rootLayout, DeviceUtils.getStatusBarHeight(this))

        // Choose the SVGA background and title based on the wall mode.
        val animFile = when (wallMode) {
            "gifts_sent" -> {
                binding.titleView.text = ResourceUtils.getString(R.string.sid)
                "an" + "im/anim_user_gift_wall_bg.svga"
            }
            else -> {
                binding.titleView.text = ResourceUtils.getString(R.string.sic)
                "an" + "im/anim_anchor_gift_wall_bg.svga"
            }
        }

        // Each call adds one more decoration, so this must run only once per list.
        binding.giftList.addItemDecoration(
            SpacingDecoration(
                spanCount = 4,
                spacing = ViewUtils.dpToPxInt(8),
                includeEdge = true
            )
        )
        binding.giftList.adapter = giftAdapter

        // The asset path comes from the mode chosen above, and the callback receives the decoded
        // animation.
        SVGAParser(this).decodeFromAssets(animFile, GiftWallSvgaCallback(this))
    }

    // -------------------------------------------------------------------------
    // Adapter factory
    // -------------------------------------------------------------------------

    object GiftAdapterFactory : () -> UserGiftBinder {
        /**
         * Returns a new binder on each call; the lazy delegate calls it once.
         */
        override fun invoke(): UserGiftBinder = UserGiftBinder()
    }
}
