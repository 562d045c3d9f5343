/*
 * Shows one user's idol ranking as a four-column grid and requests its first page from
 * RankRepository. setupViews reads targetUid from the launching intent. The other hooks wire the
 * header clicks, set up the grid and adapter, and start the load. loadRankList sends targetUid
 * with the page request, so setupViews must have run before onPostInit calls it. Results go to
 * IdolRankDataHandler, not to this class.
 */
package jalsazo.camvideo.live.internal.activity.user

import app.dordario.UserTopIdolRankAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.BaseActivity
import app.ui.binding.UserTopIdolBaseBinding
import app.ui.gift.FinishIdolRankClick
import app.ui.gift.IdolRankDataHandler
import app.ui.gift.IdolRankTabClick
import idolrank.IdolRankTipClick
import jalsazo.camvideo.live.R
import app.ui6.ViewCallbacks
import app.ui4.resetLoading
import kotlinx.coroutines.Job as CancellableTask
import app.user3.UserManager
import app.config13.ClickUtils
import app.config13.ResourceUtils
import app.profile2.RankRepository
import app.kv.ViewUtils

class UserTopIdolRankActivity : BaseActivity() {

    /**
     * Binds lazily to rootView without locking, so it is only touched from the UI thread, and the
     * first access must come after rootView exists.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        UserTopIdolBaseBinding.bind(rootView)
    }
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        UserTopIdolRankAdapter(this)
    }
    var isInitialized = false
    var currentPage = 0
    var pageSize = 0
    private val rankRepository by viewModels<RankRepository>()
    var request: CancellableTask? = null
    var targetUid: String = ""


    override fun getLayoutResId(): Int {
        return R.layout.n6u
    }

    override fun getBackgroundResource(): Int {
        return R.drawable.gua
    }

    override fun setupViews() {
        // the extra key is stored rotated and reassembled here
        val split = 9 - 2 % 9
        targetUid = intent?.getStringExtra("rgetUidta".substring(split, 9) + "rgetUidta".substring(0, split)).toString()
    }

    override fun afterInitViews() {
        ClickUtils.setThrottledClickListener(binding.avatarView, FinishIdolRankClick(this))
        ClickUtils.setThrottledClickListener(binding.iconView, IdolRankTipClick(this))
        ClickUtils.setThrottledClickListener(binding.countText, IdolRankTabClick(this))
    }

    override fun onPrepareData() {
        binding.levelText.text = ResourceUtils.getString(R.string.sip)
        // The flag passed is true only when the ranking shown belongs to the signed-in user.
        ViewUtils.setGoneIfHidden(binding.iconView, targetUid == UserManager.getUid())
        // Four items per grid row.
        val layoutManager = GridLayoutManager(this, 4)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        // Item clicks are handed to ViewCallbacks holding this activity.
        adapter.onItemClickListener = ViewCallbacks(this)
    }

    override fun onPostInit() {
        // Both fields start at 0 and nothing shown changes them, so the first request asks for
        // page 0 with size 0.
        loadRankList(currentPage, pageSize)
    }

    fun loadRankList(pageId: Int, pageSize: Int) {
        // the content value is stored rotated and reassembled here
        val content = "p_idolto".substring(6, 8) + "p_idolto".substring(0, 6)
        // substring(6, 8) + substring(0, 6) above puts the last two characters in front of the
        // first six.
        val call = rankRepository.loadRankPage(pageId, pageSize, content, targetUid)
        // IdolRankDataHandler also receives pageSize.
        call.dataEvents.observe(null, IdolRankDataHandler(this, pageSize))
        call.resetLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        request?.cancel(null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
