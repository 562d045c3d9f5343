/*
 * One Observer class serves three uses, picked by the type code given at construction. The target
 * is cast to a callback, a DordaRioFragment2 or a MeFragment to match, so a mismatched target or
 * value throws ClassCastException on the first onChanged. The live-wall branch turns a RefreshInfo
 * page of users into wall items and inserts an operation slot at its position. It then either
 * replaces the wall data or adds to it.
 */
package app.livedata

import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import app.config13.ConfigHolder
import app.dalvolia.DelayedPartyReset
import app.dalvolia.DordaRioFragment2
import app.dalvolia.LoadFailedHandler
import app.dalvolia.LiveWallBannerCallback
import app.profile3.MeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo
import jalsazo.camvideo.live.lib_commons.model.OperationPos
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

// Observer whose behaviour is selected by type: 0 forwards non-null values, 1 updates the live wall, otherwise updates the price text
public final class LiveDataDispatcher : Observer<Any?> {
    /**
     * Selects the branch in onChanged: 0 and 1 are special, and every other value goes to the
     * MeFragment branch.
     */
    public val type: Int

    public val target: Any?

    public constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        val p0: Any? = this.target
        when (this.type) {
            0 -> {
                val observer: Function1<Any?, Unit> = p0 as Function1<Any?, Unit>
                if (t != null) {
                    observer.invoke(t)
                }
                return
            }
            1 -> {
                val fragment: DordaRioFragment2 = p0 as DordaRioFragment2
                val refreshInfo: RefreshInfo<UserInfo> = t as RefreshInfo<UserInfo>
                fragment.refreshLayout?.setRefreshing(false)
                // Banners are fetched only on a full refresh of the live_video_page wall type.
                // Their observers are bound to the view lifecycle owner, so they stop when the
                // fragment's view is destroyed.
                if (refreshInfo.isRefreshing && fragment.liveType == "live_video_page") {
                    fragment.lastVisibleTime = System.currentTimeMillis()
                    val banners = fragment.roomViewModel.fetchBanners("li" + "ve_wall")
                    banners.dataEvents.observe(fragment.viewLifecycleOwner, LiveWallBannerCallback(fragment))
                    banners.observeError(fragment.viewLifecycleOwner, LoadFailedHandler(fragment))
                }
                // A load-more page whose list is null or empty ends here and leaves the wall
                // untouched. A refresh carries on even when empty, and an empty item list is still
                // passed to setWallData.
                if (!refreshInfo.isRefreshing) {
                    val list = refreshInfo.list
                    if (list == null || list.isEmpty()) {
                        return
                    }
                }
                val list: List<UserInfo> = refreshInfo.list ?: ArrayList()
                val itemInfos: ArrayList<DordaRioItemInfo> = ArrayList()
                val operationPos: OperationPos? = refreshInfo.pos
                list.map {
                    itemInfos.add(DordaRioItemInfo(false, it))
                    operationPos?.also { pos ->
                        if (itemInfos.size == list.size && list.size < pos.index || pos.index == itemInfos.size) {
                            val cmsItem = DordaRioItemInfo(false)
                            cmsItem.operationPos = pos
                            if (itemInfos.size < pos.index) {
                                itemInfos.add(cmsItem)
                            } else {
                                itemInfos.add(pos.index - 1, cmsItem)
                            }
                        }
                    }
                }
                // A refresh replaces the wall and launches DelayedPartyReset in the fragment's
                // lifecycle scope. On load more, if the adapter holds more than 4 items the new
                // ones are appended. With 4 or fewer, the existing CMS banner items are dropped
                // and the wall is rebuilt with the new items added.
                if (refreshInfo.isRefreshing) {
                    fragment.setWallData(itemInfos, ConfigHolder.partOpenState.value)
                    fragment.lifecycle.coroutineScope.launch(block = DelayedPartyReset(fragment, null) as suspend CoroutineScope.() -> Unit)
                } else if (fragment.adapter.data.size > 4) {
                    fragment.adapter.addData(itemInfos)
                } else {
                    val list1: ArrayList<DordaRioItemInfo> = ArrayList()
                    list1.addAll(fragment.adapter.data)
                    fragment.adapter.data.forEach { item ->
                        if (item.isCmsBanner) {
                            list1.remove(item)
                        }
                    }
                    list1.addAll(itemInfos)
                    fragment.setWallData(list1, ConfigHolder.partOpenState.value)
                }
                return
            }
            else -> {
                val fragment: MeFragment = p0 as MeFragment
                // A null value is shown as the text "null", because toString on a null Int?
                // returns "null".
                val count: Int? = t as Int?
                fragment.priceText?.setText(count.toString())
                return
            }
        }
    }
}
