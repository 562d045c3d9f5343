package jalsazo.camvideo.live.internal.activity.user

import app.dordario.RankAdapter2
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.BaseActivity
import app.ui.binding.ProfileHeaderBindingBase
import app.ui.gift.FansRankCountBinder
import app.ui.gift.FansRankTabClick
import app.ui.gift.FansRankTipPopup
import app.ui.gift.FinishFansRankClick
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import app.draw.AppUtils
import app.settings.AppFlags
import app.dispatch.CallbackAdapter
import app.files.SystemUtils
import kotlinx.coroutines.Job
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RankDataInfo
import jalsazo.camvideo.live.lib_commons.model.RankItemInfo
import jalsazo.camvideo.live.lib_commons.model.UserGiftRankInfo
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import app.image3.ValueHolder
import app.ui4.LoadingDialogHelper
import app.gift7.ChatSource
import app.user3.UserManager
import app.config13.ClickUtils
import app.config13.FlowUtils
import app.config13.LevelConfigHelper
import app.config13.ResourceUtils
import app.profile2.RankRepository
import app.kv.ViewUtils

/**
 * Displays the top-fan leaderboard for a given user.
 *
 * The user id is read from the launching intent. When it matches the current
 * user's uid, the header background image is revealed.
 */
class UserTopFansRankActivity : BaseActivity() {

    // Countdown job started from the rank response; cancelled in onDestroy.
    var countdownJob: Job? = null

    // Currently selected rank mode.
    var rankMode: Int = DEFAULT_RANK_MODE

    // Flag read from the extend JSON of the last rank response.
    var showRank: Boolean = false

    // Offset passed to the first rank request.
    var pageOffset: Int = 0

    // -------------------------------------------------------------------------
    // Placeholder and adapter
    // -------------------------------------------------------------------------

    val placeholderDrawable by lazy(LazyThreadSafetyMode.NONE) {
        SystemUtils.loadDrawable(this@UserTopFansRankActivity, R.mipmap.lip)
    }

