/*
 * Keeps a 4-column grid of content items plus footer entries in step with the content view model
 * and bus events. Each video list from listLiveData rebuilds the grid, and deliverContent adds one
 * item. Ids from removeIdsLiveData or DelContentEvent remove matching items. Adding is capped at
 * eight entries in the adapter list. The adapter is created in initView and must exist before any
 * observer or event uses it. UploadCheckTask reads maxCount.
 */
package app.splash

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.bus.AutoRegister
import app.bus.EventBus as EventPoster
import app.callbacks.MultiCallback
import app.chat2.VideoUploadController as BaseVideoUploadController
import app.config13.DensityUtils
import app.config13.Logger2
import app.config13.ToastUtil
import app.ui.decoration.GridSpacingDecoration
import app.event4.BaseRoomBinding
import app.event4.DelContentEvent
import app.event4.ExtraEventA
import app.kv.ViewUtils
import app.dordario.ContentAdapter
import app.ui3.ButtonClickListener
import app.profile2.ContentViewModel
import app.ui4.requestLayoutOnParent
import app.text.StringDecoder
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class VideoUploadController(root: View, owner: LifecycleOwner) : BaseVideoUploadController(root, owner) {

    /**
     * Delivered on the main thread, so changing the adapter here stays on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(delContentEvent: DelContentEvent) {
        removeItems(delContentEvent.delContentIds)
    }

    /**
     * Its data list mixes footer marker entries with content, so positions include the footer.
     */
    lateinit var adapter: ContentAdapter
    lateinit var contentViewModel: ContentViewModel
    /**
     * This is the threshold for UploadCheckTask's debug check, and it stays 0 unless assigned.
     */
    var maxCount = 0

    override fun observeViewModel() {
        super.observeViewModel()
        contentViewModel.listLiveData.observe(lifecycleOwner, LiveDataObserver({ list ->
            val contentDataList = list as List<ContentData>?
            if (!contentDataList.isNullOrEmpty()) {
                // Keeps the first eight distinct video items, using equals, and skips every other
                // attachment type.
                val videos = ArrayList<ContentData>()
                for (data in contentDataList) {
                    if (data.attachmentType == "video" && !videos.contains(data)) {
                        if (videos.size >= 8) {
                            break
                        }
                        videos.add(data)
                    }
                }
                // Rebuilds from scratch. After this the list holds only the new footer entry.
                adapter.data.clear()
                val footerData = ContentData()
                footerData.setFooter(true)
                adapter.addData(footerData)
                if (videos.isEmpty()) {
                    adapter.addFooter()
                } else {
                    val size = videos.size
                    // The list has exactly one entry here, so this is true only for eight videos:
                    // 1 + 8 = 9 > 8.
                    if (adapter.data.size + size > 8) {
                        if (adapter.hasFooter()) {
                            // Index 0 is the footer just added, so eight videos fill the grid with
                            // no footer.
                            adapter.remove(0)
                            adapter.addData(0, videos)
                        } else {
                            adapter.addData(0, videos)
                        }
                    } else {
                        // Example: 5 videos gives 1 + 5 = 6 ≤ 8, so a footer is kept and the
                        // videos go in from position 1.
                        adapter.addFooter()
                        adapter.addData(1, videos)
                    }
                }
                Logger2.logInfo("dq" + "-VideoUploadController", "vi" + "deo size=" + videos.size)
            }
        }))
        // The observable carries error codes, which ErrorToastHandler handles.
        contentViewModel.observable.observe(lifecycleOwner, LiveDataObserver(ErrorToastHandler))
        contentViewModel.removeIdsLiveData.observe(lifecycleOwner, LiveDataObserver({ list ->
            val deletedIds = (list as List<String>)
            // Logs an analytics event for the deletion before the items are removed.
            val mod = EventLogger(StringDecoder.decode("load_videoup"))
            mod.putParam(StringDecoder.decode("pety"), StringDecoder.decode("lete_successde"))
            EventLogger.sendDefault(mod, false, 3)
            removeItems(deletedIds)
        }))
    }

    /**
     * Removes every entry whose itemId matches any given id, including duplicates. The work grows
     * with ids times entries.
     */
    fun removeItems(list: List<String>) {
        for (id in list) {
            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().itemId == id) {
                    iterator.remove()
                }
            }
        }
        // Example: removing one of eight videos leaves 7, so a footer entry is added back.
        if (adapter.data.size < 8) {
            adapter.addFooter()
        }
        // A full refresh is used because several positions may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun initView(root: View) {
        ViewUtils.setGoneIfHidden(root, true)
        val buttonView = root.findViewById<ImageView>(R.id.h60)
        val recyclerView = root.findViewById<RecyclerView>(R.id.hws)
        adapter = ContentAdapter()
        // Four columns, with 8 dp spacing converted to pixels.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(context, 8.0f)))
        recyclerView.adapter = adapter
        // The grid starts with a single footer entry before any data arrives.
        val footerData = ContentData()
        footerData.setFooter(true)
        adapter.addData(footerData)
        adapter.setOnItemClickListener(MultiCallback(this, 5))
        buttonView.requestLayoutOnParent()
        buttonView.setOnClickListener(ButtonClickListener(this, 4))
    }

    override fun deliverContent(data: ContentData) {
        val mod = EventLogger(StringDecoder.decode("load_videoup"))
        mod.putParam(StringDecoder.decode("pety"), StringDecoder.decode("load_successup"))
        EventLogger.sendDefault(mod, false, 3)

        // At eight or more entries, the new item overwrites the last slot in place and only that
        // position is redrawn. Without a footer, the item is not added.
        if (adapter.data.size >= 8) {
            if (adapter.hasFooter()) {
                adapter.data[adapter.data.size - 1] = data
                adapter.notifyItemChanged(adapter.data.size - 1)
            }
        } else {
            // Below eight entries, a footer is ensured and the item is inserted at position 1.
            adapter.addFooter()
            adapter.addData(1, data)
        }
        EventPoster.post(BaseRoomBinding())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(cd: ExtraEventA) {
        // Other codes are ignored.
        if (cd.code == 12289) {
            startUpload()
        }
    }

    /**
     * Wraps a function as a LiveData Observer. Equality and hash follow the wrapped function, so
     * two wrappers of the same function compare equal.
     */
    class LiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Shows a toast only for code -1. Null and every other code are ignored.
     */
    object ErrorToastHandler : Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            val errorCode = p1 as Int?
            if (errorCode != null && errorCode == -1) {
                ToastUtil.showShortRes(R.string.rsf)
            }
        }
    }
}
