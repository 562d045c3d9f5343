/*
 * Shows a room's member intimacy ranking. The room id and type passed to newInstance are read back
 * in initView. initListeners then binds the views, installs a header, starts the ranking request
 * and observes its result. Each non-null result fills the header (cover, title and member count),
 * hands the member list to the adapter, and either fills or hides the own-user row.
 */
package app.liveroom.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.UserRankBinder
import app.base3.BaseFragment
import app.draw.AppUtils
import app.image3.ImageLoader
import app.image3.ValueHolder
import app.ui4.LoadingDialogHelper
import app.kv.ViewUtils
import app.live.model2.IntimacyRankInfo
import app.live.vm.LiveDataHolder
import app.net9.ApiServiceFactory
import app.call.TextResHelper as ResUtils
import com.jalsazo.lib.images.InflaterHelper
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView

class GameListFragment : BaseFragment() {

    companion object {
        /**
         * Puts roomId and type into the arguments Bundle under keys built exactly as initView
         * builds them. If one key expression changes without the other, initView reads back the
         * empty default instead.
         */
        fun newInstance(roomId: String, type: String): GameListFragment {
            return GameListFragment().apply {
                arguments = Bundle().apply {
                    putString("ve_idli".substring(5, 7) + "ve_idli".substring(0, 5), roomId)
                    putString("pety".substring(2, 4) + "pety".substring(0, 2), type)
                }
            }
        }
    }

    /**
     * Both fields start empty and are set from the arguments in initView. The ranking request in
     * initListeners sends them, so initView has to run before it.
     */
    private var roomId: String = ""
    private var type: String = ""
    /**
     * Holds the latest non-null ranking result, which the header update below reads back. As a
     * JvmField it is a plain public field for Java callers.
     */
    @JvmField var gameData: IntimacyRankInfo? = null

    lateinit var contentLayout: ConstraintLayout
    lateinit var rankText: TextView
    lateinit var nicknameView: TextView
    lateinit var avatarView: AvatarImageView
    lateinit var amountText: TextView
    lateinit var emptyText: TextView
    lateinit var memberBadge: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: UserRankBinder
    lateinit var coverImage: ImageView
    lateinit var titleText: TextView
    lateinit var countText: TextView

    override fun getLayoutId(): Int = R.layout.ozj

    override fun initView() {
        roomId = arguments?.getString("ve_idli".substring(5, 7) + "ve_idli".substring(0, 5), "").toString()
        type = arguments?.getString("pety".substring(2, 4) + "pety".substring(0, 2), "").toString()
    }

    override fun initData() {}

    override fun initListeners() {
        // Each view is looked up with requireViewById, so a layout missing any of these ids throws
        // here instead of leaving a null view for the observer to hit later.
        recyclerView = rootView!!.requireViewById(R.id.hw7)
        contentLayout = rootView!!.requireViewById(R.id.k_i)
        rankText = rootView!!.requireViewById(R.id.ie9)
        avatarView = rootView!!.requireViewById(R.id.ivAvatar)
        nicknameView = rootView!!.requireViewById(R.id.igc)
        amountText = rootView!!.requireViewById(R.id.ik6)
        emptyText = rootView!!.requireViewById(R.id.i7l)
        memberBadge = rootView!!.requireViewById(R.id.k05)
        adapter = UserRankBinder(requireActivity())

        val labelText = rootView.findViewById<TextView>(R.id.iih)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // The header is inflated against recyclerView with attachToRoot false, so it gets the
        // list's layout params but is attached only through the adapter below.
        val headerViewHolder = InflaterHelper.inflateWithAssets(requireActivity()).inflate(R.layout.l4d, recyclerView, false)
        coverImage = headerViewHolder.requireViewById(R.id.ku2)
        titleText = headerViewHolder.requireViewById(R.id.i30)
        countText = headerViewHolder.requireViewById(R.id.ibc)

        // Replace an existing header instead of stacking a second one
        if (adapter.headerLayout?.childCount ?: 0 > 0) {
            adapter.headerLayout?.removeViewAt(0)
            adapter.headerLayout?.addView(headerViewHolder, 0)
        } else {
            adapter.addHeaderView(headerViewHolder, 0)
        }

        recyclerView.adapter = adapter
        // The request runs in the viewModelScope of the activity's LiveDataHolder, which is shared
        // with any other fragment of the same activity that asks for it.
        val liveDataHolder = ViewModelProvider(requireActivity()).get(LiveDataHolder::class.java)
        val flow = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                .getMemberIntimacyRanking(roomId, type, 1, 50)
        )
        LoadingDialogHelper.resetLoading(flow)
        flow.startIn(liveDataHolder.viewModelScope, CoroutineStart.DEFAULT)
        // Runs for each emitted value. A null value leaves every view exactly as the previous
        // result left it.
        flow.dataEvents.observe(this) { info: IntimacyRankInfo? ->
            if (info != null) {
                gameData = info
                val members = info.memberList
                // The empty label is shown when memberList is null or empty, and hidden otherwise.
                ViewUtils.setVisibleOrGone(emptyText, members?.isEmpty() ?: true)

                gameData?.let { data ->
                    ImageLoader.loadWithOptions(requireActivity(), coverImage, data.icon)
                    titleText.text = data.iconDesc
                    countText.text = String.format(
                        ResUtils.getString(R.string.rd2),
                        data.roomMemberNum
                    )
                }

                adapter.setNewData(members)

                val myInfo = info.myInfo
                // Without myInfo the whole own-user row is hidden. Every field below is written
                // only when myInfo exists.
                if (myInfo == null) {
                    ViewUtils.setVisibleOrGone(contentLayout, false)
                } else {
                    ViewUtils.setVisibleOrGone(contentLayout, true)

                    // A rank of 0 is shown as "-", and any other rank as its number; for example,
                    // rank 7 gives "7".
                    val rankValue = if (myInfo.intimacyInfo?.rank == 0) "-" else myInfo.intimacyInfo?.rank.toString()
                    rankText.text = rankValue

                    nicknameView.text = myInfo.nickname

                    AvatarImageView.setAvatarWithOptions(
                        avatarView,
                        imageUrl = myInfo.avatarUrl,
                        avatarUrl = myInfo.packageItems?.avatarFrame?.rscUrl,
                        frameBoxType = myInfo.packageItems?.avatarFrame?.rscType,
                        placeholder = ValueHolder(R.mipmap.lip)
                    )

                    // When intimacyInfo is null, the let yields null and the amount text is
                    // cleared. Otherwise the score is formatted by formatCountShort.
                    amountText.text = myInfo.intimacyInfo?.let {
                        ViewUtils.formatCountShort(it.score)
                    }

                    ImageLoader.loadWithOptions(requireActivity(), memberBadge, myInfo.memberInfo?.memberIcon)
                }
            }
        }
    }

    override fun initRecycler() {}
}