    // Adapter for the entries below the top three.
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RankAdapter2(placeholderDrawable)
    }

    // -------------------------------------------------------------------------
    // ViewModel
    // -------------------------------------------------------------------------

    val viewModel by viewModels<RankRepository>()

    var ownerUid: String = ""

    // -------------------------------------------------------------------------
    // View binding — lazy to defer binding until the root view exists.
    // -------------------------------------------------------------------------

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Bound from rootView, so the binding must not be touched before the layout is set;
        // setupViews only reads the intent.
        ProfileHeaderBindingBase.bind(rootView)
    }

    override fun getLayoutResId(): Int = R.layout.n6x

    override fun getBackgroundResource(): Int = R.drawable.gt2

    // -------------------------------------------------------------------------
    // UI setup
    // -------------------------------------------------------------------------

    override fun setupViews() {
        ownerUid = intent?.let {
            // % binds tighter than -, so split is 9 - 2 = 7.
            val split = 9 - 2 % 9
            it.getStringExtra("rgetUidta".substring(split, 9) + "rgetUidta".substring(0, split))
        }.toString()
    }

    override fun afterInitViews() {
        ClickUtils.setThrottledClickListener(binding.coverImage, FinishFansRankClick(this))
        ClickUtils.setThrottledClickListener(binding.backgroundImage, FansRankTipPopup(this))
        ClickUtils.setThrottledClickListener(binding.nameView, FansRankTabClick(this))
    }

    override fun onPrepareData() {
        // Set the subtitle text.
        binding.bioView.text = ResourceUtils.getString(R.string.sio)

        // Show the header background only when viewing our own page.
        ViewUtils.setGoneIfHidden(binding.backgroundImage, ownerUid == UserManager.getUid())

        val layoutManager = LinearLayoutManager(this)

        binding.postList.setLayoutManager(layoutManager)
        binding.postList.adapter = adapter

        // Item clicks are handled separately from the podium avatars, which set their own
        // listeners in bindRankItem.
        adapter.onItemClickListener = CallbackAdapter(this, 6)

    }

    override fun onPostInit() {
        loadRankPage(pageOffset, rankMode)
    }

    // -------------------------------------------------------------------------
    // Data loading
    // -------------------------------------------------------------------------

    /**
     * Loads the rank leaderboard for [mode].
     *
     * @param offset  offset passed to the rank request
     * @param mode    rank mode; stored in [rankMode] once a response arrives
     */
    fun loadRankPage(offset: Int, mode: Int) {
        // ownerUid is captured at call time, so setupViews must run before the first load.
        val request = viewModel.loadRankPage(offset, mode, "p_fansto".substring(6, 8) + "p_fansto".substring(0, 6), ownerUid)
        request.dataEvents.observe(null) { raw ->

            val data = raw as UserGiftRankInfo? ?: return@observe Unit
            // An empty dataList throws here; only a null first entry ends the callback quietly.
            val rankData: RankDataInfo = data.dataList[0] ?: return@observe Unit
            // rankMode changes only once a usable response arrives, so a request that yields
            // nothing keeps the previous mode.
            rankMode = mode

            // Mode 0 picks one title and shows the tag view; every other mode picks the other
            // title and hides it without freeing its space.
            binding.nameView.text = ResourceUtils.getString(if (mode == 0) R.string.rbc else R.string.rb8)
            ViewUtils.setVisibleOrInvisible(binding.tagView, mode == 0)

            // Old rows and data are cleared before rebinding so that switching modes never mixes
            // entries from two responses.
            binding.postList.removeAllViews()
            adapter.data.clear()
            adapter.setNewData(null)

            val topThree = rankData.itemList

            // Slots with no entry are passed null, which shows that slot's empty placeholders.
            bindRankItem(
                item = if (topThree.size > 0) topThree[0] else null,
                nameView = binding.textLikes,
                rankView = binding.labelLikes,
                scoreView = binding.countFollowing,
                avatarView = binding.avatarView,
                couponView = binding.iconFollow,
                levelIconView = binding.iconGender,
                emptyIconView = binding.iconMore,
                emptyTextView = binding.countPosts
            )

            bindRankItem(
                item = if (topThree.size > 1) topThree[1] else null,
                nameView = binding.textPosts,
                rankView = binding.textFollowing,
                scoreView = binding.countFollowers,
                avatarView = binding.avatarSmall,
                couponView = binding.iconMessage,
                levelIconView = binding.iconLevel,
                emptyIconView = binding.iconBadge,
                emptyTextView = binding.labelFollowing
            )

            bindRankItem(
                item = if (topThree.size > 2) topThree[2] else null,
                nameView = binding.textLocation,
                rankView = binding.textFollowers,
                scoreView = binding.countLikes,
                avatarView = binding.avatarLarge,
                couponView = binding.iconShare,
                levelIconView = binding.iconVip,
                emptyIconView = binding.iconVerified,
                emptyTextView = binding.labelFollowers
            )

            // Populate the ranked list below the podium using entries from position 3 onward.
            if (rankData.itemList.size > 3) {
                // Entries 0 to 2 fill the podium; with 10 items, subList(3, 10) gives the 7 list
                // rows at indexes 3 to 9.
                adapter.setNewData(rankData.itemList.subList(3, rankData.itemList.size))
            }

            // The status view is shown only when there are no entries past the podium.
            ViewUtils.setGoneIfHidden(binding.statusView, rankData.itemList.size <= 3)

            // extendStr must hold a JSON object with countdown_sec and show_rank, otherwise
            // parsing or the field reads throw.
            val extendJson = JsonParser.parseString(rankData.extendStr).asJsonObject
            val countdownSec = extendJson["co" + "untdown_sec"].asInt

            // The job is kept so onDestroy can cancel it; it runs in the lifecycle scope.
            countdownJob?.cancel()
            countdownJob = FlowUtils.launchCountdown(
               countdownSec,
                lifecycle.coroutineScope,
                FansRankCountBinder(this),
                null,
                16,
            )

            showRank = extendJson["sh" + "ow_rank"].asBoolean

        }
        LoadingDialogHelper.resetLoading(request)
    }

    /**
     * Populates a single rank-row view group with data from [item].
     *
     * @param item         leaderboard entry, or null if this slot is empty
     * @param nameView     displays the user's nickname
     * @param rankView     shown only when [item] is present
     * @param scoreView    displays the entry's score
     * @param avatarView   avatar image view
     * @param couponView   icon loaded from the entry's couIcon, shown when that is set
     * @param levelIconView level or badge icon image view
     * @param emptyIconView placeholder shown when [item] is null
     * @param emptyTextView placeholder text shown when [item] is null
     */
    fun bindRankItem(
        item: RankItemInfo?,
        nameView: TextView,
        rankView: TextView,
        scoreView: TextView,
        avatarView: AvatarImageView,
        couponView: ImageView,
        levelIconView: ImageView,
        emptyIconView: ImageView,
        emptyTextView: TextView,
    ) {
        // With a null item nothing is bound, and the visibility calls below hide the data views
        // and show the placeholders.
        if (item != null) {
            nameView.text = item.rankExtend?.nickName
            AvatarImageView.setAvatarWithOptions(
                avatarView,
                imageUrl = item.rankExtend?.avatarUrl,
                avatarUrl = item.rankExtend?.biz?.avatarFrame?.rscUrl,
                frameBoxType = item.rankExtend?.biz?.avatarFrame?.rscType,
                placeholder = ValueHolder(placeholderDrawable)
            )
            // Glide is given the coupon icon URL even when it is null or empty; its visibility is
            // set further down.
            Glide.with(this@UserTopFansRankActivity).load(item.rankExtend?.biz?.couIcon).into(couponView)
            LevelConfigHelper.loadLevelIcon(
                item.rankExtend?.biz?.getLevel() ?: 0,
                levelIconView,
                item.rankExtend?.biz?.isAnchor() == true
            )
            ViewUtils.setGoneIfHidden(levelIconView, (item.rankExtend?.biz?.getLevel() ?: 0) >= AppFlags.getLevelThreshold())
            scoreView.text = item.score.toString()
            // The click captures this item; a null member is sent as an empty string.
            ClickUtils.setThrottledClickListener(avatarView){ view ->
                AppUtils.launchTracking(this, item.member.orEmpty(), ChatSource.GiftRank)
            }
        }

        ViewUtils.setGoneIfHidden(emptyIconView, item == null)
        ViewUtils.setGoneIfHidden(emptyTextView, item == null)
        // Each view is shown when its condition is true and gone otherwise, so data views and
        // placeholders never show together.
        ViewUtils.setGoneIfHidden(scoreView, item != null)
        ViewUtils.setGoneIfHidden(rankView, item != null)
        ViewUtils.setGoneIfHidden(nameView, item != null)
        ViewUtils.setGoneIfHidden(avatarView, item != null)
        // For a null item the coupon icon is always gone, because a null URL counts as empty.
        ViewUtils.setGoneIfHidden(couponView, !item?.rankExtend?.biz?.couIcon.isNullOrEmpty())
        ViewUtils.setGoneIfHidden(levelIconView, item != null && (item.rankExtend?.biz?.getLevel() ?: 0) >= AppFlags.getLevelThreshold())
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after super.onDestroy so no countdown tick outlives the activity.
        countdownJob?.cancel()
    }

    companion object {
        /** Initial rank mode. */
        private const val DEFAULT_RANK_MODE = 0
    }
}
