/*
 * Builds the header of the private room screen from the host PrivateRoomActivity's call info. It
 * shows the title marquee, the avatar, an age and gender badge, the country flag and a theme icon.
 * For callers that are not the allowed interviewee, it also loads the target user's follow status
 * in a coroutine, shows or hides the follow image, and posts the result on the event bus. Follow
 * update events arriving on the bus hide that image. initRecycler wires throttled clicks onto the
 * follow image and badge through the binding that initListeners sets; while the binding is null,
 * the safe calls skip that wiring.
 */
package app.liveroom.follow

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.callbacks.StackLoopHelper
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.throttleClick
import app.draw.AppUtils
import app.bus.AutoRegister
import app.bus.EventBus as EventBusUtil
import app.event4.FollowUpdateEvent as FollowStatusUpdateEvent
import app.flags.StringAppender
import live.room.model.UserInfoHolder
import app.image3.ImageLoader
import app.immersion.ImmersionUtils
import app.live.ui.BasePrivateRoomFragment
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringMatcher
import app.text.StringDecoder
import app.ui.binding2.LiveRoomHeaderBinding
import app.ui4.ViewUtils.setGone as goneView
import app.ui4.ViewUtils.setVisible as visibleView
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import lat.PrivateRoomViewModel2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.user.UserInfo
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class PrivateRoomTitleFragment : BasePrivateRoomFragment() {

    /**
     * The target user chosen by selectInfo with the interviewee flag; it stays null when no entry
     * is selected, and later reads fall back to null or an empty uid.
     */
    @JvmField var userInfo: UserInfo? = null
    public lateinit var roomViewModel: PrivateRoomViewModel2
    @JvmField public var binding: LiveRoomHeaderBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.l2i
    }

    override fun initListeners() {
        binding = LiveRoomHeaderBinding.bind(rootView)
        // Scoped to the host activity, so it is the same view model instance other activity-scoped
        // users get; this needs hostActivity to be non-null.
        roomViewModel = ViewModelProvider(hostActivity!!)[PrivateRoomViewModel2::class.java]

        // 初始化沉浸式UI
        val immersion = ImmersionUtils(rootView, this, false)
        immersion.statusBarColor = -1
        immersion.setup()

        // Throws if the host is not a PrivateRoomActivity or has no callInfo.
        val privateRoomCallInfo = (hostActivity as PrivateRoomActivity).callInfo!!
        Logger2.logDebug(
            StringDecoder.gO("ivateRoomTitleFragmentPr"),
            StringDecoder.gO("ivateRoomInfo=pr") + privateRoomCallInfo
        )

        // 获取目标用户信息
        userInfo =
            privateRoomCallInfo.selectInfo(AppUtils.isAllowedInterviewee())?.userInfo

        Logger2.logDebug(StringDecoder.gO("ivateRoomTitleFragmentPr"), StringDecoder.gO("chorInfo=an") + userInfo)

        // UI绑定
        binding?.run {
            // 直播间标题
            val title = privateRoomCallInfo.getRoomInfo()?.title ?: StringDecoder.gO("")
            marqueeText.run {
                text = title
                isSelected = true
                setMarquee(true)
            }

            // 用户头像
            ImageLoader.loadWithCallbacks(hostContext!!, avatarImage, userInfo?.avatar, {
                // The first callback sets the bundled placeholder image, and the second sets the
                // drawable it receives.
                avatarImage.setImageResource(R.mipmap.lip)
            }, { avatarImage.setImageDrawable(it) })

            // 用户年龄+性别
            val age = userInfo?.age
            val genderType = userInfo?.getGenderCode()
            val isWoman = StringMatcher.matches(genderType, "", false)
            val isMan = StringMatcher.matches(genderType, "", false)
            val drawable = if (isWoman) ResourceUtils.getDrawable(R.drawable.dko)
            else ResourceUtils.getDrawable(R.drawable.dkj)
            durationText.run {
                background = drawable
                text = age.toString()
                // The badge is hidden only when the age is missing or not positive and neither
                // gender check matched; e.g. age 25 shows "25" on the chosen background.
                visibility = if ((age == null || age <= 0) && !isWoman && !isMan) View.GONE else View.VISIBLE
            }

            // 用户国旗
            Glide.with(avatarView.context).load(userInfo?.country?.image).into(avatarView)

            Glide.with(badgeView.context)
                .load(privateRoomCallInfo.getRoomInfo()?.useTheme?.titleIconUrl)
                .into(badgeView)
        }

        // 网络请求用户信息
        if (!AppUtils.isAllowedInterviewee()) {
            // Runs on the lifecycle scope, so the lookup is cancelled with the fragment's
            // lifecycle.
            lifecycle.coroutineScope.launch {
                val repo = ServiceLocator.get(CallNavigator::class.java)
                val info = repo.queryUserInfo(userInfo?.uidString ?: "")
                // The log tag is rebuilt by joining slices of the literal instead of being written
                // out.
                val tagTail = "ivateRoomTitleFragmentPr".substring(0, 22)
                val tag = "ivateRoomTitleFragmentPr".substring(22, 24) + tagTail
                val builder = StringBuilder()
                StringAppender.append(
                    "tFollowInfo followStatus=ge", 25, 27,
                    "tFollowInfo followStatus=ge".substring(0, 25), builder
                )
                StackLoopHelper.appendAndLog(builder, info?.followStatus, tag)
                // A null status also differs from the empty string, so a failed lookup still shows
                // the follow image.
                val followStatus = info?.followStatus
                // 关注状态非空时显示图片
                if (followStatus != "" && followStatus != "") {
                    binding?.titleImage.visibleView()
                } else {
                    binding?.titleImage.goneView()
                }
                // Posted even when the lookup returned null, wrapped in a holder.
                EventBusUtil.post(UserInfoHolder(info))
            }
        }
    }

    override fun initView() {
    }

    /**
     * Delivered on the main thread; a follow event hides the image, while an unfollow event leaves
     * it as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowStatusUpdateEvent) {
        // 单个用户关注更新通知
        val tagTail = "ivateRoomTitleFragmentPr".substring(0, 22)
        val tag = "ivateRoomTitleFragmentPr".substring(22, 24) + tagTail
        val builder = StringBuilder()
        StringAppender.append(
            "llowUpdate followStatus=fo", 24, 26,
            "llowUpdate followStatus=fo".substring(0, 24), builder
        )
        StackLoopHelper.appendAndLog(builder, event.targetUser.toString(), tag)
        // 如果关注了则隐藏图片
        if (event.isFollow) {
            binding?.titleImage.goneView()
        }
    }

    override fun initRecycler() {
        // Both handlers receive this fragment and go through throttleClick.
        binding?.titleImage?.throttleClick(LikeClickHandler(this))
        binding?.badgeImage?.throttleClick(ShowDialogLambda(this))
    }
}
