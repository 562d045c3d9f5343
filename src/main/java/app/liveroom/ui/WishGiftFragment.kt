/*
 * Shows an anchor's gift collection progress: the gift icon, the collected/target count and a
 * horizontal list of top senders. The display is redrawn each time userViewModel's loadError live
 * data emits a GiftRoundStats. One layout serves two audiences. The anchor viewing their own room
 * sees finished rounds and reward totals, while everyone else sees the gift price and count texts.
 * A WantGiftEvent for this room's anchor triggers a reload, and a GiftSendEvent carrying the
 * tracked gift to that anchor is logged to analytics.
 */
package app.liveroom.ui

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user3.UserManager
import app.analytics4.EventLogger
import app.bus.AutoRegister
import app.live.ui.LiveRoomActivity
import app.live.ui.BasePrivateRoomFragment
import app.callbacks.MultiCallback
import app.live.binders.TopThreeAdapter
import app.image3.ImageLoader
import app.misc.IndexedClickListener
import app.event4.GiftSendEvent
import app.event4.WantGiftEvent
import app.live.model2.GiftRoundStats
import lat.UserInfoHolder
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import live.room.ui.GiftController
import live.room.ui.LiveRoomPanelHolder
import textcodec.TextDecoder

@AutoRegister
class WishGiftFragment : BasePrivateRoomFragment() {

    /**
     * Created in onViewReady from the root view and this fragment.
     */
    var giftWallPresenter: LiveRoomPanelHolder? = null
    /**
     * Set in initListeners only when the host is a LiveRoomActivity; otherwise it stays null.
     */
    var giftController: GiftController? = null

    var hideView: ConstraintLayout? = null

    var giftGoalRecycle: RecyclerView? = null

    var collectText: TextView? = null

    var giftIcon: ImageView? = null

    var giftName: TextView? = null

    var collectText2: TextView? = null

    var NumText: TextView? = null

    var emptyText: TextView? = null

    var emptyIcon: View? = null

    var notFullText: TextView? = null

    var giftAchievedViewHeader: View? = null

    var giftAchievedViewTitle: TextView? = null

    var giftAchievedViewTitle2: TextView? = null

    var giftAchievedViewOne: TextView? = null

    var giftAchievedViewTwo: TextView? = null

    var giftAchievedViewTwoHint: ImageView? = null

    var giftAchievedViewHelp: View? = null

    /**
     * Adapter for the top-sender list; it starts empty and receives bestUsers on each stats
     * update.
     */
    val adapter = TopThreeAdapter()

    /**
     * Latest stats from the observer. sendGiftEvent compares gift ids against it, so before the
     * first emission only events whose gift id is also null pass that check.
     */
    var giftStats: GiftRoundStats? = null

