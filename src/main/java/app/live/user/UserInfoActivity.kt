package app.live.user

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseActivity
import app.config13.Logger2
import app.dordario.ContentThumbAdapter
import app.follow5.ContentRepository
import app.follow5.UserRepository
import app.gift7.UserInfoTab
import app.profile2.FollowViewModel
import app.ui.binding.HomeActivityBinding
import com.google.android.material.tabs.TabLayout
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.launch

/**
 * A user's profile screen: the user's avatar and uid, the information and moment tabs, and the
 * follow, greet and call actions. The data-binding classes of the profile take it as their
 * variable; its listeners (app.callbacks5) read its state and call back into it.
 */
class UserInfoActivity : BaseActivity() {

    /** The uid of the user shown, from the start intent. */
    @JvmField
    var userId: String = ""

    /** In video review mode the top bar keeps its look while the page scrolls. */
    @JvmField
    var isVideoReviewMode = false

    /** True while the collapsed top bar look is applied. */
    @JvmField
    var isBusy = false

    /** True when the follow animation was started to follow once it ends. */
    @JvmField
    var svgaPlayed = false

    /** Set when the anchor is known to be online before the live status is refreshed. */
    @JvmField
    var anchorOnline = false

    /** The title resources of the tabs, in tab order. */
    @JvmField
    val tabIds: MutableList<Int> = mutableListOf(R.string.sik, R.string.rjv)

    /** The tab to select once the tabs are laid out; null keeps the default selection. */
    @JvmField
    var initialTab: UserInfoTab? = null

    /** The information and moment tabs. */
    lateinit var tabLayout: TabLayout

    /** The profile of the user shown, as loaded for [userId]; null until it is known. */
    @JvmField
    var userInfo: UserInfo? = null

    /** The user's floating video on this profile (info mode), for [userInfo] once it is known. */
    val userPanel: app.call.BackgroundDialogListener by lazy { app.call.BackgroundDialogListener(this, userInfo ?: UserInfo(), "user_info", true) }

    /** The profile's binding (thumbnail list, media pager, header), once the profile layout is bound. */
    lateinit var binding: HomeActivityBinding

    /** The thumbnails of the user's contents (photos and videos), in the order they are shown. */
    private val listAdapter = ContentThumbAdapter()

    /** The adapter of the media pager ([HomeActivityBinding.viewPager]) that pages through the same contents. */
    @JvmField
    val bannerAdapterLazy: Lazy<RecyclerView.Adapter<*>> = lazy { binding.viewPager.adapter!! }

    /** The profile's view model; the party-status request of the follow button runs in its scope. */
    lateinit var userInfoViewModel: FollowViewModel

    private var followed = false
    private var greeted = false

    private lateinit var titleView: TextView
    private lateinit var closeView: ImageView
    private lateinit var likeView: ImageView
    private lateinit var tabContent: TextView
    private lateinit var followButton: TextView
    private lateinit var greetButton: TextView
    private lateinit var callButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra(EXTRA_UID) ?: ""
        isVideoReviewMode = intent.getBooleanExtra(EXTRA_VIDEO_REVIEW, false)
        userInfo = UserRepository.getCachedUser(userId)
        // BaseActivity.onCreate inflates getLayoutResId() and then calls setupViews().
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId(): Int = R.layout.activity_user_info

