/*
 * Shows a preview of one kind of bag item (chat frame, avatar frame, profile frame, entry car or
 * entry banner), chosen by a string argument, above a three-column grid of the user's items. Setup
 * runs in steps: initViews binds the layout, onPrepare attaches click listeners, onInitData
 * registers observers on the view model and starts the data subscription, and bindData builds the
 * grid and the one preview view that matches the bag type. The selected-item observer then pushes
 * each chosen item's resource into that preview view. The current user, read from the host, fills
 * in the nickname, avatar, tags and level shown in the preview.
 */
package app.profile.bag

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import app.kv.ViewUtils
import app.bag.tabs.BagTabsFragment
import app.coupon.BagPropertyItemModel
import app.im.sync.BaseFragment
import binding.FragmentBagBinding
import app.widget.SpacingItemDecoration as GridSpacingItemDecoration
import app.base3.setOnItemClickListener
import app.bag2.BagPropertyViewModel
import app.event6.EventReporter
import app.image3.ValueHolder
import floatwin.BadgeHelper as UserTagHelper
import app.config13.LevelConfigHelper
import app.call.TextResHelper as ResUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setInvisible
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.ChatBubbleLayout
import jalsazo.camvideo.live.internal.widget.bag.BagEnterCarView
import jalsazo.camvideo.live.internal.widget.bag.BagEnterMessageView
import jalsazo.camvideo.live.internal.widget.bag.BagUserCardView
import jalsazo.camvideo.live.lib_commons.model.GiftAnimType
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView

class BagPreviewFragment : BaseFragment() {

    companion object {
        const val UNSET_INDEX = 0
    }

    /**
     * Set only in initViews and only when rootView exists; every use goes through ?., so work done
     * before then is silently skipped.
     */
    var binding: FragmentBagBinding? = null

