/*
 * Shows a selectable list of mic ways in a RecyclerView. updateTakeMicList stores a new list in a
 * live data, and the observer set up in observeRoomInfo submits that list to the adapter. Item
 * clicks change the isSelect flags on the stored items, and getSelectedIndex returns the
 * takeMicWay of the first selected item, or 0.
 */
package app.call.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import audience.view.TakeMicBinding
import app.config13.Logger2 as CommonLog
import app.config.AppContext
import app.livedata.SafeLiveData
import app.base3.setOnItemClickListener
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.TakeMic
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * 麦位列表控制器
 */
class TakeMicListView(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(view, lifecycleOwner) {
    /**
     * Created in bindView, so bindView has to come before updateTakeMicList, observeRoomInfo and
     * getSelectedIndex.
     */
    private lateinit var micListLiveData: SafeLiveData<List<TakeMic>>

    lateinit var takeMicWayLayout: LinearLayout
    private lateinit var micRecyclerView: RecyclerView
    private lateinit var micAdapter: TakeMicBinding

    /**
     * Returns the selected item's takeMicWay, not its position; 0 when there is no list or no item
     * is selected.
     */
    fun getSelectedIndex(): Int {
        return micListLiveData.value?.firstOrNull { it.isSelect }?.takeMicWay ?: 0
    }

    override fun bindView(view: View) {
        micListLiveData = SafeLiveData(null)
        takeMicWayLayout = view.findViewById(R.id.hzu)
        micRecyclerView = view.findViewById(R.id.hwj)
        micAdapter = TakeMicBinding()
        micRecyclerView.adapter = micAdapter

        // Ignores clicks on out-of-range or already selected rows. Otherwise only the clicked
        // index is marked selected. Example: clicking position 2 of 3 sets flags false, false,
        // true. The flags change on the existing items and the live data value is not set again.
        micRecyclerView.setOnItemClickListener(false) { _, position ->
            val list = micListLiveData.value ?: return@setOnItemClickListener
            val mic = list.getOrNull(position)
            if (mic == null || mic.isSelect) {
                return@setOnItemClickListener
            }
            micListLiveData.value?.forEachIndexed { i, dataBean ->
                val value = i == position
                dataBean.isSelect = value
                //更新所有Item 的选中状态
            }

        }

    }

    override fun onRelease() {

    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {

    }

    /**
     * 更新麦位列表
     */
    fun updateTakeMicList(list: List<TakeMic>?) {
        // Log tag assembled from fixed string pieces.
        val tag = "vePreviewTakeMicWayListControllerLi".substring(33, 35) +
                "vePreviewTakeMicWayListControllerLi".substring(0, 33)
        CommonLog.d(
            tag,
            "dateMicWayList size=up".substring(20, 22) + "dateMicWayList size=up".substring(0, 20) +
                    micListLiveData.value?.size
        )

        list?.forEachIndexed { i, v ->
            CommonLog.i(
                AppContext.decodeString("vePreviewTakeMicWayListControllerLi"),
                AppContext.decodeString("dateMicWayList index=up") + i + AppContext.decodeString("akeMic= t") + v +
                        AppContext.decodeString("sSelect= i") + v.isSelect
            )
        }
        // A null list is ignored, so the previously stored list stays shown.
        list?.let {
            micListLiveData.value = list
        }
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // observeNonNull skips the initial null value, so the adapter receives only lists stored
        // by updateTakeMicList.
        micListLiveData.observeNonNull(owner) {
            it.forEachIndexed { index, take ->
                CommonLog.i(
                    AppContext.decodeString("vePreviewTakeMicWayListControllerLi"),
                    AppContext.decodeString("dex=in") + index + AppContext.decodeString("akeMic= t") + take +
                            AppContext.decodeString("sSelect= i") + take.isSelect
                )
            }


            micAdapter.submitList(it)
        }
    }

}
