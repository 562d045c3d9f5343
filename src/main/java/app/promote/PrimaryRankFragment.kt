package app.promote

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift4.LuckyRankAdapter
import app.im.sync.BaseFragment
import app.liveroom.LiveRoomFlows
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.FormBody
import usercard.UserCardHandler

/**
 * The first page of the lucky gift rank dialog: the lucky gift rank list. Tapping a row's avatar
 * opens that user's info card. A failed request leaves the list empty.
 */
class PrimaryRankFragment : BaseFragment() {
    var recyclerView: RecyclerView? = null
    val adapter = LuckyRankAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_lucky_gift_rank

    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.lucky_gift_rank_list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.onUidClick = { uid ->
            val host: FragmentActivity? = activity
            if (host != null && uid.isNotEmpty()) {
                ServiceLocator.get(UserCardHandler::class.java).showUserInfoCard(host, uid, false, false)
            }
        }
    }

    override fun bindData() {
        viewLifecycleOwner.lifecycleScope.launch {
            LiveRoomFlows.getLiveService()
                .getLuckyGiftRank(FormBody.Builder().build())
                .catch { adapter.setNewData(null) }
                .collect { adapter.setNewData(it) }
        }
    }
}