    /**
     * Built from this fragment's own ViewModelStore on first access, so each instance of this
     * fragment has a separate view model.
     */
    val viewModel: BagPropertyViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[BagPropertyViewModel::class]
    }
    /**
     * Evaluated once; it stays null if the host activity does not cast to BagTabsFragment or if
     * the session value is not a UserInfo.
     */
    private val userInfo: UserInfo? by lazy {
        (activity as? BagTabsFragment)?.sessionLazy?.value as? UserInfo
    }
    /**
     * The argument key is made by moving the literal's last two characters to its front; null when
     * there are no arguments or no such key, which later makes every when on it fall through.
     */
    val bagType: String? by lazy {
        arguments?.getString("_bag_typemy".substring(9, 11) + "_bag_typemy".substring(0, 9))
    }
    /**
     * The grid adapter takes the bag type, so it is created lazily after arguments are available.
     */
    private val adapter: BagPropertyItemModel by lazy {
        BagPropertyItemModel(bagType)
    }

    /**
     * bindData creates at most one of these five views, the one matching bagType; the rest stay
     * null, and the observer's ?. calls on them do nothing.
     */
    private var chatBubbleView: ChatBubbleLayout? = null
    private var userCardView: BagUserCardView? = null
    private var avatarView: AvatarImageView? = null
    private var enterCarView: BagEnterCarView? = null
    private var enterMessageView: BagEnterMessageView? = null

    override fun getLayoutResId() = R.layout.l5l

    override fun initViews() {
        binding = rootView?.let { FragmentBagBinding.bind(it) }
    }

    override fun onPrepare() {
        binding?.itemList?.let {
            // Both listeners receive the fragment itself so they can reach its view model and
            // state.
            it.setOnItemClickListener(false, BagItemClickListener(this))
        }
        binding?.subtitleText?.setOnClickListener(SubtitleClickListener(this))
    }

    override fun onInitData() {
        // When state is true the list is made invisible rather than gone, so the grid keeps its
        // space while the title is toggled.
        viewModel.loadState.observe(this) { state ->
            binding?.titleText?.let {
                ViewUtils.setVisibleOrGone(it, state)
            }
            binding?.itemList?.let {
                if (state) it.setInvisible() else it.setVisible()
            }
        }
        // The adapter diffs the new list against the old one; it does not rebuild it.
        viewModel.items.observe(this) { items ->
            adapter.submitList(items)
        }
        viewModel.selectedItem.observe(this) { item ->
            binding?.subtitleText?.isEnabled = !item.isNowWearing
            binding?.emptyText?.text = item.expireTimeStr
            // Each branch updates only the preview view that bindData created for this bag type; a
            // bag type with no matching branch changes nothing beyond the two lines above.
            when (bagType) {
                "ch" + "at_frame" -> {
                    // The chat-frame, car and banner branches make the container visible here,
                    // because bindData hides it for the car and banner until an item is selected.
                    binding?.container?.setVisible()
                    chatBubbleView?.setChatFrameRsc(item.resItem?.chatFrameRsc)
                }
                "av" + "atar_frame" -> avatarView?.let {
                    it.setAvatarInfo(item.resItem?.rscUrl, item.resItem?.rscType)
                }
                "pr" + "ofile_frame" -> {
                    userCardView?.setData(item.resItem)
                }
                "en" + "try_car" -> {
                    binding?.container?.setVisible()
                    enterCarView?.setData(item.resItem)
                }
                "en" + "try_banner" -> {
                    binding?.container?.setVisible()
                    enterMessageView?.let { messageView ->
                        val resItem = item.resItem
                        val user = userInfo
                        // With no resource there is nothing to show, so even the user text is left
                        // unchanged.
                        if (resItem == null) return@let
                        if (user != null) {
                            messageView.binding.messageText.text =
                                ResUtils.getFormattedString(R.string.m0h, user.nickName ?: "")
                            UserTagHelper.bind(messageView.binding.tagView, messageView.binding.tagLayout, user.uid)
                            ViewUtils.setVisibleOrGone(messageView.binding.levelView, user.getLevel() >= 0)
                            LevelConfigHelper.loadLevelIcon(user.getLevel(), messageView.binding.levelView, user.isAnchor)
                        }
                        // Animated resources return before the static path below, so the icon is
                        // never loaded for them.
                        if (resItem.isAnim) {
                            // Only restart the effect when a different resource is selected
                            if (resItem.rscUrl != messageView.bagResItem?.rscUrl) {
                                val animView = messageView.binding.animEffect
                                // A running effect is stopped first so two resources never play
                                // over each other in the same view.
                                if (animView.isPlaying) {
                                    animView.isPlaying = false
                                    messageView.binding.animEffect.stopPlayback()
                                }
                                // Stored before playing so the next selection compares against
                                // this URL; picking the same animated item again is a no-op.
                                messageView.bagResItem = resItem
                                messageView.binding.iconView.setInvisible()
                                messageView.binding.animEffect.setVisible()
                                // MP4 resources use player type 2 and every other type uses 1; the
                                // key is the URL's hash code as text, or "0" when the URL is null.
                                val animType = if (resItem.rscType == GiftAnimType.MP4.value) 2 else 1
                                val rscUrl = resItem.rscUrl
                                messageView.binding.animEffect.play(
                                    animType,
                                    (rscUrl?.hashCode() ?: 0).toString(),
                                    resItem.rscUrl,
                                    false
                                )
                            }
                            return@let
                        }
                        // Static resources replace any stored animated one; the effect view is
                        // hidden and Glide loads the image into the icon.
                        messageView.bagResItem = resItem
                        messageView.binding.iconView.setVisible()
                        messageView.binding.animEffect.setGone()
                        Glide.with(messageView).load(resItem.rscUrl).into(messageView.binding.iconView)
                    }
                }
            }
        }
        // Runs after all three observers are registered.
        subscribeBagData()
    }

    override fun bindData() {
        binding?.let {
            // A vertical grid of three columns with 8dp spacing between the cells.
            val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            binding?.itemList?.apply {
                this.layoutManager = layoutManager
                addItemDecoration(GridSpacingItemDecoration(3, ViewUtils.intDpToPx(8).toInt(), false))
                // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
                // fragment's adapter is named through the qualified this.
                adapter = this@BagPreviewFragment.adapter
            }
        }
        // Each branch builds one preview view in code and adds it to the container; for an unknown
        // or null bag type no preview view is made.
        when (bagType) {
            "ch" + "at_frame" -> {
                chatBubbleView = ChatBubbleLayout(requireContext(), null, 0).also {
                    it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { params ->
                        params.gravity = Gravity.CENTER_HORIZONTAL
                        params.topMargin = ViewUtils.intDpToPx(40).toInt()
                    }
                    binding?.container?.addView(it)
                }
            }
            "av" + "atar_frame" -> {
                // A centered 125dp square that shows the user's own avatar, with a placeholder
                // resource, until a frame is selected.
                avatarView = AvatarImageView(requireContext()).also {
                    it.layoutParams = FrameLayout.LayoutParams(
                        ViewUtils.intDpToPx(125).toInt(),
                        ViewUtils.intDpToPx(125).toInt()
                    ).also { params ->
                        params.gravity = Gravity.CENTER
                    }
                    binding?.container?.addView(it)
                }
                avatarView?.let {
                    AvatarImageView.setAvatarOnly(it, userInfo?.avatarUrl, ValueHolder(R.mipmap.lip))
                }
            }
            "pr" + "ofile_frame" -> {
                userCardView = BagUserCardView(requireContext(), null, 0).also { view ->
                    view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { params ->
                        params.gravity = Gravity.CENTER
                    }
                    binding?.container?.addView(view)
                }
                userCardView?.let {
                    // Without a user the card is still added but left empty.
                    val user = userInfo ?: return@let
                    it.binding.nicknameText.text = user.nickName ?: ""
                    AvatarImageView.setAvatarOnly(it.binding.avatarView, user.avatarUrl, ValueHolder(R.mipmap.lip))
                    UserTagHelper.bind(it.binding.tagView, it.binding.tagLayout, user.uid)
                    ViewUtils.setVisibleOrGone(it.binding.levelView, user.getLevel() >= 0)
                    LevelConfigHelper.loadLevelIcon(user.getLevel(), it.binding.levelView, user.isAnchor)
                    val addressNew = user.addressNew
                    // Blank or null addresses hide the address line instead of showing empty text.
                    if (TextUtils.isEmpty(addressNew)) {
                        ViewUtils.setVisibleOrGone(it.binding.addressText, false)
                    } else {
                        ViewUtils.setVisibleOrGone(it.binding.addressText, true)
                        it.binding.addressText.text = addressNew
                    }
                    it.binding.ageText.text = user.age.toString()
                    val ageText = it.binding.ageText
                    // Background and leading icon depend on gender; when neither flag is set the
                    // age text keeps its default look.
                    if (user.isMale) {
                        ageText.setBackgroundResource(R.drawable.df6)
                        ResUtils.getDrawable(R.mipmap.miw)?.let { drawable ->
                            ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        }
                    } else if (user.isFemale) {
                        ageText.setBackgroundResource(R.drawable.df3)
                        ResUtils.getDrawable(R.mipmap.mlj)?.let { drawable ->
                            ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        }
                    }
                }
            }
            "en" + "try_car" -> {
                enterCarView = BagEnterCarView(requireContext(), null, 0).also { carView ->
                    carView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        it.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    binding?.container?.addView(carView)
                    // The container starts hidden and is shown only when the selected-item
                    // observer handles an entry car.
                    binding?.container?.setGone()
                    // The play callback is given the fragment so a tap on the car preview can act
                    // on it.
                    carView.onClickPlay = BagPreviewClickPlay(this)
                }
            }
            "en" + "try_banner" -> {
                enterMessageView = BagEnterMessageView(requireContext(), null, 0).also { view ->
                    view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        it.topMargin = ViewUtils.intDpToPx(30).toInt()
                        it.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    binding?.container?.addView(view)
                    // Hidden for the same reason as the car container: there is nothing to show
                    // until an item is selected.
                    binding?.container?.setGone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both event names are made by moving the literal's tail to its front, and both are sent
        // with bagKey on every resume, not only the first.
        EventReporter.sendBagTabEvent("ickcl".substring(3, 5) + "ickcl".substring(0, 3), bagKey)
        EventReporter.sendBagTabEvent("owsh".substring(2, 4) + "owsh".substring(0, 2), bagKey)
    }

    fun subscribeBagData() {
        // A null bag type is sent as an empty string.
        viewModel.subscribeBagData(bagType ?: "")
    }

    // Event key reported for the current bag type
    val bagKey: String
        get() = when (bagType) {
            "atar_frameav".substring(10, 12) + "atar_frameav".substring(0, 10) ->
                "atar_frameav".substring(10, 12) + "atar_frameav".substring(0, 10)
            "ofile_framepr".substring(11, 13) + "ofile_framepr".substring(0, 11) ->
                "ofile_cardpr".substring(10, 12) + "ofile_cardpr".substring(0, 10)
            "at_framech".substring(8, 10) + "at_framech".substring(0, 8) ->
                "at_stylech".substring(8, 10) + "at_stylech".substring(0, 8)
            "try_caren".substring(7, 9) + "try_caren".substring(0, 7) ->
                "try_caren".substring(7, 9) + "try_caren".substring(0, 7)
            "try_banneren".substring(10, 12) + "try_banneren".substring(0, 10) ->
                "trance_bubbleen".substring(13, 15) + "trance_bubbleen".substring(0, 13)
            else -> ""
        }
}