    override fun setupViews() {
        userInfoViewModel = ViewModelProvider(this)[FollowViewModel::class.java]
        loadContents()
        titleView = ActivityCompat.requireViewById(this, R.id.user_info_title)
        closeView = ActivityCompat.requireViewById(this, R.id.user_info_close)
        likeView = ActivityCompat.requireViewById(this, R.id.user_info_like)
        tabContent = ActivityCompat.requireViewById(this, R.id.user_info_tab_content)
        followButton = ActivityCompat.requireViewById(this, R.id.user_info_follow)
        greetButton = ActivityCompat.requireViewById(this, R.id.user_info_greet)
        callButton = ActivityCompat.requireViewById(this, R.id.user_info_call)
        ActivityCompat.requireViewById<TextView>(this, R.id.user_info_uid).text = userId
        closeView.setImageResource(if (isRtl) R.mipmap.mdc else R.mipmap.md8)
        closeView.setOnClickListener { finish() }
        followButton.setOnClickListener { playFollowAnimation(true) }
        greetButton.setOnClickListener { onGreetClick(this) }
        callButton.setOnClickListener { onCallClick(this) }
        val tabs = ActivityCompat.requireViewById<TabLayout>(this, R.id.user_info_tabs)
        tabLayout = tabs
        for (titleRes in tabIds) {
            tabs.addTab(tabs.newTab().setText(titleRes))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabContent.setText(tabIds[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabContent.setText(tabIds[0])
        updateLikeIcon(false)
        updateGreetIcons(false)
        updateFollowButton()
    }

    /** The adapter of the content thumbnails; its items are the user's contents. */
    fun getListAdapter(): ContentThumbAdapter {
        return listAdapter
    }

    /** The content thumbnails' adapter, as the thumbnail click reads it. */
    fun contentAdapter(): ContentThumbAdapter {
        return listAdapter
    }

    /** Loads the contents of the user shown into the thumbnail adapter; a failed load leaves it as it was. */
    private fun loadContents() {
        lifecycleScope.launch {
            val contents = ContentRepository.fetchUserContents(userId, false)
            if (contents != null) {
                listAdapter.setNewData(contents)
            }
        }
    }

    /** Shows the like icon for the collapsed (true) or the expanded (false) top bar. */
    fun updateLikeIcon(collapsed: Boolean) {
        likeView.isSelected = collapsed
        titleView.visibility = if (collapsed) View.VISIBLE else View.INVISIBLE
    }

    /** Shows the greet action as pressed while greeting, else as it was left by the last greet. */
    fun updateGreetIcons(greeting: Boolean) {
        greetButton.isSelected = greeting || greeted
        greetButton.isEnabled = !greeted
    }

    /**
     * Follows the user. With [animate] the follow is marked to run once the animation has played
     * (svgaPlayed); the animation here ends at once, so the follow runs now.
     */
    fun playFollowAnimation(animate: Boolean) {
        svgaPlayed = animate
        onFollowClick(this)
        svgaPlayed = false
    }

    /** Refreshes the call action from the anchor's online state. */
    fun updateLiveStatus() {
        callButton.isEnabled = anchorOnline
    }

    /** Records a user action of this screen against the user shown. */
    fun trackAction(action: String) {
        Logger2.logInfo(TAG, "$action $userId")
    }

    private fun updateFollowButton() {
        followButton.isSelected = followed
        followButton.text = if (followed) "\u2713" else "+"
    }

    companion object {
        private const val TAG = "UserInfoActivity"
        const val EXTRA_UID = "uid"
        const val EXTRA_VIDEO_REVIEW = "video_review"

        /** The zero that the listeners read before they act. */
        @JvmField
        val ZERO = 0

        /** Greets the user once: the greet action stays pressed afterwards. */
        @JvmStatic
        fun onGreetClick(activity: UserInfoActivity) {
            if (activity.greeted) return
            activity.greeted = true
            activity.updateGreetIcons(true)
            activity.trackAction("greet")
        }

        /** Follows the user, or unfollows one already followed. */
        @JvmStatic
        fun onFollowClick(activity: UserInfoActivity) {
            activity.followed = !activity.followed
            activity.updateFollowButton()
            activity.trackAction(if (activity.followed) "follow" else "unfollow")
        }

        /** Records the call request and refreshes the call action from the user's online state. */
        @JvmStatic
        fun onCallClick(activity: UserInfoActivity) {
            activity.trackAction("call")
            activity.updateLiveStatus()
        }
    }
}
