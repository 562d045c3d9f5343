/*
 * Shows a private-room call preview whose texts, colors, avatars and price line depend on whether
 * the local user is the caller or the callee. initView reads the call info from the fragment
 * arguments and fetches the activity-scoped view model, and initListeners then reads that info, so
 * initView has to run first. initRecycler wires the throttled answer and reject clicks. Tearing
 * down the view clears the shared in-call flag.
 */
package app.liveroom.ui

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseFragment
import app.bus.EventBus
import app.callreport.ChatStateManager
import app.config13.ClickUtils
import app.config13.ResourceUtils
import notify.PrivateRoomCallRole
import app.draw.AppUtils
import app.image3.ImageLoader
import app.report4.ReportHelper
import app.trace.StepEvent
import app.ui3.DeferredActionRunnable2
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.ui.binding2.RewardEffectBinding
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.ResourceImages
import lat.PrivateRoomViewModel2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo

class PrivateRoomCallFragment:BaseFragment(){

    /**
     * Bound lazily to rootView, so it is only usable once the root view exists; NONE means no
     * locking, so touch it from the main thread only.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { RewardEffectBinding.bind(rootView) }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var  viewModel:PrivateRoomViewModel2

    override fun getLayoutId(): Int {
       return R.layout.l2e
    }

    /**
     * Stays null when the argument is missing; initListeners then skips all per-call setup but
     * still loads the badge and posts the deferred runnable.
     */
    var callInfo: PrivateRoomCallInfo? = null

    companion object{
       const val NO_VALUE=0

    }

    override fun initData() {
    }

    override fun initView() {
        callInfo = arguments?.getParcelable("private_room_info")
        // The activity-scoped provider returns the instance shared with other fragments of the
        // same activity; the !! throws if the fragment has no host activity.
        viewModel = ViewModelProvider(hostActivity!!)[PrivateRoomViewModel2::class.java]
        // With null call info the comparison is false, so only a caller reports the join, stamps
        // the start time on the shared view model and posts the step event.
        if(callInfo?.getRole()==PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER){
            ReportHelper.report("caller_join")
            viewModel.startTime=System.currentTimeMillis()
            EventBus.post(StepEvent("rtc_init"))
        }
    }

    override fun initListeners() {
        ResourceImages.buildGlideRequest(Glide.with(requireActivity()), R.mipmap.lnl).into(binding.badgeView)
        callInfo?.let {
            ReportHelper.report("preview_show")
            ImageLoader.loadWithDefaultPlaceholder(requireActivity(), binding.iconView, it.getCallerInfo()?.userInfo?.avatar)
            // A robot stands in for the callee unless interviewees are allowed
            if(it.getRobotUid()!=0L && it.getRobotInfo() != null && !AppUtils.isAllowedInterviewee()){
                // Example: a robot uid of 0 falls to the callee avatar even when robot info is
                // present.
                ImageLoader.loadWithDefaultPlaceholder(requireActivity(), binding.avatarView, it.getRobotInfo()?.userInfo?.avatar)
            } else{
                ImageLoader.loadWithDefaultPlaceholder(requireActivity(), binding.avatarView, it.getCalleeInfo()?.userInfo?.avatar)
            }
            // The reject listener sits on titleText, so the caller's branch hides it and the
            // callee's branch shows it beside the answer text.
            if(it.getRole()==PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER){
                binding.subtitleText.text= ResourceUtils.getString3(R.string.sdo)
                binding.valueText.text= ResourceUtils.getString3(R.string.r5y)
                binding.valueText.setBackgroundResource(R.drawable.gwi)
                binding.valueText.setTextColor(ResourceUtils.getAttrValue(R.color.fmw))
                binding.titleText.setGone()
            }else{
                binding.subtitleText.text= ResourceUtils.getString3(R.string.sdj)
                binding.valueText.text= ResourceUtils.getString3(R.string.sbg)
                binding.valueText.setBackgroundResource(R.mipmap.lnp)
                binding.valueText.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
                binding.titleText.setVisible()
            }

            // The end-side icon is chosen in the same branch that fills the price texts, so icon
            // and price always match the role.
            val drawable: Drawable = if(it.getRole()==PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER){
                binding.durationText.text = it.getPriceSetting()?.basePrice.toString()
                // Example: baseMinute 5 gives "/ 5min"; a missing price setting falls back to "/
                // 0min".
                binding.countText.text=  "/ ".plus(it.getPriceSetting()?.baseMinute ?: 0).plus("mi".plus("n"))
              ResourceUtils.getDrawable(R.mipmap.ml5)
            } else {
               binding.durationText.text = it.getSpecieSetting()?.speciePerMin.toString()
               // The callee's rate is always shown per one minute.
               binding.countText.text=  "/ ".plus("1m").plus("i".plus("n"))
               ResourceUtils.getDrawable(R.mipmap.mdn)
            }
            // Puts the chosen icon at the end (right) of the duration text.
            binding.durationText.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null )
        }

        // Posting to the view's queue delays the runnable until after the current layout pass.
        binding.durationText.post(DeferredActionRunnable2(this,6))
    }



    override fun initRecycler() {
        // valueText answers and titleText rejects; both go through the throttled click helper to
        // drop rapid repeat taps.
        ClickUtils.setThrottledClickListener(binding.valueText,PrivateCallAnswerClick(this))
        ClickUtils.setThrottledClickListener(binding.titleText,CallRejectClick(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, whatever the role and whether or not the call connected.
        ChatStateManager.getInstance().isInCall.set(false)
    }

}
