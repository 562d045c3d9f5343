/*
 * A tips panel fragment that shows the room theme as its title and cycles through tips. initView
 * creates the view model and requests the first tip. initListeners binds the root view, and
 * initRecycler wires the clicks; both of the latter depend on binding, which stays null until
 * initListeners runs. initData observes tipLiveData and copies each tip into the subtitle. A
 * BooleanState event shows or hides the panel.
 */
package app.liveroom.follow

import androidx.lifecycle.ViewModelProvider
import app.live.ui.BasePrivateRoomFragment
import app.bus.AutoRegister
import app.config13.ClickUtils
import app.config13.Logger2 as LogUtil
import androidx.databinding.DataBindingUtil
import app.ui.binding2.TipsPanelBaseBinding
import app.model.BooleanState
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import app.ui4.ViewUtils
import lat.TipsPanelViewModel

@AutoRegister
class PrivateRoomTipsPanelFragment : BasePrivateRoomFragment() {

    companion object {
        private const val TAG = "PrivateRoomTipsPanelFragment"
    }

    /**
     * Null until initView runs; initData and the subtitle click do nothing before then.
     */
    @JvmField var tipsViewModel: TipsPanelViewModel? = null

    private var binding: TipsPanelBaseBinding? = null

    override fun getLayoutId(): Int = R.layout.ld8

    override fun initView() {
        // The provider is keyed to this fragment's viewModelStore, so repeated calls return the
        // same instance for this fragment.
        val factory = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(TipsPanelViewModel::class.java)
        tipsViewModel = factory
        factory.showNextTip()
    }

    override fun initListeners() {
        binding = DataBindingUtil.bind<TipsPanelBaseBinding>(rootView)
        // The title is set to null if call info, room info or theme is missing.
        binding?.titleText?.text = callInfo?.getRoomInfo()?.useTheme?.themeName
    }

    override fun initRecycler() {
        binding?.let {
            // The icon's throttled click posts BooleanState(false), which the subscriber below
            // turns into a hidden panel.
            ClickUtils.setThrottledClickListener(it.iconImage, CloseTopicPanelAction())
            it.subtitleText.setOnClickListener {
                // Each subtitle tap requests the next tip, which then reaches the subtitle through
                // the observer in initData.
                tipsViewModel?.showNextTip()
            }
            it.rootLayout.setOnClickListener {
                // consumes clicks so they do not reach the views underneath
            }
        }
    }

    override fun onViewReady() {

    }


    override fun onLiveRoomInfo(info: LiveRoomInfo) {

    }

    /**
     * Writes each observed tip into the subtitle and logs it; nothing is shown if binding is still
     * null.
     */
    private inner class TopicTextCallback : (String) -> Unit {
        override fun invoke(text: String) {
            binding?.subtitleText?.text = text
            LogUtil.d(TAG, "recommendTopic $text")
        }
    }

    override fun initData() {
        tipsViewModel?.let {
            LogUtil.d(TAG, "viewModel apply")
            val callback = TopicTextCallback()
            it.tipLiveData.observeNonNull(this, callback)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenTopicPanelEvent(event: BooleanState) {
        // The panel is visible when enabled is true and gone when it is false, and the event is
        // ignored before binding exists.
        binding?.panelLayout?.let {
            app.kv.ViewUtils.setVisibleOrGone(it, event.enabled)
        }
    }
}