    /**
     * Set in initView, so if initData or the WantGiftEvent handler runs before initView it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: UserInfoHolder

    companion object {
        const val defaultValue = 0

        // Shortens counts above four digits to thousands, e.g. 12345 -> "12K"
        @JvmStatic
        fun Int?.formatCount(): String {
            // A null receiver returns the text "null", because toString on a null Int? gives that.
            this ?: return this.toString()
            val count = this.toString()
            // The value is cut, not rounded: 99999 becomes "99K" and 1000000 becomes "1000K",
            // while 9999 has four digits and stays "9999".
            return if (count.length <= 4) this.toString() else count.substring(
                0,
                count.length - 3
            ) + "K"
        }
    }


    override fun onViewReady() {
        giftWallPresenter = LiveRoomPanelHolder(rootView, this)
    }

    override fun initView() {
        // Scoped to this fragment through ViewModelProvider(this); initData observes it and
        // onRefreshWantGiftEvent asks it to reload.
        userViewModel = ViewModelProvider(this).get(UserInfoHolder::class.java)
        giftGoalRecycle = rootView.findViewById(R.id.i5q)
        hideView = rootView.findViewById(R.id.ivv)
        collectText = rootView.findViewById(R.id.i0_)
        //礼物缩略图
        giftIcon = rootView.findViewById(R.id.i04)
        giftName = rootView.findViewById(R.id.i08)
        collectText2 = rootView.findViewById(R.id.ivx)
        //礼物价格
        NumText = rootView.findViewById(R.id.i09)
        //礼物数量
        emptyText = rootView.findViewById(R.id.i5w)
        notFullText = rootView.findViewById(R.id.ksp)
        emptyIcon = rootView.findViewById(R.id.iv0)
        giftAchievedViewTitle = rootView.findViewById(R.id.iv1)
        giftAchievedViewHeader = rootView.findViewById(R.id.i0c)
        giftAchievedViewTitle2 = rootView.findViewById(R.id.i0a)
        giftAchievedViewOne = rootView.findViewById(R.id.i0d)
        giftAchievedViewTwo = rootView.findViewById(R.id.ivy)
        giftAchievedViewTwoHint = rootView.findViewById(R.id.i07)
        giftAchievedViewHelp = rootView.findViewById(R.id.ivu)
    }

    override fun getLayoutId(): Int {
        return R.layout.l52
    }

    override fun initListeners() {
        giftGoalRecycle?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        giftGoalRecycle?.adapter = adapter
        // Clears the list up front, so the recycler shows nothing until the first stats arrive.
        adapter.setNewData(null)
        (hostActivity as? LiveRoomActivity)?.let { giftController = it.giftController }
    }

    override fun initData() {
        // The observer is bound to the fragment's lifecycle, so updates arrive only while it is at
        // least started. Every view write is a safe call, so views that initView did not find are
        // left untouched.
        userViewModel.loadError.observe(this, Observer {
            giftStats = it
            giftIcon?.let { icon -> ImageLoader.loadWithTransforms(requireContext(), icon, giftStats?.gift?.iconUrl) }
            // Either side may be null and then shows as text, for example "null/10".
            collectText?.text = "${giftStats?.collect}/${giftStats?.target}"
            adapter.setNewData(giftStats?.bestUsers)
            // The anchor looking at their own room sees the collected totals
            if (UserManager.isAnchor() && UserManager.getUid() == viewModel.ownerId.value) {
                giftName?.text = getString(R.string.sed)
                // Passed through Html.fromHtml, so any HTML in the string resource is rendered as
                // styled text.
                collectText2?.text = Html.fromHtml(
                    getString(R.string.sa6, giftStats?.totalRoundsFinish.toString())
                )
                // Both branches toggle the same set of views in opposite directions. A view added
                // to one branch needs its opposite state in the other, or it keeps whatever the
                // previous emission left on it.
                NumText?.visibility = View.GONE
                emptyText?.visibility = View.GONE
                notFullText?.visibility = View.GONE
                emptyIcon?.visibility = View.VISIBLE
                giftAchievedViewTitle?.visibility = View.VISIBLE
                giftAchievedViewTwo?.visibility = View.VISIBLE
                // Reward counts go through formatCount: 25000 shows as "25K" and a null reward
                // shows as "null".
                giftAchievedViewTwo?.text = giftStats?.roundsReward.formatCount()
                giftAchievedViewHeader?.visibility = View.VISIBLE
                giftAchievedViewTitle2?.visibility = View.VISIBLE
                giftAchievedViewOne?.visibility = View.VISIBLE
                giftAchievedViewOne?.text = giftStats?.totalReward.formatCount()
            } else {
                giftName?.text =
                    getString(R.string.sd9, roomParams?.getAnchorInfo()?.getUid())
                collectText2?.text = getString(R.string.sb4)
                NumText?.visibility = View.VISIBLE
                // The price is shown as is, without formatCount.
                NumText?.text = giftStats?.gift?.displayCoins.toString()
                emptyText?.visibility = View.VISIBLE
                emptyText?.text =
                    Html.fromHtml(
                        getString(R.string.seh, giftStats?.giftNums.toString())
                    )
                notFullText?.visibility = View.VISIBLE
                emptyIcon?.visibility = View.GONE
                giftAchievedViewTitle?.visibility = View.GONE
                giftAchievedViewTwo?.visibility = View.GONE
                giftAchievedViewHeader?.visibility = View.GONE
                giftAchievedViewTitle2?.visibility = View.GONE
                giftAchievedViewOne?.visibility = View.GONE
            }
        })
    }

    override fun initRecycler() {
        // Listeners are attached only to views that initView found; let skips any that are null.
        hideView?.let { it.setOnClickListener(HideViewClickListener(it, this)) }
        giftAchievedViewHelp?.setOnClickListener(IndexedClickListener(1))
        giftAchievedViewTwoHint?.let { it.setOnClickListener(AchieveRecordClickListener(it, this)) }
        notFullText?.let { it.setOnClickListener(GiftWantClickListener(it, this)) }

        adapter.setOnItemClickListener(MultiCallback(this, 12))
    }

    /**
     * EventBus delivers this on the main thread, so the reload request starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWantGiftEvent(event: WantGiftEvent) {
        // Reloads only when the event names this room's anchor. A null anchor uid matches only a
        // null event anchorId, and the let then skips the reload anyway.
        if (event.anchorId == roomParams?.getAnchorUid()) {
            roomParams?.getAnchorUid()?.let {
                userViewModel.loadData(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGiftEvent(event: GiftSendEvent) {
        // Three early returns filter the event: the recipient must be this room's anchor, the gift
        // must match giftStats' gift, and sendResult must equal one of the two decoded values.
        if (roomParams?.getAnchorUid() != event.targetUserInfo.uid) return
        if (event.giftResultInfo.giftInfo?.giftId != giftStats?.gift?.giftId) return

        if (TextDecoder.decode("ft_wantgi") != event.sendResult && TextDecoder.decode("ft_normalgi") != event.sendResult) return
        // The event records the anchor uid, the current user's uid, the send source and the scene.
        val logger = EventLogger(TextDecoder.decode("ve_wish_giftli"))
        logger.putParam(TextDecoder.decode("ent_actionev"), TextDecoder.decode("ickcl"))
        logger.putParam(TextDecoder.decode("chor_uidan"), event.targetUserInfo.uid)
        logger.putParam(TextDecoder.decode("er_uidus"), UserManager.getUid())
        logger.putParam(TextDecoder.decode("sultre"), event.sendGiftFrom)
        logger.putParam(TextDecoder.decode("omfr"), event.scene)
        logger.sendDefault()
    }
}
