/*
 * Drives a filter dropdown: a header row opens a full-width PopupWindow holding a summary option,
 * a wrapped text option list and a wrapped icon option list, all filled from the photo-wall
 * configs the view model delivers. Selections are kept per tab as a map from option type (1
 * summary, 2 text, 3 icon) to a selected index. A click rewrites that map, re-marks the config
 * details in refreshItems, then dismisses the popup, whose dismiss listener redraws the header
 * through updateHeader, and finally logs an event and posts a ChooseEvent. The chosen values live
 * in companion fields, so every instance shares them. refreshItems writes to lateinit views and
 * adapters set in initView, so configs must not be observed before initView has run.
 */
package app.chat2

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.base3.LifecycleViewPresenter
import app.call.TextResHelper
import app.config13.DensityUtils
import app.config13.Logger2 as Log2
import app.config13.Logger2
import app.config13.ScreenUtils
import app.core4.AppContext
import app.bus.EventBus
import app.event5.ChooseEvent
import app.image3.ImageLoader
import app.dordario.PhotoWallIconAdapter
import app.dordario.PhotoWallTextAdapter
import app.profile2.LiveRoomViewModel
import app.text.StringDecoder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PhotoWallConfigData

// 筛选
class PhotoWallFilterPopup(view: View, lifecycleOwner: androidx.lifecycle.LifecycleOwner) :
    LifecycleViewPresenter(view, lifecycleOwner, true) {

    //筛选按钮
    lateinit var container: LinearLayout

    //筛选icon
    lateinit var filterIcon: ImageView
    lateinit var selectedText: TextView
    lateinit var arrowIcon: ImageView
    @JvmField var anchorView: View? = null
    @JvmField var popupWindow: PopupWindow? = null

    lateinit var summaryText: TextView
    lateinit var textAdapter: PhotoWallTextAdapter
    lateinit var iconAdapter: PhotoWallIconAdapter
    @JvmField var viewModel: LiveRoomViewModel? = null

    //记录当前选中的 Tab
    @JvmField var currentTab: Int = R.string.sch
    /**
     * Stays null until the observer delivers a non-empty list; refreshItems and updateHeader
     * simply do nothing while it is null.
     */
    @JvmField var photoWallConfigs: List<PhotoWallConfigData>? = null

    //用于记录每个 Tab 中内容项 的选中索引
    val selectionsByTab = mutableMapOf<Int, HashMap<Int, Int>>()

    /**
     * Builds the header clicks and the popup content once; the popup is created here and cleared
     * again in onDetach.
     */
    override fun initView(view: View) {
        anchorView = view.findViewById(R.id.i5y)
        container = view.findViewById(R.id.k9g)
        filterIcon = view.findViewById(R.id.kr4)
        selectedText = view.findViewById(R.id.i9i)
        arrowIcon = view.findViewById(R.id.kr6)
        val contentView: View = InflaterHelper.inflateWithAssets(
            context!!
        ).inflate(R.layout.lfh, null)

        //summary
        val summary: TextView = contentView.findViewById(R.id.i9l)
        summaryText = summary
        summary.setOnClickListener(DoubleTimeClickListener(summary, this))

        // Text option Recycler
        textAdapter = PhotoWallTextAdapter()
        val contentRecyclerView: RecyclerView = contentView.findViewById(R.id.hru)
        contentRecyclerView.setAdapter(textAdapter)
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        contentRecyclerView.setLayoutManager(layoutManager)
        // Text-list clicks are reported as option type 2 with the adapter position as the index.
        textAdapter.setOnItemClickListener { _, _, position -> onItemClicked(2, position) }

        //Icon option Recycler
        iconAdapter = PhotoWallIconAdapter()
        val iconRecyclerView: RecyclerView = contentView.findViewById(R.id.hwd)
        iconRecyclerView.setAdapter(iconAdapter)
        val iconLayoutManager = FlexboxLayoutManager(context)
        iconLayoutManager.setFlexDirection(FlexDirection.ROW)
        iconLayoutManager.setFlexWrap(FlexWrap.WRAP)
        iconLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
        iconRecyclerView.setLayoutManager(iconLayoutManager)
        // Icon-list clicks are reported as option type 3, so the two lists never share a key in
        // the selection map.
        iconAdapter.setOnItemClickListener { _, _, position -> onItemClicked(3, position) }

        // PopupWindow
        popupWindow = PopupWindow(contentView).apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is the screen height minus dip2pxInt of 85, so the popup leaves that band
            // of the screen uncovered instead of filling it.
            height = ScreenUtils.screenHeight - DensityUtils.dip2pxInt(
                AppContext.application, 85f)
            // Being focusable and outside-touchable lets a tap outside or the back key dismiss the
            // popup, and any dismissal runs the listener below.
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.pja

        }
        val clpc = contentView.findViewById<ImageView>(R.id.kr3)
        clpc.setOnClickListener(PopupDismissClickListener(clpc, this))
        // 关闭时刷新头部显示
        popupWindow?.setOnDismissListener {
            updateHeader()
        }
        container.setOnClickListener(PhotoWallClickListener(container, this))
    }

    override fun onAttached() {

        // The cast throws if the lifecycle owner is not a Fragment; the view model is scoped to
        // that fragment.
        viewModel = ViewModelProvider(lifecycleOwner as androidx.fragment.app.Fragment)[LiveRoomViewModel::class.java]
        viewModel?.userConfig?.observe(lifecycleOwner, Observer {
            // A null or empty config list is ignored, so the previous list and selections stay in
            // place.
            if (!it?.photoWallConfig.isNullOrEmpty()) {
                photoWallConfigs = it?.photoWallConfig
                refreshItems()
            }
        })
    }

    /**
     * A tab seen for the first time gets the default map {1 to 0}, meaning the summary option is
     * selected. The live map is returned, so callers' edits persist for that tab.
     */
    fun getSelections(): HashMap<Int, Int> {
        return selectionsByTab.getOrPut(currentTab) { hashMapOf(1 to 0) }
    }

    //选中条目
    fun onItemClicked(position: Int, index: Int) {
        // Clearing before the put keeps exactly one entry: clicking text item 4 turns {1 to 0}
        // into {2 to 4}.
        getSelections().apply {
            clear()
            put(position, index)
        }
        // refreshItems runs first so transServer holds the newly chosen detail's value before it
        // is logged and posted below.
        refreshItems()
        popupWindow?.dismiss()

        // Option types 1 and any unknown value map to the same filter value.
        filterType = when (position) {
            1 -> "lal".substring(1, 3) + "lal".substring(0, 1)
            2 -> "nguagela".substring(6, 8) + "nguagela".substring(0, 6)
            3 -> "gionre".substring(4, 6) + "gionre".substring(0, 4)
            else -> "lal".substring(1, 3) + "lal".substring(0, 1)
        }
        // Only the tab keyed by R.string.sch copies its choice into the shared pendingFilterKey.
        if (currentTab == R.string.sch) {
            pendingFilterKey = filterType
        }
        // A tab outside the three known ones is reported with an empty page value.
        val fromPage = when (currentTab) {
            R.string.s43 -> "rty_wallpa".substring(8, 10) + "rty_wallpa".substring(0, 8)
            R.string.sc9 -> "ve_wallli".substring(7, 9) + "ve_wallli".substring(0, 7)
            R.string.sch -> "oto_wallph".substring(8, 10) + "oto_wallph".substring(0, 8)
            else -> ""
        }
        val clickType = StringDecoder.gO("ickcl")
        val event = EventLogger(StringDecoder.gO("lter_pop_upfi"))
        EventLogger.putParams("pety", event, clickType, "lterfi", filterType)
        EventLogger.putParams("oosech", event, transServer, "omfr", fromPage)
        event.report()
        // Subscribers receive the tab, the option type and the transServer that refreshItems just
        // set.
        EventBus.post(ChooseEvent(currentTab, position, transServer))
        Log2.i(
            StringDecoder.gO("ooseCouOrLanControllerCh"),
            "ndleClickItem type=ha" + position + "ransServer= t" + transServer +
            "ilterType= f" + filterType)
    }

    /**
     * Marks only the detail at the stored index for this option type and copies its transServer.
     * If the map has no entry for the type, nothing is marked, because refreshItems already
     * cleared every flag. An index past the list end also matches nothing.
     */
    fun markSelectedDetails(
        type: Int,
        config: PhotoWallConfigData,
        map: HashMap<Int, Int>
    ) {
        config.detail.forEachIndexed { index, detail ->
            map[type]?.let { selectedIndex ->
                detail.selected = (selectedIndex == index)
                if (detail.selected) {
                    //更新选中值
                    transServer = detail.transServer
                    if (currentTab == R.string.sch) {
                        serverOverride = transServer
                    }
                }
            }
        }
        // The adapter is refilled even when nothing was selected, so stale highlights disappear.
        when (type) {
            2 -> textAdapter.setNewData(config.detail)
            3 -> iconAdapter.setNewData(config.detail)
        }
    }

    /**
     * Every detail's flag is reset first, so after the pass at most the stored index in each list
     * is marked selected.
     */
    fun refreshItems() {
        val map = getSelections()
        photoWallConfigs?.forEach { config ->
            config.detail.apply {
                forEach {
                    it.selected = false
                }
            }
            when (config.option) {
                // Option 1 is not a list; the summary text shows the first detail's label and acts
                // as a single toggle.
                1 -> {
                    if (config.detail.isNotEmpty()) {
                        summaryText.text = config.detail[0].showClient
                        // No type-1 entry means a text or icon item is chosen, so the summary is
                        // drawn unselected.
                        if (map[1] == null) {
                            summaryText.isSelected = false
                            val idsArray = intArrayOf(
                                5, 6, 4,
                                15, 16, 17, 18, 22, 28,
                                33, 31, 32, 35, 41, 37,
                                38, 40, 47, 50, 51, 54,
                                43, 56
                            )
                            if (idsArray.contains(28)) {
                                summaryText.setTextColor(TextResHelper.getColor(R.color.cxh))
                            } else {
                                summaryText.background.mutate().alpha = 255
                                summaryText.setTextColor(TextResHelper.getColor(R.color.cz5))
                            }

                        } else {
                            // With the summary chosen, its first detail supplies transServer, and
                            // on the R.string.sch tab also serverOverride.
                            summaryText.isSelected = true
                            val idsArray = intArrayOf(
                                5, 6, 4,
                                15, 16, 17, 18, 22, 28,
                                33, 31, 32, 35, 41, 37,
                                38, 40, 47, 50, 51, 54,
                                43, 56
                            )
                            if (idsArray.contains(28)) {
                                summaryText.setTextColor(TextResHelper.getColor(R.color.cxh))
                            } else {
                                summaryText.background.mutate().alpha = 40
                                summaryText.setTextColor(TextResHelper.getColor(R.color.c1w))
                            }

                            transServer = config.detail[0].transServer
                            if (currentTab == R.string.sch) {
                                serverOverride = transServer
                            }
                        }

                    }

                }

                2 -> markSelectedDetails(2, config, map)
                3 -> markSelectedDetails(3, config, map)
            }

        }
    }

    /**
     * Dismissing here still triggers updateHeader; the popup reference is dropped afterwards.
     */
    override fun onDetach() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Checks types in the order 1, 2, 3. Because onItemClicked keeps a single entry, at most one
     * branch applies. The arrow image is reset on every call.
     */
    fun updateHeader() {
        val map = getSelections()
        arrowIcon.setImageResource(R.mipmap.lxq)
        when {
            map[1] != null -> {
                filterIcon.setImageResource(R.mipmap.lxr)
                selectedText.text = ""
            }

            map[2] != null -> {
                filterIcon.setImageResource(R.mipmap.lxw)
                photoWallConfigs?.forEach {
                    if (it.option == 2) {
                        // The stored index must still fit the current detail list, otherwise this
                        // lookup throws after the configs shrink.
                        val detail = it.detail[map[2]!!]
                        selectedText.text = detail.showClientShort
                    }
                }
            }

            map[3] != null -> {
                photoWallConfigs?.forEach {
                    if (it.option == 3) {
                        val detail = it.detail[map[3]!!]
                        // In icon mode the header shows the chosen detail's icon in filterIcon,
                        // not a fixed image.
                        ImageLoader.loadWithOptions(
                            context,
                            filterIcon,
                            detail.showIcon,
                            R.mipmap.lu9
                        )
                        selectedText.text = detail.showClientShort
                    }
                }
            }
        }
    }

    /**
     * These fields are shared by all instances. filterType and transServer change on every
     * selection, while pendingFilterKey and serverOverride change only on the R.string.sch tab.
     */
    companion object {
        var pendingFilterKey: String = StringDecoder.gO("lal")
        var serverOverride: String = StringDecoder.gO("")
        @JvmField var filterType: String = StringDecoder.gO("lal")
        @JvmField var transServer: String = StringDecoder.gO("")
    }
}
