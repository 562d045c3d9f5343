/*
 * Shows a two-column, paged grid of games for one category, whose id and title arrive as intent
 * extras written by Launcher.launch. onPrepareData binds views and wires the adapter, and
 * onPostInit triggers the first load. loadCategoryPage fetches a Page at nextOffset on the IO
 * dispatcher, then on the main thread either replaces or appends the list and stores the offset
 * returned for the next request. Failures show a toast and mark load-more as failed unless the
 * coroutine was cancelled, and onResume logs an analytics event carrying the category title.
 */
package jalsazo.camvideo.live.internal.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.base3.BaseActivity
import app.callbacks.ClickDispatcher
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.setThrottledClickListener
import app.event2.MultiCallbackAdapter
import app.game.GameDetailRequest
import app.dordario.GameTypeAdapter
import app.paging.Failure
import app.paging.Success
import app.provider.RemoteServiceHolder
import app.analytics4.EventLogger as EventTracker
import app.text.TextKeys
import com.jalsazo.lib.scommon.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lat.GameRankGuideViewModel
import jalsazo.camvideo.live.R
import java.util.concurrent.CancellationException

class GameCategoryDetailActivity : BaseActivity() {

    lateinit var titleView: TextView
    lateinit var backButton: ImageView
    lateinit var recyclerView: RecyclerView

    /**
     * The key is assembled from substrings of the constant exactly as Launcher.launch assembles
     * it, so both sites must change together; getStringExtra returns null when the extra is
     * absent.
     */
    val categoryId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_CATEGORY_ID.substring(6, 8) + EXTRA_CATEGORY_ID.substring(0, 6))
    }
    val categoryTitle by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_CATEGORY_TITLE.substring(9, 11) + EXTRA_CATEGORY_TITLE.substring(0, 9))
    }

    val adapter by lazy(LazyThreadSafetyMode.NONE) { GameTypeAdapter() }
    /**
     * Doubles as the first-page flag: 0 means the next result replaces the adapter's data instead
     * of appending.
     */
    var nextOffset = 0L
    lateinit var viewModel: GameRankGuideViewModel

    override fun getLayoutResId(): Int = R.layout.n5p

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        titleView = findViewById(R.id.i_9)
        backButton = findViewById(R.id.kv6)
        titleView.text = categoryTitle

        recyclerView = findViewById(R.id.hrl)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener(ClickDispatcher(this, 3), recyclerView)
        backButton.setThrottledClickListener { finish() }
        adapter.onItemClickListener = MultiCallbackAdapter(this, 6)
    }

    override fun onPostInit() {
        loadCategoryPage()
    }

    fun loadCategoryPage() {
        // The offset is captured when the call is made. For example, the first call sends 0; if
        // the response's page offset is 20, the next call sends 20 and its games are appended.
        val request = Page(offset = nextOffset)
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // A null category id is sent as an empty string.
            when (val result = RemoteServiceHolder.getRemoteService().fetchPageContent(categoryId ?: "", request)) {
                is Success<*> -> {
                    val detail = result.value as GameDetailRequest
                    withContext(Dispatchers.Main) {
                        // This must be read before nextOffset is overwritten on the next line,
                        // otherwise every page after the first would look like a continuation.
                        val firstPage = nextOffset == 0L
                        // This is set on the main thread before the adapter may ask for more. A
                        // missing offset falls back to 0, so the next load replaces the list
                        // instead of appending.
                        nextOffset = detail.page?.offset ?: 0L
                        // The first page replaces the data even when the list is null. A later
                        // page with no list calls loadMoreEnd, which stops further paging.
                        if (firstPage) {
                            adapter.setNewData(detail.list?.game_info)
                            adapter.loadMoreComplete()
                        } else {
                            detail.list?.game_info?.let {
                                adapter.addData(it)
                                adapter.loadMoreComplete()
                            } ?: adapter.loadMoreEnd(false)
                        }
                    }
                }
                is Failure -> {
                    // Cancellation, such as the lifecycle scope being cancelled on destroy, ends
                    // the load silently with no toast and no failure state.
                    if (result.error !is CancellationException) {
                        ToastUtil.showShort(ResourceUtils.getString3(R.string.rsf))
                        withContext(Dispatchers.Main) { adapter.loadMoreFail() }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
        // If the title extra is missing, this yields the text "null", which is then logged.
        val title = categoryTitle.toString()
        val tracker = EventTracker(TextKeys.restore("me_lobby_view_allga"))
        EventLogger.putParams("ent_actionev", tracker, action, "oup_namegr", title)
        // This runs on every resume, so returning to the screen logs the event again.
        tracker.send()
    }

    override fun setupViews() {
        viewModel = ViewModelProvider(this)[GameRankGuideViewModel::class.java]
    }

    /**
     * Starting the screen through this keeps the extra keys identical to the ones the lazy
     * properties read.
     */
    object Launcher {
        @JvmStatic
        fun launch(context: Context, categoryId: String, categoryTitle: String) {
            context.startActivity(
                Intent(context, GameCategoryDetailActivity::class.java)
                    .putExtra(EXTRA_CATEGORY_ID.substring(6, 8) + EXTRA_CATEGORY_ID.substring(0, 6), categoryId)
                    .putExtra(EXTRA_CATEGORY_TITLE.substring(9, 11) + EXTRA_CATEGORY_TITLE.substring(0, 9), categoryTitle)
            )
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "oup_idgr"
        private const val EXTRA_CATEGORY_TITLE = "oup_titlegr"
        const val INITIAL_CODE = 0
    }
}
