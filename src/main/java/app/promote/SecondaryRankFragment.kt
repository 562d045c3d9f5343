package app.promote

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift4.LuckyHistoryAdapter
import app.im.sync.BaseFragment
import app.liveroom.LiveRoomFlows
import jalsazo.camvideo.live.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.FormBody

/**
 * The second page of the lucky gift rank dialog (shown only to users who are not allowed
 * interviewees): the user's own lucky gift history. A failed request leaves the list empty.
 */
class SecondaryRankFragment : BaseFragment() {
    var recyclerView: RecyclerView? = null
    val adapter = LuckyHistoryAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_lucky_gift_history

    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.lucky_gift_history_list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    override fun bindData() {
        viewLifecycleOwner.lifecycleScope.launch {
            LiveRoomFlows.getLiveService()
                .getLuckyGiftHistory(FormBody.Builder().build())
                .catch { adapter.setNewData(null) }
                .collect { adapter.setNewData(it) }
        }
    }
}
