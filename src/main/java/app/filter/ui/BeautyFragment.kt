/*
 * Shows a list of face-beauty options from the user's faceBeautyController and keeps the
 * highlighted option in step with an event bus. initView reads sourceKey from the arguments,
 * builds an OptionAdapter over the controller's items and attaches it to the recycler. Tapping an
 * option calls applyBeauty, which selects it on the controller and posts its index with
 * BeautyTabModel.propType, and then an analytics event carrying sourceKey is reported. beautyEvent
 * receives such posts on the main thread and moves the highlighted row, while initRecycler wires
 * the root layout to ShowStickerPickerListener.
 */
package app.filter.ui

import androidx.lifecycle.Lifecycle
import app.analytics4.EventLogger
import app.base3.BaseFragment
import app.beauty.adapter.OptionAdapter
import app.beauty.model.BeautyTabModel
import app.beauty.prefs.ItemSelectorScreen
import app.config13.ResourceUtils
import app.analytics4.EventLogger as EventTracker
import app.util5.CommonUtils
import app.beauty.model.AvatarTag
import debug.TextLogger
import org.greenrobot.eventbus.Subscribe
import app.bus.AutoRegister
import app.bus.EventBus
import logging.ErrorLogger
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.ThreadMode
import strings.StringDecoder
import text.TextParts
import ui.beauty.databinding.ListContainerBinding
import unnamed.ConfigHelper
import util.pair.IntObjectPair
import util.pair.IntStringPair

@AutoRegister
class BeautyFragment : BaseFragment() {

    val binding by lazy {
        ListContainerBinding.bind(rootView)
    }

    var adapter: OptionAdapter? = null
    var sourceKey = ""

    companion object {
        const val defaultIndex = 0
    }
    var sceneRepo: ItemSelectorScreen? = null
    init {
        // The controller is read here at construction and again in initView, so the adapter is
        // built from whichever controller is current when the view is set up.
        sceneRepo = CommonUtils.userInfo?.faceBeautyController
    }

    fun applyBeauty(avatar: AvatarTag, item: Int) {
        sceneRepo?.selectItem(avatar, item)
        // The posted pair holds the item index and the propType text, and beautyEvent matches on
        // that text before moving the selection.
        EventBus.post(IntObjectPair(4099, IntStringPair(item, BeautyTabModel.propType)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun beautyEvent(event: IntObjectPair) {
        adapter?.let { adapter ->
            if (hostActivity?.lifecycle?.currentState != Lifecycle.State.RESUMED) {
                (event.payload as? IntStringPair)?.let {
                    if (it.text == BeautyTabModel.propType) {
                        // Bounds the index against the list; with 5 options, a code of 4 is
                        // applied and a code of 5 is ignored.
                        if (adapter.options.size > it.code) {
                            val lastPosition = adapter.selectedPosition
                            adapter.selectedPosition = it.code
                            // Both the previous and the new row are redrawn so the highlight moves
                            // from one to the other.
                            adapter.notifyItemChanged(lastPosition)
                            adapter.notifyItemChanged(adapter.selectedPosition)
                            binding.recyclerView.layoutManager?.scrollToPosition(adapter.selectedPosition)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        val arguments = arguments
        val data = arguments?.let {
            ConfigHelper.getString("enesc", 3, 5, "enesc".substring(0, 3), it)
        }
        // A missing arguments bundle and an empty value both leave sourceKey as "".
        sourceKey = if (data.isNullOrEmpty()) {
            ""
        } else { data }
        sceneRepo = CommonUtils.userInfo?.faceBeautyController
        val tag = StringDecoder.decode("-facedq")
        TextLogger.logWithText(
            StringBuilder().append(StringDecoder.decode("op mDataFactory == pr")).append(sceneRepo)
                .append(StringDecoder.decode("Scene=,m")), sourceKey, tag
        )
        sceneRepo?.let { data ->
            context?.let { context ->
                adapter = OptionAdapter(context, data.items) { avatar: AvatarTag, item: Int ->
                    applyBeauty(avatar, item)
                    // Bắn điểm
                    val propType = BeautyTabModel.propType
                    val string3 = ResourceUtils.getString3(avatar.titleRes)
                    // Copies the property's value at click time, and that copy is what gets put on
                    // the event below.
                    val sourceKey = sourceKey
                    val event = EventLogger(StringDecoder.decode("auty_change_savebe"))
                    EventTracker.putSplit("tionsop", event, propType, "emit", string3)
                    EventTracker.putSplit("lueva", event, "", "lter_valuefi", "")
                    event.put(StringDecoder.decode("omfr"), sourceKey)
                    // The report is sent after applyBeauty, so the selection has already been
                    // posted by the time the event is logged.
                    EventLogger.report(event, false, 3)
                    Unit
                }
                binding.recyclerView.adapter = adapter
            }
        }
    }
    override fun getLayoutId() = R.layout.l53
    override fun initListeners() {}
    override fun initData() {}

    override fun initRecycler() {
        binding.rootLayout.apply {
                setOnClickListener(ShowStickerPickerListener(this, this@BeautyFragment))
            }

    }

    override fun onResume() {
        super.onResume()
        try {
            mainHandler.postDelayed({ }, 1000L)
        } catch (e: Exception) {
            val tagPrefix = "-stickerdq".substring(0, 8)
            val tag = "-stickerdq".substring(8, 10) + tagPrefix
            val builder = StringBuilder()
            TextParts.appendSplit(
                "StickerSelected error= on", 23, 25,
                "StickerSelected error= on".substring(0, 23), builder
            )
            ErrorLogger.logWithError(builder, e, tag)
        }
    }
}
